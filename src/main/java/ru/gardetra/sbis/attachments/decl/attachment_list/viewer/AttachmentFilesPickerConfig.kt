package ru.gardetra.sbis.attachments.decl.attachment_list.viewer

import ru.gardetra.sbis.design.files_picker.decl.CompressStrategy
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerConfig
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab

/**
 * Информация о настройках для Sbis file picker, используемого в галерее.
 *
 * @property config конфигурация сборки sbis file picker.
 * @property appliedTabs применяемые вкладки.
 * @property compressSettings application strategy of the compression process.
 */
data class AttachmentFilesPickerConfig(
    val config: FilesPickerConfig = FilesPickerConfig(),
    val appliedTabs: List<SbisFilesPickerTab.Applied> = emptyList(),
    val compressSettings: CompressStrategy = CompressStrategy.Cached(
        defCompress = true,
        cacheKey = COMMON_ATTACHMENT_LIST_GALLERY_COMPRESS_CACHE_KEY
    )
)
