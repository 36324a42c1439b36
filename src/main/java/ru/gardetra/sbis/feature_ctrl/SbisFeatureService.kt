package ru.gardetra.sbis.feature_ctrl

import kotlinx.coroutines.flow.Flow

/**
 * Сервис фич (feature_ctrl).
 */
interface SbisFeatureService {

    /**
     * Поток информации о фичах [names]: новое значение приходит при каждой синхронизации фичи.
     */
    fun getFeatureInfoFlow(names: List<String>): Flow<SbisFeatureInfo>

    /**
     * Включена ли фича [name].
     */
    fun isActive(name: String): Boolean
}
