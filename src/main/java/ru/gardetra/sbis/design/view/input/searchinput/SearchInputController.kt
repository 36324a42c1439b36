/*
 * Implements the search input API by holding the search state and pushing it into the views of an
 * attached SearchInput: the text field, the filter view, the person cloud view and the background
 * drawable. attach must run before any member that touches those views. Most setters ignore
 * unchanged values and then call updateState, which resyncs every view that is in use. Text edits
 * arrive through onTextChanged, which refreshes the visuals and then passes the text to the
 * registered callbacks, either at once or after searchDelay. A newer edit cancels any callback
 * that is still waiting.
 */
package ru.gardetra.sbis.design.view.input.searchinput

import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import androidx.core.util.Predicate
import java.util.LinkedList
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import ru.gardetra.sbis.design.view.input.searchinput.api.SbisFilterFiltersRemoveCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputApi
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputEditorActionCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputFiltersTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputPersonModel
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputPersonRemoveCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputPersonTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputTextChangedCallback
import ru.gardetra.sbis.design.view.input.searchinput.cloud.api.CustomFilterItem
import ru.gardetra.sbis.design.view.input.searchinput.cloud.api.FilterContent
import ru.gardetra.sbis.design.view.input.searchinput.cloud.person.FilterCloudPersonMode
import ru.gardetra.sbis.design.view.input.searchinput.cloud.person.FilterCloudPersonView
import ru.gardetra.sbis.design.view.input.searchinput.filter.SbisFilterView
import ru.gardetra.sbis.design.view.input.text.TextInputView

internal class SearchInputController : SearchInputApi {

    /**
     * Each flag turns true the first time hasFilter or person changes. Until then updateState
     * leaves that view alone.
     */
    private var isPersonViewInitialized: Boolean = false
    private var isFilterViewInitialized: Boolean = false

    /**
     * Requests a layout because the filter view switches between VISIBLE and GONE.
     */
    override var hasFilter: Boolean = false
        set(value) {
            if (value != field) {
                field = value
                isFilterViewInitialized = true
                updateState()
                searchInput.safeRequestLayout()
            }
        }

    override var style: SearchInputStyle = SearchInputStyle.DEFAULT
        set(value) {
            if (value != field) {
                field = value
                onStyleChanged()
            }
        }

    /**
     * Text shorter than this is never sent to callbacks. The one exception is a single reset to an
     * empty string.
     */
    override var minSearchTextCount: Int = SEARCH_LIMIT

    override var isFilterEnabled: Boolean = true
        set(value) {
            if (value != field) {
                field = value
                updateState()
            }
        }

    override var readOnly: Boolean = false
        set(value) {
            if (value != field) {
                field = value
                searchField.readOnly = value
                updateState()
            }
        }

    override var editorActionCallback: SearchInputEditorActionCallback? = null

    override var searchDelay: Duration = SEARCH_DEFAULT_DELAY_MS.toDuration(DurationUnit.MILLISECONDS)

    override var clearTapCallback: SearchInputClearTapCallback? = null

    override var personTapCallback: SearchInputPersonTapCallback? = null

    override var personRemoveCallback: SearchInputPersonRemoveCallback? = null

    override var person: SearchInputPersonModel? = null
        set(value) {
            if (field != value) {
                field = value
                isPersonViewInitialized = true
                updateState()
                searchInput.safeRequestLayout()
            }
        }

    override var filtersTapCallback: SearchInputFiltersTapCallback? = null

    /**
     * Has no equality check, so every assignment resyncs the views.
     */
    override var filtersRemoveCallback: SbisFilterFiltersRemoveCallback? = null
        set(value) {
            field = value
            updateState()
        }

    override var filters: List<String> = emptyList()
        set(value) {
            if (value != field) {
                field = value
                updateState()
            }
        }

    override var filterContent: FilterContent? = null
        set(value) {
            if (value != field) {
                field = value
                updateState()
            }
        }

    override var customFilterItem: CustomFilterItem? = null
        set(value) {
            if (value != field) {
                field = value
                updateState()
            }
        }

    /**
     * This and the next three properties read and write the text field directly, so they keep no
     * local copy and need attach first.
     */
    override var inputType: Int
        get() = searchField.inputType
        set(value) {
            searchField.inputType = value
        }

    override var imeOptions: Int
        get() = searchField.imeOptions
        set(value) {
            searchField.imeOptions = value
        }

    override var placeholder: String
        get() = searchField.placeholder.toString()
        set(value) {
            searchField.placeholder = value
        }

    override var value: CharSequence
        get() = searchField.value
        set(value) {
            searchField.value = value
        }

    // Значение -1 означает, что радиус скругления не задан
    override var cornerRadius: Float?
        get() = config.property.searchCornerRadius.takeIf { it != -1f }
        set(value) {
            // Null is stored as -1. The background and the radius of the filter and person views
            // both depend on this value, so it rebuilds the style and then resyncs.
            config.property.searchCornerRadius = value ?: -1f
            onStyleChanged()
            updateState()
        }

    override val filterSourceView: View
        get() = searchInput.filter

    /**
     * Assigned only by attach. Any view access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchInput: SearchInput

    /**
     * Callbacks run in the order they were added. A callback added twice runs twice, and remove
     * drops only its first occurrence.
     */
    private val textChangedCallbacks = LinkedList<SearchInputTextChangedCallback>()
    /**
     * A single Runnable instance lets removeCallbacks cancel a pending post. It reads searchText
     * when it runs, not when it is posted.
     */
    private val runTextChangedCallbacksExecute = Runnable { textChangedCallbacks.forEach { it.onTextChanged(searchText) } }

    /**
     * By default the delay is skipped while the view is not yet laid out, so text set before the
     * first layout reaches callbacks at once.
     */
    private var skipDelayPredicate: Predicate<View> = Predicate { !it.isLaidOut }

    private val config: SearchInputConfig get() = searchInput.inputConfig
    private val filterView: SbisFilterView get() = searchInput.filter
    private val personCloudView: FilterCloudPersonView get() = searchInput.personCloudView
    private val searchField: TextInputView get() = searchInput.searchField

    /**
     * Holds the last text accepted for dispatch. It decides whether a short text must send an
     * empty reset.
     */
    private var searchText: CharSequence = ""

    /**
     * Each assignment that changes a value triggers its own updateState.
     */
    override fun clearFilter() {
        filters = emptyList()
        filterContent = null
        customFilterItem = null
    }

    override fun clearSearch() {
        value = ""
    }

    override fun addTextChangedCallback(callback: SearchInputTextChangedCallback) {
        textChangedCallbacks.add(callback)
    }

    override fun removeTextChangedCallback(callback: SearchInputTextChangedCallback) {
        textChangedCallbacks.remove(callback)
    }

    override fun setSkipSearchDelayPredicate(predicate: Predicate<View>) {
        skipDelayPredicate = predicate
    }

    fun attach(searchInput: SearchInput) {
        this.searchInput = searchInput
    }

    fun onAttachedToWindow() {
        updateState()
    }

    /**
     * An IME search action records the current text as searchText without notifying callbacks. A
     * later short edit then sends a reset.
     */
    fun onEditorAction(actionId: Int, event: KeyEvent?) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchText = value
        }
        editorActionCallback?.onEditorAction(searchInput, actionId, event)
    }

    override fun hideKeyboard() {
        searchInput.clearFocus()
    }

    /**
     * Uses KeyboardUtils when the field is the active input. Otherwise it asks the input view to
     * show the keyboard.
     */
    override fun showKeyboard() {
        if (KeyboardUtils.isActiveInput(searchField)) {
            KeyboardUtils.showKeyboard(searchField)
        } else {
            searchField.inputView.setKeyboardVisibility(true)
        }
    }

    /**
     * The visuals are updated before the callbacks fire.
     */
    fun onTextChanged(newText: String) {
        updateState()
        executeTextChangedCallback(newText)
    }

    fun onFocusChanged() {
        updateState()
    }

    /**
     * Example with minSearchTextCount 3: after "abc" was sent, typing "ab" clears searchText and
     * sends "" at once. Typing "a" next returns silently, because searchText is already empty.
     * Typing "abcd" is then posted with the 500 ms delay.
     */
    private fun executeTextChangedCallback(newText: String) {
        // Cancels any pending dispatch, so during rapid typing only the last long enough text is
        // sent.
        searchInput.removeCallbacks(runTextChangedCallbacksExecute)
        if (newText.length < minSearchTextCount && searchText.isNotEmpty()) {
            searchText = ""
            runTextChangedCallbacksExecute.run()
            return
        }
        // With a count of 0 this never returns, so even empty text is sent.
        if (newText.length < minSearchTextCount) {
            return
        }
        searchText = newText
        if (skipDelayPredicate.test(searchInput) || searchDelay.isZero()) {
            runTextChangedCallbacksExecute.run()
        } else {
            // inWholeMilliseconds drops fractions of a millisecond.
            searchInput.postDelayed(runTextChangedCallbacksExecute, searchDelay.inWholeMilliseconds)
        }
    }

    private fun Duration.isZero() = this == Duration.ZERO

    /**
     * True only when the filter view is enabled and holds at least one of filters, content or a
     * custom item.
     */
    fun isFiltersExist(): Boolean {
        return hasFilter && hasFilterCloudContent()
    }

    private fun hasFilterCloudContent() = filters.isNotEmpty() || filterContent != null || customFilterItem != null

    /**
     * The person shows at full size only while the field is idle and no filter content is shown.
     */
    private fun isVisiblePersonName(): Boolean {
        return isVisibleFilters() && !isFiltersExist()
    }

    /**
     * Only an idle field with no filter content and no person uses the default, unfocused
     * background state.
     */
    private fun isFocusedStateBackground(): Boolean {
        return !isVisibleFilters() || isFiltersExist() || person != null
    }

    /**
     * Idle means the field is unfocused and empty.
     */
    private fun isVisibleFilters(): Boolean {
        return !searchField.isInputViewFocused && value.isEmpty()
    }

    private fun onStyleChanged() {
        // The new drawable takes the old bounds, so it draws at the right size before the next
        // layout.
        val oldDrawable = searchInput.backgroundDrawable
        // Отписываем старую отрисовку
        oldDrawable.callback = null
        // Получаем границы для новой отрисовки
        val bounds = oldDrawable.bounds
        // Рисуем фон в соответствии с текущим стилем
        val newDrawable = style.getBackground(
            config.style,
            cornerRadius ?: config.style.searchFieldHeight / 2f
        )
        // Подписываем на новую отрисовку
        newDrawable.callback = searchInput
        // Рисуем в границах старой отрисовки
        newDrawable.bounds = bounds
        // Устанавливаем новый фон
        searchInput.backgroundDrawable = newDrawable

        // A custom placeholder color takes precedence over the style's color.
        searchField.placeholderColor = (
            SbisColor.Int(
                config.style.customPlaceholderTextColor
                    ?: style.getPlaceholderTextColor(config.style)
            )
        )

        // The new drawable starts in its default state, so the focus state is applied again.
        setFocusState(searchInput.backgroundDrawable, isFocusedStateBackground())

        searchInput.invalidate()
    }

    private fun setFocusState(drawable: Drawable, isFocus: Boolean) {
        if (isFocus) {
            drawable.state = SearchInputStyle.FOCUSED_DRAWABLE_STATE
        } else {
            drawable.state = SearchInputStyle.DEFAULT_DRAWABLE_STATE
        }
    }

    private fun updateData(sbisFilterView: SbisFilterView) {
        sbisFilterView.visibility = if (hasFilter) VISIBLE else GONE
        sbisFilterView.cornerRadius = cornerRadius
        sbisFilterView.filters = filters
        sbisFilterView.filterContent = filterContent
        sbisFilterView.customFilterItem = customFilterItem
        // Filter chips become read-only when the whole input is read-only or filters are disabled.
        sbisFilterView.readOnly = readOnly || !isFilterEnabled
        sbisFilterView.filtersRemoveCallback = filtersRemoveCallback
        // The view counts as filled while the field is focused or holds text.
        sbisFilterView.isFilled = !isVisibleFilters()
        // Must come after isFilled is set above, because the padding reads it.
        updateFilterViewStartPadding()
    }

    private fun updateFilterViewStartPadding() {
        if (!hasFilter) return
        // Left padding applies only when filter content exists and the field is idle. Otherwise
        // the padding is 0.
        filterView.setLeftPadding(if (isFiltersExist() && !filterView.isFilled) config.style.filterLeftPadding else 0)
    }

    /**
     * The background focus state is refreshed on every call, even before either view has been
     * initialized.
     */
    private fun updateState() {
        if (isFilterViewInitialized) {
            updateData(filterView)
        }
        if (isPersonViewInitialized) {
            personCloudView.visibility = if (person != null) {
                VISIBLE
            } else {
                GONE
            }
            personCloudView.isEnabled = !readOnly
            personCloudView.person = person
            personCloudView.mode = (
                if (isVisiblePersonName()) {
                    FilterCloudPersonMode.FULL
                } else {
                    FilterCloudPersonMode.SHORT
                }
            )
            personCloudView.isClearVisible = person != null
            // Uses the same radius fallback as the background, so the person view's corners match
            // it.
            personCloudView.cornerRadius = cornerRadius ?: config.style.searchFieldHeight / 2f
        }
        setFocusState(searchInput.backgroundDrawable, isFocusedStateBackground())
    }
}

/**
 * The default searchDelay, in milliseconds.
 */
private const val SEARCH_DEFAULT_DELAY_MS: Long = 500
/**
 * The default minSearchTextCount.
 */
private const val SEARCH_LIMIT = 3
