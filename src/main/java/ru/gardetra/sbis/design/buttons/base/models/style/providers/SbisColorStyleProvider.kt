/*
 * Implements StyleProvider on three ButtonSbisColorStateList models. Each model is converted to a
 * ColorStateList in the given context, and all three go to the consumer in one synchronous call.
 */
package ru.gardetra.sbis.design.buttons.base.models.style.providers

import android.content.Context
import ru.gardetra.sbis.design.buttons.base.models.style.StyleConsumer
import ru.gardetra.sbis.design.buttons.base.utils.style.ButtonSbisColorStateList

/**
 * Источник цветов, заданных моделями [ButtonSbisColorStateList].
 */
internal data class SbisColorStyleProvider(
    private val list: ButtonSbisColorStateList,
    private val contrast: ButtonSbisColorStateList,
    private val transparent: ButtonSbisColorStateList
) : StyleProvider {

    override fun loadStyle(context: Context, consumer: StyleConsumer) {
        // The consumer runs before loadStyle returns, with arguments in list, contrast,
        // transparent order; swapping them would swap the normal and contrast colours.
        consumer.onStyleLoaded(
            list.toColorStateList(context),
            contrast.toColorStateList(context),
            transparent.toColorStateList(context)
        )
    }
}
