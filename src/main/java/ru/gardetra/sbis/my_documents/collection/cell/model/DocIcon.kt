package ru.gardetra.sbis.my_documents.collection.cell.model

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Расширение для парсинга цвета через строку
 *
 * @return цвет
 */
@ColorInt
fun String.toColorInt(): Int = Color.parseColor(this)
