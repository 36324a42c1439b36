package ru.gardetra.sbis.edo.additional_fields.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue

/** Вью-модель элемента доп. поля, Тип "Да/нет" */
internal class BooleanFieldVM(
    fields: AdditionalItemModel.Field.Boolean,
    factory: BooleanValueDescFactory
) : CompoundFieldVM<BooleanValue, AdditionalItemModel.Field.Boolean, CharSequence, BooleanFieldEditor, BooleanFieldVM>(fields, factory)
