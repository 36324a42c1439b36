package ru.gardetra.sbis.news.data.block

import io.reactivex.Observable
import java.util.UUID

/**
 * Сервис локальной блокировки новостей: скрытые новости и новости заблокированных авторов не показываются.
 */
interface NewsBlockingService {

    /** Блокирует новость с идентификатором [newsUuid]. */
    fun blockNews(newsUuid: String)

    /** Заблокирована ли новость [newsId] или её автор [author]. */
    fun isNewsBlocked(newsId: UUID, author: UUID?): Boolean

    /** Поток событий об изменении списка заблокированного. */
    fun getBlockedListChangedObservable(): Observable<Unit>
}
