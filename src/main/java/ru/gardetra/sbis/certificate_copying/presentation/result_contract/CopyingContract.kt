/*
 * Turns a launch of the certificate copying screen into a typed CopyingResult. The caller's Bundle
 * goes unchanged to CopyingActivity.newIntent, and the returned Intent's extras are read back
 * under the companion keys to choose between Success and Failure.
 */
package ru.gardetra.sbis.certificate_copying.presentation.result_contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import ru.gardetra.sbis.certificate_copying.mvi.CopyingResult
import ru.gardetra.sbis.certificate_copying.mvi.CopyingResult.Cause
import ru.gardetra.sbis.certificate_copying.mvi.CopyingResult.Cause.Undefined
import ru.gardetra.sbis.certificate_copying.mvi.CopyingResult.Failure
import ru.gardetra.sbis.certificate_copying.mvi.CopyingResult.Success
import ru.gardetra.sbis.certificate_copying.presentation.CopyingActivity
import ru.gardetra.sbis.certificate_copying_decl.domain.Direction

/** @SelfDocumented */
class CopyingContract : ActivityResultContract<Bundle, CopyingResult?>() {

    companion object {
        const val CERTCOPY_INFO = "CERTCOPY_INFO"
        const val CERTCOPY_IS_ALLOWED = "CERTCOPY_IS_ALLOWED"
        const val CERTCOPY_RESULT_DIRECTION = "CERTCOPY_RESULT_DIRECTION"
        const val CERTCOPY_RESULT_CAUSE = "CERTCOPY_RESULT_CAUSE"
    }

    override fun createIntent(context: Context, bundle: Bundle): Intent =
        CopyingActivity.newIntent(
            context = context,
            args = bundle
        )

    override fun parseResult(resultCode: Int, intent: Intent?): CopyingResult? {
        // With no returned Intent the result is null rather than a Failure, even when resultCode
        // is RESULT_OK.
        intent ?: return null

        val direction = intent.extras?.getParcelable<Direction>(CERTCOPY_RESULT_DIRECTION)
        val cause = intent.extras?.getSerializable(CERTCOPY_RESULT_CAUSE) as? Cause
        // Success needs both RESULT_OK and a Direction extra, so RESULT_OK without a direction
        // still yields a Failure.
        return if (resultCode == Activity.RESULT_OK && direction != null) {
            Success(direction)
        } else {
            // A missing cause, or an extra that is not a Cause, falls back to Undefined.
            Failure(cause ?: Undefined())
        }
    }

}
