package ru.gardetra.sbis.crud4

import androidx.lifecycle.LiveData

import io.reactivex.Observable

import java.util.HashMap

import kotlin.Pair
import kotlin.ReplaceWith

import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.crud.ScrollManager
import ru.gardetra.sbis.crud4.view.datachange.DataChange
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.calback.ListViewListener
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.DirectionStatus
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData

/**
 * Данный класс предназначен для работы со [CollectionViewComponent]
 *
 * @param FILTER Тип фильтра
 * @param SOURCE_ITEM Тип данных, получаемых из источника
 * @param PATH_MODEL тип PathModel
 * @param IDENTIFIER тип индентификатора записи
 */
interface CollectionViewModel<FILTER, out SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, PATH_MODEL, IDENTIFIER>:
    ListViewListener,
    ResetableRefreshable<FILTER> {

    /**
     * Текущий список записей
     */
    val collectionData: List<Decorated<@UnsafeVariance SOURCE_ITEM, IDENTIFIER>>

    /**
     * Observable с событиями получения данных
     */
    val dataChange: Observable<DataChange<Decorated<@UnsafeVariance SOURCE_ITEM, IDENTIFIER>>>

    /**
     * Observable с событиями отработки onEndUpdate
     */
    val onEndUpdate: LiveData<DirectionStatus>

    /**
     * Observable с событиями отработки onChangeFilter
     */
    val onChangeFilter: LiveData<FILTER?>

    /**
     * Observable с событиями отработки onPath
     */
    val onPath: LiveData<List<PathModel<IDENTIFIER, HashMap<String, String>>>>

    /**
     * Делает текущей директорию [pathModel]
     *
     * @param pathModel - текущая "хлебная крошка"
     */
    fun changeRoot(pathModel: PATH_MODEL?)

    /**
     * Устанавливает коллекцию
     */
    fun setCollection(collection: HierarchyCollection<@UnsafeVariance SOURCE_ITEM, IDENTIFIER>)

    /**
     * Загружает следующую страницу данных, если такие возможны
     */
    override fun loadNext()

    /**
     * Загружает предыдущую страницу данных, если таковые возможны
     */
    override fun loadPrevious()

    /**
     * Переводит на указанную позицию в списке
     */
    fun jumpToPosition(position: Int)

    /**
     * Разворачивает узел [item]
     */
    fun expand(item: Decorated<@UnsafeVariance SOURCE_ITEM, IDENTIFIER>)

    /**
     * Сворачивает узел
     *
     * @param item На основании поля в данном элементе данных выполняет сворачивание данных
     */
    fun collapse(item: Decorated<@UnsafeVariance SOURCE_ITEM, IDENTIFIER>)

    /**
     * Раскрыть иерархию до указанной позиции
     *
     * @param index Позиция
     */
    fun expand(index: Long)

    /**
     * Обработать нажатие на [item]
     */
    fun select(item: Decorated<@UnsafeVariance SOURCE_ITEM, IDENTIFIER>)

    /**
     * Запрос в БЛ на перерисовку выделенных записей
     */
    fun mark(item: Decorated<@UnsafeVariance SOURCE_ITEM, IDENTIFIER>)

    /**
     * Выделить все
     */
    fun selectAll()

    /**
     * Снять выделение со всех сделанных ранее выделений
     */
    fun resetSelection()

    /**
     * Обрабатывает снятие выделения с выбранной записи
     */
    fun eraseSelected(identifier: IDENTIFIER)

    /**
     * Объект [SelectionData], отражающий текущее состояния выделения
     */
    val selected: SelectionData<IDENTIFIER>

    /**
     * Observable с событиями onSelectionWasEnded
     */
    val selectedSizeChange: LiveData<Long>

    /**
     * Observable с событиями ERASE_MARK
     */
    val markedChange: LiveData<List<Pair<Long, Decorated<@UnsafeVariance SOURCE_ITEM, IDENTIFIER>>>>

    /**
     * Признак инициализации
     */
    val isInit: Boolean

    /**
     * Доступна ли загрузка следующей и предыдущей страниц
     */
    var loadNextAvailable: LiveData<Boolean?>
    /**
     * Counterpart of loadNextAvailable for the opposite direction, covered by the same doc comment
     * above. The value type is Boolean?, so observers must handle null as well as true and false.
     * Because the property is a var, assigning a new LiveData does not move existing observers:
     * they stay attached to the object they subscribed to and see none of the new instance's
     * values.
     */
    var loadPreviousAvailable: LiveData<Boolean?>

    /**
     * Отключить и включить пагинацию
     */
    var isPaginationDisable: Boolean

    /**
     * Видим ли центральный троббер View-части
     */
    @Deprecated("Переходим на использование подписки состояния коллекции", ReplaceWith("viewModel.state.collect { }"))
    val centralThrobberVisibility: LiveData<Boolean>

    /**
     * Видим ли троббер для загрузки следующей страницы данных
     */
    var loadNextThrobberIsVisible: LiveData<Boolean>
    /**
     * Visibility of the throbber shown while the previous page loads, the counterpart of
     * loadNextThrobberIsVisible, whose doc comment only names the next page. Unlike the
     * availability flags, its value type is non-null Boolean, so observers get only true or false.
     * As with the other var LiveData properties, replacing the instance leaves earlier observers
     * on the old one, so views should subscribe after the instance is set.
     */
    var loadPreviousThrobberIsVisible: LiveData<Boolean>

    /**
     * Происходит ли обновление списка в данный момент
     */
    var isRefreshing: LiveData<Boolean?>

    /**
     * Является ли нулевой страницей
     */
    val isZeroPage: Boolean

    /**
     * Доступно ли обновление по pull-to-refresh
     */
    var refreshIsAvailable: LiveData<Boolean?>

    /**
     * Менеджер позиционирование [CollectionViewComponent]
     */
    val scrollManager: ScrollManager<Decorated<@UnsafeVariance SOURCE_ITEM, IDENTIFIER>, FILTER>

    /**
     * Видим ли троббер шапки
     */
    @Deprecated("Переходим на использование подписки состояния коллекции", ReplaceWith("viewModel.state.collect { }"))
    val toolbarThrobberVisibility: LiveData<Boolean>

    /**
     * Видима ли заглушка отсутствия сети в шапке
     */
    @Deprecated("Переходим на использование подписки состояния коллекции", ReplaceWith("viewModel.state.collect { }"))
    val toolbarNoNetworkVisibility: LiveData<Boolean>

    /**
     * Видимость stub контейнера
     */
    @Deprecated("Переходим на использование подписки состояния коллекции", ReplaceWith("viewModel.state.collect { }"))
    val stubVisibility: LiveData<Boolean?>

    /**
     * Фабрика создания заглушек
     */
    @Deprecated("Переходим на использование подписки состояния коллекции", ReplaceWith("viewModel.state.collect { }"))
    val stubFactory: LiveData<StubViewContent?>

    /**
     * Состояние коллекции.
     */
    val state: StateFlow<CollectionState>
}
