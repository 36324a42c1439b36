package ru.gardetra.sbis.design.utils.shadow_clipper

import android.os.Build
import android.view.View

/**
 * Обрезать тень view по её контуру, чтобы тень не просвечивала сквозь полупрозрачный фон.
 * Тень рисуется системой по [View.getOutlineProvider]; здесь её цвет делается непрозрачным
 * чёрным, как у тени непрозрачного фона (начиная с Android 9, где цвет тени задаётся).
 */
fun View.clipOutlineShadow() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        outlineAmbientShadowColor = android.graphics.Color.BLACK
        outlineSpotShadowColor = android.graphics.Color.BLACK
    }
}
