/*
 * Builds the header view for the confirmation dialog. A font icon and a title are each created as
 * an SbisTextView and placed side by side in a horizontal LinearLayout that centres them
 * vertically. That layout is handed to createHeader as the left custom content. Both views take
 * their colours from theme attributes and their sizes from design tokens, and font padding is
 * turned off so no extra space is added above or below the glyphs.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation

import android.util.TypedValue
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.header.createHeader
import ru.gardetra.sbis.design.header.data.LeftCustomContent
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Фабрика хэдеров для диалога подтверждения.
 */
internal class ConfirmationHeaderFactory {
    fun create(
        context: Context,
        title: PlatformSbisString.Res,
        icon: PlatformSbisString.FontIcon
    ): View {
        val layout = getLayoutView(
            context,
            getIconView(context, icon),
            getTitleView(context, title)
        )
        return createHeader(
            context = context,
            leftCustomContent = LeftCustomContent.Content { layout }
        )
    }

    private fun getIconView(
        context: Context,
        icon: PlatformSbisString.FontIcon
    ): SbisTextView = SbisTextView(context).apply {
        setTextColor(SbisColor.Attr(R.attr.iconColor).getColor(context))
        setSabyIcon(icon.icon)
        // The icon size from IconSize.X4L is used as raw pixels, which is why COMPLEX_UNIT_PX is
        // passed and no sp scaling is applied again.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, IconSize.X4L.getDimen(context))
        includeFontPadding = false
    }

    private fun getTitleView(
        context: Context,
        title: PlatformSbisString.Res
    ): SbisTextView = SbisTextView(context).apply {
        setTextColor(SbisColor.Attr(R.attr.textColor).getColor(context))
        typeface = TypefaceManager.getRobotoMediumFont(context)
        text = title.getCharSequence(context)
        // The title size is also applied as raw pixels, so no further scaling happens here.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.X2L.getScaleOnDimen(context))
        includeFontPadding = false
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // The start margin separates the title from the icon that comes before it.
            marginStart = Offset.XS.getDimenPx(context)
        }
    }

    private fun getLayoutView(context: Context, vararg children: View): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        Offset.M.getDimenPx(context).let {
            // Only horizontal padding is set; top and bottom stay zero, so the children alone
            // decide the height.
            setPadding(it, 0, it, 0)
        }
        children.forEach {
            // Children are added in argument order, so the icon comes before the title.
            addView(it)
        }
    }
}
