/*
 * Callbacks the signing presenter calls for progress and errors, plus the inherited done and
 * failed notifications.
 */
package ru.gardetra.sbis.attachments.signing.presentation

import androidx.annotation.StringRes
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProcessListener

interface AttachmentsSigningView : AttachmentsSigningProcessListener {

    fun showProgressDialog(@StringRes stringRes: Int)

    fun hideProgressDialog()

    fun showErrorMessage(errorMessage: String)

}
