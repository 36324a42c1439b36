package ru.gardetra.sbis.design.utils.insets

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/**
 * Отступы системных панелей (строка состояния и панель навигации).
 */
fun WindowInsetsCompat.getSystemBarsInsets(): Insets = getInsets(WindowInsetsCompat.Type.systemBars())
