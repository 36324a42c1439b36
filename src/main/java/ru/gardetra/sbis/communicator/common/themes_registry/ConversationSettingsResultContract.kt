/*
 * Activity result contract that launches a prebuilt settings Intent unchanged and reports whether
 * the conversation was closed.
 */
package ru.gardetra.sbis.communicator.common.themes_registry

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class ConversationSettingsResultContract : ActivityResultContract<Intent, Boolean>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    /**
     * True only for RESULT_OK with the closed flag set, so a cancel or a saved-theme result gives
     * false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        resultCode == Activity.RESULT_OK && intent != null &&
            intent.getBooleanExtra(ConversationSettingsResult.EXTRA_CONVERSATION_CLOSED, false)
}
