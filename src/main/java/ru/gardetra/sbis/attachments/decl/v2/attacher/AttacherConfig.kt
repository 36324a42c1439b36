package ru.gardetra.sbis.attachments.decl.v2.attacher

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.design.files_picker.decl.CompressStrategy
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerConfig
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab

/**
 * Конфигурация для механизма выбора вложений.
 *
 * @property filesPickerConfigProvider функция-поставщик конфигурации для встроенного механизма выбора файлов
 * @property filesPickerAppliedTabsProvider функция-поставщик применённых вкладок для встроенного механизма выбора файлов
 * @property filesPickerCompressStrategy стратегия сжатия файлов
 * @property onAttachedCallback колбэк выбора файлов
 */
data class AttacherConfig<PARAMS : AttachmentListParams> @JvmOverloads constructor(

    val filesPickerConfigProvider: (params: PARAMS) -> FilesPickerConfig = { FilesPickerConfig() },

    val filesPickerAppliedTabsProvider: (params: PARAMS) -> List<SbisFilesPickerTab.Applied> = { emptyList() },

    val filesPickerCompressStrategy: CompressStrategy = CompressStrategy.Cached(
        defCompress = false,
        cacheKey = "AttachmentListComponentCacheKey"
    ),

    val onAttachedCallback: OnAttachedCallback? = null
)
