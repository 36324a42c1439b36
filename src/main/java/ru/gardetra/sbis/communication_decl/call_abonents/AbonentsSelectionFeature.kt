package ru.gardetra.sbis.communication_decl.call_abonents

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича, обеспечивающая способ выбрать абонента для дальнейшего звонка.
 */
interface AbonentsSelectionFeature : Feature {

    /**
     * Возвращает fragment со списком абонентов для выбора.
     *
     * @param config параметры выбора абонента.
     */
    fun createAbonentsSelectionFragment(config: AbonentsSelectionConfig = AbonentsSelectionConfig()): Fragment

    /**
     * Возвращает менеджер для получения результата выбора абонента.
     */
    fun getResultManager(): AbonentsSelectionResultManager
}
