package com.veltenor.fakvevideocall.videocalling.Model;

import ig.a_2;
import ig.c_2;

import java.util.List;

/**
 * data stays null until assigned. Datum is an inner class, so it needs an enclosing UserModel.
 */
public class UserModel {

    @a_2
    @c_2("data")
    public List<Datum> data = null;

    public class Datum {

        @a_2
        @c_2("userId")
        public String userId;
        @a_2
        @c_2("nickname")
        public String nickname;
        @a_2
        @c_2("avatar")
        public String avatar;
        @a_2
        @c_2("avatarMapPath")
        public String avatarMapPath;
        /**
         * The boxed fields may be null when a value is absent, and unboxing a null one throws
         * NullPointerException.
         */
        @a_2
        @c_2("gender")
        public Integer gender;
        @a_2
        @c_2("callCoins")
        public Integer callCoins;
        @a_2
        @c_2("country")
        public String country;
        @a_2
        @c_2("age")
        public Integer age;
        @a_2
        @c_2("about")
        public String about;
        @a_2
        @c_2("status")
        public String status;
        @a_2
        @c_2("unit")
        public String unit;
        @a_2
        @c_2("isFriend")
        public Boolean isFriend;
        @a_2
        @c_2("isMultiple")
        public Boolean isMultiple;
        @a_2
        @c_2("followNum")
        public Integer followNum;
        @a_2
        @c_2("videoMapPaths")
        public List<String> videoMapPaths = null;

    }
}
