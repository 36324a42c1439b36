/*
 * Wraps a Disk attachment list component as a tab folder source for the files picker. It lazily
 * builds a vertical list view and a tab item view, and passes the folder title state and back
 * presses on to the component. configure() links the list to the component's collection view model
 * and to a table mapper that uses the component as its click, upload, signs and state handler. A
 * click on the main folder turns into the cancel callback registered through setOnCancelListener.
 */
package ru.gardetra.sbis.disk.files_picker.source.ui

import android.content.Context

import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponent
import ru.gardetra.sbis.attachments.list.ui.AttachmentVerticalListView
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.v2.AttachmentListMainFolderHandler
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableMapper
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableViewPools
import ru.gardetra.sbis.design.files_picker.impl.ui.list.item.FilesPickerTabItemView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.disk.files_picker.source.decl.FilesPickerDiskTabFolderSource
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Implementation of [FilesPickerDiskTabFolderSource] for picking files from Disk.
 */
internal class FilesPickerDiskTabFolderSourceImpl(
    context: Context,
    override val title: PlatformSbisString,
    internal val icon: SabyFontIcon,
    private val component: DefAttachmentListComponent,
    private val themedContext: SbisThemedContext,
    private val previewContentBuilder: AttachmentPreviewContentBuilder,
) : FilesPickerDiskTabFolderSource, AttachmentListMainFolderHandler {

    /**
     * Built on first access, and configure() reads it, so calling configure() creates the view if
     * nothing has yet.
     */
    override val pickerView by lazy { AttachmentVerticalListView(context) }

    /**
     * This is the tab entry in the picker's folder list, and its icon and title are set only once,
     * when it is first created.
     */
    override val folderView by lazy {
        FilesPickerTabItemView(context).apply {
            setIcon(icon)
            setTitle(title)
        }
    }

    /**
     * The getter reads the component's flow on every access.
     */
    override val currentFolderTitleState: StateFlow<String?>
        get() = component.currentFolderTitleState

    /**
     * Stays null until setOnCancelListener is called, and a later call replaces the earlier
     * listener.
     */
    private var onCancelListener: (() -> Unit)? = null

    /**
     * Binds the list to the component's view model and action handlers.
     * AttachmentTableViewPools takes pickerView's context, so the view must exist before the
     * adapter is built.
     */
    fun configure() {
        // The component supplies every handler, so clicks, uploads and sign actions inside the
        // list all go back to it.
        pickerView.configure(
            AttachmentVerticalListView.Config(
                dataSource = component.collectionVM,
                amendersProvider = AttachmentTableMapper(
                    themedContext,
                    previewContentBuilder,
                    AttachmentTableViewPools(pickerView.context),
                    clickHandler = component,
                    uploadClickHandler = component,
                    signsClickHandler = component,
                    stateProvider = component
                )
            )
        )
    }

    /**
     * Gives back whatever the component returns, so the component decides how the press is
     * handled.
     */
    override fun onBackPressed() = component.onBackPressed()

    override fun onMainFolderClick() {
        // Does nothing if no listener has been set.
        onCancelListener?.invoke()
    }

    @Suppress("unused")
    override fun setOnCancelListener(listener: () -> Unit) {
        onCancelListener = listener
    }
}
