/*
 * Launches AdfsActivity with an AdfsInfo and maps its result code to an AdfsResponse, or to null
 * when nothing usable comes back. The codes and extras read here are the ones AdfsRouter sets
 * before it finishes the activity.
 */
package ru.gardetra.sbis.auth_social.adfs.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.gardetra.sbis.auth_social.adfs.data.AdfsInfo
import ru.gardetra.sbis.auth_social.adfs.data.AdfsResponse

/**
 * Activity result contract for go to [AdfsActivity] and get result [AdfsResponse].
 */
class AdfsActivityContract : ActivityResultContract<AdfsInfo, AdfsResponse?>() {
    override fun createIntent(context: Context, input: AdfsInfo): Intent {
        return Intent(context, AdfsActivity::class.java).apply {
            putExtra(AdfsFragment.ARG_ADFS_INFO, input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): AdfsResponse? {
        return when (resultCode) {
            // A success without the ADFS_RESPONSE extra still yields an AdfsResponse, with an
            // empty providerName and code.
            Activity.RESULT_OK -> intent?.getParcelableExtra<AdfsResponse>(AdfsRouter.ADFS_RESPONSE) ?: AdfsResponse()
            Activity.RESULT_CANCELED -> null
            // Code 498 arrives from AdfsRouter.setSslErrorResult with no data, so only the flag is
            // set.
            RESULT_CANCELED_BY_SSL_ERROR -> AdfsResponse(isSslError = true)
            else -> null
        }
    }

    companion object {
        // Result code for closing caused by an SSL error.
        const val RESULT_CANCELED_BY_SSL_ERROR = 498
    }
}
