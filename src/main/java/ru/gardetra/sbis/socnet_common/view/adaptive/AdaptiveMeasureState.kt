package ru.gardetra.sbis.socnet_common.view.adaptive

/**
 * Режим измерения контента линии в [AdaptiveHeightFrameLayout].
 */
enum class AdaptiveMeasureState {

    /** Контент занимает весь экран. */
    MATCH_SCREEN,

    /** Контент занимает весь экран, открыта клавиатура. */
    MATCH_SCREEN_KEYBOARD,

    /** Контент растягивается по высоте предыдущей дочерней view. */
    MATCH_PARENT,

    /** Контент занимает высоту по своему содержимому. */
    WRAP_CONTENT
}
