package ru.gardetra.sbis.design.buttons.base.models.style

import android.content.Context
import android.content.res.ColorStateList
import ru.gardetra.sbis.design.buttons.base.models.style.providers.SbisColorStyleProvider
import ru.gardetra.sbis.design.buttons.base.models.style.providers.StaticStyleProvider
import ru.gardetra.sbis.design.buttons.base.models.style.providers.StyleProvider
import ru.gardetra.sbis.design.buttons.base.utils.style.ButtonSbisColorStateList
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColorStateList

/**
 * Цвета заголовка кнопки: обычные, на контрастном фоне и на прозрачном фоне.
 */
public data class SbisButtonTitleStyle internal constructor(
    internal val styleProvider: StyleProvider
) {
    /**
     * Одни цвета для всех вариантов фона.
     */
    public constructor(colors: SbisColorStateList) : this(StaticStyleProvider(colors, colors, colors))

    public constructor(colors: ColorStateList) : this(StaticStyleProvider(colors, colors, colors))

    public constructor(
        list: ButtonSbisColorStateList,
        contrast: ButtonSbisColorStateList = list,
        transparent: ButtonSbisColorStateList = list
    ) : this(SbisColorStyleProvider(list, contrast, transparent))

    internal fun loadStyle(context: Context, consumer: StyleConsumer) {
        styleProvider.loadStyle(context, consumer)
    }

    public companion object {

        /** Заголовок цветом акцентного стиля, на контрастном фоне - контрастный. */
        public val primary: SbisButtonTitleStyle = fromTextColor(TextColor.PRIMARY)

        /** Заголовок цветом вторичного стиля, на контрастном фоне - контрастный. */
        public val secondary: SbisButtonTitleStyle = fromTextColor(TextColor.SECONDARY)

        /** Заголовок неакцентным цветом, на контрастном фоне - контрастный. */
        public val unaccented: SbisButtonTitleStyle = fromTextColor(TextColor.UNACCENTED)

        /** Стиль с одними цветами для всех вариантов фона. */
        public fun create(colors: ColorStateList): SbisButtonTitleStyle = SbisButtonTitleStyle(colors)

        /** Стиль с одними цветами для всех вариантов фона. */
        public fun create(colors: SbisColorStateList): SbisButtonTitleStyle = SbisButtonTitleStyle(colors)

        private fun fromTextColor(color: TextColor) = SbisButtonTitleStyle(
            list = ButtonSbisColorStateList(color, disabled = TextColor.READ_ONLY),
            contrast = ButtonSbisColorStateList(TextColor.CONTRAST, disabled = TextColor.READ_ONLY),
            transparent = ButtonSbisColorStateList(color, disabled = TextColor.READ_ONLY)
        )
    }
}
