/*
 * Defines a factory contract that builds a description value from one additional-field model.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item.base

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * MODEL is input-only and DESC output-only, so factories of broader types substitute freely.
 */
internal interface ValueDescFactory<in MODEL : AdditionalItemModel.Field<*>, out DESC> {

    fun createDesc(model: MODEL): DESC
}
