/*
 * Lays out a screen header with an optional square photo collage on the left and, beside it, a
 * one-line title with an optional one-line subtitle below. Assigning content pushes data into the
 * three child views through applyContent, which ends with requestLayout. onMeasure gives the text
 * whatever width is left after padding and the collage, and onLayout centres the collage and the
 * text block vertically. appBarTitleViewHelper calls requestLayout on every change, and its
 * subtitle padding and centring flag are read during each measure and layout. The children are
 * added once in init and are never replaced.
 */
package ru.gardetra.sbis.design.profile.titleview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.profile_decl.titleview.Default
import ru.gardetra.sbis.design.profile_decl.titleview.ListContent
import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewContent
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Заголовок экрана: фото участников (для [ListContent]), название и подзаголовок.
 */
class SbisTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.designSbisTitleViewTheme,
    @StyleRes defStyleRes: Int = R.style.DesignProfileSbisTitleViewTheme
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Fixed side of the collage in px, used for its layout params, its EXACTLY measure specs and
     * its placement.
     */
    private val collageSize = resources.getDimensionPixelSize(R.dimen.design_profile_sbis_title_view_collage_size)
    private val imagePaddingEnd = resources.getDimensionPixelSize(R.dimen.design_profile_sbis_title_view_image_padding_end)

    /**
     * Starts hidden, and onMeasure reserves no width for a hidden collage.
     */
    private val collageView = PersonCollageView(context).apply { isVisible = false }
    private val titleView = TitleTextView(context).apply {
        maxLines = 1
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.design_profile_sbis_title_view_title_text_size_medium))
    }
    private val subtitleView = SbisTextView(context).apply {
        maxLines = 1
        isVisible = false
    }

    /** Настройки размещения в шапке. */
    val appBarTitleViewHelper = AppBarTitleViewHelper(::requestLayout)

    /** Содержимое заголовка. */
    var content: TitleViewContent = TitleViewContent.EMPTY
        set(value) {
            // The field is assigned before applyContent, so the getter already returns the new
            // content while the views update.
            field = value
            applyContent(value)
        }

    init {
        // Colours are applied only when the attribute is present, so otherwise the text views keep
        // their own defaults; the TypedArray is recycled once read.
        context.obtainStyledAttributes(attrs, R.styleable.DesignSbisTitleView, defStyleAttr, defStyleRes).apply {
            if (hasValue(R.styleable.DesignSbisTitleView_DesignSbisTitleView_titleColor)) {
                titleView.setTextColor(getColor(R.styleable.DesignSbisTitleView_DesignSbisTitleView_titleColor, 0))
            }
            if (hasValue(R.styleable.DesignSbisTitleView_DesignSbisTitleView_subtitleColor)) {
                subtitleView.setTextColor(getColor(R.styleable.DesignSbisTitleView_DesignSbisTitleView_subtitleColor, 0))
            }
            collageView.hasActivityStatus =
                getBoolean(R.styleable.DesignSbisTitleView_DesignSbisTitleView_withActivityStatus, false)
            recycle()
        }
        // onMeasure builds its own specs for each child and does not read these params.
        addView(collageView, LayoutParams(collageSize, collageSize))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(subtitleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    private fun applyContent(content: TitleViewContent) {
        when (content) {
            is Default -> {
                collageView.isVisible = false
                titleView.text = content.title
                setSubtitle(content.subtitle)
            }
            is ListContent -> {
                // The data list is set even when it is empty; visibility then follows whether
                // there are items.
                collageView.setDataList(content.items.map { it.data })
                collageView.isVisible = content.items.isNotEmpty()
                // With no explicit title, the item names are joined with ", " and items without
                // titleText are skipped. Example: names "A" and "B", hiddenItemCount 3 gives "A, B
                // +3".
                val title = content.title ?: content.items.mapNotNull { it.titleText }.joinToString(", ")
                titleView.text = if (content.hiddenItemCount > 0) "$title +${content.hiddenItemCount}" else title
                // The fallback subtitle applies only when there is exactly one item; singleOrNull
                // yields null for zero items or for two or more.
                setSubtitle(content.subTitle ?: content.items.singleOrNull()?.subTitleText)
            }
            else -> {
                // Any other TitleViewContent implementation clears the header.
                collageView.isVisible = false
                titleView.text = ""
                setSubtitle(null)
            }
        }
        requestLayout()
    }

    private fun setSubtitle(subtitle: CharSequence?) {
        // Null and empty text both hide the subtitle, and a hidden subtitle adds nothing to the
        // measured size.
        subtitleView.text = subtitle ?: ""
        subtitleView.isVisible = !subtitle.isNullOrEmpty()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: width 300, side padding 16 each, visible collage 40 with imagePaddingEnd 8, so
        // textWidth = 300 - 32 - 48 = 220; coerceAtLeast keeps it at 0 or more.
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val imageWidth = if (collageView.isVisible) collageSize + imagePaddingEnd else 0
        val textWidth = (availableWidth - paddingLeft - paddingRight - imageWidth).coerceAtLeast(0)
        // Under an UNSPECIFIED parent the text is measured without a width limit; otherwise it may
        // take up to textWidth.
        val textSpec = if (widthMode == MeasureSpec.UNSPECIFIED) {
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        } else {
            MeasureSpec.makeMeasureSpec(textWidth, MeasureSpec.AT_MOST)
        }
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        if (collageView.isVisible) {
            collageView.measure(
                MeasureSpec.makeMeasureSpec(collageSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(collageSize, MeasureSpec.EXACTLY)
            )
        }
        titleView.measure(textSpec, unspecified)
        // The provider is invoked on every measure, so its value may change between passes.
        val subtitlePadding = appBarTitleViewHelper.subtitleEndPaddingProvider?.invoke() ?: 0
        if (subtitleView.isVisible) {
            // The subtitle's limit is reduced by its end padding, e.g. textWidth 220 and padding
            // 20 give AT_MOST 200.
            val subtitleSpec = if (widthMode == MeasureSpec.UNSPECIFIED) textSpec else
                MeasureSpec.makeMeasureSpec((textWidth - subtitlePadding).coerceAtLeast(0), MeasureSpec.AT_MOST)
            subtitleView.measure(subtitleSpec, unspecified)
        }
        val textHeight = titleView.measuredHeight + if (subtitleView.isVisible) subtitleView.measuredHeight else 0
        // The subtitle counts with its padding, e.g. title 150, subtitle 180 + 20, collage 48
        // gives 48 + 200 = 248.
        val contentWidth = imageWidth + maxOf(titleView.measuredWidth, if (subtitleView.isVisible) subtitleView.measuredWidth + subtitlePadding else 0)
        val contentHeight = maxOf(textHeight, if (collageView.isVisible) collageSize else 0)
        // resolveSize caps the wanted size at an AT_MOST limit and uses an EXACTLY size as given.
        setMeasuredDimension(
            resolveSize(contentWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(contentHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val height = b - t
        var left = paddingLeft
        if (collageView.isVisible) {
            // The collage is centred in the laid-out height; if the view is shorter than
            // collageSize, top becomes negative.
            val top = (height - collageSize) / 2
            collageView.layout(left, top, left + collageSize, top + collageSize)
            left += collageSize + imagePaddingEnd
        }
        val subtitleHeight = if (subtitleView.isVisible) subtitleView.measuredHeight else 0
        val centerTitle = subtitleHeight == 0 && appBarTitleViewHelper.useDefaultTitleGravityWhenSubtitleEmpty
        val textHeight = titleView.measuredHeight + subtitleHeight
        // Both branches place the title so that the title and any visible subtitle sit as one
        // block centred in the height.
        val titleTop = if (centerTitle) (height - titleView.measuredHeight) / 2 else (height - textHeight) / 2
        titleView.layout(left, titleTop, left + titleView.measuredWidth, titleTop + titleView.measuredHeight)
        if (subtitleView.isVisible) {
            // The subtitle sits right under the title and starts at the same left edge.
            val top = titleTop + titleView.measuredHeight
            subtitleView.layout(left, top, left + subtitleView.measuredWidth, top + subtitleView.measuredHeight)
        }
    }
}
