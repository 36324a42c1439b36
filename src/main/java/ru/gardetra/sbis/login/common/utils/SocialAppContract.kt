/*
 * Passes the caller's Intent through unchanged and returns the result Intent's extras only when
 * the launched activity reports RESULT_OK, otherwise null.
 */
package ru.gardetra.sbis.login.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import timber.log.Timber

class SocialAppContract : ActivityResultContract<Intent, Bundle?>() {
    override fun createIntent(
        context: Context,
        input: Intent
    ): Intent = input

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Bundle? {
        Timber.tag("SocialAuthTest").i("SocialAppContract resCode = $resultCode, intent = $intent")
        intent.logIntent()
        // If the result is RESULT_OK but the intent is null, the safe call still yields null.
        return if (resultCode == Activity.RESULT_OK) intent?.extras else null
    }
}
