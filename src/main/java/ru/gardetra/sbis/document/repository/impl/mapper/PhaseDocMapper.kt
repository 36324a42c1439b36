/*
 * Copies a phase document record between the generated controller PhaseDoc and the domain
 * PhaseDoc, carrying only its uuid and its rule document identifier.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.PhaseDoc

internal class PhaseDocMapper :
    BaseMapper<PhaseDoc, ru.gardetra.sbis.document.decl.data.passages.PhaseDoc>() {

    override fun map(it: PhaseDoc): ru.gardetra.sbis.document.decl.data.passages.PhaseDoc =
        ru.gardetra.sbis.document.decl.data.passages.PhaseDoc(
            uuid = it.uuid, ruleDocUuid = it.ruleDocId,
        )

    /**
     * Маппер [ru.gardetra.sbis.document.decl.data.passages.PhaseDoc] -> [ru.gardetra.sbis.regulation.generated.PhaseDoc]
     */
    class ToController :
        BaseMapper<ru.gardetra.sbis.document.decl.data.passages.PhaseDoc, PhaseDoc>() {

        override fun map(it: ru.gardetra.sbis.document.decl.data.passages.PhaseDoc): PhaseDoc =
            PhaseDoc(
                uuid = it.uuid, ruleDocId = it.ruleDocUuid,
            )
    }
}
