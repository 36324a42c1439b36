package ru.gardetra.sbis.design.settings_redirection.models

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Оформление компонента перехода в системные настройки.
 *
 * @property messageColor цвет сообщения, null - цвет по умолчанию.
 * @property commentColor цвет комментария, null - цвет по умолчанию.
 * @property imageColor цвет изображения.
 */
sealed class SbisSystemSettingsRedirectionStyle(
    @ColorInt val messageColor: Int?,
    @ColorInt val commentColor: Int?,
    val imageColor: SbisColor
) : Parcelable {

    /** Оформление по умолчанию. */
    @Parcelize
    object Default : SbisSystemSettingsRedirectionStyle(null, null, IconColor.DEFAULT)

    /** Контрастное оформление, для тёмного фона. */
    @Parcelize
    object Contrast : SbisSystemSettingsRedirectionStyle(
        android.graphics.Color.WHITE,
        android.graphics.Color.WHITE,
        TextColor.CONTRAST
    )
}
