/*
 * Custom-drawn row that paints a link icon, a one-line title and a right arrow straight onto its
 * canvas, with no child views. Clicking it asks LinkSharePlugin's feature for a fragment built
 * from the given params and adds that fragment to the given container through the fragment
 * manager. The drawables and the text layout are created once. onMeasure sizes the row from them,
 * onLayout places them, and onDraw paints them in that order.
 */
package ru.gardetra.sbis.design.link_share.presentation.adapter.holder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.view.View
import androidx.annotation.AnyThread
import androidx.fragment.app.FragmentManager
import kotlin.math.min
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.link_share.LinkSharePlugin
import ru.gardetra.sbis.design.link_share.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams
import ru.gardetra.sbis.sabyfonts.SabyIcon

@AnyThread
@SuppressLint("ViewConstructor")
internal class LinkShareButtonView(
    context: Context,
    private val params: SbisLinkShareParams,
    private val fm: FragmentManager,
    private val containerId: Int
) : View(context) {

    private val layoutPadding = Offset.M.getDimenPx(context)
    private val iconPadding = Offset.S.getDimenPx(context)
    /**
     * The icon and arrow are Iconics drawables; init sets their size and color, and their
     * intrinsic sizes then drive measuring and layout.
     */
    private val iconLayout = IconicUtils.toIconicsDrawable(SabyIcon.Icon.link, context)
    /**
     * The only gap between the icon and the text is this padding built from iconPadding, since
     * onLayout puts the title right at the icon's edge.
     */
    private val titleLayout = TextLayout {
        text = resources.getString(R.string.link_share_title_link)
        paint.set(linkShareTheme().titleTextPaint)
        padding = TextLayout.TextLayoutPadding(iconPadding)
        maxLines = 1
    }
    private val arrowLayout = IconicUtils.toIconicsDrawable(SabyIcon.Icon.markRightBold, context)

    init {
        with(iconLayout) {
            color(TextColor.LABEL.getValue(context))
            sizePx(FontSize.X4L.getScaleOffDimenPx(context))
            id = R.id.link_share_button_icon_layout_view_id
        }
        with(titleLayout) {
            id = R.id.link_share_button_title_layout_view_id
        }
        with(arrowLayout) {
            color(TextColor.LABEL.getValue(context))
            sizePx(FontSize.X4L.getScaleOffDimenPx(context))
            id = R.id.link_share_button_arrow_layout_view_id
        }
        if (id == NO_ID) {
            id = R.id.link_share_button_view_id
        }
        // Equal M padding on every side; measuring and layout read it back through the padding
        // getters.
        setPadding(layoutPadding, layoutPadding, layoutPadding, layoutPadding)
        background = context.getDrawableFrom(R.drawable.link_share_option_selector)
        setOnClickListener { showLinkShareFragment() }
        AccessibilityTool.configure(this, titleLayout)
    }

    /**
     * Creates a fresh theme object on each call; in this class it is only used to set up the title
     * paint.
     */
    private fun linkShareTheme() = LinkShareButtonViewTheme(context)

    /**
     * The fragment is added over containerId rather than replacing what is there. The back stack
     * entry lets Back remove it again, and commit runs asynchronously.
     */
    private fun showLinkShareFragment() {
        val linkShareFragment = LinkSharePlugin.linkShareFeature.getLinkShareFragment(params)
        fm.beginTransaction()
            .add(containerId, linkShareFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Positions come from the last onLayout pass, so the three parts are painted where that pass
     * left them.
     */
    override fun onDraw(canvas: Canvas) {
        iconLayout.draw(canvas)
        titleLayout.draw(canvas)
        arrowLayout.draw(canvas)
    }

    /**
     * The icon sits at the top-left padding corner, the title starts right after the icon's width,
     * and the arrow is right-aligned inside the right padding. All three are top-aligned at
     * paddingTop. Example: width 400 with padding 16 and a 24 px arrow puts the arrow at x 360 to
     * 384.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        iconLayout.setBounds(
            paddingLeft, paddingTop,
            paddingLeft + iconLayout.intrinsicWidth, paddingTop + iconLayout.intrinsicHeight
        )
        titleLayout.layout(paddingLeft + iconLayout.intrinsicWidth, paddingTop)
        arrowLayout.setBounds(
            width - paddingRight - arrowLayout.intrinsicWidth, paddingTop,
            width - paddingRight, paddingTop + arrowLayout.intrinsicHeight
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The icon, the title, the arrow and the padding are counted; under AT_MOST the result is
        // capped by the given size.
        val contentWidth = iconLayout.intrinsicWidth + titleLayout.width +
            arrowLayout.intrinsicWidth + paddingLeft + paddingRight
        // Example: icon 24, title 100, arrow 24 and padding 16 + 16 give 180; AT_MOST 150 yields
        // 150, and UNSPECIFIED keeps 180.
        val measuredWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            MeasureSpec.AT_MOST -> {
                val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
                min(contentWidth, maxWidth)
            }

            else -> contentWidth
        }

        // The height counts only the icon and the vertical padding; for example, a 24 px icon with
        // 16 px above and below gives 56.
        val measuredHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            MeasureSpec.AT_MOST -> {
                val maxHeight = MeasureSpec.getSize(heightMeasureSpec)
                min(iconLayout.intrinsicHeight + paddingTop + paddingBottom, maxHeight)
            }

            else -> iconLayout.intrinsicHeight + paddingTop + paddingBottom
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Built from a Context each time linkShareTheme is called. Its paint is copied into the title
     * layout through paint.set, so later changes here do not reach the title.
     */
    class LinkShareButtonViewTheme(context: Context) {
        val titleTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoMediumFont(context)
            textSize = FontSize.L.getScaleOffDimen(context)
            color = TextColor.DEFAULT.getValue(context)
        }
    }
}
