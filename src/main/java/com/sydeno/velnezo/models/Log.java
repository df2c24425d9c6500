/*
 * Log payload built in code with an id and optional data. Id and Data serialize under their own
 * field names, and platform goes out under "Platform" fixed at 1.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class Log {
    private int Id;
    private String Data;

    @SerializedName("Platform")
    private int platform = 1;

    /**
     * The one-argument form leaves Data null, which Gson omits from output by default.
     */
    public Log(int id) {
        this.Id = id;
    }

    public Log(int id, String data) {
        this.Id = id;
        this.Data = data;
    }
}
