package ru.gardetra.sbis.saby_image.shared

import ru.gardetra.sbis.saby_image.decl.SabyImageLuminance

/**
 * Контракт для компонента, который предоставляет уровень яркости изображения.
 */
interface SabyImageLuminanceProvider {

    /**
     * @return текущее значение яркости для изображения, если оно есть, в ином случае - null.
     */
    fun provideLuminance(): SabyImageLuminance?
}
