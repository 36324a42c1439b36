/*
 * Converts a passage between the generated controller type and the repository data class, field by
 * field and in both directions: the outer class maps controller to repository, and the nested
 * ToController maps back. Each direction builds its own child mappers once per mapper instance. It
 * calls them for phases, status, files, conditions, arrow, passage type, creation mode and comment
 * mode, and passes scalar fields through unchanged. Several fields change name on the way, such as
 * docExtId to documentExtId, toPhasesList to toPhasesUuids and arrow to arrowType, so both
 * constructors must be kept in step when a field is added.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Маппер для прохода из формата контроллера в формат репозитория
 */
class PassageMapper: BaseMapper<Passage, ru.gardetra.sbis.document.decl.data.passages.Passage>() {

    /**
     * Used twice per call: once for the optional fromPhaseRec, only when it is not null (otherwise
     * fromPhase stays null), and once for every element of toPhases.
     */
    private val mapPhase = PhaseMapper()
    private val mapStatusType = PassageStatusTypeMapper()
    /**
     * Applied to each element of necessaryFiles, so an empty list yields an empty list.
     */
    private val mapNecessaryFiles = FileIdentifierMapper()
    /**
     * Each condition keeps its scalar fields, while its type and its list of faces go through
     * PassageConditionMapper's own child mappers.
     */
    private val mapPassageCondition = PassageConditionMapper()
    /**
     * The arrow, creation mode and comment mode mappers are exhaustive when expressions over three
     * constants each, so a constant added to an enum stops compilation of every mapper that reads
     * that enum until a branch is added.
     */
    private val mapArrowType = PassageArrowTypeMapper()
    private val mapPassageType = PassageTypeMapper()
    private val mapPassCreationMode = PassCreationModeMapper()
    private val mapPassageCommentMode = PassageCommentModeMapper()

    /**
     * Переводим проход с формата контроллера в формат репозитория
     *
     * @property it проход в формате контроллера
     * @return проход в формате репозитория
     */
    override fun map(it: Passage): ru.gardetra.sbis.document.decl.data.passages.Passage = ru.gardetra.sbis.document.decl.data.passages.Passage(
            id                  = it.id,
            uuid                = it.uuid,
            reglId              = it.reglId,
            executor            = it.executor,
            title               = it.title,
            fromPhaseUuid       = it.fromPhase,
            fromPhase           = it.fromPhaseRec?.let { rec -> mapPhase(rec) },
            needComment         = it.needComment,
            needExecutor        = it.needExecutor,
            needSign            = it.needSign,
            sendingToContractor = it.sendingToContractor,
            isPostingEnable     = it.isPostingEnable,
            statusType          = mapStatusType(it.status),
            creationMode        = mapPassCreationMode(it.creationMode),
            order               = it.order,
            activeEvent         = it.activeEvent,
            documentExtId       = it.docExtId,
            toPhasesUuids       = it.toPhasesList,
            toPhases            = it.toPhases.map { phase -> mapPhase(phase) },
            necessaryFiles      = it.necessaryFiles.map { file -> mapNecessaryFiles(file) },
            conditions          = it.conditions.map { condition -> mapPassageCondition(condition) },
            arrowType           = mapArrowType(it.arrow),
            type                = mapPassageType(it.type),
            operationCodeId     = it.operationCodeId,
            isSystem            = it.isSystem,
            isHidden            = it.isHidden,
            isRemoved           = it.isRemoved,
            commentQuery        = mapPassageCommentMode(it.commentQuery),
            extensionJson       = it.extensionJson
    )

    /**
     * Маппер для прохода из формата репозитория в формат контроллера
     */
    class ToController: BaseMapper<ru.gardetra.sbis.document.decl.data.passages.Passage, Passage>() {

        // Reverse counterparts of the forward fields, paired one to one. Because the enum mappers
        // shown map each constant to the same-named one, a passage mapped there and back keeps its
        // arrow, creation mode and comment mode values.
        private val mapPhase = PhaseMapper.ToController()
        private val mapStatusType = PassageStatusTypeMapper.ToController()
        private val mapNecessaryFiles = FileIdentifierMapper.ToController()
        // Conditions come back as a new ArrayList. Inside each condition,
        // PassageConditionMapper.ToController also rebuilds the faces and facesIds lists as
        // ArrayLists.
        private val mapPassageCondition = PassageConditionMapper.ToController()
        private val mapArrowType = PassageArrowTypeMapper.ToController()
        private val mapPassageType = PassageTypeMapper.ToController()
        private val mapPassCreationMode = PassCreationModeMapper.ToController()
        // In this direction, activeEvent, toPhasesUuids and every mapped list are placed into new
        // ArrayList instances. The forward map, by contrast, hands activeEvent and toPhasesList to
        // the constructor exactly as received.
        private val mapPassageCommentMode = PassageCommentModeMapper.ToController()

        /**
         * Переводим проход с формата репозитория в формат контроллера
         *
         * @property it проход в формате репозитория
         * @return проход в формате контроллера
         */
        override fun map(it: ru.gardetra.sbis.document.decl.data.passages.Passage): Passage = Passage(
                /* id                      = */it.id,
                /* uuid                    = */it.uuid,
                /* reglId                  = */it.reglId,
                /* executor                = */it.executor,
                /* title                   = */it.title,
                /* fromPhaseUuid           = */it.fromPhaseUuid,
                /* fromPhase               = */it.fromPhase?.let { phase -> mapPhase(phase) },
                /* needComment             = */it.needComment,
                /* needExecutor            = */it.needExecutor,
                /* needSign                = */it.needSign,
                /* sendingToContractor     = */it.sendingToContractor,
                /* isPostingEnable         = */it.isPostingEnable,
                /* status                  = */mapStatusType(it.statusType),
                /* creationMode            = */mapPassCreationMode(it.creationMode),
                /* order                   = */it.order,
                /* activeEvent             = */ArrayList(it.activeEvent),
                /* docExtId                = */it.documentExtId,
                /* toPhasesList            = */ArrayList(it.toPhasesUuids),
                /* toPhases                = */it.toPhases.mapTo(ArrayList()) { phase -> mapPhase(phase) },
                /* necessaryFiles          = */it.necessaryFiles.mapTo(ArrayList()) { file -> mapNecessaryFiles(file) },
                /* conditions              = */it.conditions.mapTo(ArrayList()) { condition -> mapPassageCondition(condition) },
                /* arrow                   = */mapArrowType(it.arrowType),
                /* type                    = */mapPassageType(it.type),
                /* operationCodeId         = */it.operationCodeId,
                /* isSystem                = */it.isSystem,
                /* isHidden                = */it.isHidden,
                /* isRemoved               = */it.isRemoved,
                /* commentQuery            = */mapPassageCommentMode(it.commentQuery),
                /* extensionJson           = */it.extensionJson
        )
    }
}
