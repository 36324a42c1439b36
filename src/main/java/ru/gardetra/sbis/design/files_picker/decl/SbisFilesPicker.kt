package ru.gardetra.sbis.design.files_picker.decl

import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.Flow

/**
 * Results of show are not returned; they arrive only through events. By default no applied tabs,
 * CompressStrategy.Fixed(true) and no presentation parameters are passed.
 */
interface SbisFilesPicker {

    /**
     * Стрим событий с результатами выбора файлов.
     */
    val events: Flow<SbisFilesPickerEvent>

    /**
     * Показать диалог выбора файлов.
     *
     * @param fragmentManager менеджер фрагментов.
     * @param config основная конфигурация выбора файлов.
     * @param appliedTabs конфигурация вкладок выбора файлов.
     * @param compressStrategy стратегия сжатия.
     * @param presentationParams параметры отображения блока Выбора файлов.
     */
    fun show(
        fragmentManager: FragmentManager,
        config: FilesPickerConfig,
        appliedTabs: List<SbisFilesPickerTab.Applied> = emptyList(),
        compressStrategy: CompressStrategy = CompressStrategy.Fixed(true),
        presentationParams: SbisFilesPickerPresentationParams? = null
    )
}
