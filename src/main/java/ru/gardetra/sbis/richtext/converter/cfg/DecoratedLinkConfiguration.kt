package ru.gardetra.sbis.richtext.converter.cfg

import android.content.Context
import ru.gardetra.sbis.design.theme.runtime.ThemeColors
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkOpener
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkRepository

/**
 * Настройка декорированных ссылок: открытие ссылок и данные для их отображения.
 */
interface DecoratedLinkConfiguration {

    /** Открывающий декорированные ссылки. */
    fun provideLinkOpener(): DecoratedLinkOpener

    /** Хранилище данных декорированных ссылок в цветах [themeColors]. */
    fun provideRepository(context: Context, themeColors: ThemeColors?): DecoratedLinkRepository
}
