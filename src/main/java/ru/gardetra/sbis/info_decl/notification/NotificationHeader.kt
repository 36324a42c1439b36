package ru.gardetra.sbis.info_decl.notification

import android.graphics.Color
import android.os.Parcelable

import androidx.annotation.ColorInt

import kotlinx.parcelize.Parcelize

/**
 * Заголовок уведомления.
 */
@Parcelize
data class NotificationHeader(
    /** Заголовок. */
    val title: String? = null,
    /** Ссылка на изображение. */
    val imageUrl: String? = null,
    /** Инициалы отправителя/получателя. */
    val initials: String = "",
    /** Цвет фона stub-заглушки. */
    @ColorInt val stubBackgroundColor: Int = Color.WHITE
) : Parcelable
