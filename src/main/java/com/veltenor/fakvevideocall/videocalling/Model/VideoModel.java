/*
 * Gson model for a "data" list whose entries each carry only a name string; the list is null when
 * the key is absent.
 */
package com.veltenor.fakvevideocall.videocalling.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoModel {

    @Expose
    @SerializedName("data")
    public List<Datum> data = null;

    public class Datum {

        @Expose
        @SerializedName("name")
        public String name;


    }
}
