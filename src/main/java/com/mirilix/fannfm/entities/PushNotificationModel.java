/*
 * Holds a push message's title and body in final fields set once by the constructor. Either may be
 * null, since the messaging service can pass values read from a map.
 */
package com.mirilix.fannfm.entities;

/**
 * A push message as NotificationsHelper shows it.
 */
public class PushNotificationModel {
    private final String title;
    private final String body;

    public PushNotificationModel(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
