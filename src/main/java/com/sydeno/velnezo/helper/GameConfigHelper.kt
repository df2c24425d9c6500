/*
 * Keeps one shared GameConfig in memory, seeded from SettingProvider and refreshed from the
 * server. loadConfig returns the cached config only after a fetch has succeeded and defaultConfig
 * is set. Otherwise fetchConfig builds a Single that calls getConfig with retries, merges the
 * ConfigResult into config, saves it back to SettingProvider and sets configLoaded.
 * resetConfigLoaded makes the next loadConfig fetch again. initConfig seeds config from storage
 * and starts a fetch only when nothing was stored.
 */
package com.sydeno.velnezo.helper

import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.ConfigResult
import com.sydeno.velnezo.models.GameConfig
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.api.RetryWithDelay
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class GameConfigHelper {
    var config: GameConfig? = null
        private set
    private var configLoaded = false

    fun loadConfig(settingProvider: SettingProvider): Single<GameConfig> {
        val currentConfig = config
        // Example: initConfig reads a config from storage but no fetch has run, so configLoaded is
        // false and a network fetch happens even though config is non-null.
        val hasLoadedDefaultConfig =
            configLoaded && currentConfig != null && currentConfig.defaultConfig != null
        return if (hasLoadedDefaultConfig) {
            Single.just(currentConfig)
        } else {
            fetchConfig(settingProvider)
        }
    }

    fun initConfig(settingProvider: SettingProvider) {
        config = settingProvider.gameConfig

        val currentConfig = config
        currentConfig?.isToastShown(settingProvider.userId)

        if (currentConfig == null) {
            // An empty GameConfig keeps config non-null while the fetch runs; the observer ignores
            // the result because onValidResponse already writes it to config and storage.
            config = GameConfig()
            loadConfig(settingProvider).subscribe(NoOpConfigObserver)
        }
    }

    fun resetConfigLoaded() {
        configLoaded = false
    }

    fun fetchConfig(settingProvider: SettingProvider): Single<GameConfig> {
        // Nothing is requested until the returned Single is subscribed, and each subscription
        // issues its own request.
        return Single.create(ConfigSingleSource(this, settingProvider))
    }

    private object NoOpConfigObserver : SuccessSingleObserver<GameConfig> {
        override fun onSuccess(it: GameConfig) {
        }
    }

    private class ConfigSingleSource(
        private val helper: GameConfigHelper,
        private val settingProvider: SettingProvider
    ) : SingleOnSubscribe<GameConfig> {
        override fun subscribe(emitter: SingleEmitter<GameConfig>) {
            // The call is retried through RetryWithDelay before its response reaches
            // ConfigResponseCallback, which completes the emitter.
            CallServer.defaultClient
                .getConfig(10, 22)
                .retryWhen(RetryWithDelay(3, 0))
                .subscribe(ConfigResponseCallback(emitter))
        }

        private inner class ConfigResponseCallback(
            private val emitter: SingleEmitter<GameConfig>
        ) : ResponseCallback<BaseResponse<*>> {
            override fun onValidResponse(it: BaseResponse<*>) {
                if (helper.config == null) {
                    helper.config = GameConfig()
                }

                val currentConfig = helper.config!!
                // The cast expects the payload to be a ConfigResult; any other type throws
                // ClassCastException here.
                currentConfig.getDataFromConfigResult(it.data as ConfigResult)

                helper.config!!.isToastShown(settingProvider.userId)
                settingProvider.setGameConfig(helper.config)

                // configLoaded becomes true only after the config is saved, so loadConfig serves
                // the cache only once storage holds the same data.
                helper.configLoaded = true
                val loadedConfig = helper.config!!
                emitter.onSuccess(loadedConfig)
            }
        }
    }

    companion object {
        private var instance: GameConfigHelper? = null

        fun getInstance(): GameConfigHelper {
            if (instance == null) {
                instance = GameConfigHelper()
            }
            return instance!!
        }
    }
}
