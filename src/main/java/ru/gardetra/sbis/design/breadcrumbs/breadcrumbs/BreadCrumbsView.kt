/*
 * Lays out a horizontal row: the root folder icon stays as child 0, then crumb views with an arrow
 * view after each crumb the builder marks. setItems and setHomeIconVisible only store state, reset
 * builtWidth to -1 and request layout. The next onMeasure rebuilds the row when the measured width
 * differs from builtWidth. It asks BreadCrumbsBuilder which crumbs fit into the width left after
 * padding and the icon. Click handling reads itemClickListener when a click happens, so the
 * listener can be set before or after the crumbs are built.
 */
package ru.gardetra.sbis.design.breadcrumbs.breadcrumbs

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.gardetra.sbis.design.breadcrumbs.R
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumbItem
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.util.BreadCrumbItemViewHolder
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.util.BreadCrumbsBuilder
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.util.TextBreadCrumbItemViewHolder
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Хлебные крошки: иконка корня и ссылки пути, разделённые стрелками. Крошки, которым не хватает места,
 * скрываются в многоточие ([BreadCrumbsBuilder]).
 */
class BreadCrumbsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The same value goes to the builder and becomes the fixed width of every arrow view in
     * buildCrumbs, so the space the builder reserves for arrows matches the arrows that are added.
     */
    private val arrowWidth = resources.getDimensionPixelSize(R.dimen.bread_crumbs_view_arrow_icon_padding_horizontal)

    private val builder = BreadCrumbsBuilder(
        context,
        arrowWidth,
        resources.getDimensionPixelSize(R.dimen.bread_crumbs_view_min_item_width)
    )

    private val homeIcon = SbisTextView(context, null, R.attr.BreadCrumbsView_homeIconStyle).apply {
        setSabyIcon(SabyIcon.Icon.folderClosed)
        gravity = Gravity.CENTER
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginEnd = resources.getDimensionPixelSize(R.dimen.bread_crumbs_view_home_icon_margin_end)
        }
    }

    /**
     * Rebuilt from scratch on every setItems. itemClickListener is read inside each crumb's click
     * lambda, so replacing it affects crumbs already on screen without a rebuild.
     */
    private var holders: List<BreadCrumbItemViewHolder> = emptyList()
    private var itemClickListener: ((BreadCrumbItem) -> Unit)? = null

    /** Ширина, для которой построены показанные крошки; -1 - нужно построить заново. */
    private var builtWidth = -1

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Added first so it is always index 0. buildCrumbs removes children from index 1 onward,
        // and FolderPathView attaches its home click listener through getChildAt(0).
        addView(homeIcon)
    }

    /** Показать крошки [items]. */
    fun setItems(items: List<BreadCrumb>) {
        holders = items.map { TextBreadCrumbItemViewHolder(it, context) }
        // A measured size is never negative, so -1 forces a rebuild on the next measure even when
        // the width has not changed.
        builtWidth = -1
        requestLayout()
    }

    /** Обработчик нажатия на крошку. */
    fun setItemClickListener(listener: ((BreadCrumbItem) -> Unit)?) {
        itemClickListener = listener
    }

    /** Показывать ли иконку корня. */
    fun setHomeIconVisible(isVisible: Boolean) {
        homeIcon.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The width left for crumbs depends on whether the icon takes space, so the row must be
        // rebuilt.
        builtWidth = -1
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // A rebuild happens only when the width changes. For example, two passes at 1080 px build
        // once, and a later pass at 1920 px builds again.
        if (width != builtWidth) {
            builtWidth = width
            buildCrumbs(width)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun buildCrumbs(width: Int) {
        // Removes every crumb and arrow but keeps the home icon. The InLayout variants do not call
        // requestLayout, which matters because this runs inside onMeasure.
        removeViewsInLayout(1, childCount - 1)
        val homeWidth = if (homeIcon.visibility == View.GONE) 0 else {
            // The icon is measured on its own, with no constraints, to learn its natural width
            // before the row's normal measure pass.
            homeIcon.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            homeIcon.measuredWidth + (homeIcon.layoutParams as LayoutParams).marginEnd
        }
        // For example, a width of 500 with padding 16 + 16 and an icon of 40 plus an 8 margin
        // leaves 420 for crumbs. If padding and the icon exceed the width, the result is clamped
        // to 0.
        val available = (width - paddingStart - paddingEnd - homeWidth).coerceAtLeast(0)
        builder.buildDisplayedBreadCrumbs(holders, available).forEach { data ->
            (data.view.parent as? ViewGroup)?.removeView(data.view)
            // The width is fixed to what the builder allotted, so LinearLayout does not grow a
            // crumb back to its wrap-content width and break the fit.
            data.view.layoutParams = LayoutParams(data.width, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The ellipsis gets no click listener. Only real crumbs report their data.item.
            if (!data.isEllipsis) data.view.setOnClickListener { itemClickListener?.invoke(data.item) }
            addViewInLayout(data.view, -1, data.view.layoutParams)
            if (data.hasArrow) {
                // A new arrow view is created for every arrow on each rebuild. The old arrows were
                // removed in the first step.
                val arrow = SbisTextView(context, null, R.attr.BreadCrumbsView_arrowIconStyle).apply {
                    setSabyIcon(SabyIcon.Icon.markCRightLight)
                    gravity = Gravity.CENTER
                }
                addViewInLayout(arrow, -1, LayoutParams(arrowWidth, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
    }
}
