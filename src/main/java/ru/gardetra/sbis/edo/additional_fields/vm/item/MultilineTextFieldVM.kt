package ru.gardetra.sbis.edo.additional_fields.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * VM дополнительного многострочного поля ввода текста.
 *
 * @param text модель поля ввода текста, содержащая все исходные параметры и текущее значение.
 */
class MultilineTextFieldVM(text: AdditionalItemModel.Field.MultilineText) :
    StringFieldVM<AdditionalItemModel.Field.MultilineText, MultilineTextFieldVM>(text)
