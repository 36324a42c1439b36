/*
 * Exposes the two comments of a PrePaymentInfoDialogData as observable strings for the dialog's
 * data-bound layout.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentInfoDialogData

class InfoDialogViewModel(
    private val prePaymentInfoDialogData: PrePaymentInfoDialogData
) : ViewModel() {

    /** @SelfDocumented */
    val firstComment = ObservableString(prePaymentInfoDialogData.firstComment ?: "")

    /** @SelfDocumented */
    val secondComment = ObservableString(prePaymentInfoDialogData.secondComment ?: "")

}
