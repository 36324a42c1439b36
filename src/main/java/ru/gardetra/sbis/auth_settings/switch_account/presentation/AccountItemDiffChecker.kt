/*
 * Adapts two comparison lambdas to ItemChecker.ForDiffUtils, so that whoever builds the checker
 * decides how list items are matched and compared. Each override only forwards its two items,
 * typed Any, to the matching lambda and returns the lambda's result.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

/**
 * Проверяет [AccountItem] на неодинаковость.
 *
 * @param [itemsTheSame] Параметр переопределения [ItemChecker.areItemsTheSame]
 * @param [contentsTheSame] Параметр переопределения [ItemChecker.areContentsTheSame]
 */
internal class AccountItemDiffChecker(
    private val itemsTheSame: (oldItem: Any, newItem: Any) -> Boolean,
    private val contentsTheSame: (oldItem: Any, newItem: Any) -> Boolean
) : ItemChecker.ForDiffUtils() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        itemsTheSame(oldItem, newItem)

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        contentsTheSame(oldItem, newItem)
}
