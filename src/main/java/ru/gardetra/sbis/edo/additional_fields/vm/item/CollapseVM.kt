package ru.gardetra.sbis.edo.additional_fields.vm.item

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem

/**
 * Модель вью сворачивания группы доп. полей.
 *
 * Элемент является mergeable, чтобы при обновлении сохранять состояние свернуто/развернуто.
 */
internal class CollapseVM(
    /** Нажатие на элемент */
    val onClick: () -> Unit
) : ComparableItem<CollapseVM>, MergeableItem<CollapseVM> {

    /**
     * A new group starts collapsed.
     */
    private val _isCollapsed = MutableStateFlow(true)
    /** Группа свернута */
    val isCollapsed = _isCollapsed as StateFlow<Boolean>

    /** Поменять состояние развернутости группы доп. полей */
    fun switchState() {
        _isCollapsed.value = !_isCollapsed.value
    }

    /**
     * The incoming item is new and always starts collapsed. Copying its state here therefore means
     * the state from the new data wins.
     */
    override fun mergeFrom(newItem: CollapseVM) {
        // Единственный параметр, который может поменяться — свернутость группы
        _isCollapsed.value = newItem.isCollapsed.value
    }

    /**
     * All CollapseVM instances count as the same item, so an update always merges into the
     * existing one.
     */
    override fun areTheSame(other: CollapseVM): Boolean {
        return true
    }

    // Содержимое всегда считается изменённым
    override fun hasTheSameContent(other: CollapseVM): Boolean = false
}
