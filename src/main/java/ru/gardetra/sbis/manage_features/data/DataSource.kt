package ru.gardetra.sbis.manage_features.data

import ru.gardetra.sbis.feature_service.generated.Feature
import javax.inject.Inject

/**
 * Источник значений облачных фич: сервис фич платформы.
 */
class DataSource @Inject constructor() {

    /** Значение фичи [featureName] для клиента [clientId] и пользователя [userId]. */
    fun getValue(featureName: String, clientId: Int, userId: Int): String? =
        Feature.getValue(featureName, clientId.toLong(), userId.toLong())
}
