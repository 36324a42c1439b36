package ru.gardetra.sbis.notification_ui.feature.list.common.data

import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.notification_api.model.NotificationListFilter
import ru.gardetra.sbis.pushnotification.PushType

////// ServerFilters
private const val PAGE_SIZE = 30

/**
 * Data class, представляющий набор критериев, применяемых сервером для запроса уведомлений
 */
data class ListFilter(
    private val types: HashSet<Int> = hashSetOf(),
    private val anchorDate: String? = null,
    private val itemsCount: Int = PAGE_SIZE,
    private val direction: QueryDirection = QueryDirection.TO_NEWER,
    private val inclusive: Boolean = false,
    val needShowRead : Boolean? = null
) {
    /**
     * Инициализирует тип ошибки для случая когда кеш и сетевой запрос вернул пустой список
     */
    val emptyResultErrorType : LoadDataException.Type
        get() {
            //Если в фильтре явно отключено отображение прочитанных, возвращаем INCORRECT_LOADING_PARAMS, иначе - NOT_FOUND
            return if(needShowRead == false){
                LoadDataException.Type.INCORRECT_LOADING_PARAMS
            }else{
                LoadDataException.Type.NOT_FOUND
            }
        }

    /**
     * Only TO_NEWER counts as a newer page; every other direction is treated as older.
     */
    val isNewerPage: Boolean
        get() = direction === QueryDirection.TO_NEWER

    /**
     * Служит для инкапсуляции информации о фильтре, используемом на сервере
     */
    val notificationFilter: NotificationListFilter by lazy {
        // An empty type set is passed on as null rather than as an empty collection.
        val typesFilter = if (types.isEmpty()) null else types
        // Built once on first access, so later changes to the types set are not reflected here.
        NotificationListFilter(itemsCount, anchorDate, direction, inclusive, typesFilter)
    }

    internal val pushTypeSet: Set<PushType>
        get() = types.map {
            // Each int type code is looked up by its string form, and duplicate results collapse
            // in the set.
            PushType.fromValue(it.toString())
        }.toSet()
}
