/*
 * Shows a filter title above a chips view. The title is a text layout drawn straight onto this
 * view's canvas, and the chips view is the only child. The public properties mostly pass through
 * to the chips view: items, selected keys, selection delegate, empty-selection flag and
 * single/multiple mode, with the last two kept in its configuration. In onMeasure the chips are
 * measured at the full given width, and the title and chips heights are added together. onLayout
 * then places the title at the top and the chips right below it.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list.selector.chips

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.View.MeasureSpec.AT_MOST
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.View.MeasureSpec.getMode
import android.view.View.MeasureSpec.getSize
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import ru.gardetra.sbis.design.chips.SbisChipsView
import ru.gardetra.sbis.design.chips.api.SbisChipsSelectionDelegate
import ru.gardetra.sbis.design.chips.models.SbisChipsBackgroundStyle
import ru.gardetra.sbis.design.chips.models.SbisChipsItem
import ru.gardetra.sbis.design.chips.models.SbisChipsSelectionMode
import ru.gardetra.sbis.design.chips.models.SbisChipsUnaccentedStyle
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.filter.R
import ru.gardetra.sbis.design.filter.content.ui.view.FilterContentStyleHolder
import ru.gardetra.sbis.design.filter.content.ui.view.TextLayoutFactory
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight

/**
 * Элемент отображения фильтра со списком [SbisChipsItem].
 *
 * @param context контекст.
 * @param styleHolder класс со стилями контента фильтрации.
 */
@SuppressLint("ViewConstructor")
internal class ChipsFilterItemView(context: Context, private val styleHolder: FilterContentStyleHolder) : ViewGroup(context) {

    /** Заголовок фильтра. */
    var title: SbisFilterStringProvider = SbisFilterStringProvider.Value("")
        set(value) {
            field = value
            // A new layout is requested only when configure returns true, so a title change that
            // configure does not report skips the relayout.
            if (titleLayout.configure { text = value.getString(context) }) {
                safeRequestLayout()
            }
        }

    /** Текущие выбранные фильтром элементы в слое представления. */
    var value: List<@JvmSuppressWildcards Int> = emptyList()
        set(value) {
            // Setting an equal list returns early, so the same selected keys are not pushed to the
            // chips view again.
            if (field == value) return
            field = value
            chipsView.selectedKeys = value
        }

    /** Флаг допустимости отсутствия выбора. */
    var allowEmptySelection: Boolean
        get() = chipsView.configuration.allowEmptySelection
        set(value) {
            if (value == allowEmptySelection) return
            // The configuration is replaced with a copy, which keeps the style and size set at
            // construction.
            chipsView.configuration = chipsView.configuration.copy(allowEmptySelection = value)
        }

    /** Элементы чипсов. */
    var items: List<SbisChipsItem>
        get() = chipsView.items
        set(value) {
            chipsView.items = value
        }

    /** Отлавливатель событий выбора/снятия выбора с элемента списка. */
    var selectionDelegate: SbisChipsSelectionDelegate?
        get() = chipsView.selectionDelegate
        set(value) {
            chipsView.selectionDelegate = value
        }

    /**
     * Флаг единственного выбора, так как это модель представления, а не отображения, хранить флаг не имеет смысла.
     * Мапаем значение на состояние подлежащего [SbisChipsView].
     */
    var isSingleSelection: Boolean
        get() = chipsView.isSingleSelection()
        set(value) {
            // The mode is rewritten only when it actually changes.
            if (chipsView.isSingleSelection() == value) return
            chipsView.updateSelection(value)
        }

    private val titleLayout = TextLayoutFactory.createTitleTextLayout(context, styleHolder) {
        val textVerticalPadding =
            (styleHolder.filterItem.minHeightView - styleHolder.filterItem.titleTextSize) / 2
        it.padding = it.padding.copy(top = textVerticalPadding, bottom = textVerticalPadding)
    }

    private val chipsView = SbisChipsView(context).apply {
        id = R.id.design_filter_list_item_chips
        // End padding is zero. Only start, top and bottom come from the chips style.
        setPadding(styleHolder.chips.startPadding, styleHolder.chips.topPadding, 0, styleHolder.chips.bottomPadding)
        configuration = configuration.copy(
            style = SbisChipsBackgroundStyle.Unaccented(SbisChipsUnaccentedStyle.FILTER),
            size = InlineHeight.X2S
        )
    }.also { addView(it, LayoutParams(MATCH_PARENT, WRAP_CONTENT)) }

    /**
     * minimumHeight feeds suggestedMinimumHeight, which onMeasure uses as the lower bound for
     * height.
     */
    init {
        minimumHeight = styleHolder.filterItem.minHeightView
        // A ViewGroup skips onDraw by default. Without this call the title would never be painted.
        setWillNotDraw(false)
        AccessibilityTool.configure(this, titleLayout)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The title is painted in onDraw, and the chips child is drawn afterwards during
        // dispatchDraw.
        titleLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The title is laid out first because the chips' top edge is read from titleLayout.bottom.
        titleLayout.layout(0, 0)
        chipsView.layout(0, titleLayout.bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mw = makeMeasureSpec(getSize(widthMeasureSpec), EXACTLY)
        // An unspecified height lets the chips take as many rows as their content needs. The width
        // is forced to the full available size.
        val mh = makeMeasureSpec(getSize(heightMeasureSpec), UNSPECIFIED)

        chipsView.measure(mw, mh)

        val realWidth = chipsView.measuredWidth + titleLayout.width
        // The combined height is never less than the minimum height. For example, chips 80 + title
        // 48 = 128, which is above a 48 minimum, so 128 is kept.
        val realHeight = (chipsView.measuredHeight + titleLayout.height).coerceAtLeast(suggestedMinimumHeight)
        // Итоговый размер ограничивается режимом переданной спецификации.
        setMeasuredDimension(
            when (getMode(widthMeasureSpec)) {
                // With AT_MOST the computed size is capped by the limit. For example, a width of
                // 500 under an AT_MOST of 360 becomes 360.
                AT_MOST -> minOf(realWidth, getSize(widthMeasureSpec))
                EXACTLY -> getSize(widthMeasureSpec)
                else -> realWidth
            },
            when (getMode(heightMeasureSpec)) {
                AT_MOST -> minOf(realHeight, getSize(heightMeasureSpec))
                EXACTLY -> getSize(heightMeasureSpec)
                else -> realHeight
            }
        )
    }

    /**
     * Accessibility services report this class name instead of the ViewGroup default.
     */
    override fun getAccessibilityClassName(): CharSequence = ChipsFilterItemView::class.java.name

    /** Обновить режим выбора у чипсов. */
    private fun SbisChipsView.updateSelection(singleSelection: Boolean) {
        // Only selectionMode changes. The rest of the chips configuration is kept by copy.
        configuration = configuration.copy(
            selectionMode = if (singleSelection) SbisChipsSelectionMode.Single else SbisChipsSelectionMode.Multiple
        )
    }

    /** Проверить режим мульти/одиночного выбора у чипсов. */
    private fun SbisChipsView.isSingleSelection(): Boolean {
        return configuration.selectionMode == SbisChipsSelectionMode.Single
    }
}
