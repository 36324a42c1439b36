/*
 * Deletes a notification through a lazily provided VacationController and reports the outcome as a
 * one-value Flow on Dispatchers.IO. It emits true when the call returns normally and false when
 * any Exception is thrown.
 */
package ru.gardetra.sbis.calendar.usecase.vacation

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.VacationController

import timber.log.Timber

/**
 * Реализация [DeleteNotificationUseCase].
 */
internal class DeleteNotificationUseCaseImpl(
    private val crud: DependencyProvider<VacationController> = DependencyProvider.create { VacationController.instance() },
) : DeleteNotificationUseCase {

    override operator fun invoke(notificationUuid: UUID): Flow<Boolean> = flow {
        try {
            // The provider lookup also sits inside the try, so a failure there yields false too.
            crud.get().deleteNotificationForAllBy(notificationUuid)
            Timber.d("Попытка удалить уведомление: %s", notificationUuid)
            emit(true)
        } catch (e: Exception) {
            Timber.d(e, "Ошибка при удалении уведомления")
            emit(false)
        }
    }.flowOn(Dispatchers.IO)

}
