package ru.gardetra.sbis.meetings_common.landing

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/**
 * Модель данных баннера на первом экране лендинга
 *
 * @property colorTheme Тема для основных элементов интерфейса
 * @property dominantColor Основной цвет модуля
 * @property hasGradient Флаг применения градиента к баннеру
 * @property gradientColor Цвет градиента баннера
 * @property imageUri Полный путь к картинке на первом экране лендинга
 * @property bannerSize Размеры баннера
 */
@Parcelize
data class BannerVM(
    val colorTheme: ColorTheme,
    @ColorInt val dominantColor: Int,
    val hasGradient: Boolean,
    @ColorInt val gradientColor: Int,
    val imageUri: String,
    val bannerSize: BannerSize
) : Parcelable {
    /** Признак темной темы */
    val isDarkTheme get() = colorTheme == ColorTheme.DARK
}
