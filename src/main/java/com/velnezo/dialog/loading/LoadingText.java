/*
 * Holds the title and optional subtitle shown by the loading dialog; the one-argument constructor
 * leaves the subtitle null, so hasSubtitle returns false.
 */
package com.velnezo.dialog.loading;

public class LoadingText {
  private String title;
  private String subtitle;

  public LoadingText(String title) {
    this.title = title;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public String getTitle() {
    return title;
  }

  public LoadingText(String title, String subtitle) {
    this.title = title;
    this.subtitle = subtitle;
  }
}
