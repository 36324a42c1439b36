package ru.gardetra.sbis.edo.additional_fields.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * VM кредитной карты.
 */
internal class CreditCardFieldVM(
    field: AdditionalItemModel.Field.Masked.CreditCard,
) : StringFieldVM<AdditionalItemModel.Field.Masked.CreditCard, CreditCardFieldVM>(field)
