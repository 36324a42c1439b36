/*
 * Turns an applied-list field model into its display text: the non-empty titles of its value
 * items, joined into a spannable builder.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.vm.item.base.ValueDescFactory

/** Фабрика описания поля со списком: непустые наименования элементов через запятую. */
internal class AppliedListValueDescFactory : ValueDescFactory<AdditionalItemModel.Field.AppliedList, CharSequence> {
    override fun createDesc(
        model: AdditionalItemModel.Field.AppliedList
    ): CharSequence {
        // Titles "A", "" and "B" give "A, B", because joinTo uses the default ", " separator; an
        // empty list gives an empty builder.
        return model.value.mapNotNull { item ->
            item.title.takeIf { it.isNotEmpty() }
        }
            .joinTo(SbisSpannableStringBuilder())
    }
}
