/*
 * Handles the delete confirmation dialog's buttons. YES calls delete on the status list view
 * model, and any other button clears its selection. The dialog is dismissed in every case. Being
 * Parcelable, the callback can be saved and restored with the dialog.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.view.fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.status.presentation.modules.userstatus.viewmodel.StatusListViewModelImpl

/**
 * Реализация обратного вызова для кнопок диалога подтверждения удаления статуса.
 */
@Parcelize
internal class DeleteConfirmationButtonCallbackImpl : ConfirmationButtonCallback<ConfirmationButtonId>, Parcelable {

    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        // The view model may not be found; the null-checked calls then skip the action, but the
        // dialog still closes.
        val model = container.findViewModel<StatusListViewModelImpl>()
        if (id == ConfirmationButtonId.YES) {
            model?.delete()
        } else {
            model?.clearSelection()
        }
        container.dismiss()
    }
}
