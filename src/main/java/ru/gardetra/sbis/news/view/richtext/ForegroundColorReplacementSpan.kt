package ru.gardetra.sbis.news.view.richtext

import androidx.annotation.ColorInt

/**
 * Спан цвета части заголовка, за которой следует другая часть со своим спаном цвета.
 */
class ForegroundColorReplacementSpan(@ColorInt color: Int) : ForegroundColorMutableSpan(color)
