package ru.gardetra.sbis.motivation.generated

/** Контейнер для информации о фоновом изображении */
class ImageInfo (
        /** Ссылка на изображение */
        var image: String,
        /** Основной цвет изображения */
        var dominantColor: String,
        /** Признак, что изображение имеет тёмный оттенок */
        var isDarkTheme: Boolean,
        /** Ширина изображения */
        var width: Int,
        /** Высота изображения */
        var height: Int
) {
    /**
     * A default instance has width and height 0, so dividing by either of them, for an aspect
     * ratio, divides by zero.
     */
    constructor() :
                this ("", "", false, 0, 0)
                override fun toString(): String {
                    var result = "ImageInfo{"
                    result += "image=" + image
                    result += "," + "dominantColor=" + dominantColor
                    result += "," + "isDarkTheme=" + isDarkTheme
                    result += "," + "width=" + width
                    result += "," + "height=" + height
                    result += "}"
                    return result
                }
}
