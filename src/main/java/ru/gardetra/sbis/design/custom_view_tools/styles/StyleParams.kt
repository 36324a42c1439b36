/*
 * Reads a text style resource into a TextStyle whose fields stay null for each attribute the style
 * does not set, so applying it overrides only what the style defines. obtain looks each attribute
 * up through a sorted attribute array, converts framework values such as gravity and ellipsize
 * into layout types, and recycles the typed array before returning. applyTo then copies the
 * non-null fields onto a TextLayoutParams; CanvasStylesProvider calls obtain and may cache the
 * result per style id.
 */
package ru.gardetra.sbis.design.custom_view_tools.styles

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Layout
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Параметры стилей, прочитанные из ресурсов для отрисовки на [android.graphics.Canvas].
 */
sealed class StyleParams {

    /** Идентификатор стиля, из которого прочитаны параметры. */
    abstract val styleRes: Int

    /**
     * Параметры стиля текста.
     */
    data class TextStyle(
        @StyleRes override val styleRes: Int = 0,
        val text: CharSequence? = null,
        val textSize: Float? = null,
        val textColor: ColorStateList? = null,
        val typeface: Typeface? = null,
        val maxLines: Int? = null,
        val ellipsize: TextUtils.TruncateAt? = null,
        val alignment: Layout.Alignment? = null,
        val includeFontPad: Boolean? = null,
        val isSingleLine: Boolean? = null,
        val isVisible: Boolean? = null,
        val padding: TextLayout.TextLayoutPadding? = null
    ) : StyleParams() {

        /**
         * Применить параметры стиля к параметрам разметки [params].
         */
        fun applyTo(params: TextLayout.TextLayoutParams, context: Context) {
            // Each null field leaves the matching value in params unchanged, so a style obtained
            // for resource 0 changes nothing.
            text?.let { params.text = it }
            textSize?.let { params.paint.textSize = it }
            // Only the default color of the list reaches the paint; colors for other view states
            // are dropped here.
            textColor?.let { params.paint.color = it.defaultColor }
            typeface?.let { params.paint.typeface = it }
            maxLines?.let { params.maxLines = it }
            ellipsize?.let { params.ellipsize = it }
            alignment?.let { params.alignment = it }
            includeFontPad?.let { params.includeFontPad = it }
            isSingleLine?.let { params.isSingleLine = it }
            isVisible?.let { params.isVisible = it }
            padding?.let { params.padding = it }
        }

        companion object {

            /**
             * The array is sorted because obtainStyledAttributes expects attribute ids in
             * ascending order, so positions in it follow id order, not the order written here.
             */
            private val ATTRS = intArrayOf(
                android.R.attr.textSize,
                android.R.attr.textStyle,
                android.R.attr.textColor,
                android.R.attr.visibility,
                android.R.attr.paddingTop,
                android.R.attr.paddingBottom,
                android.R.attr.gravity,
                android.R.attr.ellipsize,
                android.R.attr.text,
                android.R.attr.singleLine,
                android.R.attr.maxLines,
                android.R.attr.includeFontPadding,
                android.R.attr.fontFamily,
                android.R.attr.paddingStart,
                android.R.attr.paddingEnd
            ).sortedArray()

            /**
             * Maps an attribute id to its position in the sorted array, which is also its index in
             * the typed array returned by obtainStyledAttributes.
             */
            private fun index(attr: Int) = ATTRS.indexOf(attr)

            /**
             * Прочитать параметры стиля текста [styleRes].
             */
            @JvmStatic
            fun obtain(context: Context, @StyleRes styleRes: Int): TextStyle {
                // Style id 0 yields a TextStyle with every field null, without touching resources.
                if (styleRes == 0) return TextStyle()
                val array = context.obtainStyledAttributes(styleRes, ATTRS)
                try {
                    fun has(attr: Int) = array.hasValue(index(attr))
                    val fontRes = array.getResourceId(index(android.R.attr.fontFamily), 0)
                    val fontTypeface = if (fontRes != 0) {
                        // A font that fails to load becomes null instead of throwing, so the
                        // typeface falls back to textStyle below.
                        runCatching { ResourcesCompat.getFont(context, fontRes) }.getOrNull()
                    } else null
                    val style = array.getInt(index(android.R.attr.textStyle), Typeface.NORMAL)
                    // A loaded font wins over textStyle; with neither attribute set the typeface
                    // stays null.
                    val typeface = when {
                        fontTypeface != null -> fontTypeface
                        has(android.R.attr.textStyle) -> Typeface.defaultFromStyle(style)
                        else -> null
                    }
                    val gravity = array.getInt(index(android.R.attr.gravity), Gravity.START)
                    // Only the horizontal bits count: gravity "center" masks to CENTER_HORIZONTAL
                    // and gives ALIGN_CENTER, right or end gives ALIGN_OPPOSITE, and start, left
                    // or a purely vertical gravity gives ALIGN_NORMAL.
                    val alignment = if (!has(android.R.attr.gravity)) null else when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                        Gravity.CENTER_HORIZONTAL -> Layout.Alignment.ALIGN_CENTER
                        Gravity.END, Gravity.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
                        else -> Layout.Alignment.ALIGN_NORMAL
                    }
                    // Values 1 to 4 follow the android:ellipsize enum; 0 (none) or any other value
                    // leaves ellipsize null even though the attribute is present.
                    val ellipsize = if (!has(android.R.attr.ellipsize)) null else when (array.getInt(index(android.R.attr.ellipsize), 0)) {
                        1 -> TextUtils.TruncateAt.START
                        2 -> TextUtils.TruncateAt.MIDDLE
                        3 -> TextUtils.TruncateAt.END
                        4 -> TextUtils.TruncateAt.MARQUEE
                        else -> null
                    }
                    // If any one side is set, all four are read and missing sides become 0, e.g.
                    // only paddingTop of 4px gives start, top, end, bottom of 0, 4, 0, 0.
                    val hasPadding = listOf(
                        android.R.attr.paddingStart, android.R.attr.paddingTop,
                        android.R.attr.paddingEnd, android.R.attr.paddingBottom
                    ).any(::has)
                    // text and textColor come back null from the typed array when unset, so they
                    // need no has check, unlike the primitive values whose defaults would look
                    // like real settings.
                    return TextStyle(
                        styleRes = styleRes,
                        text = array.getText(index(android.R.attr.text)),
                        textSize = if (has(android.R.attr.textSize)) {
                            array.getDimension(index(android.R.attr.textSize), 0f)
                        } else null,
                        textColor = array.getColorStateList(index(android.R.attr.textColor)),
                        typeface = typeface,
                        maxLines = if (has(android.R.attr.maxLines)) array.getInt(index(android.R.attr.maxLines), 1) else null,
                        ellipsize = ellipsize,
                        alignment = alignment,
                        includeFontPad = if (has(android.R.attr.includeFontPadding)) {
                            array.getBoolean(index(android.R.attr.includeFontPadding), true)
                        } else null,
                        isSingleLine = if (has(android.R.attr.singleLine)) {
                            array.getBoolean(index(android.R.attr.singleLine), false)
                        } else null,
                        isVisible = if (has(android.R.attr.visibility)) {
                            // View.VISIBLE is 0, so only visible gives true; invisible and gone
                            // both give false.
                            array.getInt(index(android.R.attr.visibility), 0) == View.VISIBLE
                        } else null,
                        padding = if (hasPadding) {
                            TextLayout.TextLayoutPadding(
                                array.getDimensionPixelSize(index(android.R.attr.paddingStart), 0),
                                array.getDimensionPixelSize(index(android.R.attr.paddingTop), 0),
                                array.getDimensionPixelSize(index(android.R.attr.paddingEnd), 0),
                                array.getDimensionPixelSize(index(android.R.attr.paddingBottom), 0)
                            )
                        } else null
                    )
                } finally {
                    // Recycling in finally frees the typed array even when a read throws; the
                    // TextStyle is built before this runs, since a recycled array cannot be read.
                    array.recycle()
                }
            }
        }
    }
}
