package ru.gardetra.sbis.design.theme.models

/**
 * Модель высоты компонента, построенная на стандартных высотах в строке.
 */
interface AbstractHeightModel : InlineHeightModel
