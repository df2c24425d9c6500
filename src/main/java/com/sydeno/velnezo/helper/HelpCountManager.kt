/*
 * Keeps an in-memory count of each question help the user owns, built from the server's asset list
 * and read or decremented by help id through one shared instance. loadHelpCounts fills the list
 * asynchronously in its callback, so lookups made before a valid response arrives see no entries
 * and get default objects.
 */
package com.sydeno.velnezo.helper

import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.UserQuestionHelpCount
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.models.UserAsset

class HelpCountManager {
    private val helpCounts = ArrayList<UserQuestionHelpCount>()

    fun loadHelpCounts() {
        CallServer.client.getAssets().subscribe(object :
            ResponseCallback<BaseResponse<*>> {
            override fun onValidResponse(response: BaseResponse<*>) {
                // The list is rebuilt from scratch on each valid response, so repeated loads never
                // leave duplicate entries.
                helpCounts.clear()
                // One entry per configured help, and none if the config is null. An asset matches
                // only when its type is 3 and its id equals the help id; with no match the count
                // is 0.
                GameConfigHelper.getInstance().config?.questionHelps?.forEach { questionHelp ->
                    val count =
                        (response.data as List<UserAsset>).firstOrNull { asset ->
                            asset.type == 3 && asset.id == questionHelp.id
                        }?.count?.toInt() ?: 0
                    helpCounts.add(
                        UserQuestionHelpCount.fromQuestionHelps(
                            questionHelp,
                            count
                        )
                    )
                }
            }
        })
    }

    /**
     * Unknown ids yield a fresh default object rather than null, so callers can read it without a
     * check.
     */
    fun findHelpCount(helpId: Int): UserQuestionHelpCount {
        return helpCounts.firstOrNull { questionHelp -> questionHelp.id == helpId }
            ?: UserQuestionHelpCount()
    }

    /**
     * Unknown ids are ignored; the reduced count lives only in memory until the next load replaces
     * the list.
     */
    fun reduceHelpCount(helpId: Int) {
        helpCounts.firstOrNull { questionHelp -> questionHelp.id == helpId }?.reduceCount()
    }

    companion object {
        private lateinit var instance: HelpCountManager

        @JvmStatic
        fun getInstance(): HelpCountManager {
            if (!::instance.isInitialized) {
                instance =
                    HelpCountManager()
            }
            return instance
        }
    }
}
