/*
 * Wraps the programs list that Jackson reads from the JSON Data array, and can travel in a Parcel
 * as a typed list of ProgramsListEntity.
 */
package com.mirilix.fannfm.entities.programs;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ProgramsResponse implements Parcelable {

    @JsonProperty("Data")
    private List<ProgramsListEntity> programs;

    public ProgramsResponse() {
    }

    protected ProgramsResponse(Parcel in) {
        // Rebuilds each element with ProgramsListEntity.CREATOR. A null list written by
        // writeTypedList comes back as null, and an empty one comes back as an empty list.
        programs = in.createTypedArrayList(ProgramsListEntity.CREATOR);
    }

    public List<ProgramsListEntity> getPrograms() {
        return programs;
    }

    public void setPrograms(List<ProgramsListEntity> programs) {
        this.programs = programs;
    }


    public static final Creator<ProgramsResponse> CREATOR = new Creator<ProgramsResponse>() {
        @Override
        public ProgramsResponse createFromParcel(Parcel in) {
            return new ProgramsResponse(in);
        }

        @Override
        public ProgramsResponse[] newArray(int size) {
            return new ProgramsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a count and then each entry through the entry's own writeToParcel.
        dest.writeTypedList(programs);
    }
}
