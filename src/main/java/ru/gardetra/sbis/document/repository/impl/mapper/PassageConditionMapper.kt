package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.PassageCondition

/**
 * Маппер для условия прохода из формата контроллера в формат репозитория
 */
class PassageConditionMapper : BaseMapper<PassageCondition, ru.gardetra.sbis.document.decl.data.passages.PassageCondition>() {

    /**
     * These child mappers are created once per mapper and reused for every condition. The face
     * list is mapped element by element, so an empty list gives an empty list.
     */
    private val mapType = PassageConditionTypeMapper()
    private val mapConditionFace = PassageConditionFaceMapper()

    /**
     * Переводим условие прохода с формата контроллера в формат репозитория
     *
     * @property it условие прохода в формате контроллера
     * @return условие прохода в формате репозитория
     */
    override fun map(it: PassageCondition): ru.gardetra.sbis.document.decl.data.passages.PassageCondition = ru.gardetra.sbis.document.decl.data.passages.PassageCondition(
            uuid = it.uuid,
            isAn = it.isAn,
            type = mapType(it.type),
            sumLow = it.sumLow,
            sumUp = it.sumUp,
            face = it.face.map { face -> mapConditionFace(face) },
            facesIds = it.facesIds,
            roleUuid = it.roleUuid
    )

    /**
     * Маппер для условия прохода из формата репозитория в формат контроллера
     */
    class ToController: BaseMapper<ru.gardetra.sbis.document.decl.data.passages.PassageCondition, PassageCondition>() {

        // The controller side gets face and facesIds as new ArrayList copies, while map above
        // passes facesIds through without copying. Each child here is the ToController counterpart
        // of the forward mapper with the same name.
        private val mapType = PassageConditionTypeMapper.ToController()
        private val mapConditionFace = PassageConditionFaceMapper.ToController()

        /**
         * Переводим условие прохода из формата репозитория в формат контроллера
         *
         * @property it условие прохода в формате репозитория
         * @return условие прохода в формате контроллера
         */
        override fun map(it: ru.gardetra.sbis.document.decl.data.passages.PassageCondition): PassageCondition = ru.gardetra.sbis.regulation.generated.PassageCondition(
                /* uuid      = */it.uuid,
                /* isAn      = */it.isAn,
                /* type      = */mapType(it.type),
                /* sumLow    = */it.sumLow,
                /* sumUp     = */it.sumUp,
                /* face      = */it.face.mapTo(ArrayList()) { face -> mapConditionFace(face) },
                /* facesIds  = */ArrayList(it.facesIds),
                /* roleUuid  = */it.roleUuid
        )
    }
}
