package ru.gardetra.sbis.offline.theming.generated

import androidx.annotation.Keep

/**
 * 	Описание способа вывода изображения
 */
@Keep
enum class ImageFitMode {
    /**
     * COVER is the default fitMode of Image.
     */
    COVER,     // Пропорционально увеличивает по наименьшей стороне
    CONTAIN,   // Пропорционально увеличивает по самой длинной стороне
    TILE       // Плиткой [если размер source-изображение меньше, чем родительский элемент]
}
