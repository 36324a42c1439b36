package ru.gardetra.sbis.manage_features.domain

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича управления облачными фичами: значения фич для текущего пользователя.
 */
interface ManageFeaturesFeature : Feature {

    /**
     * Значение фичи [featureName].
     */
    fun getManageFeature(featureName: String): String
}
