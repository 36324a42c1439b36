package ru.gardetra.sbis.design_dialogs.dialogs.container.tablet

/**
 * Расположение окна относительно якоря.
 */
enum class AnchorType {
    /** Под якорем. */
    TOP,

    /** Над якорем. */
    BOTTOM,

    /** Поверх якоря, верхние края совпадают. */
    TOP_WITH_OVERLAY,

    /** Под якорем или над ним - где больше места. */
    AUTO,

    /** Поверх якоря, сверху вниз или снизу вверх - где больше места. */
    AUTO_WITH_OVERLAY
}
