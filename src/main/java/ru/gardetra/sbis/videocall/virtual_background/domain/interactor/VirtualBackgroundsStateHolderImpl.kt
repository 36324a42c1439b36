/*
 * Keeps the selected background only in SharedPreferences through a lazily created
 * SelectedBackgroundPrefs. Each get parses the stored JSON afresh and each select writes it, with
 * no copy held in memory.
 */
package ru.gardetra.sbis.videocall.virtual_background.domain.interactor

import android.content.Context

import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground

class VirtualBackgroundsStateHolderImpl(
    context: Context,
    loginInterface: LoginInterface
) : VirtualBackgroundsStateHolder {

    /**
     * The application context is used so the lazily created prefs do not hold on to a
     * shorter-lived context passed in.
     */
    private val appContext: Context = context.applicationContext

    private val prefs by lazy {
        SelectedBackgroundPrefs(appContext, loginInterface)
    }

    override fun getSelectedVirtualBackground(): VirtualBackground? {
        return sharedPrefsBackgroundInfo
    }

    override fun selectVirtualBackground(background: VirtualBackground?) {
        sharedPrefsBackgroundInfo = background
    }

    private var sharedPrefsBackgroundInfo: VirtualBackground?
        get() = prefs.read()
        set(background) = prefs.save(background)

}
