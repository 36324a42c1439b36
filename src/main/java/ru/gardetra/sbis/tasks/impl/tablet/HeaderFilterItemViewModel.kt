/*
 * View model for a filter-group header row in the side panel that can optionally expand and
 * collapse. Its state lives in observable fields. Setting isClickable to true attaches a callback
 * that keeps expandIsVisible and collapseIsVisible opposite and tracks isExpanded. Setting it to
 * false detaches that callback and hides both buttons. The companion matches headers by filter
 * uuid and insideInfo, and merges an old and a new model before releasing the new one.
 */
package ru.gardetra.sbis.tasks.impl.tablet

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Вью модель заголовка фильтра.
 * @param group группа фильтров, описанная заголовком.
 */
internal class HeaderFilterItemViewModel(
    group: FilterGroup,
    isClickable: Boolean = false
) : SidePanelItemViewModel() {

    /** @SelfDocumented */
    private lateinit var initialData: FilterGroup

    /** @SelfDocumented */
    val isClickable: ObservableField<Boolean> = ObservableField(false)

    /** @SelfDocumented */
    val expandIsVisible = ObservableField(false)

    /** @SelfDocumented */
    val collapseIsVisible = ObservableField(false)

    /** @SelfDocumented */
    var isExpanded: Boolean = false
        /**
         * Only ExpandOrCollapseVisibleChangedCallback changes it, so it keeps its last value while
         * the header is not clickable.
         */
        private set

    /**
     * Both callbacks are held so release can unregister them. The expand/collapse callback is
     * non-null only while clickability is switched on.
     */
    private var clickableChangedCallback: ClickablePropertyChangedCallback? = null
    private var expandOrCollapsedChangedCallback: ExpandOrCollapseVisibleChangedCallback? = null

    init {
        applyInternal(group)
        // The callback is registered before isClickable is set. A true argument therefore fires it
        // and enables expanding. ObservableField notifies only on a change, so a false argument
        // leaves the initial false in place and nothing fires.
        ClickablePropertyChangedCallback().also {
            this.isClickable.addOnPropertyChangedCallback(it)
            this.clickableChangedCallback = it
        }
        this.isClickable.set(isClickable)
    }

    companion object : ItemChecker.ForViewModelMerge<HeaderFilterItemViewModel>() {

        /**
         * Tells whether an existing header already shows this group: both the filter uuid and
         * insideInfo must match.
         */
        fun areItemsTheSame(model: HeaderFilterItemViewModel, group: FilterGroup): Boolean =
            model.initialData.filter.uuid == group.filter.uuid &&
                    model.initialData.insideInfo == group.insideInfo

        override fun merge(old: HeaderFilterItemViewModel, new: HeaderFilterItemViewModel) {

            // Returning here keeps the shared instance from being released at the end of merge.
            if (old === new) {
                // Если это одна и та же вью модель, то не делаем ничего, но
                // эта ситуация не должна возникая. Свидетельствует об ошибке.
                return
            }

            // The cast picks the overload taking SidePanelItemViewModel instead of recursing into
            // this one.
            merge(old as SidePanelItemViewModel, new)

            new.release()
        }

        override fun areItemsTheSame(
            model: HeaderFilterItemViewModel,
            newModel: HeaderFilterItemViewModel
        ): Boolean = model.initialData.filter.uuid == newModel.initialData.filter.uuid &&
                model.initialData.insideInfo == newModel.initialData.insideInfo

    }

    /**
     * Stores the group so the checker can compare uuid and insideInfo later, then passes its title
     * and titleColor to the base overload.
     */
    private fun applyInternal(group: FilterGroup) {
        this.initialData = group
        applyInternal(this.initialData.filter.title, this.initialData.filter.titleColor)
    }

    /**
     * The null checks make the callback removals a no-op when they run a second time.
     */
    override fun release() {
        super.release()
        this.clickableChangedCallback?.also {
            this.isClickable.removeOnPropertyChangedCallback(it)
        }
        this.clickableChangedCallback = null

        this.expandOrCollapsedChangedCallback?.also {
            this.expandIsVisible.removeOnPropertyChangedCallback(it)
            this.collapseIsVisible.removeOnPropertyChangedCallback(it)
        }
        this.expandOrCollapsedChangedCallback = null
    }

    /**
     * Callback срабатывающий на изменение видимости
     * кнопки свернуть и развернуть заголовки.
     */
    inner class ExpandOrCollapseVisibleChangedCallback : Observable.OnPropertyChangedCallback() {

        private var lastIsExpanded: Boolean? = null

        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Returns early if either field holds null.
            val isExpandIsVisible = expandIsVisible.get() ?: return
            val isCollapseIsVisible = collapseIsVisible.get() ?: return
            // Proceeds only when both flags are equal, meaning one button was just set to the
            // other's value. Example: from expand=true and collapse=false, setting expand to false
            // makes both false. isExpanded then becomes true and collapse is set to true. That
            // nested notification sees false/true and returns here.
            if (isExpandIsVisible == !isCollapseIsVisible) {
                // В момент изменения флагов возможна ситуация когда у обоих одинаковое значение.
                // Нас это не устраивает, поэтому пропускаем.
                return
            }

            if (sender == expandIsVisible) {
                val newExpandValue = !isExpandIsVisible
                lastIsExpanded = isExpanded
                isExpanded = newExpandValue
                collapseIsVisible.set(newExpandValue)
            } else if (sender == collapseIsVisible) {
                val newCollapseValue = !isCollapseIsVisible
                lastIsExpanded = isExpanded
                // Hiding collapse means collapsing, so isExpanded becomes false and the expand
                // button is shown again.
                isExpanded = !newCollapseValue
                expandIsVisible.set(newCollapseValue)
            }
        }

    }

    /**
     * Callback срабатывающий на изменение
     * свойства "Может ли сворачиваться/разворачиваться".
     */
    inner class ClickablePropertyChangedCallback : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val canExpandOrCollapse = isClickable.get() ?: return
            val callback = expandOrCollapsedChangedCallback
            when {
                // Attaches the toggle callback at most once, then sets expandIsVisible to
                // !isExpanded. From the initial state this shows expand with collapse hidden,
                // which the new callback ignores because the values differ.
                canExpandOrCollapse && callback == null -> {
                    expandOrCollapsedChangedCallback = ExpandOrCollapseVisibleChangedCallback().also {
                        expandIsVisible.addOnPropertyChangedCallback(it)
                        collapseIsVisible.addOnPropertyChangedCallback(it)
                    }
                    expandIsVisible.set(!isExpanded)
                }
                // The callback is removed before both buttons are hidden, so those writes are not
                // handled as toggles and isExpanded keeps its value.
                !canExpandOrCollapse && callback != null -> {
                    expandIsVisible.removeOnPropertyChangedCallback(callback)
                    collapseIsVisible.removeOnPropertyChangedCallback(callback)
                    expandOrCollapsedChangedCallback = null
                    expandIsVisible.set(false)
                    collapseIsVisible.set(false)
                }
            }
        }

    }

}
