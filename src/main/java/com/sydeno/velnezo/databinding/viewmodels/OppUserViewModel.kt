/*
 * Exposes an opponent user and the settings provider to bindings. The avatar id is copied at
 * construction, while the user stored in SettingProvider is read only on the first getLazyOppUser
 * call.
 */
package com.sydeno.velnezo.databinding.viewmodels

import com.sydeno.velnezo.models.VelnezoKhanUser
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider

class OppUserViewModel(private val settingProvider: SettingProvider,
                       private val oppVelnezoKhanUser: VelnezoKhanUser
): BaseViewModel() {

    private val avatarId = oppVelnezoKhanUser.avatarId

    /**
     * Kotlin's default lazy is synchronized, so the supplier runs at most once.
     */
    private val lazyOppUser = lazy(SettingUserSupplier(settingProvider))

    private inner class SettingUserSupplier(val contactProvider: SettingProvider) : Function0<VelnezoKhanUser> {
        override fun invoke(): VelnezoKhanUser {
            return contactProvider.getVelnezoKhanUser()
        }
    }

    fun getAvatarId(): Int {
        return avatarId
    }

    fun getOppVelnezoKhanUser(): VelnezoKhanUser {
        return oppVelnezoKhanUser
    }

    fun getSettingProvider(): SettingProvider {
        return settingProvider
    }

    fun getLazyOppUser(): VelnezoKhanUser {
        return lazyOppUser.value
    }
}
