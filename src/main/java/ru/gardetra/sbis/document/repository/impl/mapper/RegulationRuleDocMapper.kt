/*
 * Converts a single rule document entry between the `regulation.generated` RuleDoc and
 * RegulationRuleDoc, in both directions. Every field is copied as is except type, which goes
 * through RegulationRuleDocTypeMapper or its ToController.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.RegulationRuleDoc
import ru.gardetra.sbis.regulation.generated.RuleDoc

internal class RegulationRuleDocMapper : BaseMapper<RuleDoc, RegulationRuleDoc>() {

    /**
     * Created once per mapper instance and reused for the type field on each call.
     */
    private val mapRuleDocType = RegulationRuleDocTypeMapper()

    override fun map(it: RuleDoc): RegulationRuleDoc =
        RegulationRuleDoc(
            uuid = it.uuid,
            typeDoc = it.typeDoc,
            subtypeDoc = it.subTypeDoc,
            title = it.title,
            type = mapRuleDocType(it.type),
            dummyFileUrl = it.dummyFileUrl,
            isNecessary = it.isNecessary,
            fileName = it.fileName,
            operationCodeId = it.operationCodeId
        )

    internal class ToController :
        BaseMapper<RegulationRuleDoc, RuleDoc>() {

        private val mapRuleDocType = RegulationRuleDocTypeMapper.ToController()

        // Note the different spelling: subTypeDoc on RuleDoc and subtypeDoc on RegulationRuleDoc.
        override fun map(it: RegulationRuleDoc): RuleDoc =
            RuleDoc(
                uuid = it.uuid,
                typeDoc = it.typeDoc,
                subTypeDoc = it.subtypeDoc,
                title = it.title,
                type = mapRuleDocType(it.type),
                dummyFileUrl = it.dummyFileUrl,
                isNecessary = it.isNecessary,
                fileName = it.fileName,
                operationCodeId = it.operationCodeId
            )
    }
}
