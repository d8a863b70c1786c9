/*
 * Status code text that the server returns for a successful response; compare it as a string.
 */
package com.mirilix.fannfm.connection;

public interface STATUS {
    String SUCCESS = "S200";
}
