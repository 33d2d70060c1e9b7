package com.veltenor.fakvevideocall.videocalling.Model;

import ig.a_2;
import ig.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * data is null until assigned. Datum and Hashtag are inner classes, so each instance needs an
 * enclosing HTCategoryModal.
 */
public class HTCategoryModal {

    @a_2
    @c_2("data")
    public List<Datum> data = null;
    @a_2
    @c_2("message")
    public String message;
    @a_2
    @c_2("status")
    public Boolean status;

    public class Datum {
        @a_2
        @c_2("id")
        public Integer id;
        @a_2
        @c_2("name")
        public String name;
        @a_2
        @c_2("hashtag")
        public ArrayList<Hashtag> hashtag = null;

    }

    public class Hashtag {

        @a_2
        @c_2("id")
        public Integer id;
        @a_2
        @c_2("tag_name")
        public String tagName;
        @a_2
        @c_2("tag_name_detail")
        public String tagNameDetail;
        @a_2
        @c_2("category")
        public String category;
    }

}
