package ru.gardetra.sbis.edo.additional_fields.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * VM дополнительного поля ввода текста.
 *
 * @param text модель поля ввода текста, содержащая все исходные параметры и текущее значение.
 */
class TextFieldVM(text: AdditionalItemModel.Field.Text) :
    StringFieldVM<AdditionalItemModel.Field.Text, TextFieldVM>(text)
