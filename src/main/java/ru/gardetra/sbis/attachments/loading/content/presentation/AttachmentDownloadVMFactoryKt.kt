@file:JvmName("AttachmentDownloadVMFactoryKt")

package ru.gardetra.sbis.attachments.loading.content.presentation

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import ru.gardetra.sbis.attachments.ui.R as AttachmentsUiR
import ru.gardetra.sbis.design.R

/**
 * Цвет иконки-плейсхолдера в превью.
 */
@get:ColorRes
internal val placeholderColor: Int
    get() = R.color.text_color_black_4

/**
 * Размер иконки-плейсхолдер в превью.
 */
@get:DimenRes
internal val placholderSize: Int
    get() = AttachmentsUiR.dimen.attachment_card_icon_size
