/*
 * A card-style ViewGroup with a title row above an optional subtitle, content view and "more"
 * button. The title row holds the title text, a marker drawable painted in onDraw, a description,
 * a counter and a right-aligned custom view. The title text is created eagerly. The other title
 * and button parts are built through BindingLazy factories that add their view as a child when
 * they run. setContent, setHeightMode and setPadding update one immutable WidgetTemplateState copy
 * and request a layout. onMeasure sets the marker bounds and works out the height allowed by the
 * height mode. onLayout then reads that state and the measured sizes to place each visible child.
 */
package ru.gardetra.sbis.design.widget_template

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewOutlineProvider
import kotlin.math.min
import ru.gardetra.sbis.design.buttons.SbisCutButton
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.extentions.ViewPaddings
import ru.gardetra.sbis.design.utils.shadow_clipper.clipOutlineShadow
import ru.gardetra.sbis.design.widget_template.api.WidgetBackgroundColor
import ru.gardetra.sbis.design.widget_template.api.WidgetHeightMode
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateContent
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateLayoutApi
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateMoreButtonApi
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplatePadding
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTemplateCounterView
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTemplateMarkerView
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTemplateSubtitleView
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTemplateTitleApi
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTemplateTitleDescriptionView
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTemplateTitleView
import ru.gardetra.sbis.design.widget_template.binding.CounterTemplateView
import ru.gardetra.sbis.design.widget_template.binding.CounterViewBinding
import ru.gardetra.sbis.design.widget_template.binding.DescriptionTextViewBinding
import ru.gardetra.sbis.design.widget_template.binding.MarkerDrawable
import ru.gardetra.sbis.design.widget_template.binding.MarkerDrawableBinding
import ru.gardetra.sbis.design.widget_template.binding.MoreButtonViewBinding
import ru.gardetra.sbis.design.widget_template.binding.SubtitleTextViewBinding
import ru.gardetra.sbis.design.widget_template.binding.TemplateBackgroundDrawable
import ru.gardetra.sbis.design.widget_template.binding.TitleTextViewBinding
import ru.gardetra.sbis.design.widget_template.binding.content.CompositeContentViewBinding
import ru.gardetra.sbis.design.widget_template.binding.content.ContentViewBinding
import ru.gardetra.sbis.design.widget_template.binding.content.CustomContentViewBinding
import ru.gardetra.sbis.design.widget_template.binding.util.BindingLazy
import ru.gardetra.sbis.design.widget_template.binding.util.DebounceOnClickListener
import ru.gardetra.sbis.design.widget_template.binding.util.isVisible
import ru.gardetra.sbis.design.widget_template.binding.util.isVisibleInParent
import ru.gardetra.sbis.design.widget_template.binding.util.runOnVisible

/**
 * Виджет-шаблон с фиксированным заголовком и произвольным содержимым.
 *
 * @see WidgetBackgroundColor
 *
 * @param context контекст, в рамках которого будет создан шаблон.
 * @param styleHolder Контейнер со стилями для компонента [WidgetTemplateLayout].
 *
 * @property moreButtonApi API для управления кнопкой разворачивания виджета в высоту.
 * @property titleApi API для управления заголовком виджета.
 */
@SuppressLint("ViewConstructor")
class WidgetTemplateLayout(
    context: Context,
    private val styleHolder: WidgetTemplateStyleHolder
) : ViewGroup(context), WidgetTemplateLayoutApi {

    constructor(context: Context) : this(context, WidgetTemplateStyleHolder(context))

    /**
     * Snapshot of the settings that change measuring and layout. Setters replace it with copy(),
     * and equal values skip the relayout.
     */
    data class WidgetTemplateState(
        val heightMode: WidgetHeightMode,
        val content: WidgetTemplateContent? = null,
        val contentPadding: ViewPaddings,
        val isCollapsed: Boolean = false
    )

    /**
     * Every child carries these params: checkLayoutParams accepts only this class, so addView
     * converts any other params through generateLayoutParams. This is what makes the casts to
     * LayoutParams in onMeasure and onLayout hold.
     */
    class LayoutParams : MarginLayoutParams {
        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: MarginLayoutParams) : super(source)
        constructor(source: LayoutParams) : super(source)
        constructor(source: ViewGroup.LayoutParams) : super(source)


        // Start plus end margin, added to the used width when a title element is measured.
        fun horizontalMargin() = marginStart + marginEnd

        // Top plus bottom margin, added to the used height for stacked content and the more
        // button.
        fun verticalMargin() = topMargin + bottomMargin
    }

    /**
     * The button is created on first access, so calling this always adds the button view.
     */
    override val moreButtonApi: WidgetTemplateMoreButtonApi
        get() = moreButtonBinding.requireValue()

    override val titleApi: WidgetTemplateTitleApi = object : WidgetTemplateTitleApi {
        override val counter: WidgetTemplateCounterView
            get() = counterBinding.requireValue()
        override val description: WidgetTemplateTitleDescriptionView
            get() = descriptionTextBinding.requireValue()
        override val marker: WidgetTemplateMarkerView
            get() = markerBinding.requireValue()
        override val subtitle: WidgetTemplateSubtitleView
            get() = subtitleTextBinding.requireValue()
        // The title binding is built eagerly in its initializer, so this getter needs no lazy
        // lookup.
        override val title: WidgetTemplateTitleView
            get() = titleTextBinding

        override fun setRightCustomSkeletonEnabled(enabled: Boolean) {
            rightCustomTitleBinding.setSkeletonEnabled(enabled)
        }

        // A null view clears the right slot. setContentViewInternal then removes the old view and
        // adds nothing.
        override fun setRightCustomView(view: View?) {
            setContentViewInternal(
                rightCustomTitleBinding,
                view?.let(WidgetTemplateContent::Layout)
            )
        }
    }

    /**
     * Each inflate function below attaches its root view as a child. The lazy ones only do so the
     * first time their value is requested.
     */
    private val titleTextBinding: TitleTextViewBinding = inflateTitleTextBinding()
    private val markerBinding = BindingLazy { inflateMarkerBinding() }
    private val descriptionTextBinding = BindingLazy { inflateDescriptionTextBinding() }
    private val counterBinding = BindingLazy { inflateCounterBinding() }
    private val subtitleTextBinding = BindingLazy { inflateSubtitleTextBinding() }
    private val moreButtonBinding = BindingLazy {
        // Both buttons come from the same factory. Only this one is forced into MORE mode on
        // creation, and setHeightModeInternal may switch it later.
        inflateMoreButtonBinding().also { it.setMode(SbisCutButtonMode.MORE) }
    }
    private val expandButtonBinding = BindingLazy { inflateMoreButtonBinding() }
    private val rightCustomTitleBinding = CustomContentViewBinding()
    private val contentBinding = CompositeContentViewBinding(context)

    private fun inflateCounterBinding(): CounterViewBinding {
        return CounterTemplateView(context).apply { layoutParams = generateDefaultLayoutParams() }
            .let(::CounterViewBinding)
            .also { addView(it.root) }
    }

    private fun inflateDescriptionTextBinding(): DescriptionTextViewBinding {
        val text = styleHolder.title.description
        return SbisTextView(context).apply { layoutParams = generateDefaultLayoutParams() }
            .let { DescriptionTextViewBinding(it, text) }
            .also { addView(it.root) }
    }

    /**
     * The marker is a drawable, not a child view. Setting the callback to this view lets it
     * invalidate the view, and verifyDrawable accepts it. onDraw and onMeasure skip the marker
     * while the callback is null.
     */
    private fun inflateMarkerBinding(): MarkerDrawableBinding {
        return MarkerDrawableBinding(
            context,
            MarkerDrawable(),
            styleHolder.marker
        ).also { it.root.callback = this }
    }

    private fun inflateMoreButtonBinding(): MoreButtonViewBinding =
        SbisCutButton(context)
            .apply { layoutParams = generateDefaultLayoutParams() }
            .let(::MoreButtonViewBinding)
            .also { addView(it.root) }


    private fun inflateSubtitleTextBinding(): SubtitleTextViewBinding {
        val text = styleHolder.title.subtitle
        // Unlike the other title parts, the subtitle spans the full width. onMeasure measures it
        // with an EXACTLY width spec.
        return SbisTextView(context).apply { layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT) }
            .let { SubtitleTextViewBinding(it, text) }
            .also { addView(it.root) }
    }

    private fun inflateTitleTextBinding(): TitleTextViewBinding {
        val text = styleHolder.title.text
        return SbisTextView(context)
            .apply { layoutParams = generateDefaultLayoutParams() }
            .let { TitleTextViewBinding(it, text) }
            .also { addView(it.root) }
    }

    /**
     * This must come before the init block. Kotlin runs property initializers and init blocks in
     * source order, and renderState reads this value.
     */
    private var state = WidgetTemplateState(
        heightMode = styleHolder.defaultHeightMode,
        contentPadding = styleHolder.contentPadding
    )

    init {
        // A ViewGroup skips onDraw by default. The marker is only painted there, so drawing has to
        // be enabled.
        setWillNotDraw(false)
        setBackground(WidgetBackgroundColor.DEFAULT)
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The rounded rectangle follows the current view size. Together with clipToOutline
                // it clips children and background to the corner radius.
                outline.setRoundRect(0, 0, view.width, view.height, styleHolder.cornerRadius)
            }
        }
        clipToOutline = true
        elevation = styleHolder.elevation
        clipOutlineShadow()
        // Applies the initial state. For FixedHeight or MaximumHeight this already creates the
        // more button.
        renderState(state)
    }

    private fun renderState(state: WidgetTemplateState) {
        // Height mode first, then content, so the button exists before the content view is
        // attached.
        setHeightModeInternal(state.heightMode)
        setContentViewInternal(contentBinding, state.content)
    }

    private fun <T : WidgetTemplateContent> setContentViewInternal(
        binding: ContentViewBinding<T>,
        content: T?
    ) {
        // Read before setContent, because the binding may swap its view while applying new
        // content.
        val oldView = binding.view
        val newView = content?.let { binding.setContent(it); binding.view }
        // A reused view still attached here stays, avoiding remove/add churn; one removed earlier
        // is added again.
        if (oldView != newView || newView?.parent != this) {
            // Runs when the view changes or when the same view was detached. Removing a view that
            // is not a child is harmless, so the old view is always passed.
            removeView(oldView)
            newView?.let(::addView)
        }
    }

    private fun setHeightModeInternal(mode: WidgetHeightMode) {
        // The fixed and maximum modes request the button, which creates it. WrapContent uses the
        // nullable value, so it only hides a button that already exists and never creates one.
        when (mode) {
            is WidgetHeightMode.FixedHeight -> moreButtonBinding.requireValue().setMode(SbisCutButtonMode.MORE)
            is WidgetHeightMode.MaximumHeight -> moreButtonBinding.requireValue().setMode(SbisCutButtonMode.ARROW_DOWN)
            WidgetHeightMode.WrapContent -> moreButtonBinding.value?.setVisibility(false)
        }
    }

    /**
     * Accepting only this class forces foreign params through conversion on addView.
     */
    public override fun checkLayoutParams(p: ViewGroup.LayoutParams?) = p is LayoutParams

    public override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    }

    public override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return LayoutParams(context, attrs)
    }

    public override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        // Copies margins when the source has them. Plain params keep only width and height.
        return when (p) {
            is LayoutParams -> LayoutParams(p)
            is MarginLayoutParams -> LayoutParams(p)
            else -> LayoutParams(p)
        }
    }

    public override fun onDraw(canvas: Canvas) {
        // The marker is painted directly on this view's canvas at the bounds set in onMeasure.
        markerBinding.value
            ?.takeIf { it.root.isVisible && it.root.callback != null }
            ?.root
            ?.draw(canvas)
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        val rowHeight = styleHolder.title.height
        val gapSize = styleHolder.title.gapSize
        var titleVisible = false
        var titleLeft = styleHolder.title.padding.left
        // Starts at the row centre. Once the title is placed, it becomes the title's real text
        // baseline, so the next elements align to the title's text.
        var baseLine = rowHeight / 2
        titleTextBinding.root.takeIf { it.isVisibleInParent }?.let { view ->
            val layoutParams = view.layoutParams as LayoutParams
            val viewLeft = titleLeft + layoutParams.marginStart
            // Centres the title on the row. Example: rowHeight 40, title height 24 and baseline 18
            // give viewTop 8 and a new baseLine of 26.
            val viewTop = baseLine - view.measuredHeight / 2 + layoutParams.topMargin - layoutParams.bottomMargin
            view.layout(viewLeft, viewTop)
            baseLine = viewTop + view.baseline
            // Moves the next element's left edge past the title, its end margin and the gap.
            titleLeft = viewLeft + view.measuredWidth + layoutParams.marginEnd + gapSize
            titleVisible = true
        }
        descriptionTextBinding.value?.root?.takeIf { it.isVisibleInParent }?.let { view ->
            val layoutParams = view.layoutParams as LayoutParams
            val viewLeft = titleLeft + layoutParams.marginStart
            // Example: baseLine 26 and a description baseline of 14 put its top at 12, so both
            // texts share one baseline.
            val viewTop = getTopOffsetToTitleBaseline(view, layoutParams, baseLine, 0, rowHeight)
            view.layout(viewLeft, viewTop)
            titleLeft = viewLeft + view.measuredWidth + layoutParams.marginEnd + gapSize
            titleVisible = true
        }
        counterBinding.value?.root?.takeIf { it.isVisibleInParent }?.let { view ->
            val layoutParams = view.layoutParams as LayoutParams
            // Placed at titleLeft, which was advanced by the title and the description, if
            // present.
            val viewLeft = titleLeft + layoutParams.marginStart
            val viewTop = getTopOffsetToTitleBaseline(view, layoutParams, baseLine, 0, rowHeight)
            view.layout(viewLeft, viewTop)
            val viewWidth = view.measuredWidth + layoutParams.marginEnd
            titleVisible = true
        }
        rightCustomTitleBinding.view?.takeIf { it.isVisibleInParent }?.let { view ->
            val layoutParams = view.layoutParams as LayoutParams
            val viewTop = getTopOffsetToTitleBaseline(
                child = view,
                layoutParams = layoutParams,
                baseLine = baseLine,
                top = 0,
                rowHeight = rowHeight
            )
            // The right custom view is anchored to the right title padding, not placed in the
            // left-to-right flow. The title width limit in onMeasure keeps room for it.
            val viewRight = width - styleHolder.title.padding.right - layoutParams.marginEnd
            val viewLeft = viewRight - view.measuredWidth
            view.layout(viewLeft, viewTop, viewRight, viewTop + view.measuredHeight)
            titleVisible = true
        }
        // As in onMeasure, a visible marker also counts as a title element.
        markerBinding.runOnVisible { titleVisible = true }
        // The content stack starts below the title row when any title element is visible.
        // Otherwise it starts at the content top padding.
        var top = if (titleVisible) rowHeight else state.contentPadding.top
        val contentLeft = state.contentPadding.left
        subtitleTextBinding.value?.root?.takeIf { it.isVisibleInParent }?.let { view ->
            val layoutParams = view.layoutParams as LayoutParams
            val viewTop = top + layoutParams.topMargin
            val viewLeft = contentLeft + layoutParams.marginStart
            view.layout(viewLeft, viewTop)
            // Each stacked view pushes the next one down by its height plus its vertical margins.
            top = viewTop + view.measuredHeight + layoutParams.bottomMargin
        }
        contentBinding.view?.takeIf { it.isVisibleInParent }?.let { view ->
            val layoutParams = view.layoutParams as LayoutParams
            val viewTop = top + layoutParams.topMargin
            val viewLeft = contentLeft + layoutParams.marginStart
            view.layout(viewLeft, viewTop)
            top = viewTop + view.measuredHeight + layoutParams.bottomMargin
        }
        moreButtonBinding.value?.root?.takeIf { it.isVisibleInParent }?.let { view ->
            val layoutParams = view.layoutParams as LayoutParams
            // The height needed to show the button right under the content. It uses the same gap
            // and margin sum as onMeasure.
            val contentHeightWithMoreButton = top + view.measuredHeight + layoutParams.verticalMargin() +
                (styleHolder.moreButton.contentGapSize + styleHolder.moreButton.marginBelowContent.verticalSum())

            // If the button fits, it sits just below the content. Otherwise it is pinned above the
            // bottom content padding and overlaps the clipped content. Example: top 160, button
            // 32, gaps 12, height 180 means 204 > 180, so viewTop = 180 - bottom padding - 32.
            val viewTop = if (contentHeightWithMoreButton <= b - t) {
                top + layoutParams.topMargin + styleHolder.moreButton.contentGapSize + styleHolder.moreButton.marginBelowContent.top
            } else {
                b - t - state.contentPadding.bottom - view.measuredHeight - layoutParams.verticalMargin()
            }

            // Centred horizontally, then shifted by the difference between the left and right
            // margins.
            val viewLeft = (width - view.measuredWidth) / 2 + layoutParams.leftMargin - layoutParams.rightMargin
            view.layout(viewLeft, viewTop)
        }
    }

    /**
     * Views with a text baseline are aligned to the title baseline. Views without one (baseline
     * -1) are centred in the row starting at top. Example: rowHeight 40 and a child height of 20
     * give a top of 10.
     */
    private fun getTopOffsetToTitleBaseline(
        child: View,
        layoutParams: LayoutParams,
        baseLine: Int,
        top: Int,
        rowHeight: Int
    ): Int = if (child.baseline >= 0) {
        baseLine - child.baseline + layoutParams.topMargin - layoutParams.bottomMargin
    } else {
        top + (rowHeight - child.measuredHeight) / 2 + layoutParams.topMargin - layoutParams.bottomMargin
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val rowHeight = styleHolder.title.height
        val gapSize = styleHolder.title.gapSize
        // Title elements may be at most one row tall. The content gets the full width with an
        // AT_MOST spec.
        val rowSpec = View.MeasureSpec.makeMeasureSpec(rowHeight, View.MeasureSpec.AT_MOST)
        val contentSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
        // The horizontal space already taken in the title row, starting with the title's side
        // paddings. It grows after each measured element.
        var usedWidth = styleHolder.title.padding.horizontalSum()
        val usedHeight = styleHolder.title.padding.verticalSum()
        var titleVisible = false
        markerBinding.value
            ?.takeIf { it.root.isVisible && it.root.callback != null }
            ?.root
            ?.let { drawable ->
                val top = (rowHeight - drawable.intrinsicHeight) / 2
                // Centred vertically in the row, and never wider than the left title padding, so
                // the marker sits in that padding. Example: rowHeight 40, an 8×8 drawable and
                // padding.left 16 give bounds (0, 16, 8, 24).
                drawable.setBounds(
                    0,
                    top,
                    min(drawable.intrinsicWidth, styleHolder.title.padding.left),
                    top + drawable.intrinsicHeight
                )
                titleVisible = true
            }
        counterBinding.value?.root?.takeIf { it.isVisibleInParent }?.let { view ->
            val layoutParams = view.layoutParams as LayoutParams
            // The counter is measured before the title, so its width is taken off the title's
            // available width.
            measureChildWithMargins(view, contentSpec, usedWidth, rowSpec, usedHeight)
            usedWidth += view.measuredWidth + layoutParams.horizontalMargin() + gapSize
            titleVisible = true
        }
        titleTextBinding.root.takeIf { it.isVisibleInParent }?.let { view ->
            val layoutParams = view.layoutParams as LayoutParams
            measureChildWithMargins(view, contentSpec, usedWidth, rowSpec, usedHeight)
            // When a description or right view also needs space, the title may be shrunk so the
            // rest keeps at least a set share of the remaining width.
            if (descriptionTextBinding.isVisible || rightCustomTitleBinding.isVisible) {
                val rightWidth = width - usedWidth
                val minRightWidth = (rightWidth * styleHolder.title.customContentMinWidthPercent).toInt()
                val requiredLeftWidth = rightWidth - (layoutParams.horizontalMargin() + view.measuredWidth + gapSize)
                // Example: width 400 and usedWidth 32 give rightWidth 368. A share of 0.3 makes
                // minRightWidth 110. A title of 300 plus gap 8 leaves 60 < 110, so the title is
                // measured again at most 258 wide.
                if (requiredLeftWidth < minRightWidth) {
                    measureChildWithMargins(
                        view,
                        View.MeasureSpec.makeMeasureSpec((rightWidth - minRightWidth), View.MeasureSpec.AT_MOST),
                        0,
                        rowSpec,
                        usedHeight
                    )
                }
            }
            usedWidth += layoutParams.horizontalMargin() + view.measuredWidth + gapSize
            titleVisible = true
        }
        descriptionTextBinding.value?.root?.takeIf { it.isVisibleInParent }?.let { view ->
            val layoutParams = view.layoutParams as LayoutParams
            measureChildWithMargins(view, contentSpec, usedWidth, rowSpec, usedHeight)
            usedWidth += layoutParams.horizontalMargin() + view.measuredWidth + gapSize
            titleVisible = true
        }
        rightCustomTitleBinding.view?.takeIf { it.isVisibleInParent }?.let { view ->
            val layoutParams = view.layoutParams as LayoutParams
            // Measured with whatever width is left after the title and description. Its size does
            // not add to usedWidth, since it is placed from the right edge.
            measureChildWithMargins(view, contentSpec, usedWidth, rowSpec, usedHeight)
            titleVisible = true
        }
        // Starts at rowHeight when a title row exists, so the value equals rowHeight exactly when
        // only the title row is present.
        var usedContentHeight = if (titleVisible) rowHeight else state.contentPadding.top
        subtitleTextBinding.value?.root?.takeIf { it.isVisibleInParent }?.let { view ->
            val layoutParams = view.layoutParams as LayoutParams
            val contentWidthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            // The used width passed in is the title padding, not the content padding, so the
            // subtitle's width follows the title's side paddings.
            measureChildWithMargins(
                view,
                contentWidthSpec,
                styleHolder.title.padding.horizontalSum(),
                heightMeasureSpec,
                0
            )
            usedContentHeight += layoutParams.verticalMargin() + view.measuredHeight
        }
        contentBinding.view?.takeIf { it.isVisibleInParent }?.let { view ->
            val layoutParams = view.layoutParams as LayoutParams
            val contentWidthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            // Full width minus the content side paddings and the child margins. The height comes
            // from the parent spec.
            measureChildWithMargins(view, contentWidthSpec, state.contentPadding.horizontalSum(), heightMeasureSpec, 0)
            usedContentHeight += layoutParams.verticalMargin() + view.measuredHeight
        }
        // The button's own height plus margins, or 0 when the button was never created or is
        // hidden.
        val contentMoreSizeHeight = moreButtonBinding.value?.root?.takeIf { it.isVisibleInParent }?.let { view ->
            val layoutParams = view.layoutParams as LayoutParams
            val contentWidthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
            measureChildWithMargins(view, contentWidthSpec, state.contentPadding.horizontalSum(), heightMeasureSpec, 0)
            view.measuredHeight + layoutParams.verticalMargin()
        } ?: 0

        // With only a title row and no button, the result stays rowHeight, and no bottom padding
        // is added.
        var resultHeight = rowHeight
        if (usedContentHeight != rowHeight || contentMoreSizeHeight != 0) {
            // Лимит высоты содержимого, заданный режимом высоты.
            val maxExpandHeight = when (val mode = state.heightMode) {
                is WidgetHeightMode.FixedHeight -> mode.height - state.contentPadding.bottom
                is WidgetHeightMode.MaximumHeight -> mode.height - state.contentPadding.bottom
                // With no limit, the overflow branch below can never be taken.
                WidgetHeightMode.WrapContent -> Int.MAX_VALUE
            }
            if (usedContentHeight > maxExpandHeight) {
                // The content overflows the mode limit, so the height is capped. onLayout then
                // pins the button to the bottom.
                resultHeight = maxExpandHeight + state.contentPadding.bottom
            } else {
                expandButtonBinding.value?.setVisibility(false)
                var isMoreButtonVisible = false
                if (contentMoreSizeHeight > 0) {
                    // Находим потенциальную высоту с кнопкой "Показать всё"
                    val heightWithShowMoreButtonVisible = contentMoreSizeHeight +
                        (styleHolder.moreButton.contentGapSize + styleHolder.moreButton.marginBelowContent.verticalSum()) +
                        usedContentHeight

                    // Проверяем входит ли в лимиты с кнопкой "Показать всё"
                    if (heightWithShowMoreButtonVisible <= maxExpandHeight) {
                        // Example: content 160, button 32 and gaps 12 give 204. With MaximumHeight
                        // 300 and bottom padding 12, the limit is 288, so the button fits and
                        // becomes visible.
                        usedContentHeight = heightWithShowMoreButtonVisible
                        isMoreButtonVisible = true
                    }
                }
                resultHeight = when {
                    // FixedHeight always returns the full mode height, however short the content
                    // is.
                    state.heightMode is WidgetHeightMode.FixedHeight -> maxExpandHeight + state.contentPadding.bottom
                    // When the button is included, its gaps stand in for the bottom padding, so
                    // that padding is not added again.
                    isMoreButtonVisible -> usedContentHeight
                    else -> usedContentHeight + state.contentPadding.bottom
                }
            }
        }
        // Width always takes the spec size. The height is clamped by the parent spec through
        // resolveSize.
        setMeasuredDimension(width, resolveSize(resultHeight, heightMeasureSpec))
    }

    public override fun verifyDrawable(who: Drawable): Boolean {
        // Lets the marker's invalidate calls redraw this view.
        return who === markerBinding.value?.root || super.verifyDrawable(who)
    }

    override fun setBackground(color: WidgetBackgroundColor) {
        // Reuses the existing template drawable so repeated calls only recolour it.
        val drawable = (background as? TemplateBackgroundDrawable) ?: TemplateBackgroundDrawable().also {
            background = it
        }
        val newColor = if (color == WidgetBackgroundColor.DEFAULT) {
            styleHolder.backgroundColor
        } else {
            color.getColor(context)
        }
        // A transparent card drops its shadow. Any other colour restores the style elevation.
        elevation = if (color == WidgetBackgroundColor.TRANSPARENT) 0f else styleHolder.elevation
        when (color) {
            WidgetBackgroundColor.DEFAULT, WidgetBackgroundColor.TRANSPARENT -> {
                // DEFAULT and TRANSPARENT use a plain fill. Other colours draw a gradient from the
                // style background to the chosen colour.
                drawable.setSolidColor(newColor)
            }
            else -> drawable.setGradientColor(styleHolder.backgroundColor, newColor)
        }
    }

    override fun setContent(content: WidgetTemplateContent) {
        // Equal content is ignored. This relies on WidgetTemplateContent equality, so no re-bind
        // or relayout happens.
        if (state.content != content) {
            state = state.copy(content = content)
            setContentViewInternal(contentBinding, content)
            requestLayout()
        }
    }

    override fun setCustomContentSkeletonEnabled(enabled: Boolean) {
        contentBinding.setSkeletonEnabled(enabled)
    }

    /**
     * Unlike renderState, this is called after construction, so the new mode also triggers a
     * relayout.
     */
    override fun setHeightMode(mode: WidgetHeightMode) {
        if (state.heightMode != mode) {
            state = state.copy(heightMode = mode)
            setHeightModeInternal(mode)
            requestLayout()
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Wraps each non-null listener for debouncing. Null still clears the listener.
        super.setOnClickListener(listener?.let { DebounceOnClickListener(listener) })
    }

    override fun setPadding(padding: WidgetTemplatePadding?) {
        val defaultPadding = styleHolder.contentPadding
        val viewPadding = if (padding == null) {
            defaultPadding
        } else {
            // A side left unset becomes 0, not the style default. The style default is used only
            // when the whole padding is null.
            ViewPaddings(
                padding.left?.getDimenPx(context) ?: 0,
                padding.top?.getDimenPx(context) ?: 0,
                padding.right?.getDimenPx(context) ?: 0,
                padding.bottom?.getDimenPx(context) ?: 0
            )
        }
        // Only the state changes here. onMeasure and onLayout read the padding from state on the
        // next pass.
        if (state.contentPadding != viewPadding) {
            state = state.copy(contentPadding = viewPadding)
            requestLayout()
        }
    }
}
