/*
 * Describes one program's schedule entry. Jackson fills it from JSON keys, some of which contain
 * spaces, and it can be written to a Parcel. Times, days and ids all stay as raw strings, and
 * nothing here parses them. writeToParcel and the Parcel constructor must keep the same field
 * order, because a Parcel carries no field names.
 */
package com.mirilix.fannfm.entities.programs;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ProgramsListEntity implements Parcelable {
    /**
     * JSON names with spaces, such as image program, must match the server keys exactly, even
     * though the Java field names differ from them.
     */
    @JsonProperty("image program")
    private String imageprogram;
    @JsonProperty("nid")
    private String nid;
    @JsonProperty("days")
    private String days;
    @JsonProperty("end time")
    private String endtime;
    @JsonProperty("start time")
    private String starttime;
    @JsonProperty("title")
    private String title;
    @JsonProperty("tid")
    private String tid;

    //additional properties
    private boolean reminder;

    public void setImageprogram(String imageprogram) {
        this.imageprogram = imageprogram;
    }

    public String getImageprogram() {
        return imageprogram;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getNid() {
        return nid;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getDays() {
        return days;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTid() {
        return tid;
    }

    public boolean isReminder() {
        return reminder;
    }

    public void setReminder(boolean reminder) {
        this.reminder = reminder;
    }

    /**
     * Jackson builds instances through this no-argument constructor and then fills the fields.
     */
    public ProgramsListEntity() {
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ProgramsListEntity> CREATOR = new Creator<ProgramsListEntity>() {
        @Override
        public ProgramsListEntity createFromParcel(Parcel in) {
            return new ProgramsListEntity(in);
        }

        @Override
        public ProgramsListEntity[] newArray(int size) {
            return new ProgramsListEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(imageprogram);
        parcel.writeString(nid);
        parcel.writeString(days);
        parcel.writeString(endtime);
        parcel.writeString(starttime);
        parcel.writeString(title);
        parcel.writeString(tid);
        // reminder is stored as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (reminder ? 1 : 0));
    }

    protected ProgramsListEntity(Parcel in) {
        imageprogram = in.readString();
        nid = in.readString();
        days = in.readString();
        endtime = in.readString();
        starttime = in.readString();
        title = in.readString();
        tid = in.readString();
        // Reads the eight values in the order writeToParcel wrote them. Any nonzero byte gives
        // true, so 1 becomes true and 0 becomes false.
        reminder = in.readByte() != 0;
    }
}
