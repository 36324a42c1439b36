package ru.gardetra.sbis.emoji.api

import android.view.View
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Эмодзи с произвольной view рядом с ним.
 */
interface SbisEmojiWithCustomView : SbisBaseEmoji {

    /** View рядом с эмодзи. */
    var customView: View?

    /** Цвет фона. */
    fun setCustomBackgroundColor(color: SbisColor)
}
