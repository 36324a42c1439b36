package ru.gardetra.sbis.news.data.repository.wall

import java.util.HashMap

import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.DataRefreshedWallControllerCallback
import ru.gardetra.sbis.socnet.generated.Feed

/**
 * Репозиторий для получения данных с wall-ленты
 */
internal interface WallRepository :
    BaseListRepository<ListResult<Feed, HashMap<String, String>>, WallFilterExt, DataRefreshedWallControllerCallback> {

    /** Список записей ленты по фильтру. */
    override fun list(filter: WallFilterExt): ListResult<Feed, HashMap<String, String>>

    /** Обновить список записей ленты по фильтру. */
    override fun refresh(filter: WallFilterExt): ListResult<Feed, HashMap<String, String>>

    /** Подписаться на событие обновления данных ленты. */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshedWallControllerCallback): Subscription
}
