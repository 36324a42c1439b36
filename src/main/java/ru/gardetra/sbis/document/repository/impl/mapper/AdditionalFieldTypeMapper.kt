/*
 * Translates the field kind between the controller's AddFieldType and the document-side
 * AdditionalFieldType, in both directions. Each constant maps to the constant of the same name.
 * Each when lists twenty-one kinds with no else branch, so compilation fails if either enum gains
 * a constant that is not mapped here. A new kind must be added in both directions, or it will not
 * survive a trip there and back. AdditionalFieldItemMapper uses these mappers for each item's
 * type.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.AddFieldType

/** @SelfDocumented */
internal class AdditionalFieldTypeMapper : BaseMapper<AddFieldType, ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType>() {
    /**
     * No kind is merged or dropped. For example, MASK_PHONE gives MASK_PHONE and never a plainer
     * kind such as TEXT.
     */
    override fun map(
        it: AddFieldType
    ) = when (it) {
        AddFieldType.CONTRACTOR_CHOOSER -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.CONTRACTOR_CHOOSER
        AddFieldType.DATE -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.DATE
        AddFieldType.LIST -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.LIST
        // Related list kinds stay apart: LIST, LIST_WITH_SEARCH and APPLIED_LIST each keep their
        // own constant.
        AddFieldType.LIST_WITH_SEARCH -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.LIST_WITH_SEARCH
        AddFieldType.APPLIED_LIST -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.APPLIED_LIST
        AddFieldType.LOGICAL -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.LOGICAL
        // MULTILINE_TEXT, TEXT, SUGGEST_TEXT and RICH map to separate constants, so the
        // distinction between these kinds is kept.
        AddFieldType.MULTILINE_TEXT -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.MULTILINE_TEXT
        AddFieldType.NUMBER -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.NUMBER
        AddFieldType.PERSON_CHOOSER -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.PERSON_CHOOSER
        AddFieldType.TEXT -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.TEXT
        AddFieldType.SUGGEST_TEXT -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.SUGGEST_TEXT
        AddFieldType.TIME -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.TIME
        AddFieldType.RICH -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.RICH
        // The five MASK_ kinds each map to their own constant, one for one.
        AddFieldType.MASK_SNILS -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.MASK_SNILS
        AddFieldType.MASK_PHONE -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.MASK_PHONE
        AddFieldType.MASK_NAME -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.MASK_NAME
        AddFieldType.MASK_IP -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.MASK_IP
        AddFieldType.MASK_CARD -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.MASK_CARD
        // FLAG_GROUP and FLAG stay distinct, as do DATE and DATERANGE.
        AddFieldType.FLAG_GROUP -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.FLAG_GROUP
        AddFieldType.FLAG -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.FLAG
        AddFieldType.DATERANGE -> ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.DATERANGE
    }

    /** @SelfDocumented */
    internal class ToController : BaseMapper<ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType, AddFieldType>() {
        /**
         * Inverse of the outer map. Mapping one way and then back returns the starting constant
         * for each of the twenty-one kinds.
         */
        override fun map(
            it: ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType
        ) = when (it) {
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.CONTRACTOR_CHOOSER -> AddFieldType.CONTRACTOR_CHOOSER
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.DATE -> AddFieldType.DATE
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.LIST -> AddFieldType.LIST
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.LIST_WITH_SEARCH -> AddFieldType.LIST_WITH_SEARCH
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.APPLIED_LIST -> AddFieldType.APPLIED_LIST
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.LOGICAL -> AddFieldType.LOGICAL
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.MULTILINE_TEXT -> AddFieldType.MULTILINE_TEXT
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.NUMBER -> AddFieldType.NUMBER
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.PERSON_CHOOSER -> AddFieldType.PERSON_CHOOSER
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.TEXT -> AddFieldType.TEXT
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.SUGGEST_TEXT -> AddFieldType.SUGGEST_TEXT
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.TIME -> AddFieldType.TIME
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.RICH -> AddFieldType.RICH
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.MASK_SNILS -> AddFieldType.MASK_SNILS
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.MASK_PHONE -> AddFieldType.MASK_PHONE
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.MASK_NAME -> AddFieldType.MASK_NAME
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.MASK_IP -> AddFieldType.MASK_IP
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.MASK_CARD -> AddFieldType.MASK_CARD
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.FLAG_GROUP -> AddFieldType.FLAG_GROUP
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.FLAG -> AddFieldType.FLAG
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldType.DATERANGE -> AddFieldType.DATERANGE
        }
    }
}
