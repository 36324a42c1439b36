package ru.gardetra.sbis.edo.additional_fields.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * VM дополнительного поля ввода телефонного номера.
 *
 * @param phone модель поля ввода телефонного номера, содержащая все исходные параметры и текущее значение.
 */
class PhoneFieldVM(phone: AdditionalItemModel.Field.Masked.Phone) :
    StringFieldVM<AdditionalItemModel.Field.Masked.Phone, PhoneFieldVM>(phone)
