package com.mirilix.fannfm.entities.general;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Plain reply of the backend; a call succeeded when its status equals STATUS.SUCCESS.
 */
public class GeneralResponse implements Serializable {
    @JsonProperty("Status")
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
