package ru.gardetra.sbis.edo.additional_fields.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.vm.item.base.ValueDescFactory

/** Фабрика описания поля с форматированным текстом: сохранённый форматированный текст, иначе значение. */
internal class RichTextValueDescFactory : ValueDescFactory<AdditionalItemModel.Field.RichText, CharSequence> {
    override fun createDesc(model: AdditionalItemModel.Field.RichText): CharSequence =
        model.richTextValue ?: model.value ?: ""
}
