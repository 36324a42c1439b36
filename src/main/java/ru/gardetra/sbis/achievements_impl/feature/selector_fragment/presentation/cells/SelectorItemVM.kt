/*
 * Immutable model of one selector list row; each visibility flag defaults to a value derived from
 * its content field, so callers usually pass only the content.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.cells

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * With the defaults, balance is "", so the balance shows for a non-folder; balance = null or
 * isFolder = true hides it, and the icon container shows only for a non-folder with non-empty
 * pivDescription.
 */
data class SelectorItemVM(
    val id: Long,
    val pivDescription: CharSequence? = null,
    val pivDescriptionVisibility: Boolean = !pivDescription.isNullOrEmpty(),
    val fundDescription: String? = null,
    val fundDescriptionVisibility: Boolean = !fundDescription.isNullOrEmpty(),
    val secondDescription: CharSequence? = null,
    val secondDescriptionVisibility: Boolean = !secondDescription.isNullOrEmpty(),
    val isFolder: Boolean = false,
    val balance: String? = "",
    val isBalanceVisible: Boolean = balance != null && !isFolder,
    val iconUrl: String? = null,
    val isIconVisible: Boolean = !iconUrl.isNullOrBlank(),
    val isIconContainerVisible: Boolean = !isFolder && pivDescriptionVisibility
) : ComparableItem<SelectorItemVM> {

    /**
     * Two items count as the same row when their ids match, whatever their other fields hold.
     */
    override fun areTheSame(vm: SelectorItemVM)= id == vm.id
}
