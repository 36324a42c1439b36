package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.passages.PassageConditionFace
import ru.gardetra.sbis.regulation.generated.ConditionFace

/**
 * Маппер для отображаемого лица в условии прохода из формата контроллера в формат репозитория
 */
class PassageConditionFaceMapper: BaseMapper<ConditionFace, PassageConditionFace>() {

    /**
     * Переводим отображаемое лицо в условии прохода с формата контроллера в формат репозитория
     *
     * @property it отображаемое лицо в условии прохода в формате контроллера
     * @return отображаемое лицо в условии прохода в формате репозитория
     */
    override fun map(it: ConditionFace): PassageConditionFace = PassageConditionFace(
            cloudId = it.cloudId,
            name = it.name,
            hierarchyDepartment = it.hierarchyDepartment,
            departmentList = it.departmentList)

    /**
     * Маппер для отображаемого лица в условии прохода c формата репозитория в формат контроллера
     */
    class ToController: BaseMapper<PassageConditionFace, ConditionFace>() {

        /**
         * Переводим отображаемое лицо в условии прохода с формата репозитория в формат контроллера
         *
         * @property it отображаемое лицо в условии прохода в формате репозитория
         * @return отображаемое лицо в условии прохода в формате контроллера
         */
        override fun map(it: PassageConditionFace): ConditionFace = ConditionFace(
                /* cloudId             = */it.cloudId,
                /* name                = */it.name,
                /* hierarchyDepartment = */it.hierarchyDepartment,
                /* departmentList      = */ArrayList(it.departmentList))
    }
}
