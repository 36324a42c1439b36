package ru.gardetra.sbis.attachments.ui.mapper

import java.util.EnumSet
import ru.gardetra.sbis.attachments.models.IGNORED_PREVIEW_FORMAT
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Типы файлов, для которых по умолчанию поддержано отображение превью: все, кроме [IGNORED_PREVIEW_FORMAT].
 */
internal fun supportedPreviewTypesInitializer(): Set<FileUtil.FileType> =
    EnumSet.complementOf(IGNORED_PREVIEW_FORMAT)
