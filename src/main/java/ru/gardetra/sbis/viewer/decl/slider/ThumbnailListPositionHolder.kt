package ru.gardetra.sbis.viewer.decl.slider

/**
 * Метод расчета позиции смещения для верхнего края.
 */
fun ThumbnailListPositionArgs.calculateTopTranslationY(): Float {
    // Height 100 and translationY 30 give -70.
    return -(thumbnailListHeight - translationY)
}
