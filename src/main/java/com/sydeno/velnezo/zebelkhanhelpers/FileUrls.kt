/*
 * Builds file download URLs by appending a path and query to the base URL from system property
 * velnezo.files.url, or a fixed default when unset. Avatar URLs also carry the screen_density
 * string resource and a size type; the sessionId values passed in do not appear in any URL.
 */
package com.sydeno.velnezo.zebelkhanhelpers

import android.content.Context
import com.sydeno.velnezo.R

object FileUrls {

    @JvmStatic
    fun getAvatarUrl(context: Context, id: Int): String {
        return buildAvatarUrl(SettingProvider.getFullTicket(context), id)
    }

    /**
     * Id 7 with size 2 yields base + "setting/AvatarFile?Id=7&Dpi=<density>&Type=2"; size defaults
     * to 0.
     */
    fun buildAvatarUrl(sessionId: String?, id: Int, size: Int = 0): String {
        val dpi = SettingProvider.getContext().resources.getString(R.string.screen_density)
        // The path is joined directly, so the base must end with a slash.
        return System.getProperty("velnezo.files.url", "http://files.example/") + "setting/AvatarFile?Id=$id&Dpi=$dpi&Type=$size"
    }

    @JvmStatic
    fun getAvatarUrlWithType(context: Context, id: Int, size: Int): String {
        return buildAvatarUrl(SettingProvider.getFullTicket(context), id, size)
    }

    fun getQuestionFileUrl(sessionId: String?, questionId: Long): String {
        return System.getProperty("velnezo.files.url", "http://files.example/") + "question/file?Id=$questionId"
    }

    fun getTempQuestionFileUrl(sessionId: String?, tempId: Long): String {
        return System.getProperty("velnezo.files.url", "http://files.example/") + "question/file?TempId=$tempId"
    }
}
