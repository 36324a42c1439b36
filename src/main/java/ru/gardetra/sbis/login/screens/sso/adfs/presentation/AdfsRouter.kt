/*
 * Turns ADFS screen outcomes into activity results. Each method passes BaseRouter's execute a
 * block that sets the host activity's result and finishes the activity, and AdfsActivityContract
 * then decodes that result.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.presentation

import android.app.Activity.RESULT_OK
import android.content.Intent
import ru.gardetra.sbis.login.screens.sso.adfs.data.AdfsResponse
import ru.gardetra.sbis.mvi_extension.router.BaseRouter
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator

/**
 * Роутер экрана АДФС.
 */
internal class AdfsRouter(navigator: Navigator<AdfsFragment>) : BaseRouter<AdfsFragment>() {
    companion object {
        const val ADFS_RESPONSE = "ADFS_RESPONSE"
    }

    init {
        attachNavigator(navigator)
    }

    /**
     * Ends the activity with RESULT_CANCELED_BY_SSL_ERROR, which AdfsActivityContract maps to
     * AdfsResponse(isSslError = true).
     */
    fun setSslErrorResult() {
        execute { fragment ->
            val activity = fragment.requireActivity()
            activity.setResult(AdfsActivityContract.RESULT_CANCELED_BY_SSL_ERROR)
            activity.finish()
        }
    }

    fun setSuccessResult(response: AdfsResponse) {
        execute { fragment ->
            val activity = fragment.requireActivity()
            // The response goes under ADFS_RESPONSE, the key AdfsActivityContract.parseResult
            // reads. setResult comes before finish so the result is delivered.
            val data = Intent().putExtra(ADFS_RESPONSE, response)
            activity.setResult(RESULT_OK, data)
            activity.finish()
        }
    }
}
