/*
 * Converts the five field colours one to one between the regulation controller's AddFieldColor and
 * the document-side AdditionalFieldColor. The outer class reads from the controller, and
 * ToController writes back. Both directions are when expressions with no else branch, so if either
 * enum gains a colour, compilation fails here until that colour is mapped.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.AddFieldColor

/** @SelfDocumented */
internal class AdditionalFieldColorMapper : BaseMapper<AddFieldColor, ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldColor>() {
    /**
     * Each constant maps to the one of the same name. For example, AddFieldColor.INFO gives
     * AdditionalFieldColor.INFO.
     */
    override fun map(
        it: AddFieldColor
    ) = when (it) {
        AddFieldColor.LABEL -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldColor.LABEL
        AddFieldColor.PRIMARY -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldColor.PRIMARY
        AddFieldColor.SUCCESS -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldColor.SUCCESS
        AddFieldColor.SECONDARY -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldColor.SECONDARY
        AddFieldColor.INFO -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldColor.INFO
    }

    /** @SelfDocumented */
    internal class ToController : BaseMapper<ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldColor, AddFieldColor>() {
        /**
         * Inverse of the outer map, so a colour sent one way and back returns as the same
         * constant.
         */
        override fun map(
            it: ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldColor
        ) = when (it) {
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldColor.LABEL -> AddFieldColor.LABEL
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldColor.PRIMARY -> AddFieldColor.PRIMARY
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldColor.SUCCESS -> AddFieldColor.SUCCESS
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldColor.SECONDARY -> AddFieldColor.SECONDARY
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldColor.INFO -> AddFieldColor.INFO
        }
    }
}
