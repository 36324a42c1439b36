package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import androidx.annotation.StringRes
import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsArgs
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.files_picker.decl.CompressStrategy
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerConfig
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/** Контракт для вью списка вложений. */
interface AttachmentListViewerView<VM: UniversalBindingItem> : BaseTwoWayPaginationView<VM> {

    /**
     * Показать диалог для подтверждения отмены добавления вложений.
     */
    fun showCancelAddingConfirmationDialog(message: String)

    /**
     * Показать экран для выбора файлов.
     */
    fun showFilesPicker(config: FilesPickerConfig, appliedTabs: List<SbisFilesPickerTab.Applied>, compressStrategy: CompressStrategy)

    /**
     * Показать детальную информацию о вложении.
     */
    fun showAttachmentDetails(args: AttachmentDetailsArgs)

    /**
     * Показать просмотрщик вложения.
     */
    fun showAttachmentsViewer(viewerArgs: ViewerSliderArgs)

    /**
     * Показать ошибку.
     */
    fun showError(@StringRes errorMessageResId: Int)

    /**
     * Открыть ссылку на файл.
     */
    fun openAttachmentUrl(blObjectName: String, localId: Long, onError: () -> Unit)
}
