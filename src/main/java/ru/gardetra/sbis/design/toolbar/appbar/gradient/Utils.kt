package ru.gardetra.sbis.design.toolbar.appbar.gradient

import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange

/**
 * Инкапсулирует логику создания экземпляра класса [ExtendedGradientDrawable].
 *
 * @param color Базовый цвет, полупрозрачные версии которого будут использоваться для создания градиента.
 * @param gradientHeight Высота создаваемого Drawable.
 * @return Экземпляр класса [ExtendedGradientDrawable] с заданным цветом и высотой.
 */
@Suppress("unused")
internal fun createExtendedGradientDrawable(@ColorInt color: Int, gradientHeight: Int): Drawable =
    ExtendedGradientDrawable(color, gradientHeight)

/**
 * Выполняет преобразование из заданного
 * [смещения][AppBarLayout.BaseOnOffsetChangedListener.onOffsetChanged] в alpha для градиента.
 *
 * @param normalizedOffset Нормализованное смещение.
 * Именно `нормализованное`. Класс [AppBarLayout] для каждого свои потомков рассчитывает смещение в диапазоне
 * от `0` (полностью видимый) до `-image.height` (полностью скрытый).
 * Нормализация этого диапазона - преобразование его в диапазон от `0.0` до `1.0`: `normalizedOffset / -image.height`.
 *
 * @return Alpha для градиента.
 */
@FloatRange(from = 0.0, to = 1.0)
internal fun getGradientAlpha(@FloatRange(from = 0.0, to = 1.0) normalizedOffset: Float): Float =
    if (normalizedOffset > 0.5f) 1f else normalizedOffset / 0.5f
