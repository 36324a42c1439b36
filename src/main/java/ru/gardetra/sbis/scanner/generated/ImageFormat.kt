package ru.gardetra.sbis.scanner.generated

import androidx.annotation.Keep

/**
 * Поддерживаемые форматы изображений
 *
 * @property NV21 формат NV21 с android
 * @property UIIMAGE4CH формат как UIImage на ios с 4 каналами
 * @property UIIMAGE1CH формат как UIImage на ios c 1 каналом
 * @property JPEG формат JPEG
 * @property PNG формат PNG
 */
@Keep
enum class ImageFormat {
    /**
     * Declaration order fixes ordinals, so NV21 is 0 and PNG is 4. Append new formats last.
     */
    NV21,
    UIIMAGE4CH,
    UIIMAGE1CH,
    JPEG,
    PNG,
}
