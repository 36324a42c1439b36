package ru.gardetra.sbis.privileged_feature_toggle_decl.cloud

import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey

/**
 * Расширение контракта [CloudFeatureToggleService] для privileged users функционала
 */
interface ExtendedCloudFeatureToggleService: CloudFeatureToggleService {

    /**
     * Получить актуализированные с deeplink состояния облачных фича-тогглов для текущего пользователя
     * @return коллекция состояний тогглов или null в случае ошибки
     */
    suspend fun getStatesForCurrentUser(keys: Collection<FeatureToggleKey>): Map<FeatureToggleKey, CloudFeatureToggleService.ToggleState>?

    /**
     * Возвращает список возможных ключей облачных тогглов, полученных с бекенда
     */
    suspend fun getPossibleFeatureToggles(): Set<FeatureToggleKey>?
}
