package ru.gardetra.sbis.edo.regulations.impl.viewmodel.item

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Реализация [RegulationItemVM].
 * View model папки с регламентами.
 *
 * @property regulation доменная модель папки
 */
internal open class RegulationsFolderItemVM(override val regulation: Regulation) : RegulationItemVM(null), ComparableItem<RegulationsFolderItemVM> {

    /** @SelfDocumented */
    val title: String by regulation::title

    /**
     * Folders are matched by regulation id.
     */
    override fun areTheSame(vm: RegulationsFolderItemVM): Boolean = regulation.id == vm.regulation.id

    /**
     * Only the title is compared; the selection state is handed over to [vm] first.
     */
    override fun hasTheSameContent(vm: RegulationsFolderItemVM): Boolean {
        super<RegulationItemVM>.hasTheSameContent(vm)
        return title == vm.title
    }
}
