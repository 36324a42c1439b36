/*
 * Typed launcher contract for the ADFS screen. createIntent starts AdfsActivity with the AdfsInfo
 * extra, and parseResult turns the activity's result code into an AdfsResponse or null.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.presentation

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.gardetra.sbis.auth_social.adfs.data.AdfsInfo
import ru.gardetra.sbis.login.screens.sso.adfs.data.AdfsResponse

/**
 * Контракт активити для авторизации через ADFS.
 */
internal class AdfsActivityContract : ActivityResultContract<AdfsInfo, AdfsResponse?>() {

    override fun createIntent(context: Context, input: AdfsInfo): Intent {
        return Intent(context, AdfsActivity::class.java)
            .putExtra(AdfsFragment.ARG_ADFS_INFO, input)
    }

    /**
     * RESULT_CANCELED and any unknown code give null. RESULT_OK gives the response extra stored by
     * AdfsRouter, or a default AdfsResponse when that extra is absent. Code 498 gives a response
     * with isSslError set.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): AdfsResponse? = when (resultCode) {
        RESULT_CANCELED -> null
        RESULT_OK -> intent?.getParcelableExtra<AdfsResponse>(AdfsRouter.ADFS_RESPONSE) ?: AdfsResponse()
        RESULT_CANCELED_BY_SSL_ERROR -> AdfsResponse(isSslError = true)
        else -> null
    }

    companion object {
        const val RESULT_CANCELED_BY_SSL_ERROR = 498
    }
}
