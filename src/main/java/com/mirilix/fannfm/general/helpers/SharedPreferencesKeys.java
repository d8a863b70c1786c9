/*
 * Key names for values kept in SharedPreferences. The string, not the constant's name, is what
 * gets stored, so changing a value strands any data saved under the old one.
 */
package com.mirilix.fannfm.general.helpers;

public interface SharedPreferencesKeys {
    String IS_FIRST_TIME_KEY = "is_first_time_key";
    String KEY_TIME_ON_EXIT = "time_on exit";
    String KEY_TIME_REMAINING = "time_remaining_exit";
    String KEY_USER_ID = "KEY_USER_ID";
    String KEY_USER_TYPE = "KEY_USER_TYPE";
    String PUSH_NOTIFICATIONS_STATUS = "PUSH_NOTIFICATION";
    String LANG = "LANG";
    String WEBSITE = "WEBSITE";
    String KEY_NAME = "KEY_NAME";
    String KEY_MAIL = "KEY_MAIL";
    String KEY_MOBILE = "KEY_MOBILE";
    /**
     * Also holds the lookups list JSON that LookupsHelper saves and loads.
     */
    String USER = "USER_JSON";
    String FIRST_TIME_KEY = "FIRST_TIME_KEY";
    /**
     * Holds the counter that NotificationsHelper reads and advances for push notification ids.
     */
    String NOTIFICATIONS_ID = "keys";

    //* Local and latest content version keys
    String FAQ_LOCAL_VERSION = "FAQ_LOCAL_VERSION";
    String GUIDE_LOCAL_VERSION = "GUIDE_LOCAL_VERSION";
    String MEDIA_LOCAL_VERSION = "MEDIA_LOCAL_VERSION";
    String NEWS_LOCAL_VERSION = "NEWS_LOCAL_VERSION";
    String FAQ_LATEST_VERSION = "FAQ_LATEST_VERSION";
    String GUIDE_LATEST_VERSION = "GUIDE_LATEST_VERSION";
    String MEDIA_LATEST_VERSION = "MEDIA_LATEST_VERSION";
    String NEWS_LATEST_VERSION = "NEWS_LATEST_VERSION";

}
