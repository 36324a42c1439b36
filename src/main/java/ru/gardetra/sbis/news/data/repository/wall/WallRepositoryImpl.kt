/*
 * Loads wall feed pages from WallController and works out whether more data exists. Both list and
 * refresh go through execute, which for limited filters asks for one extra item, uses its presence
 * to set haveMore, then drops it before returning. The controller is taken from its provider on
 * each call.
 */
package ru.gardetra.sbis.news.data.repository.wall

import java.util.HashMap

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.DataRefreshedWallControllerCallback
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.WallController
import ru.gardetra.sbis.socnet.generated.WallFilter

/**
 * Реализация репозитория для получения данных с wall-ленты
 *
 * @property controller контроллер собцсети
 *
 * @see WallRepository
 */
internal class WallRepositoryImpl(private val controller: DependencyProvider<WallController>) :
    WallRepository {

    /**
     * Changes filter.source.count in place, so passing the same WallFilterExt again grows the
     * count by one more. Example: a count of 20 becomes 21; 21 items back gives haveMore true and
     * 20 returned, 15 back gives haveMore false.
     */
    private inline fun execute(
        filter: WallFilterExt,
        block: (WallFilter) -> ListResult<Feed, HashMap<String, String>>
    ): ListResult<Feed, HashMap<String, String>> {
        // Запрашиваем на один элемент больше, чтобы узнать, есть ли еще данные
        if (filter.limited) filter.source.count += 1

        val result = block.invoke(filter.source)
        // An empty or unlimited result keeps whatever haveMore the controller set.
        if (filter.limited && result.result.isNotEmpty()) {
            if (result.result.size >= filter.source.count) {
                result.haveMore = true
                // Removes the extra probe item so the caller gets no more than it asked for.
                result.result.removeAt(result.result.lastIndex)
            } else {
                result.haveMore = false
            }
        }

        return result
    }

    override fun list(filter: WallFilterExt) = execute(filter) { controller.get().list(it) }

    override fun refresh(filter: WallFilterExt) = execute(filter) { controller.get().refresh(it) }

    override fun subscribeDataRefreshedEvent(callback: DataRefreshedWallControllerCallback): Subscription {
        return controller.get().dataRefreshed().subscribe(callback)
    }
}
