package ru.gardetra.sbis.design.info_box.models

/**
 * Выравнивание информационной панели относительно её якоря (вдоль стороны якоря, у которой стоит панель).
 */
enum class BoxAlignmentRelativeToAnchor {
    /** По началу якоря. */
    START,

    /** По центру якоря. */
    CENTER,

    /** По концу якоря. */
    END
}
