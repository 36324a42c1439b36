package ru.gardetra.sbis.design.text_span.span

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Изображение [drawable] в тексте, выровненное по центру строки.
 */
class CompoundImageSpan(drawable: Drawable) : ImageSpan(
    drawable.apply { if (bounds.isEmpty) setBounds(0, 0, intrinsicWidth, intrinsicHeight) },
    ALIGN_CENTER
)
