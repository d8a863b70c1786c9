/*
 * Joins a list of error values into one newline-separated toast. For example, ["Name required",
 * "Bad email"] shows two lines; a null list shows nothing.
 */
package com.mirilix.fannfm.general.helpers;

import java.util.List;

public class ErrorHelper {

    public static void show(List<Object> errors) {
        StringBuilder stringBuilder = new StringBuilder();
        if (errors == null) {
            return;
        }
        for (Object object : errors) {
            stringBuilder.append(object).append("\n");
        }
        // trim drops the newline left after the last entry.
        String errorText = stringBuilder.toString().trim();
        Toaster.show(errorText);
    }
}
