/*
 * Search bar view group that hosts a person chip, a text field and a filter button over a
 * background drawable. The config is read from attributes first; the background and the children
 * are built from it. The init block then passes the view, delay, style and filter flag to the
 * controller and connects child events to the controller or to public callbacks. Measuring goes
 * right to left: filter first, then person, and the text field takes the rest. Layout places the
 * background and the children at one vertically centred field height.
 */
package ru.gardetra.sbis.design.view.input.searchinput

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import kotlin.math.max
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.InputViewBorderVisibility
import ru.gardetra.sbis.design.view.input.base.api.InputViewClearClickListener
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputApi
import ru.gardetra.sbis.design.view.input.searchinput.cloud.person.FilterCloudPersonView
import ru.gardetra.sbis.design.view.input.searchinput.filter.SbisFilterView
import ru.gardetra.sbis.design.view.input.text.TextInputView

/**
 * SBISDesign: Поисковая строка.
 * Поле поиска с участником поиска слева и кнопкой фильтров справа, на фоне, зависящем от [style].
 *
 * @see SearchInputApi
 */
class SearchInput private constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val controller: SearchInputController
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes), SearchInputApi by controller {

    /**
     * The public constructor always creates a fresh SearchInputController; the private one
     * receives it so the class can delegate SearchInputApi to it.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.searchInputTheme,
        @StyleRes defStyleRes: Int = R.style.SearchInputDefaultTheme
    ) : this(context, attrs, defStyleAttr, defStyleRes, SearchInputController())

    /**
     * Конфигурация поисковой строки, прочитанная из атрибутов.
     */
    internal val inputConfig = SearchInputConfig().apply {
        // inputConfig is declared first because the background and the child initializers below
        // read it in declaration order.
        initStyle(context, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Фон поля поиска.
     */
    internal var backgroundDrawable: Drawable = controller.style.getBackground(inputConfig.style, 0f)

    /**
     * Поле ввода текста поиска.
     */
    internal val searchField: TextInputView = TextInputView(context).apply {
        id = R.id.search_input_input_field
        borderVisibility = InputViewBorderVisibility.HIDDEN
        isClearVisible = true
        valueSize = inputConfig.style.searchTextSize
        valueColor = SbisColor.Int(inputConfig.style.searchTextColor)
        placeholder = inputConfig.property.searchHint
        imeOptions = inputConfig.property.imeOptions
        // An inputType of 0 keeps TextInputView's own default.
        if (inputConfig.property.inputType != 0) inputType = inputConfig.property.inputType
    }

    /**
     * Участник поиска.
     */
    internal val personCloudView: FilterCloudPersonView = FilterCloudPersonView(context).apply {
        // The person chip and filter start hidden and are skipped by measure and layout until made
        // visible.
        visibility = View.GONE
    }

    /**
     * Кнопка фильтров с выбранными фильтрами.
     */
    internal val filter: SbisFilterView = SbisFilterView(context).apply {
        id = R.id.search_input_filter
        visibility = View.GONE
    }

    init {
        // ViewGroup skips onDraw by default; the background is drawn there, so drawing must be
        // enabled.
        setWillNotDraw(false)
        // Children are added person, field, filter, so they are drawn in that order over the
        // background.
        addView(personCloudView)
        addView(searchField)
        addView(filter)
        controller.attach(this)
        controller.searchDelay = inputConfig.property.inputDelay.toDuration(DurationUnit.MILLISECONDS)
        controller.style = inputConfig.getStyle()
        controller.hasFilter = inputConfig.property.hasFilter
        // With the callback set and verifyDrawable accepting the drawable, its invalidations
        // redraw this view.
        backgroundDrawable.callback = this

        searchField.onValueChanged = { _, text -> controller.onTextChanged(text) }
        searchField.setOnFocusChangeListener { _, _ -> controller.onFocusChanged() }
        // Returning false lets the field's default editor-action handling run after the
        // controller.
        searchField.onEditorActionListener = { _, actionId, event ->
            controller.onEditorAction(actionId, event)
            false
        }
        // The callbacks are read at click time, so callbacks assigned later still take effect.
        searchField.onClearClickListener = InputViewClearClickListener { clearTapCallback?.onTap() }
        personCloudView.setOnClickListener { personTapCallback?.onTap() }
        personCloudView.setClearClickListener { personRemoveCallback?.onRemove() }
        filter.clickListener = { filtersTapCallback?.onTap() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        controller.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // The keyboard is hidden before super runs, while the field is still attached.
        if (inputConfig.property.hideKeyboardOnDetach) {
            KeyboardUtils.hideKeyboard(searchField)
        }
        super.onDetachedFromWindow()
    }

    /**
     * Focus is cleared on the inner field, not on this group, and the keyboard is hidden with it.
     */
    override fun clearFocus() {
        searchField.clearFocus()
        KeyboardUtils.hideKeyboard(searchField)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        searchField.isEnabled = enabled
        filter.isEnabled = enabled
        personCloudView.isEnabled = enabled
    }

    override fun verifyDrawable(who: Drawable): Boolean = who === backgroundDrawable || super.verifyDrawable(who)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val style = inputConfig.style
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val fieldHeightSpec = MeasureSpecUtils.makeExactlySpec(style.searchFieldHeight)
        var available = width - paddingStart - paddingEnd - style.searchFieldLeftPadding

        if (filter.visibility != View.GONE) {
            // Each side view is limited to what is left after reserving searchFieldMinWidth for
            // the text field. Example: width 400, no padding, left padding 16 and min width 100
            // leave 384, so the filter may take up to 284.
            filter.measure(MeasureSpecUtils.makeAtMostSpec(max(0, available - style.searchFieldMinWidth)), fieldHeightSpec)
            available -= filter.measuredWidth
        }
        if (personCloudView.visibility != View.GONE) {
            personCloudView.measure(
                MeasureSpecUtils.makeAtMostSpec(max(0, available - style.searchFieldMinWidth)),
                fieldHeightSpec
            )
            // Continuing the example: a filter of 80 leaves 304, and a person chip of 60 then
            // leaves 244.
            available -= personCloudView.measuredWidth
        }
        // value comes from the delegated controller; empty text uses its own right padding. A
        // padding of 12 would give the field 232 in the example.
        val rightPadding = if (value.isEmpty()) style.searchFieldEmptyRightPadding else style.searchFieldRightPadding
        searchField.measure(
            MeasureSpecUtils.makeExactlySpec(max(0, available - rightPadding)),
            MeasureSpecUtils.makeUnspecifiedSpec()
        )
        // Height is at least searchInputHeight, and tall enough for the field plus vertical
        // padding.
        val height = max(style.searchInputHeight, paddingTop + paddingBottom + style.searchFieldHeight)
        setMeasuredDimension(
            MeasureSpecUtils.measureDimension(width, widthMeasureSpec),
            MeasureSpecUtils.measureDimension(height, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val style = inputConfig.style
        // The field band is centred vertically within the padded area.
        val fieldTop = paddingTop + (measuredHeight - paddingTop - paddingBottom - style.searchFieldHeight) / 2
        val fieldBottom = fieldTop + style.searchFieldHeight
        // The background spans the padded width at the field band's height only.
        backgroundDrawable.setBounds(paddingStart, fieldTop, measuredWidth - paddingEnd, fieldBottom)

        var start = paddingStart + style.searchFieldLeftPadding
        if (personCloudView.visibility != View.GONE) {
            personCloudView.layout(start, fieldTop + (style.searchFieldHeight - personCloudView.measuredHeight) / 2)
            // The text field starts right after the person chip.
            start = personCloudView.right
        }
        searchField.layout(start, fieldTop + (style.searchFieldHeight - searchField.measuredHeight) / 2)
        if (filter.visibility != View.GONE) {
            // The filter is pinned to the right padding edge, independent of the field's width.
            filter.layout(
                measuredWidth - paddingEnd - filter.measuredWidth,
                fieldTop + (style.searchFieldHeight - filter.measuredHeight) / 2
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        // ViewGroup draws children after onDraw, so the background lies beneath them.
        backgroundDrawable.draw(canvas)
        super.onDraw(canvas)
    }
}
