package ru.gardetra.sbis.feature_ctrl

import ru.gardetra.sbis.feature_service.generated.Specification

/**
 * Маппер из [Specification] в [SbisFeatureInfo], который инкапсулирует специфичный для IMPL модель ответа меными API-моделями.
 *
 */
class SbisFeatureMapper {

    /**
     * Получить [SbisFeatureInfo] из [Specification]
     */

    fun map(specification: Specification): SbisFeatureInfo {
        // Some fields are renamed: feature becomes name, lastUpdate becomes lastUpdatedAt, type
        // becomes typeV1, needUpdate becomes couldBeUpdated.
        return specification.run {
            SbisFeatureInfo(
                    name = feature,
                    client = client,
                    user = user,
                    lastUpdatedAt = lastUpdate,
                    lastGenError = lastGenError,
                    data = data,
                    typeV1 = type,
                    typeV2 = typeV2,
                    invalidation = invalidation,
                    state = state,
                    couldBeUpdated = needUpdate,
                    sendEvent = sendEvent
            )
        }
    }
}
