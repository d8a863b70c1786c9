/*
 * Holds the list that Jackson reads from the JSON Data array. It is Serializable, which requires
 * its LookupsEntity elements to be Serializable too, and they are.
 */
package com.mirilix.fannfm.entities.lookups;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class LookupsResponse implements Serializable {
    @JsonProperty("Data")
    private List<LookupsEntity> entities;

    public List<LookupsEntity> getEntities() {
        return entities;
    }

    public void setEntities(List<LookupsEntity> entities) {
        this.entities = entities;
    }
}
