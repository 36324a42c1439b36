package ru.gardetra.sbis.communication_decl.call_abonents

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича для получения результата выбора абонента из списка.
 */
interface AbonentsSelectionResultManager : Feature {

    /**
     * Результат выбора абонента из списка.
     */
    val selectionResult: Flow<AbonentsSelectionResult>

    /**
     * Результат выбора абонента из списка с использованием фильтра по ключам запросов.
     *
     * @param requestKeys фильтр ключей запросов на выбор абонента.
     */
    fun getSelectionResult(vararg requestKeys: String): Flow<AbonentsSelectionResult>
}
