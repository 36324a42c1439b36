/*
 * Receives the ADFS activity result and passes it, null included, to
 * SsoLauncher.processAdfsResponse.
 */
package ru.gardetra.sbis.login.screens.sso

import androidx.activity.result.ActivityResultCallback
import ru.gardetra.sbis.login.screens.sso.adfs.data.AdfsResponse

/**
 * Слушатель результатов активити.
 */
internal class SsoLauncherAdfsResultCallback(
    private val launcher: SsoLauncher
) : ActivityResultCallback<AdfsResponse?> {

    /**
     * Передаёт результат ADFS провайдера в [SsoLauncher].
     */
    override fun onActivityResult(adfsResponse: AdfsResponse?) {
        // Null responses, and those arriving while callbacks are disabled, are dropped there.
        launcher.processAdfsResponse(adfsResponse)
    }
}
