package ru.gardetra.sbis.news.view

import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.utils.GradientShaderFactory

/**
 * Прямоугольный градиентный элемент
 */
class BannerGradientDrawable : PaintDrawable() {

    var color: Int
        /**
         * Получить текущий цвет из фабрики к которой привязан
         */
        @ColorInt
        get() = (shaderFactory as GradientShaderFactory).color
        /**
         * Изменить цвет через фабрику, к которой привязан
         */
        set(@ColorInt value) {
            (shaderFactory as GradientShaderFactory).color = value
            shape = shape  /* повторная установка формы для перерисовки шейдера */
        }

    init {
        // The colour accessors cast shaderFactory to GradientShaderFactory, so it must stay that
        // type. Initial colour 0 is transparent, so BannerDraweeView skips the gradient until a
        // colour is set.
        shaderFactory = GradientShaderFactory(0)
        shape = RectShape()
    }
}
