package ru.gardetra.sbis.design.tabs.util

import android.graphics.drawable.Drawable
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounterStyle
import ru.gardetra.sbis.design.tabs.api.SbisTabViewItemContent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Построитель содержимого вкладки: элементы показываются в порядке добавления.
 */
class ContentBuilder internal constructor() {

    internal val content = mutableListOf<SbisTabViewItemContent>()

    /** Добавить текст. */
    fun text(text: PlatformSbisString): Boolean = content.add(SbisTabViewItemContent.Text(text))

    /** Добавить счётчики. */
    fun counter(accentedCount: StateFlow<Int>? = null, unaccentedCounter: StateFlow<Int>? = null): Boolean =
        content.add(SbisTabViewItemContent.Counter(accentedCount, unaccentedCounter))

    /** Добавить иконку [icon] размера [size]. */
    fun icon(icon: SabyFontIcon, size: SbisDimen? = null): Boolean =
        content.add(SbisTabViewItemContent.Icon(icon, size))

    /**
     * Добавить иконку [icon] размера [size] со счётчиком [counter]; стиль [style] - акцентный ли счётчик.
     */
    fun iconCounter(icon: SabyFontIcon, size: SbisDimen?, counter: StateFlow<Int>, style: SbisCounterStyle): Boolean =
        content.add(SbisTabViewItemContent.Icon(icon, size)) && content.add(
            if (style is ru.gardetra.sbis.design.counters.sbiscounter.PrimarySbisCounterStyle) {
                SbisTabViewItemContent.Counter(accented = counter)
            } else {
                SbisTabViewItemContent.Counter(unaccented = counter)
            }
        )

    /** Добавить изображение [drawable]. */
    fun tabTextDrawable(drawable: Drawable): Boolean = content.add(SbisTabViewItemContent.Image(drawable))

}
