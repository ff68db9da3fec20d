/*
 * A mutable value object that CommentRateAdapter reads through getUser and getComment. The fields
 * are public, so code can also write them directly without the setters.
 */
package com.zendara.voice.translate.purchase.model;

//Model of a user comment and its star rating
public class CommentRateInfo {
    public String user;
    public String comment;
    /**
     * No range is enforced here; any int is accepted.
     */
    public int rateStar;

    public CommentRateInfo(String user, String comment, int rateStar) {
        this.user = user;
        this.comment = comment;
        this.rateStar = rateStar;
    }

    public String getComment() {
        return comment;
    }

    public int getRateStar() {
        return rateStar;
    }

    public String getUser() {
        return user;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setRateStar(int rateStar) {
        this.rateStar = rateStar;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
