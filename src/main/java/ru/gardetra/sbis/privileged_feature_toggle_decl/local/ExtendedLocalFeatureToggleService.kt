package ru.gardetra.sbis.privileged_feature_toggle_decl.local

import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleService

/**
 * Расширение контракта [LocalFeatureToggleService] для privileged users функционала
 */
interface ExtendedLocalFeatureToggleService: LocalFeatureToggleService {

    /**
     * Получить актуализированные с deeplink состояния локальных фича-тогглов фреймворка
     * @return коллекция состояний тогглов или null в случае ошибки
     */
    suspend fun getStates(keys: Collection<FeatureToggleKey>): Map<FeatureToggleKey, LocalFeatureToggleService.ToggleState>?

    /**
     * Возвращает список ключей фиче-тогглов, эмитящихся с локального сервиса фиче-тогглов
     */
    suspend fun getPossibleFeatureToggles(): Set<FeatureToggleKey>?
}
