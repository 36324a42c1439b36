/*
 * Shows an explanation before the system location permission dialog and, on confirmation, notifies
 * the view model shared with the host activity.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.presentation.fragment

import android.view.View

import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.calendar.calendar_menu_item_provider.presentation.viewmodel.CalendarItemContentViewModel
import ru.gardetra.sbis.modalwindows.dialogalert.AlertDialogCreator
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment

/**
 * Диалог запроса разрешения на местоположение, перед системным диалогом
 */
internal class PreGeoDialog : BaseAlertDialogFragment() {

    /**
     * Scoped to the activity, so the host and other fragments see the same instance. Lazy, so
     * requireActivity() runs only after the dialog is attached.
     */
    private val viewModel: CalendarItemContentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CalendarItemContentViewModel::class.java)
    }

    companion object {
        fun newInstance(): PreGeoDialog = PreGeoDialog()
    }

    override fun hasListener(): Boolean = false

    override fun addContent(container: View) {
        AlertDialogCreator.addMessage(
            requireActivity(),
            container,
            hasTitle,
            container.context.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_dialog_explanation)
        )
    }

    /**
     * The view model is told before dismissal, so the confirmation is recorded even as the dialog
     * closes.
     */
    override fun onPositiveButtonClick() {
        viewModel.confirmPreGeo()
        this.dismiss()
    }

    override fun onNegativeButtonClick() {
        // Метод не используется
    }
}
