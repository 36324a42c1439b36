/*
 * Pixel spacing and padding for an emoji shown next to a custom view, read from theme offsets.
 */
package ru.gardetra.sbis.emoji.view.util

import android.content.Context
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Стили эмодзи с произвольной view рядом с ним.
 */
class EmojiWithCustomViewStyleHolder(context: Context) {

    /**
     * Values are resolved once, when the holder is built for a context.
     */
    val size: Size = Size(context)

    class Size(context: Context) {

        // Gap between the emoji and the custom view.
        val emojiAndCustomViewSpacing = Offset.XS.getDimenPx(context)

        // Same theme offset as the start padding, applied above and below.
        val emojiAndCustomViewPaddingVertical = Offset.X2S.getDimenPx(context)
        val emojiAndCustomViewPaddingStart = Offset.X2S.getDimenPx(context)
        val emojiAndCustomViewPaddingEnd = Offset.S.getDimenPx(context)
    }
}
