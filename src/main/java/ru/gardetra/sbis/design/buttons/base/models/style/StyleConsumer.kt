package ru.gardetra.sbis.design.buttons.base.models.style

import android.content.res.ColorStateList

/**
 * Получатель загруженных цветов элемента кнопки: обычных, для контрастного фона и для прозрачного фона.
 */
internal fun interface StyleConsumer {

    /** @SelfDocumented */
    fun onStyleLoaded(list: ColorStateList, contrast: ColorStateList, transparent: ColorStateList)
}
