/*
 * Holds a paint that erases already drawn content: with DST_OUT, destination pixels are removed in
 * proportion to the gradient's alpha, from transparent at the top to opaque at the bottom.
 */
package ru.gardetra.sbis.edo.common.ui.expandable_view

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader

/**
 * Маска затухания контента: кисть с вертикальным градиентом и режимом [PorterDuff.Mode.DST_OUT].
 */
internal class ContentFadeMask {

    val matrix = Matrix()

    /**
     * The gradient spans only y=0 to y=1, and CLAMP paints everything past y=1 full white, so it
     * covers a real fade area only once a shader matrix stretches it.
     */
    val shader = LinearGradient(
        0f,
        0f,
        0f,
        1f,
        Color.TRANSPARENT,
        Color.WHITE,
        Shader.TileMode.CLAMP
    )

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            shader = this@ContentFadeMask.shader
            @Suppress("DEPRECATION")
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }
}
