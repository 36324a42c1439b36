package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * Шапка вебинаров.
 *
 * @property image         url изображения.
 * @property size          размер шапки.
 * @property color         цвет базового скелетона изображения с учетом системного свойства дальтонизма.
 */
@Keep
data class WebinarHeader(
    var image: String = "",

    var size: WebinarHeaderSize = WebinarHeaderSize.SMALL,

    var color: String = "" //string для of(Color.parseColor)
)
