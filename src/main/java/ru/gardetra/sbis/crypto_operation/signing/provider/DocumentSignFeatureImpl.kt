/*
 * Opens the signing screen and wraps it in an activity-result contract, so a caller launches
 * signing with SigningData and gets a SigningResult back. createIntent maps the input onto
 * getDocumentSignIntent, and parseResult turns the returned result code into Success or Failure.
 */
package ru.gardetra.sbis.crypto_operation.signing.provider

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import java.util.UUID

import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.crypto_operation.decl.domain.signing.SigningData
import ru.gardetra.sbis.crypto_operation.decl.domain.signing.SigningResult
import ru.gardetra.sbis.crypto_operation.signing.ui.DocumentSignActivity

/** @SelfDocumented */
class DocumentSignFeatureImpl : DocumentSignProvider {

    override fun getDocumentSignIntent(
        context: Context,
        isReject: Boolean,
        requestUuid: UUID,
        thumbprint: String?
    ): Intent {
        return DocumentSignActivity.getIntent(context, isReject, requestUuid, thumbprint)
    }

    /**
     * The getter builds a new contract object on every access.
     */
    override val contract: ActivityResultContract<SigningData, SigningResult>
        get() = object : ActivityResultContract<SigningData, SigningResult>() {
            override fun parseResult(resultCode: Int, intent: Intent?): SigningResult {
                // Only RESULT_OK counts as success; RESULT_CANCELED or any other code gives
                // Failure, and the returned intent is never read.
                return if (resultCode == Activity.RESULT_OK) {
                    SigningResult.Success
                } else {
                    SigningResult.Failure
                }
            }

            override fun createIntent(context: Context, input: SigningData): Intent {
                // isReject is true only for Reject, and a thumbprint is passed only for Accept; a
                // Reject always sends null.
                return getDocumentSignIntent(
                    context = context,
                    isReject = input is SigningData.Reject,
                    requestUuid = input.requestUuid,
                    thumbprint = (input as? SigningData.Accept)?.thumbprint
                )
            }

        }
}
