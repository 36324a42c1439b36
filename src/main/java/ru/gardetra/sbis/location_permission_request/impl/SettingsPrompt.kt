/*
 * Fills an AlertDialog.Builder for the prompt shown after location access is refused: an optional
 * title, a message, a button that opens this app's system details screen, and a cancel button,
 * each reporting the choice through emit. foregroundDeniedDefaultPrompt builds a new
 * SettingsPrompt on every read.
 */
package ru.gardetra.sbis.location_permission_request.impl

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.background_location_permission_decl.PromptFactory.PromptResult
import ru.gardetra.sbis.location_permission_request.R

/**
 * Диалог после отказа в правах: предлагает открыть настройки приложения.
 */
internal open class SettingsPrompt(
    @StringRes private val title: Int?,
    @StringRes private val message: Int
) : AlertPromptFactory() {

    override fun AlertDialog.Builder.setUp(activity: FragmentActivity, emit: (PromptResult) -> Unit) {
        // A null title leaves the dialog without a title.
        title?.let(::setTitle)
        setMessage(message)
        setPositiveButton(R.string.lp_req_open_settings) { _, _ ->
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
            // OK is sent after the settings screen is launched, so it reports that choice and not
            // that access was granted.
            emit(PromptResult.OK)
        }
        setNegativeButton(android.R.string.cancel) { _, _ -> emit(PromptResult.CANCEL) }
    }
}

/**
 * Диалог по умолчанию после отказа в foreground правах.
 */
internal val foregroundDeniedDefaultPrompt: SettingsPrompt
    get() = SettingsPrompt(R.string.lp_req_foreground_location_access_title, R.string.lp_req_foreground_denied_message)
