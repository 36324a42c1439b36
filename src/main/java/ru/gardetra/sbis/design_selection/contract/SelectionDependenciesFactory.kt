package ru.gardetra.sbis.design_selection.contract

import android.content.Context
import java.io.Serializable
import ru.gardetra.sbis.design_selection.contract.controller.SelectionControllerProvider
import ru.gardetra.sbis.design_selection.contract.customization.SelectionCustomization
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract
import ru.gardetra.sbis.design_selection.contract.listeners.SelectionResultListener

/**
 * Фабрика зависимостей экрана выбора элементов [ITEM].
 */
interface SelectionDependenciesFactory<ITEM : SelectionItem> {

    /** Фабрика фильтров списка выбора. */
    fun getFilterFactory(appContext: Context): SelectionFilterFactory<*, *>

    /** Поставщик контроллеров выбора. */
    fun getSelectionControllerProvider(appContext: Context): SelectionControllerProvider<ITEM>

    /** Получатель результата выбора. */
    fun getSelectionResultListener(appContext: Context): SelectionResultListener<ITEM, *>

    /** Настройка отображения элементов экрана выбора. */
    fun getSelectionCustomization(appContext: Context): SelectionCustomization<ITEM>

    /** Контракт кнопки в шапке, null - без кнопки. */
    fun getHeaderButtonContract(appContext: Context): HeaderButtonContract<ITEM, *>? = null

    /**
     * Поставщик фабрики зависимостей экрана выбора по конфигурации [CONFIG].
     */
    interface Provider<ITEM : SelectionItem, CONFIG> : Serializable {

        /** Фабрика зависимостей для конфигурации [config]. */
        fun getFactory(context: Context, config: CONFIG): SelectionDependenciesFactory<ITEM>
    }
}
