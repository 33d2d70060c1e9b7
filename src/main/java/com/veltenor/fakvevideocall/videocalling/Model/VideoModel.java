package com.veltenor.fakvevideocall.videocalling.Model;

import ig.a_2;
import ig.c_2;

import java.util.List;

/**
 * Each entry holds only a name, and data is null until assigned.
 */
public class VideoModel {

    @a_2
    @c_2("data")
    public List<Datum> data = null;

    public class Datum {

        @a_2
        @c_2("name")
        public String name;


    }
}
