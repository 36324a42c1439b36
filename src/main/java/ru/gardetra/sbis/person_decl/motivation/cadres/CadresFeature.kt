package ru.gardetra.sbis.person_decl.motivation.cadres

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.person_decl.motivation.cadres.ui.CadresFragmentsProvider
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс сервиса предоставляющего фичи для окружения кадрового учета другого сотрудника
 */
interface CadresFeature : CadresFragmentsProvider, Feature {

    /**
     * Признак наличия у текущего авторизованного сотрудника доступа к трудовой книжке сотрудника [uuid]
     */
    fun hasAccessToEmploymentRecordbook(uuid: UUID): Flow<Boolean>
}
