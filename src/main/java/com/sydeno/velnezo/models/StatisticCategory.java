/*
 * Score for one category within a Statistic. Fields are mapped by their PascalCase names, and
 * MediaId can be overwritten after parsing by Statistics.getStatistics.
 */
package com.sydeno.velnezo.models;

public class StatisticCategory {
    private int Id;
    private String ImageId;
    private int MediaId;
    private Score Score;
    private String Title;

    public int getId() {
        return Id;
    }

    public String getImageId() {
        return ImageId;
    }

    public int getMediaId() {
        return MediaId;
    }

    public Score getScore() {
        return Score;
    }

    public String getTitle() {
        return Title;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setImageId(String imageId) {
        ImageId = imageId;
    }

    /**
     * Statistics.getStatistics calls this with the media id of the Category whose Id matches this
     * entry's Id.
     */
    public void setMediaId(int mediaId) {
        MediaId = mediaId;
    }

    public void setScore(Score score) {
        Score = score;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
