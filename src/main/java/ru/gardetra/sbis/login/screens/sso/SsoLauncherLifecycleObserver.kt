package ru.gardetra.sbis.login.screens.sso

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsActivityContract

/**
 * Наблюдатель жизненного цикла фрагмента [SsoLauncher]: при создании фрагмента регистрирует
 * запуск авторизации через ADFS, результат которой уходит в [SsoLauncherAdfsResultCallback].
 */
internal class SsoLauncherLifecycleObserver(
    private val launcher: SsoLauncher
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        launcher.adfsLauncher = launcher.fragment.registerForActivityResult(
            AdfsActivityContract(),
            SsoLauncherAdfsResultCallback(launcher)
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        launcher.adfsLauncher = null
        owner.lifecycle.removeObserver(this)
    }
}
