/*
 * Forwards each diff comparison to the matching lambda given in the constructor, so callers define
 * item identity and content equality without subclassing.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit.picker

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

/**
 * Класс сравнения состояний списка списков.
 */
class ListItemsDiffItemChecker(
    private val areItemsTheSame: (oldItem: Any, newItem: Any) -> Boolean,
    private val areContentsTheSame: (oldItem: Any, newItem: Any) -> Boolean
) : ItemChecker.ForDiffUtils() {

    /**
     * Both lambdas receive items typed as Any, so they must do their own casting.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = areItemsTheSame.invoke(oldItem, newItem)

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = areContentsTheSame.invoke(oldItem, newItem)

}
