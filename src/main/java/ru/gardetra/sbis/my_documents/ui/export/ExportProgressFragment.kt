/*
 * Shows a non-cancelable alert with only a Cancel button while documents are exported. Its body is
 * a layout inflated into the alert's content container after a minimum height is set. Pressing
 * Cancel notifies the parent fragment if it implements CancelExportListener and then dismisses the
 * dialog. As Container.Closeable, it can also be closed by its host through closeContainer.
 */
package ru.gardetra.sbis.my_documents.ui.export

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment

/**
 * Диалог выгрузки документов.
 *
 */
class ExportProgressFragment : BaseAlertDialogFragment(), Container, Container.Closeable {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestNegativeButton(getString(ru.gardetra.sbis.common.R.string.dialog_button_cancel))
        // Back press and outside taps cannot dismiss it, so the Cancel button is the only way to
        // close it from the dialog itself.
        isCancelable = false
        setUsingCustomDeviceDensity(false)
    }

    /**
     * No positive button is requested, so this handler has nothing to do.
     */
    override fun onPositiveButtonClick() = Unit

    /**
     * If the parent is not a CancelExportListener, the export is not told to stop, but the dialog
     * still closes.
     */
    override fun onNegativeButtonClick() {
        parentFragment?.let {
            // Передадим сигнал на отмену родительскому контейнеру
            (it as? CancelExportListener)?.cancelDocumentsExporting()
        }
        closeContainer()
    }

    override fun addContent(container: View) {
        // Установим минимальную высоту родительского контейнера
        container.findViewById<ViewGroup>(ru.gardetra.sbis.modalwindows.R.id.modalwindows_alert_content_container)!!.apply {
            minimumHeight = this@ExportProgressFragment.resources.getDimensionPixelSize(
                ru.gardetra.sbis.attachments.R.dimen.attachments_local_action_dialog_min_height
            )
            // Добавим содержимое в родительский контейнер
            View.inflate(
                this@ExportProgressFragment.context,
                ru.gardetra.sbis.my_documents.R.layout.my_documents_exporting_documents_dialog_fragment,
                this
            )
        }
    }

    override fun closeContainer() {
        dismissAllowingStateLoss()
    }

    override fun hasListener(): Boolean = false

}
