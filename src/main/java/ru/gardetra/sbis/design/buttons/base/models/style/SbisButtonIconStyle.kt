/*
 * Supplies icon colors to a StyleConsumer through a StyleProvider. The plain-color constructors
 * wrap one ColorStateList or SbisColorStateList in a StaticStyleProvider that gets it three times.
 * The ButtonSbisColorStateList constructor builds an SbisColorStyleProvider instead. Because this
 * is a data class, equality and hashCode depend only on the provider.
 */
package ru.gardetra.sbis.design.buttons.base.models.style

import android.content.Context
import android.content.res.ColorStateList

import ru.gardetra.sbis.design.buttons.base.models.style.providers.SbisColorStyleProvider
import ru.gardetra.sbis.design.buttons.base.models.style.providers.StaticStyleProvider
import ru.gardetra.sbis.design.buttons.base.models.style.providers.StyleProvider
import ru.gardetra.sbis.design.buttons.base.utils.style.ButtonSbisColorStateList
import ru.gardetra.sbis.design.theme.res.SbisColorStateList

public data class SbisButtonIconStyle internal constructor(
    internal val styleProvider: StyleProvider
) {
    public constructor(colors: SbisColorStateList) : this(StaticStyleProvider(colors, colors, colors))

    public constructor(colors: ColorStateList) : this(StaticStyleProvider(colors, colors, colors))

    /**
     * If contrast or transparent is omitted, it reuses list.
     */
    public constructor(
        list: ButtonSbisColorStateList,
        contrast: ButtonSbisColorStateList = list,
        transparent: ButtonSbisColorStateList = list
    ) : this(SbisColorStyleProvider(list, contrast, transparent))

    /**
     * Forwards to the provider, so what the consumer receives depends on which constructor built
     * this style.
     */
    internal fun loadStyle(context: Context, consumer: StyleConsumer) {
        styleProvider.loadStyle(context, consumer)
    }
}
