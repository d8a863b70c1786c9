/*
 * Language codes compared with the value stored under the LANG preference key.
 */
package com.mirilix.fannfm.general.helpers;

public interface Language {
    String EN = "en";
    String AR = "ar";
}
