package ru.gardetra.sbis.attachments.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Дополнительные параметры, с которыми запрошен url-адрес превью для вложения.
 *
 * @property mobileFirst лицевая или оборотная сторона.
 * @property noStandart урезанный размер изображения.
 * @property clipEmpty заполнение пустого места на изображении черным цветом.
 */
@Parcelize
data class AttachmentPreviewExtendedParams(
    val mobileFirst: Boolean? = null,
    val noStandart: Boolean? = null,
    val clipEmpty: Boolean? = null
) : Parcelable
