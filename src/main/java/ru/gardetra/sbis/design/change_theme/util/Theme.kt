package ru.gardetra.sbis.design.change_theme.util

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.change_theme.contract.FontSizeTheme

/**
 * Тема приложения.
 *
 * @property id идентификатор темы, под которым она сохраняется.
 * @property appTheme базовая тема приложения.
 * @property designTheme тема дизайна со стандартными размерами шрифтов.
 * @property featureDesignTheme тема дизайна с новыми размерами шрифтов ([FontSizeTheme.FEATURE]).
 * @property themeStyle стиль темы приложения, применяемый последним.
 * @property preview изображение темы на экране выбора.
 * @property fontSizeTheme тема размеров шрифтов.
 */
@Parcelize
data class Theme(
    val id: Int,
    @StyleRes val appTheme: Int,
    @StyleRes val designTheme: Int,
    @StyleRes val featureDesignTheme: Int,
    @StyleRes val themeStyle: Int,
    @DrawableRes val preview: Int,
    @StyleRes val fontSizeTheme: Int = FontSizeTheme.DEFAULT.themeId
) : Parcelable
