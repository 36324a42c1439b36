/*
 * Keeps the filter state (string filters, structured content, custom item, read-only and filled
 * flags) and pushes each change to the FilterCloudView of the attached SbisFilterView. After a
 * change it recomputes cloud visibility, rebuilds the view's content description and requests
 * layout. attachView must run first: sbisFilterView is lateinit, so a setter that reaches the view
 * before attachView throws UninitializedPropertyAccessException. Several deprecated API methods
 * here do nothing.
 */
package ru.gardetra.sbis.design.view.input.searchinput.filter

import androidx.core.view.isVisible
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.view.input.searchinput.api.SbisFilterFiltersRemoveCallback
import ru.gardetra.sbis.design.view.input.searchinput.cloud.FilterCloudContentFormatter
import ru.gardetra.sbis.design.view.input.searchinput.cloud.FilterCloudView
import ru.gardetra.sbis.design.view.input.searchinput.cloud.api.CustomFilterItem
import ru.gardetra.sbis.design.view.input.searchinput.cloud.api.FilterContent

/**
 * Контроллер кастомной [View][android.view.View].
 */
internal class FilterController : FilterViewAPI {

    /*FilterViewAPI*/

    override var clickListener: (SbisFilterView.() -> Unit)? = null

    /**
     * Changing the radius only invalidates the view, so it is redrawn without a new layout pass.
     */
    var cornerRadius: Float? = null
        set(value) {
            if (field == value) return
            field = value
            filterCloudView.cornerRadius = value
            sbisFilterView.invalidate()
        }

    override var filterContent: FilterContent? = null
        set(value) {
            if (field == value) return
            field = value
            filterCloudView.filterContent = value
            updateFilterCloudVisibility()
            updateContentDescription()
            sbisFilterView.safeRequestLayout()
        }

    override var customFilterItem: CustomFilterItem? = null
        set(value) {
            if (field == value) return
            field = value
            filterCloudView.customFilterItem = value
            updateFilterCloudVisibility()
            updateContentDescription()
            sbisFilterView.safeRequestLayout()
        }

    internal var isFilled: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            // A filled field hides the cloud: with isFilled = true and filters ["a"],
            // isFilterCloudVisible() is false.
            isCurrentFilterVisible = !value
            updateFilterCloudVisibility()
            sbisFilterView.safeRequestLayout()
        }

    override var readOnly: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            // Only the enabled state of the cloud and icon changes; visibility and layout stay as
            // they are.
            sbisFilterView.filterCloudView.isEnabled = !field
            sbisFilterView.filterIcon.isEnabled = !field
        }

    override var filtersRemoveCallback: SbisFilterFiltersRemoveCallback? = null
        set(value) {
            // There is no equality check, so every assignment recomputes visibility and requests
            // layout, because the clear button depends on whether this is null.
            field = value
            updateFilterCloudVisibility()
            sbisFilterView.safeRequestLayout()
        }

    override fun setIcon(icon: String) {
        // Do nothing
    }

    override fun hasFilters(): Boolean = filters.isNotEmpty()
    @Deprecated(message = "Не использовать, разработано новое API")
    override var isFilterDefault: Boolean = false
    /**
     * asDefault is ignored; the list goes through the filters setter with all its updates.
     */
    override fun setSelectedFilters(filters: List<String>, asDefault: Boolean) {
        this.filters = filters
    }

    override fun showCurrentFilters(visible: Boolean) {
        // Do nothing
    }

    override fun setFilterSize(filterSize: FilterSize) {
        // Do nothing
    }

    override fun setFilterColorType(filterColor: FilterColorType) {
        // Do nothing
    }

    override fun setDividerVisible(isVisible: Boolean) {
        // Do nothing
    }

    override var filters: List<String> = emptyList()
        set(value) {
            if (field == value) return
            field = value
            filterCloudView.filters = filters
            // Recomputed from isFilled on each new list, which overrides any value assigned
            // directly to isCurrentFilterVisible.
            isCurrentFilterVisible = !isFilled
            updateFilterCloudVisibility()
            updateContentDescription()
            sbisFilterView.safeRequestLayout()
        }

    /**
     * Each assignment goes through its own setter, so visibility, description and layout may be
     * updated up to three times.
     */
    override fun clearFilter() {
        filters = emptyList()
        filterContent = null
        customFilterItem = null
    }

    /**
     * Uses the default ", " separator, so ["a", "b"] gives "a, b".
     */
    override fun filterString(): String = filters.joinToString()


    /*API SbisFilterView*/

    /**
     * Проверка, что плашка с выбранными фильтрами не пустая.
     */
    internal fun hasFilterCloudContent() = filters.isNotEmpty() || filterContent != null || customFilterItem != null

    /**
     * The cloud is shown only when it is allowed to be visible and it also has at least one kind
     * of content.
     */
    private fun isFilterCloudVisible() = isCurrentFilterVisible && hasFilterCloudContent()

    private lateinit var sbisFilterView: SbisFilterView

    /**
     * Pushes the state held before attachment to the cloud view and wires its listeners. The
     * listeners read controller fields when they fire, so later changes to the callbacks take
     * effect without attaching again.
     */
    internal fun attachView(filterView: SbisFilterView) {
        sbisFilterView = filterView
        filterCloudView.filters = filterCloudView.filters.map(CharSequence::toString)
        filterCloudView.filterContent = filterContent
        filterCloudView.customFilterItem = filterCloudView.customFilterItem
        with(filterCloudView) {
            cornerRadius = this@FilterController.cornerRadius
            isEnabled = !this@FilterController.readOnly
            setOnClickListener { this@FilterController.clickListener?.invoke(filterView) }
            setClearClickListener { this@FilterController.filtersRemoveCallback?.onRemove() }
        }
        with(sbisFilterView.filterIcon) {
            setOnClickListener { _, _ -> filterView.clickListener?.invoke(filterView) }
            isEnabled = !sbisFilterView.readOnly
        }
        updateFilterCloudVisibility()
        updateContentDescription()
    }

    private fun updateFilterCloudVisibility() {
        val isFilterCloudContainerVisible = isFilterCloudVisible()
        with(sbisFilterView.filterCloudView) {
            isVisible = isFilterCloudContainerVisible
            // The clear button needs both a visible cloud and a remove callback.
            isClearVisible = isFilterCloudContainerVisible && this@FilterController.filtersRemoveCallback != null
        }
    }

    /**
     * Assigning this from outside does not refresh visibility until a setter calls
     * updateFilterCloudVisibility.
     */
    internal var isCurrentFilterVisible = true

    /**
     * Read from sbisFilterView on every access, so it carries the same attachView precondition.
     */
    private val filterCloudView: FilterCloudView
        get() = sbisFilterView.filterCloudView
    private val contentFormatter: FilterCloudContentFormatter = FilterCloudContentFormatter()

    /**
     * The description is built from all three content sources, so it stays in step with what the
     * cloud can show.
     */
    private fun updateContentDescription() {
        sbisFilterView.contentDescription = contentFormatter.format(
            filterContent = filterContent,
            filters = filters.map { it.toString() },
            customFilterItem = customFilterItem
        )
    }
}
