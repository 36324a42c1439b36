/*
 * Shows an alert whose title and message come from the design string resources and are added
 * through AlertDialogCreator in addContent. The positive button opens the system settings screen
 * for this app and then closes the dialog. The negative button only closes it.
 */
package ru.gardetra.sbis.calendar.activity_map_common.dialog

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.modalwindows.dialogalert.AlertDialogCreator
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment

class ShowSettingsGeoDialog : BaseAlertDialogFragment() {

    private var dialogGeo = AlertDialogCreator

    override fun addContent(view: View) {
        val title = view.context.getString(R.string.calendar_design_dialog_geo_title)
        val message = view.context.getString(R.string.calendar_design_dialog_geo_message)
        dialogGeo.addTitle(view, title, title.length)
        dialogGeo.addMessage(requireActivity(), view, hasTitle, message)
    }

    override fun onPositiveButtonClick() {
        // The "package" scheme with this app's package name points the settings intent at this
        // application's own details page.
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireContext().packageName, null)))
        dismiss()
    }

    override fun onNegativeButtonClick() = dismiss()

    override fun hasListener() = false

    companion object {
        fun newInstance(): ShowSettingsGeoDialog = ShowSettingsGeoDialog()
    }

}
