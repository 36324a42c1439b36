/*
 * Vertical layout that builds its content in code. It holds a row of four overlapping round icons,
 * a centered one-line title and a smaller half-transparent comment. All three children are created
 * in field initializers and added in init in that order. The icons are filled in last, from one
 * shared size, color and stroke.
 */
package ru.gardetra.sbis.login.common_screens.business_account

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.login.common_screens.R

/**
 * Вью содержет заголовок для бизнес аккаунтов, иконки и комментарий.
 */
class BusinessAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Centered horizontal row, so the overlapping icons stay in the middle. Its bottom margin
     * separates it from the title.
     */
    private val iconsContainer  = LinearLayout(context).apply {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                bottomMargin = Offset.M.getDimenPx(context)
            }
    }
    private val titleView = SbisTextView(context) {
        textAlignment = TEXT_ALIGNMENT_CENTER
        gravity = Gravity.CENTER
        // Kept to one line; longer text is cut with an ellipsis at the end.
        setSingleLine(true)
        includeFontPadding = false
        ellipsize = TextUtils.TruncateAt.END
        textSize = FontSize.X2L.getScaleOnDimen(context)
        text = context.getString(R.string.auth_common_screens_business_message)
        setTextColor(TextColor.DEFAULT.getValue(context))
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = Offset.X2S.getDimenPx(context)
        }
    }

    private val descriptionView = SbisTextView(context) {
        textAlignment = TEXT_ALIGNMENT_CENTER
        gravity = Gravity.CENTER
        setTextColor(TextColor.DEFAULT.getValue(context))
        includeFontPadding = false
        textSize = FontSize.XS.getScaleOnDimen(context)
        text = context.getString(R.string.auth_common_screens_business_comment)
        // Same color as the title, faded by COMMENT_ALPHA to half opacity.
        alpha = COMMENT_ALPHA
    }

    /**
     * Property initializers run before this block in declaration order, so all three views exist
     * when they are added.
     */
    init {
        orientation = VERTICAL
        addView(iconsContainer)
        addView(titleView)
        addView(descriptionView)

        addIcons(context)
    }

    private fun addIcons(context: Context) {
        val icons = listOf(
            R.drawable.auth_common_screens_peop,
            R.drawable.auth_common_screens_pencil,
            R.drawable.auth_common_screens_fly,
            R.drawable.auth_common_screens_cam_peop,
        )

        val size = SbisDimen.Res(R.dimen.auth_common_screens_icon_container).getDimenPx(context)
        // Иконки частично перекрывают друг друга
        val spaceBetweenIcons = -(size / START_SHIFT)
        val iconsBackgroundColor =
            SbisColor.Attr(ru.gardetra.sbis.design.R.attr.secondaryActiveSameBackgroundColor).getColor(context)
        val strokeColor =
            SbisColor.Attr(ru.gardetra.sbis.design.R.attr.secondaryBackgroundColorConfirmation).getColor(context)
        val strokeWidth = SbisDimen.Res(R.dimen.auth_common_screens_icon_stroke).getDimenPx(context)
        // One GradientDrawable instance is set as the background of all four icons. Its oval size
        // matches the image views.
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setSize(size, size)
            setColor(iconsBackgroundColor)
            setStroke(strokeWidth, strokeColor)
        }
        icons.forEachIndexed { index, icon ->
            ImageView(context).apply {
                layoutParams = LayoutParams(size, size).apply {
                    // The first icon keeps its start edge; only the later ones get the negative
                    // margin.
                    if (index > 0) marginStart = spaceBetweenIcons
                }
                background = drawable
                // CENTER shows the icon unscaled in the middle of the circle.
                scaleType = ImageView.ScaleType.CENTER
                setImageResource(icon)
            }.also(iconsContainer::addView)
        }
    }

    private companion object {
        /**
         * Divisor of the icon size that sets the overlap to a quarter of its width.
         */
        const val START_SHIFT = 4
        const val COMMENT_ALPHA = 0.5f
    }
}
