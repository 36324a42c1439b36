/*
 * Converts a whole regulation, field by field, between the `regulation.generated` Regulation and
 * the decl-side Regulation data class. Nested objects and lists are not copied directly; they go
 * through the child mappers held as fields, each with a ToController counterpart for the reverse
 * direction. Several fields differ only in spelling between the two sides (inactive/isInactive,
 * favouriteOrder/favoriteOrder, folderNonempty/folderNonEmpty, externalDocflow/externalDocFlow),
 * so a new field must be added to both map methods with the right name on each side.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.document.decl.data.Regulation as RegulationDecl
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.regulation.generated.RuleDoc

/**
 * Forward direction: generated Regulation to decl Regulation. The nested ToController does the
 * reverse.
 */
internal class RegulationMapper : BaseMapper<Regulation, ru.gardetra.sbis.document.decl.data.Regulation>() {

    /**
     * The child mappers are created once per RegulationMapper and reused on every call, and each
     * is passed where a one-argument function is expected, as with let and map below.
     */
    private val mapAdditionalFields = AdditionalFieldsMapper()
    private val mapFace = FaceMapper()
    private val mapPhase = PhaseMapper()
    private val mapDocFlowDirection = DocFlowDirectionMapper()
    private val mapRuleDoc = RegulationRuleDocMapper()
    private val mapAllowedAttachOther = AllowedAttachOtherMapper()
    private val mapButtons = RegulationButtonsParamsMapper()

    /**
     * Throws a NullPointerException when the source uuid is null, because of the non-null
     * assertion. Nullable nested values (externalDocflow, allowedAttachOther, additionalFields) go
     * through ?.let, so a null stays null and never reaches the child mapper. Lists are mapped
     * element by element in order, so an empty list gives an empty list, and postPoints is
     * unwrapped to its rawValue.
     */
    override fun map(it: Regulation) = ru.gardetra.sbis.document.decl.data.Regulation(
        id = it.id,
        cloudId = it.cloudId,
        uuid = it.uuid!!,
        visualRepresentation = it.visualRepresentation,
        title = it.title,
        docType = it.docType,
        branch = it.branch,
        isBranch = it.isBranch,
        isInactive = it.inactive,
        changeTs = it.changeTs,
        lastSyncTime = it.lastSyncTime,
        order = it.order,
        favoriteOrder = it.favouriteOrder,
        isPinned = it.isPinned,
        isPostingEnable = it.isPostingEnable,
        isFrequent = it.isFrequent,
        isRecent = it.isRecent,
        isAnyFieldConditional = it.isAnyFieldConditional,
        isAnyFieldValidateConditional = it.isAnyFieldValidateConditional,
        isCreationRestricted = it.isCreationRestricted,
        folderNonEmpty = it.folderNonempty,
        termInHours = it.termInHours,
        term = it.term,
        termAgreement = it.termAgreement,
        externalDocFlow = it.externalDocflow?.let(mapDocFlowDirection),
        creationMode = it.creationMode,
        allowedAttachOther = it.allowedAttachOther?.let(mapAllowedAttachOther),
        ruleDocs = it.ruleDocs.map(mapRuleDoc),
        additionalFieldsStr = it.additionalFieldsStr,
        additionalFields = it.additionalFields?.let(mapAdditionalFields),
        priorityCloudIds = it.priorityCloudIds,
        extensionJson = it.extensionJson,
        docSettings = it.docSettings,
        documentExecutors = it.documentExecutors.map(mapFace),
        phases = it.phases.map(mapPhase),
        postPoints = it.postPoints.rawValue,
        buttons = mapButtons(it.buttons)
    )

    internal class ToController : BaseMapper<RegulationDecl, Regulation>() {

        // Reverse-direction child mappers, one per nested type, created once and reused.
        private val mapAdditionalFields = AdditionalFieldsMapper.ToController()
        private val mapFace = FaceMapper.ToController()
        private val phaseMapper = PhaseMapper.ToController()
        private val mapDocFlowDirection = DocFlowDirectionMapper.ToController()
        private val mapRuleDoc = RegulationRuleDocMapper.ToController()
        private val mapAllowedAttachOther = AllowedAttachOtherMapper.ToController()
        private val mapButtons = RegulationButtonsParamsMapper.ToController()

        // Builds the generated Regulation. A new mutable ArrayList is made for every list field,
        // and postPoints is rewrapped in EnumFlags from the stored value.
        override fun map(it: RegulationDecl): Regulation = Regulation(
            id = it.id,
            cloudId = it.cloudId,
            uuid = it.uuid,
            visualRepresentation = it.visualRepresentation,
            title = it.title,
            docType = it.docType,
            branch = it.branch,
            isBranch = it.isBranch,
            inactive = it.isInactive,
            changeTs = it.changeTs,
            lastSyncTime = it.lastSyncTime,
            order = it.order,
            favouriteOrder = it.favoriteOrder,
            isPostingEnable = it.isPostingEnable,
            isPinned = it.isPinned,
            isFrequent = it.isFrequent,
            isRecent = it.isRecent,
            isAnyFieldConditional = it.isAnyFieldConditional,
            isAnyFieldValidateConditional = it.isAnyFieldValidateConditional,
            isCreationRestricted = it.isCreationRestricted,
            folderNonempty = it.folderNonEmpty,
            termInHours = it.termInHours,
            term = it.term,
            termAgreement = it.termAgreement,
            externalDocflow = it.externalDocFlow?.let(mapDocFlowDirection),
            creationMode = it.creationMode,
            allowedAttachOther = it.allowedAttachOther?.let(mapAllowedAttachOther),
            ruleDocs = ArrayList<RuleDoc>().apply {
                // Inside forEach, it is each RegulationRuleDoc and shadows the outer
                // RegulationDecl, and elements are appended in source order.
                it.ruleDocs.forEach { add(mapRuleDoc(it)) }
            },
            additionalFieldsStr = it.additionalFieldsStr,
            additionalFields = it.additionalFields?.let(mapAdditionalFields),
            priorityCloudIds = ArrayList(it.priorityCloudIds),
            extensionJson = it.extensionJson,
            docSettings = it.docSettings,
            documentExecutors = ArrayList<ru.gardetra.sbis.docface.generated.DocFace>().apply {
                // Same pattern: each executor is mapped with FaceMapper.ToController and appended
                // in order.
                it.documentExecutors.forEach { add(mapFace(it)) }
            },
            phases = ArrayList<ru.gardetra.sbis.regulation.generated.Phase>().apply {
                // Phases likewise, through PhaseMapper.ToController.
                it.phases.forEach { add(phaseMapper(it)) }
            },
            postPoints = EnumFlags(it.postPoints),
            buttons = mapButtons(it.buttons)
        )
    }
}
