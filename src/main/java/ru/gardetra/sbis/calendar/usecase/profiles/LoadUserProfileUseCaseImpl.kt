/*
 * Emits a person for the given uuid from the profiles wrapper's cache, either at once when cached
 * or whenever a data-refresh callback reports that uuid. The creation block runs on the io
 * scheduler, and emissions arrive on the Android main thread.
 */
package ru.gardetra.sbis.calendar.usecase.profiles

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.crud.profiles_controller.ProfilesCommandWrapper
import ru.gardetra.sbis.person_decl.profile.model.Person

/**
 * Реализация [LoadUserProfileUseCase].
 */
@Suppress("UnsafeOptInUsageError")
class LoadUserProfileUseCaseImpl(
    private val profilesCommandWrapper: ProfilesCommandWrapper
) : LoadUserProfileUseCase {

    override fun loadUserProfile(personUuid: UUID): Observable<Person> {
        return Observable
            .create<Person> { emitter ->
                val cachedPerson = profilesCommandWrapper.getPersonFromCache(personUuid)
                // A cache hit emits once, registers no callback and never completes, so the stream
                // stays open until disposed.
                if (cachedPerson != null) {
                    emitter.onNext(cachedPerson)
                } else {
                    // Each refresh whose ids contain the uuid re-reads the cache and emits again,
                    // so one subscriber may get several persons; exceptions inside the callback
                    // are swallowed.
                    val profilesSubscription = profilesCommandWrapper.setDataRefreshCallback {
                        try {
                            if (it.contains(personUuid)) {
                                profilesCommandWrapper.getPersonFromCache(personUuid)?.let { person ->
                                    emitter.onNext(person)
                                }
                            }
                        } catch (e: Exception) {
                            Unit
                        }
                    }
                    // Disposing the subscriber disables the refresh subscription.
                    emitter.setCancellable { profilesSubscription.disable() }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
