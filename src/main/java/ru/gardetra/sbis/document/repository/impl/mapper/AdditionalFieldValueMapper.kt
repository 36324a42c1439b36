/*
 * Converts an additional field value between the generated regulation model and the domain model
 * in both directions: the outer class maps generated to domain, and the nested ToController maps
 * back. Scalar and rich text fields are copied as they are. Time, list items, faces, mask name and
 * the applied list are handed to their own element mappers, which are BaseMapper instances used as
 * plain functions.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import java.util.ArrayList

import ru.gardetra.sbis.regulation.generated.AdditionalFieldDaterangeItem
import ru.gardetra.sbis.regulation.generated.AdditionalFieldValue

/**
 * Only two field names differ between the models: maskFIO pairs with additionalFieldMaskName, and
 * daterange pairs with dateRange.
 */
internal class AdditionalFieldValueMapper :
    BaseMapper<
            AdditionalFieldValue,
            ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldValue
            >() {

    // Each sub-mapper is created once per outer mapper instance and reused on every call to map.
    private val mapTime = AdditionalFieldTimeMapper()
    private val mapListItem = AdditionalFieldListItemMapper()
    private val mapFace = FaceMapper()
    private val mapMaskName = AdditionalFieldMaskNameMapper()
    private val mapVmListItem = AdditionalFieldVmListItemMapper()

    // Each list is mapped element by element in its original order, so an empty list gives an
    // empty list. A date range item becomes Pair(begin, end), and a null daterange stays null.
    override fun map(it: AdditionalFieldValue) = ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldValue(
        stringValue = it.stringValue,
        floatValue = it.floatValue,
        boolValue = it.boolValue,
        dateValue = it.dateValue,
        timeValue = mapTime(it.timeValue),
        listValues = it.listValues.map(mapListItem),
        faceValues = it.faceValues.map(mapFace),
        additionalFieldMaskName = mapMaskName(it.maskFIO),
        dateRange = it.daterange?.let { item -> Pair(item.begin, item.end) },
        appliedList = it.appliedList.map(mapVmListItem),
        richText = it.richText
    )

    // Maps the domain value back to the generated type, splitting the Pair into
    // AdditionalFieldDaterangeItem(first, second).
    class ToController :
        BaseMapper<
                ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldValue,
                AdditionalFieldValue
                >() {

        private val mapTime = AdditionalFieldTimeMapper.ToController()
        private val mapListItem = AdditionalFieldListItemMapper.ToController()
        private val mapFace = FaceMapper.ToController()
        private val mapMaskName = AdditionalFieldMaskNameMapper.ToController()
        private val mapVmListItem = AdditionalFieldVmListItemMapper.ToController()

        // Lists are collected with mapTo into new ArrayList instances, so the generated object
        // gets ArrayList collections. If an element mapper throws NullPointerException or
        // IllegalStateException, that mapper's own invoke turns it into TaskError.Mapper.Fatal.
        override fun map(it: ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldValue) =
            AdditionalFieldValue(
                stringValue = it.stringValue,
                floatValue = it.floatValue,
                boolValue = it.boolValue,
                dateValue = it.dateValue,
                timeValue = mapTime(it.timeValue),
                listValues = it.listValues.mapTo(ArrayList(), mapListItem),
                faceValues = it.faceValues.mapTo(ArrayList(), mapFace),
                maskFIO = mapMaskName(it.additionalFieldMaskName),
                daterange = it.dateRange?.let { range -> AdditionalFieldDaterangeItem(range.first, range.second) },
                appliedList = it.appliedList.mapTo(ArrayList(), mapVmListItem),
                richText = it.richText
            )
    }
}
