package ru.gardetra.sbis.crud3

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import ru.gardetra.sbis.crud.ScrollManager
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.calback.ListViewListener

/**
 * Модель представления коллекции контроллера: элементы коллекции, их изменения и состояние загрузки.
 *
 * @param FILTER фильтр коллекции
 * @param SOURCE_ITEM элемент коллекции
 */
interface CollectionViewModel<FILTER, SOURCE_ITEM> : ListViewListener {

    /** Текущие элементы коллекции. */
    val collectionData: List<SOURCE_ITEM>

    /** Изменения элементов коллекции. */
    val dataChange: Observable<DataChange<SOURCE_ITEM>>

    /** Управление прокруткой списка. */
    val scrollManager: ScrollManager<SOURCE_ITEM, FILTER>

    /** Можно ли загрузить следующую страницу. */
    val loadNextAvailable: LiveData<Boolean>

    /** Можно ли загрузить предыдущую страницу. */
    val loadPreviousAvailable: LiveData<Boolean>

    /** Виден ли индикатор загрузки следующей страницы. */
    val loadNextThrobberIsVisible: LiveData<Boolean>

    /** Виден ли индикатор загрузки предыдущей страницы. */
    val loadPreviousThrobberIsVisible: LiveData<Boolean>

    /** Виден ли индикатор загрузки по центру списка. */
    val centralThrobberVisibility: LiveData<Boolean>

    /** Виден ли индикатор загрузки в шапке. */
    val toolbarThrobberIsVisible: LiveData<Boolean>

    /** Видна ли в шапке заглушка отсутствия сети. */
    val toolbarNoNetworkVisibility: LiveData<Boolean>

    /** Видна ли заглушка списка. */
    val stubVisibility: LiveData<Boolean>

    /** Содержимое заглушки списка. */
    val stubFactory: LiveData<StubViewContent>

    /** Идёт ли обновление списка. */
    val isRefreshing: LiveData<Boolean>

    /** Доступно ли обновление жестом "потянуть вниз". */
    val refreshIsAvailable: LiveData<Boolean>

    /** Загрузить коллекцию заново с фильтром [filter] (`null` - с текущим фильтром). */
    fun reset(filter: FILTER? = null)

    /** Обновить коллекцию. */
    fun refresh()
}
