package ru.gardetra.sbis.calendar.usecase.profiles

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.person_decl.profile.model.Person

/**
 * UseCase для реактивной загрузки профиля пользователя.
 */
interface LoadUserProfileUseCase {
    /**
     * Emits the cached person, or waits for a refresh that includes uuid.
     */
    fun loadUserProfile(uuid: UUID): Observable<Person>
}
