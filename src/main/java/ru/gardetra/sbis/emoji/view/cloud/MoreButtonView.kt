/*
 * Builds the round "show more" button for the emoji cloud: a text view that draws an icon glyph,
 * centered over an oval background. Size, margin and colors come from the shared style holder.
 * Init applies the sizes, then calls updateAppearance with no theme so colors are set before the
 * first draw; later theme changes go through the same method.
 */
package ru.gardetra.sbis.emoji.view.cloud

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntity
import ru.gardetra.sbis.emoji.view.util.EmojiCloudStyleHolder
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Кнопка показа всех эмодзи в облаке.
 */
@SuppressLint("ViewConstructor")
internal class MoreButtonView(context: Context, private val styleHolder: EmojiCloudStyleHolder) : SbisTextView(context), ThemedEntity {

    /** Фон кнопки "Показать еще". Отрисовка круглой области под иконкой. */
    private val backgroundDrawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
    }

    init {
        setTypeface(TypefaceManager.getSbisMobileIconTypeface(context), Typeface.NORMAL)

        setTextSize(TypedValue.COMPLEX_UNIT_PX, styleHolder.text.addButtonIconSize.getDimen(context))
        setSabyIcon(SabyIcon.Icon.addButtonNew)
        gravity = Gravity.CENTER

        val buttonHeight = styleHolder.size.addButtonWidth
        background = backgroundDrawable

        // The same width value is used for both sides, so the oval background is drawn as a
        // circle.
        layoutParams = ViewGroup.MarginLayoutParams(buttonHeight, buttonHeight)
            .also { it.topMargin = styleHolder.size.addButtonPaddingVertical }

        updateAppearance(null)
    }

    override fun updateAppearance(themeModel: ThemeModel?) {
        // The holder is refreshed first because the next two lines read their colors from it.
        styleHolder.updateAppearance(context, themeModel?.colors)

        setTextColor(styleHolder.color.moreButtonIcon.defaultColor)
        backgroundDrawable.color = ColorStateList.valueOf(styleHolder.color.moreButtonBackground)
        invalidate()
    }
}
