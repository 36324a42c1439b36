/*
 * Splits FileType values into PDF-convertible and preview-capable groups using two exclusion
 * collections. Each extension property is true when the type is absent from its collection.
 */
package ru.gardetra.sbis.attachments.models

import java.util.EnumSet

import ru.gardetra.sbis.common.util.FileUtil.FileType
import ru.gardetra.sbis.common.util.FileUtil.FileType.*

/** Список типов которые нельзя конвертировать в PDF */
val NOT_CONVERTIBLE_TO_PDF_TYPES: List<FileType> = listOf(
        UNKNOWN,
        ARCHIVE,
        ALERT,
        FOLDER,
        URL,
        LINK,
        SQL,
        PY,
        AUDIO,
        VIDEO,
        SSB,
        SSBX,
        ISB)

/** Типы файлов которые игнорируются при создании превью */
val IGNORED_PREVIEW_FORMAT: EnumSet<FileType> = EnumSet.of(
        AUDIO,
        ARCHIVE,
        ODT,
        DJVU,
        ODC,
        ODF,
        ODG,
        ODI,
        ODM,
        ODP,
        ODS,
        OTC,
        OTF,
        OTG,
        OTH,
        OTI,
        OTP,
        OTS,
        OTT,
        SQL,
        FOLDER,
        LINK,
        ALERT,
        UNKNOWN)

internal val FileType.isConvertibleToPDF: Boolean
    get() = this !in NOT_CONVERTIBLE_TO_PDF_TYPES

internal val FileType.isPreviewType: Boolean
    get() = this !in IGNORED_PREVIEW_FORMAT

/**
 * VIDEO is not in IGNORED_PREVIEW_FORMAT, so isPreviewType is true but the result is false. AUDIO
 * is already false at isPreviewType.
 */
internal val FileType.isPreviewTypeWithTagIcon: Boolean
    get() = isPreviewType && !(this == IMAGE || this == VIDEO)
