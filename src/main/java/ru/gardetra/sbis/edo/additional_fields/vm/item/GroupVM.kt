package ru.gardetra.sbis.edo.additional_fields.vm.item

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.vm.item.base.ItemVM
import ru.gardetra.sbis.edo.additional_fields.vm.mapper.itemLevel
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * VM группы дополнительных полей ввода.
 *
 * @property model модель группы дополнительных полей ввода
 * @property hasTopOffset `true` если VM должен отображать увеличенный отступ сверху
 */
class GroupVM(val model: AdditionalItemModel.Group, val hasTopOffset: Boolean = false) :
    ComparableItem<GroupVM>, ItemVM {

    /**
     * The level is computed once from the model when the VM is created; this VM never sets it
     * afterwards.
     */
    override val itemLevel: StateFlow<Int> = MutableStateFlow(model.itemLevel())

    /**
     * Identity is the group id only. A changed title or top offset is reported through
     * hasTheSameContent instead.
     */
    override fun areTheSame(vm: GroupVM): Boolean = model.id == vm.model.id

    /**
     * Only the title and the top offset count as content; other model changes are not seen as a
     * change.
     */
    override fun hasTheSameContent(vm: GroupVM): Boolean =
        model.rawData.title == vm.model.rawData.title && hasTopOffset == vm.hasTopOffset
}
