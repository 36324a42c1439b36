package ru.gardetra.sbis.edo.additional_fields.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * VM дополнительного поля ввода СНИЛС.
 *
 * @param snils модель поля ввода СНИЛС, содержащая все исходные параметры и текущее значение.
 */
class SNILSFieldVM(snils: AdditionalItemModel.Field.Masked.SNILS) :
    StringFieldVM<AdditionalItemModel.Field.Masked.SNILS, SNILSFieldVM>(snils)
