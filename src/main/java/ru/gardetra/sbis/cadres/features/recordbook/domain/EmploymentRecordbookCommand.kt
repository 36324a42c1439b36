package ru.gardetra.sbis.cadres.features.recordbook.domain

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.cadres.features.recordbook.data.EmploymentRecordbookRepository
import ru.gardetra.sbis.cadres.features.recordbook.di.FragmentScope
import ru.gardetra.sbis.cadres.generated.EmploymentRecordBook

/**
 * Команда для проверки доступа к трудовой.
 */
@FragmentScope
class EmploymentRecordbookCommand(private val repository: EmploymentRecordbookRepository) {

    /**
     * Проверить доступность трудовой.
     *
     * @param id идентификатор сотрудника.
     * @return Если доступ есть - true, иначе false.
     */
    internal fun hasAccess(id: UUID): Observable<Boolean> = repository.hasAccess(id)

    /**
     * Builds a command outside the fragment graph, with its own repository over
     * EmploymentRecordBook.instance(). Access can then be checked without the fragment component.
     */
    companion object {
        fun createAccessObservable(id: UUID): Observable<Boolean> =
            EmploymentRecordbookCommand(EmploymentRecordbookRepository(EmploymentRecordBook.instance()))
                .hasAccess(id)
    }
}
