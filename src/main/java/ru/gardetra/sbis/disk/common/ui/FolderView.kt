/*
 * Builds a horizontal row with an icon and a title at a fixed height. Construction resolves sizes
 * and colors, creates two text views, reads an optional title from XML and adds both views as
 * children. onMeasure forces both children to the inline height. setIcon and setTitle change the
 * children later.
 */
package ru.gardetra.sbis.disk.common.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.extentions.updateRightMargin
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.design.R as RDesign

/**
 * View for showing a folder
 * with icon and title
 */
internal class FolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.docviewDiskFolderTheme,
    @StyleRes defStyleRes: Int = R.style.DocviewDiskFolderDefaultTheme
) : LinearLayout(
    ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(),
    attrs,
    defStyleAttr,
    defStyleRes
) {

    /**
     * Inside initializers and init, context is the constructor argument, not the themed context
     * built for the LinearLayout superclass, so these values come from the caller's context.
     */
    private val folderHeight: Int = context.getDimenPx(RDesign.attr.inlineHeight_m)

    private val folderHorizontalPadding: Int = context.getDimenPx(RDesign.attr.offset_m)

    /**
     * spaceSize reads the same attribute as the horizontal padding. It is used only as the icon's
     * right margin.
     */
    private val spaceSize: Int = context.getDimenPx(RDesign.attr.offset_m)

    /**
     * The icon is shown by a text view, so its pixel size is applied as a text size.
     */
    private val iconTextSize: Float = context.getDimenPx(RDesign.attr.iconSize_3xl).toFloat()

    @ColorInt
    private val iconColor: Int = IconColor.SECONDARY.getValue(context)

    private val iconView: SbisTextView = SbisTextView(context).apply {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_PX, iconTextSize)
        setTextColor(iconColor)
    }

    private val titleTextSize: Float = context.getDimenPx(RDesign.attr.fontSize_l_scaleOn).toFloat()

    @ColorInt
    private val titleColor: Int = SbisColor.Attr(RDesign.attr.textColor).getColor(context)

    private val titleView: SbisTextView = SbisTextView(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
        setTextColor(titleColor)
    }

    init {
        // The title is read with the default theme attribute and style, not the defStyleAttr or
        // defStyleRes passed in. getText returns null when the attribute is absent, which leaves
        // the title empty. recycle must come after the read.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.DocviewDiskFolderView,
            R.attr.docviewDiskFolderTheme,
            R.style.DocviewDiskFolderDefaultTheme
        ).run {
            titleView.text = getText(R.styleable.DocviewDiskFolderView_DocviewDiskFolderView_title)
            recycle()
        }

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Only the horizontal padding is replaced. Top and bottom keep any padding set from XML.
        setPadding(folderHorizontalPadding, paddingTop, folderHorizontalPadding, paddingBottom)

        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // MATCH_PARENT width lets the title fill the space left after the icon.
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        // The margin is updated after addView, because the icon has layout params only from that
        // point.
        iconView.updateRightMargin(spaceSize)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both children get an exact height of folderHeight whatever heightMeasureSpec the parent
        // gives.
        val childHeightSpec = MeasureSpecUtils.makeExactlySpec(folderHeight)

        measureChild(iconView, widthMeasureSpec, childHeightSpec)
        measureChild(titleView, widthMeasureSpec, childHeightSpec)

        setMeasuredDimension(widthMeasureSpec, childHeightSpec)
    }

    fun setIcon(icon: SabyFontIcon) {
        iconView.setSabyIcon(icon)
    }

    /**
     * The string is resolved against the view's own context each time this is called.
     */
    fun setTitle(title: SbisString) {
        titleView.text = title.getString(context)
    }
}
