/*
 * Holds one picker row's shown name, flag drawable resource id and language code, set once in the
 * constructor and read back unchanged by the getters.
 */
package com.veltenor.fakvevideocall.videocalling.Model;

/**
 * One row of the language picker: the shown name, its flag drawable and the code saved under
 * "language".
 */
public class ModelLanguage {
    String name;
    int resource;
    String code;


    public ModelLanguage(String name, int resource, String code) {
        this.name = name;
        this.resource = resource;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getResource() {
        return resource;
    }

    public String getCode() {
        return code;
    }
}
