package ru.gardetra.sbis.design.utils

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import androidx.annotation.ColorInt

/**
 * Фабрика шейдера вертикального градиента: от прозрачного сверху до цвета [color] к середине высоты.
 * Новый цвет применяется, когда drawable пересоздаёт шейдер (например, при повторной установке формы).
 */
class GradientShaderFactory(@ColorInt var color: Int) : ShapeDrawable.ShaderFactory() {

    override fun resize(width: Int, height: Int): Shader =
        LinearGradient(
            0f, 0f, 0f, height.toFloat(),
            intArrayOf(Color.TRANSPARENT, color, color),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
}
