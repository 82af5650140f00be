/*
 * Holds a session's id and token as public fields; getToken returns the token field.
 */
package com.lanbevel.data.model.settings;

/** The session the backend requests are made in. */
public class Session {
    public String id;
    public String token;

    public String getToken() {
        return token;
    }
}
