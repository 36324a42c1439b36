/*
 * Finishes the host activity of AdfsFragment with a result that AdfsActivityContract.parseResult
 * decodes. Each method hands a command to the FragmentCommandRunner, which supplies the fragment;
 * if the fragment has no activity, no result is set.
 */
package ru.gardetra.sbis.auth_social.adfs.presentation

import android.app.Activity
import android.content.Intent
import javax.inject.Inject
import ru.gardetra.sbis.auth_social.adfs.data.AdfsResponse
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

@FragmentScope
class AdfsRouter @Inject constructor(
    private val commandRunner: FragmentCommandRunner<AdfsFragment>
) {

    fun setSslErrorResult() {
        commandRunner.runCommandSticky { fragment, _ ->
            fragment.activity?.apply {
                // No data is attached; the contract maps code 498 to an AdfsResponse with only
                // isSslError set to true.
                setResult(AdfsActivityContract.RESULT_CANCELED_BY_SSL_ERROR)
                finish()
            }
        }
    }

    fun setSuccessResult(data: AdfsResponse) {
        commandRunner.runCommandSticky { fragment, _ ->
            val intent = Intent().apply {
                // Stored under ADFS_RESPONSE, the key that parseResult reads on RESULT_OK.
                putExtra(ADFS_RESPONSE, data)
            }
            fragment.activity?.apply {
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    companion object {

        const val ADFS_RESPONSE: String = "ADFS_RESPONSE"
    }
}
