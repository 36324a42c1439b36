/*
 * Asks the record book repository whether a profile has access and returns the answer as a Flow of
 * Boolean.
 */
package ru.gardetra.sbis.cadres.recordbook.domain

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.cadres.recordbook.data.Repository
import ru.gardetra.sbis.cadres.recordbook.di.FragmentScope
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.record_book.generated.EmploymentRecordBook

/**
 * Команды взаимодействия с создателями состояния
 */
@ExcludeFromCoverageGenerated
@FragmentScope
internal class Command(
    private val repository: Repository
) {
    internal fun hasAccess(profileUUID: UUID): Flow<Boolean> = repository.hasAccess(profileUUID)

    companion object {
        // Builds its own Repository over the generated service instance, so code outside the
        // Dagger component can get the access flow.
        fun createAccessObservable(profileUUID: UUID): Flow<Boolean> =
            Command(Repository(EmploymentRecordBook.instance())).hasAccess(profileUUID)
    }
}
