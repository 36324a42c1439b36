package ru.gardetra.sbis.edo.additional_fields.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.vm.item.base.ValueDescFactory

/** Фабрика описания поля выбора из списка: наименования выбранных элементов через запятую. */
internal class SelectableListValueDescFactory :
    ValueDescFactory<AdditionalItemModel.Field.SelectableList, String> {
    override fun createDesc(model: AdditionalItemModel.Field.SelectableList): String =
        model.value.filter { it.isSelected }.joinToString { it.title }
}
