/*
 * Gson model for a response holding a status flag, a message and a list of categories, each with
 * an id, a name and its hashtags (id, tag name, detail text and category string). @SerializedName
 * maps each field to its JSON key; @Expose only matters if the Gson instance is built to exclude
 * unannotated fields.
 */
package com.veltenor.fakvevideocall.videocalling.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HTCategoryModal {

    @Expose
    @SerializedName("data")
    public List<Datum> data = null;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public class Datum {
        @Expose
        @SerializedName("id")
        public Integer id;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("hashtag")
        public ArrayList<Hashtag> hashtag = null;

    }

    public class Hashtag {

        @Expose
        @SerializedName("id")
        public Integer id;
        @Expose
        @SerializedName("tag_name")
        public String tagName;
        @Expose
        @SerializedName("tag_name_detail")
        public String tagNameDetail;
        @Expose
        @SerializedName("category")
        public String category;
    }

}
