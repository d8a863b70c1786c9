/*
 * A named lookup node that Jackson builds from the JSON keys nid and node_title. The no-argument
 * constructor lets Jackson create the object before it fills the fields.
 */
package com.mirilix.fannfm.entities.lookups;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class LookupsEntity implements Serializable {
    @JsonProperty("nid")
    private String nid;
    @JsonProperty("node_title")
    private String nodeTitle;

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getNid() {
        return nid;
    }

    public void setNodeTitle(String nodeTitle) {
        this.nodeTitle = nodeTitle;
    }

    public String getNodeTitle() {
        return nodeTitle;
    }

    public LookupsEntity(String nodeTitle) {
        this.nodeTitle = nodeTitle;
    }

    public LookupsEntity() {
    }

    /**
     * Equality uses only nodeTitle, so two entries with the same title and different nid values
     * count as equal and collapse to one in a set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LookupsEntity that = (LookupsEntity) o;

        return this.nodeTitle.equals(that.nodeTitle);

    }

    @Override
    public int hashCode() {
        return this.nodeTitle.hashCode();
    }

    /**
     * Returns the title, so anything that shows the entity as text shows its title.
     */
    @Override
    public String toString() {
        return getNodeTitle();
    }

    protected LookupsEntity(Parcel in) {
        nid = in.readString();
        nodeTitle = in.readString();
    }
}
