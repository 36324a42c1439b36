package ru.gardetra.sbis.attachments.attachment_list.v2.base.router

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.files_picker.decl.CompressStrategy
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerConfig
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerPresentationParams
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab

/**
 * Роутинг для UI аттачера.
 */
internal interface AttacherRouter {

    /**
     * Показать ошибку с переданным текстом.
     */
    fun showError(errorText: String)

    /**
     * Показать ошибку из ресурсов.
     */
    fun showError(@StringRes errorText: Int)

    /**
     * Показать диалог создания новой папки в файл-пикере.
     */
    fun showCreationFolderDialog(handler: TitleEditingPanelActionHandler)

    /**
     * Показать единый файл-пикер.
     */
    fun showFilesPicker(
        config: FilesPickerConfig,
        appliedTabs: List<SbisFilesPickerTab.Applied>,
        compressStrategy: CompressStrategy,
        presentationParams: SbisFilesPickerPresentationParams?
    )
}
