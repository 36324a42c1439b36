package ru.gardetra.sbis.common.files_selection_pane.contract

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика функциональности панели выбора файлов.
 */
interface AttachmentMenuFeatureFactory : Feature {

    /**
     * Функциональность панели, хранимая в [owner] под ключом [key] (null - ключ по умолчанию).
     */
    fun createFilesSelectionPaneFeature(owner: ViewModelStoreOwner, key: String? = null): FilesSelectionPaneFeature
}
