/*
 * Holds the backend's reply message to a title suggestion in a public field.
 */
package com.lanbevel.data.model.suggestions;

/** The backend's answer to a title suggestion. */
public class Suggest {
    public String message;
}
