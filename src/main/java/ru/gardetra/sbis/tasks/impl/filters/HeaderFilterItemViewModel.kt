/*
 * Shows a filter header whose expand and collapse icons exist only while the header is clickable.
 * A callback on isClickable() attaches or detaches a second callback on both icon fields. That
 * second callback keeps the two fields opposite and updates isExpanded when one of them is
 * flipped. release() detaches both callbacks, and the companion compares and merges headers.
 */
package ru.gardetra.sbis.tasks.impl.filters

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Модель отображения заголовка фильтров.
 * @param group Представляемая группа фильтров.
 * @param clickable Наличие действия в заголовке.
 */
internal class HeaderFilterItemViewModel(
    group: FilterGroup,
    clickable: Boolean = false,
) : FilterItemViewModel(group, null) {

    /**
     * Exposes the group passed to the constructor, read back from the base model's initialGroup.
     */
    val group: FilterGroup
        get() = initialGroup

    /**
     * Коллбек для изменений состояния иконки развертывания.
     */
    private var expandOrCollapsedChangedCallback: ExpandOrCollapseVisibleChangedCallback? = null

    /**
     * Проверить состояние развернутости заголовка.
     */
    var isExpanded = false
        private set

    /**
     * Наличие иконки для развертывания заголовка.
     */
    val expandIsVisible = ObservableField(false)

    /**
     * Наличие иконки для свертывания заголовка.
     */
    val collapseIsVisible = ObservableField(false)

    /**
     * Коллбек для аписи заголовка.
     */
    private var clickableChangedCallback: ClickablePropertyChangedCallback? = null

    /**
     * @constructor Создать модель отображения заголовка фильтра.
     * @param group Скрываемая группа.
     * @param clickable Наличие действия в заголовке.
     */
    init {
        // The callback is registered before the value is set, so setting the initial clickable
        // value can run its handler.
        isClickable().addOnPropertyChangedCallback(ClickablePropertyChangedCallback().also {
            clickableChangedCallback = it
        })
        isClickable().set(clickable)
    }

    /**
     * Освободить данные в модели.
     */
    override fun release() {
        // Detaches the clickable callback and, if present, the icon callback from both fields, so
        // no handler runs after release.
        super.release()
        clickableChangedCallback?.let { isClickable().removeOnPropertyChangedCallback(it) }
        clickableChangedCallback = null
        expandOrCollapsedChangedCallback?.let {
            expandIsVisible.removeOnPropertyChangedCallback(it)
            collapseIsVisible.removeOnPropertyChangedCallback(it)
        }
        expandOrCollapsedChangedCallback = null
    }

    /**
     * Сравнение и слияние моделей заголовков.
     */
    companion object : ItemChecker.ForViewModelMerge<HeaderFilterItemViewModel>() {
        override fun areItemsTheSame(
            prevModel: HeaderFilterItemViewModel,
            newModel: HeaderFilterItemViewModel
        ): Boolean {
            // The upcast makes the call resolve to the FilterItemViewModel comparison instead of
            // recursing into this override.
            return areItemsTheSame(prevModel as FilterItemViewModel, newModel)
        }

        override fun merge(prevModel: HeaderFilterItemViewModel, newModel: HeaderFilterItemViewModel) {
            // The same instance must not be merged, since releasing newModel would then release
            // the kept model.
            if (prevModel === newModel) return
            merge(prevModel, newModel as FilterItemViewModel)
            newModel.release()
        }
    }

    /**
     * Обработчик записи заголовка.
     */
    inner class ClickablePropertyChangedCallback : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            val clickable = isClickable().get() ?: return
            val oldCallback = expandOrCollapsedChangedCallback
            when {
                clickable && oldCallback == null -> {
                    expandOrCollapsedChangedCallback = ExpandOrCollapseVisibleChangedCallback().also {
                        expandIsVisible.addOnPropertyChangedCallback(it)
                        collapseIsVisible.addOnPropertyChangedCallback(it)
                    }
                    // With isExpanded false the expand icon is shown, which leaves the fields
                    // opposite, so the new callback returns without changes.
                    expandIsVisible.set(!isExpanded)
                }
                // Turning clickability off detaches the icon callback first, so hiding both icons
                // does not trigger it.
                !clickable && oldCallback != null -> {
                    expandIsVisible.removeOnPropertyChangedCallback(oldCallback)
                    collapseIsVisible.removeOnPropertyChangedCallback(oldCallback)
                    expandOrCollapsedChangedCallback = null
                    expandIsVisible.set(false)
                    collapseIsVisible.set(false)
                }
            }
        }
    }

    /**
     * Обработчик изменений иконок развертыввания.
     */
    inner class ExpandOrCollapseVisibleChangedCallback : Observable.OnPropertyChangedCallback() {

        /**
         * Предыдущее состояние развернутости.
         */
        private var lastIsExpanded: Boolean? = null
        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            val expand = expandIsVisible.get() ?: return
            val collapse = collapseIsVisible.get() ?: return
            // Returns while exactly one icon is visible. Example: the expand icon goes from true
            // to false while collapse is false, so both are false. The branch for expandIsVisible
            // then sets isExpanded to true and shows the collapse icon, and that second
            // notification returns here.
            if (expand == !collapse) return
            if (observable == expandIsVisible) {
                val newValue = !expand
                lastIsExpanded = isExpanded
                isExpanded = newValue
                collapseIsVisible.set(newValue)
            }
            else if (observable == collapseIsVisible) {
                // Hiding the collapse icon marks the header collapsed and shows the expand icon
                // again.
                val newValue = !collapse
                lastIsExpanded = isExpanded
                isExpanded = !newValue
                expandIsVisible.set(newValue)
            }
        }
    }
}
