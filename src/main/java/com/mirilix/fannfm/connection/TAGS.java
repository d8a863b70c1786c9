/*
 * Distinct integer codes named after the three requests; keep the values unique so they can be
 * told apart.
 */
package com.mirilix.fannfm.connection;

public interface TAGS {

    int TAG_LOOKUPS = 1;
    int TAG_PROGRAMS_LIST = 2;
    int TAG_UPDATE_TOKEN = 3;
}
