package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * Данные для отображения иконки таска */
@Keep
data class IconFace(
    /**
     * Иконка */
    var icon: String = "",
    /**
     * Цвет иконки */
    var color: String = "",
    /**
     * Стиль иконки */
    var style: String = "",
    /**
     * Фон иконки */
    var background: String = ""
) {
}
