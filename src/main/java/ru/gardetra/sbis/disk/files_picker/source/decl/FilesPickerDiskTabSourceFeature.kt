package ru.gardetra.sbis.disk.files_picker.source.decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Фича для создания контента таба Диска в Файловом пикере */
internal interface FilesPickerDiskTabSourceFeature : Feature {

    /**
     * @param fragment Parent fragment
     * @param tab Тип таба Диска
     * @return Controller
     */
    fun createSourceController(
        fragment: Fragment,
        tab: SbisFilesPickerTab.Disk,
    ): FilesPickerDiskTabSourceController
}
