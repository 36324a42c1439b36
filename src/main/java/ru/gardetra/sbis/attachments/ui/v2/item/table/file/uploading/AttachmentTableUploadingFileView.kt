/*
 * Row view for a file that is still uploading in the table attachment layout. It shows a preview,
 * title, percent label, progress indicator, details text, and cancel and restart buttons. The
 * first init inflates the layout, the field initializers then find the children, and the second
 * init styles them, so this order must be kept. setUploadState passes one UploadState to four
 * extensions, each of which updates one child.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.table.file.uploading

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.attachments.ui.v2.item.BaseAttachmentItemView
import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewViewV2
import ru.gardetra.sbis.attachments.ui.view.uploadFilePercent
import ru.gardetra.sbis.attachments.ui.view.uploadFilePercentLabel
import ru.gardetra.sbis.attachments.ui.view.uploadFileDetails
import ru.gardetra.sbis.attachments.ui.view.uploadFileRestartBtnVisibility
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * View загружаемого файла в табличном макете вложений.
 */
internal class AttachmentTableUploadingFileView(context: Context) : FrameLayout(context),
    BaseAttachmentItemView {

    /**
     * This must stay above the fields below, because their findViewById calls run in declaration
     * order and need the inflated children.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.attachmentsui_table_item_uploading_file, this, true)
    }

    /**
     * If an id is missing from the layout, the !! throws during construction instead of leaving a
     * null to fail later.
     */
    private val previewView: AttachmentPreviewViewV2 =
        findViewById<AttachmentPreviewViewV2>(R.id.attachmentsui_table_uploading_file_preview)!!
    private val titleView: SbisTextView =
        findViewById<SbisTextView>(R.id.attachmentsui_table_uploading_file_title)!!
    private val percentLabelView: SbisTextView =
        findViewById<SbisTextView>(R.id.attachmentsui_table_uploading_file_percent_label)!!
    private val progressView: SbisLoadingIndicator =
        findViewById<SbisLoadingIndicator>(R.id.attachmentsui_table_uploading_file_progress)!!
    private val detailsView: TextView =
        findViewById<TextView>(R.id.attachmentsui_table_uploading_file_details)!!
    private val cancelButton: SbisTextView =
        findViewById<SbisTextView>(R.id.attachmentsui_table_uploading_file_btn_cancel)!!
    private val restartButton: SbisTextView =
        findViewById<SbisTextView>(R.id.attachmentsui_table_uploading_file_btn_restart)!!

    /**
     * This runs after the lookups, so previewView and both buttons are already set, and the corner
     * radius is read from resources in pixels.
     */
    init {
        previewView.setRadius(SbisDimen.Px(
            resources.getDimensionPixelSize(R.dimen.attachmentsui_file_row_list_item_preview_corner_radius)
        ))
        cancelButton.setSabyIcon(SabyIcon.Icon.multiplication)
        restartButton.setSabyIcon(SabyIcon.Icon.refresh)
    }

    fun setTitle(title: CharSequence) { titleView.text = title }
    /**
     * Each call replaces the button's previous click listener, so binding the row again does not
     * pile up handlers.
     */
    fun setCancelClickListener(listener: () -> Unit) = cancelButton.setOnClickListener { listener.invoke() }
    fun setRestartClickListener(listener: () -> Unit) = restartButton.setOnClickListener { listener.invoke() }
    fun setPreview(preview: AttachmentPreviewViewModel) = previewView.setViewModel(preview)

    /**
     * The label, progress, details and restart button visibility all come from the same state, so
     * they stay consistent on each update.
     */
    fun setUploadState(state: UploadState) {
        percentLabelView.uploadFilePercentLabel(state)
        progressView.uploadFilePercent(state)
        detailsView.uploadFileDetails(state)
        restartButton.uploadFileRestartBtnVisibility(state)
    }

    /**
     * Returns this FrameLayout itself as the Android view that BaseAttachmentItemView requires.
     */
    override val android: View get() = this
}
