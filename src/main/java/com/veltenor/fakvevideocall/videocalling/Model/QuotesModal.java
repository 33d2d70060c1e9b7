/*
 * Holds one quote's id, text and like count; only the like count can change after construction,
 * through setLikeQuotes.
 */
package com.veltenor.fakvevideocall.videocalling.Model;

public class QuotesModal {
    int id;
    int likeQuotes;
    String quotes;


    public QuotesModal(int id, int likeQuotes, String quotes) {
        this.id = id;
        this.likeQuotes=likeQuotes;
        this.quotes = quotes;

    }

    public int getId() {
        return id;
    }

    public int getLikeQuotes() {
        return likeQuotes;
    }

    public String getQuotes() {
        return quotes;
    }

    public void setLikeQuotes(int likeQuotes) {
        this.likeQuotes = likeQuotes;
    }
}
