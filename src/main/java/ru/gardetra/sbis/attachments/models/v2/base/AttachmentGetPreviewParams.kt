package ru.gardetra.sbis.attachments.models.v2.base

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.models.AttachmentPreviewExtendedParams

/**
 * Параметры получения превью вложения с поддержкой сериализации.
 */
@Parcelize
data class AttachmentGetPreviewParams(
        val params: String,
        val extParams: AttachmentPreviewExtendedParams = AttachmentPreviewExtendedParams()
) : Parcelable
