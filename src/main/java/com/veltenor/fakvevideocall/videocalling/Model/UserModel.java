/*
 * Gson model for a list of user profiles under the "data" key. Each Datum carries an id, a
 * nickname, avatar strings, gender and age as integers, a country, an about text, status and unit
 * strings, friend and multiple flags, a follow count, call coins and a list of video paths. Boxed
 * Integer and Boolean types leave absent keys as null rather than zero or false.
 */
package com.veltenor.fakvevideocall.videocalling.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserModel {

    @Expose
    @SerializedName("data")
    public List<Datum> data = null;

    public class Datum {

        @Expose
        @SerializedName("userId")
        public String userId;
        @Expose
        @SerializedName("nickname")
        public String nickname;
        @Expose
        @SerializedName("avatar")
        public String avatar;
        @Expose
        @SerializedName("avatarMapPath")
        public String avatarMapPath;
        @Expose
        @SerializedName("gender")
        public Integer gender;
        @Expose
        @SerializedName("callCoins")
        public Integer callCoins;
        @Expose
        @SerializedName("country")
        public String country;
        @Expose
        @SerializedName("age")
        public Integer age;
        @Expose
        @SerializedName("about")
        public String about;
        @Expose
        @SerializedName("status")
        public String status;
        @Expose
        @SerializedName("unit")
        public String unit;
        @Expose
        @SerializedName("isFriend")
        public Boolean isFriend;
        @Expose
        @SerializedName("isMultiple")
        public Boolean isMultiple;
        @Expose
        @SerializedName("followNum")
        public Integer followNum;
        /**
         * Null when the key is missing, not an empty list.
         */
        @Expose
        @SerializedName("videoMapPaths")
        public List<String> videoMapPaths = null;

    }
}
