/*
 * Converts the whole set of additional fields for regulation documents: a map of field groups,
 * each holding a list of items, plus a list of settings. The outer class maps the generated model
 * to the domain one, and ToController maps it back. Items and settings are passed to their own
 * element mappers, which are created once per instance.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import java.util.ArrayList
import java.util.HashMap

import ru.gardetra.sbis.regulation.generated.AdditionalFields

/**
 * Маппер дополнительных полей для регламентных документов.
 * [AdditionalFields]
 */
internal class AdditionalFieldsMapper :
    BaseMapper<
            AdditionalFields,
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields
            >() {

    private val mapAdditionalFieldItem = AdditionalFieldItemMapper()
    private val mapAdditionalFieldSettings = AdditionalFieldSettingsMapper()

    // mapValues keeps every group key and maps its list in order. The result is copied into a
    // HashMap, which does not keep the order of the keys. An empty map gives an empty HashMap.
    override fun map(it: AdditionalFields) =
        ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields(
            fieldsGroups = HashMap(it.fields.mapValues { value -> value.value.map(mapAdditionalFieldItem) }),
            settings = it.settings.map(mapAdditionalFieldSettings)
        )

    class ToController :
        BaseMapper<
                ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields,
                AdditionalFields
                >() {

        private val mapAdditionalFieldItem = AdditionalFieldItemMapper.ToController()
        private val mapAdditionalFieldSettings = AdditionalFieldSettingsMapper.ToController()

        // In reverse, each group's list and the settings list are rebuilt as ArrayList, and the
        // groups again as a HashMap, so the generated object gets those concrete collection types.
        override fun map(it: ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields) =
            AdditionalFields(
                fields = HashMap(it.fieldsGroups
                    .mapValues { value -> ArrayList(value.value.map(mapAdditionalFieldItem)) }),
                settings = it.settings.mapTo(ArrayList(), mapAdditionalFieldSettings)
            )
    }
}
