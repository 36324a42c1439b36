package ru.gardetra.sbis.calendar.events.lunch.usecase

import io.reactivex.Observable

import java.util.UUID

/**
 * Фасад для взаимодействия с репозиторием календаря.
 */
fun interface DeleteLunchUseCase {
    /**
     * Удалить обед.
     *
     * @param uuid       Идентификатор обеда.
     * @param asAllTasks Флаг применения действия для всех задач.
     * @return Результат удаления.
     */
    operator fun invoke(
        uuid: UUID,
        asAllTasks: Boolean
    ): Observable<Boolean>
}
