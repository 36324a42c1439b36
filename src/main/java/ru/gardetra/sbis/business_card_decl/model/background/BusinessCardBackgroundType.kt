package ru.gardetra.sbis.business_card_decl.model.background

/**
 * Тип заливки фона визитки.
 */
enum class BusinessCardBackgroundType {

    /**
     * Data for this fill is BusinessCardBackgroundStyle.color.
     */
    COLOR,
    /**
     * Data is in linearGradient.
     */
    LINEAR_GRADIENT,
    /**
     * Data is in radialGradient.
     */
    RADIAL_GRADIENT
}
