package ru.gardetra.sbis.design.selection.ui.factories

import android.content.Context
import java.io.Serializable
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper

/**
 * Зависимости списка компонента множественного выбора.
 *
 * @param SERVICE_RESULT результат списочного метода сервиса
 * @param DATA модель элемента списка
 * @param FILTER фильтр списочного метода
 * @param ANCHOR опорная запись для постраничной загрузки
 *
 * Передаётся в аргументах фрагмента выбора, поэтому сериализуема.
 */
interface ListDependenciesFactory<SERVICE_RESULT, DATA : SelectorItemModel, FILTER, ANCHOR> : Serializable {

    /** Обёртка над сервисом списка. */
    fun getServiceWrapper(context: Context): ServiceWrapper<SERVICE_RESULT, FILTER>

    /** Помощник разбора результата списочного метода. */
    fun getResultHelper(context: Context): ResultHelper<ANCHOR, SERVICE_RESULT>

    /** Фабрика фильтров списочного метода. */
    fun getFilterFactory(context: Context): FilterFactory<DATA, FILTER, ANCHOR>

    /** Преобразование результата сервиса в модели элементов списка. */
    fun getMapperFunction(context: Context): ListMapper<SERVICE_RESULT, DATA>

    /** Загрузчик выбранных заранее элементов. */
    fun getSelectionLoader(context: Context): MultiSelectionLoader<DATA>
}
