package ru.gardetra.sbis.clients_common.view

import android.content.Context
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * initialize and deinitialize default to no-ops, so an implementation overrides only the lifecycle
 * steps it needs.
 */
internal interface ClientListView {
    /** Инициализация View */
    fun initialize() { }

    /** Деинициализация View */
    fun deinitialize() { }

    /** Показать/скрыть список */
    fun setListVisibility(islVisible: Boolean)

    /** Показать/скрыть заглушку */
    fun setStubVisibility(isVisible: Boolean)

    /** Проскролить к позиции в списке */
    fun scrollToPosition(position: Int)

    /** Подготовить список для первоначального скрола */
    fun setNeedInitialScroll(needInitialScroll: Boolean)

    /** Получить контент для заглушки по контексту */
    fun setStubContentFactory(stubContentFactory: (Context) -> StubViewContent)

    /** Можно ли дергать обновление списка */
    fun setAvailableRefreshProgress(isAvailable: Boolean)

    /** Показ прогресс обновления */
    fun setVisibilityRefreshProgress(isVisible: Boolean)

    /** Показ прогресса загрузки предыдущей страницы */
    fun setPreviousPageProgressVisibility(isVisible: Boolean)

    /** Возможность запросить предыдущую страницу */
    fun setLoadPreviousAvailability(isAvailable: Boolean)

    /** Возможность запросить следующую страницу */
    fun setLoadNextAvailability(isAvailable: Boolean)

    /** Показ прогресса загрузки следующей страницы */
    fun setNextPageProgressVisibility(isVisible: Boolean)

    /** Заполнить список клиентов данными */
    fun setData(data: ListData)

    /** Нужно ли использовать отступ под FAB */
    fun setIsUseFabPadding(useFabPadding: Boolean)
}
