/*
 * Decides, from the dialog code stored in this parcelable and the button pressed, whether to run
 * the organisation-revert callback, then closes the dialog container. onRevertOrg sits in the
 * companion object, so it is not written into the parcel and is shared by every instance. It must
 * be set before the click, and each click clears it.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui

import android.os.Parcelable

import androidx.annotation.IntDef

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl

import timber.log.Timber

/**
 * Обработчик результатов [ConfirmationDialogContainer].
 */
@Parcelize
internal class DialogCallback(
    @Code
    private val code: Int
) : ConfirmationButtonCallback<ConfirmationButtonId>, Parcelable {

    companion object {
        private const val LOG_ON_REVERT_IS_NULL = "ExpenseReport.DialogCallback.onRevertOrg is null"

        const val CODE_CHANGE_COMPANY_YES_NO = 0
        const val CODE_CHANGE_COMPANY_INFO = 1
        const val CODE_DO_NOT_CHANGE_COMPANY_INFO = 2

        /**
         * Колбэк при отмене изменения организации.
         */
        var onRevertOrg: (()-> Unit)? = null
    }

    /**
     * Коды диалоговых окон.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(CODE_CHANGE_COMPANY_YES_NO, CODE_CHANGE_COMPANY_INFO, CODE_DO_NOT_CHANGE_COMPANY_INFO)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class Code

    /**
     * Code 0 reverts only on NO, code 1 reverts on any button, and code 2 reverts only on OK. Any
     * other code reverts nothing. The container is closed in every case.
     */
    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        when (code) {
            CODE_CHANGE_COMPANY_YES_NO -> {
                if (id == ConfirmationButtonId.NO) {
                    // The callback returns Unit, which is non-null, so the elvis branch logs only
                    // when no callback was set.
                    onRevertOrg?.invoke() ?: logOnRevertOrgIsNull()
                }
            }
            CODE_CHANGE_COMPANY_INFO -> {
                onRevertOrg?.invoke() ?: logOnRevertOrgIsNull()
            }
            CODE_DO_NOT_CHANGE_COMPANY_INFO -> {
                if (id == ConfirmationButtonId.OK) {
                    onRevertOrg?.invoke() ?: logOnRevertOrgIsNull()
                }
            }
        }
        container.viewModel.closeContainer()
        // Clearing the callback stops a later dialog from firing a callback left over from an
        // earlier one.
        onRevertOrg = null
    }

    private fun logOnRevertOrgIsNull() {
        Timber.d("$LOG_ON_REVERT_IS_NULL ($code)")
    }
}
