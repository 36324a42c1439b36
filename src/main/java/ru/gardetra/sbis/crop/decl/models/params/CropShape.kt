package ru.gardetra.sbis.crop.decl.models.params

/**
 * Форма области обрезки.
 */
enum class CropShape {

    /**
     * Прямоугольная область обрезки.
     */
    RECTANGLE,

    /**
     * Овальная область обрезки.
     */
    OVAL
}
