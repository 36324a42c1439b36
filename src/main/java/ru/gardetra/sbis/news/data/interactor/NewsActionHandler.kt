/*
 * Offers one news action, by item id, as a Single with the command status, as a Completable, or as
 * a suspend call.
 */
package ru.gardetra.sbis.news.data.interactor

import io.reactivex.Completable
import io.reactivex.Single
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.socnet.generated.ActionOnNews

interface NewsActionHandler {
    fun getActionSingle(id: String, action: ActionOnNews): Single<CommandStatus>
    fun getAsyncAction(id: String, action: ActionOnNews): Completable
    suspend fun runAsyncAction(id: String, action: ActionOnNews)
}
