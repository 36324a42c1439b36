/*
 * Waits for an employee-profile refresh event and turns it into a suspended result. If the
 * refreshed ID list contains the requested person, the person is read from the cache of the
 * repository's personProvider and the continuation resumes with it. Otherwise the continuation
 * resumes with an exception. Every path disables the profiles subscription before resuming.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.data

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.calendar.events.vacation_new.utils.vacationLog
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper

/**
 * Колбэк для получения данных сотрудника
 */
internal class PersonDataCallback(
	private val personUuid: UUID, 
	private val subscription: Ref.ObjectRef<ProfilesSubscription?>, 
	private val continuation: Continuation<Person>, 
	private val repository: VacationCardRepositoryImpl
) : 
	EmployeeProfileControllerWrapper.DataRefreshCallback {
	override fun onEvent(list: ArrayList<UUID>) {
		vacationLog("GetPersonData callback: start")
		//если в изменившихся сотрудниках наша персона
		if (list.contains(personUuid)) {
			// The cache can still lack the person after the refresh. The elvis branch fails with
			// "Person is null" and returns early, so the resume below is never reached.
			val person = repository.personProvider.get().getPersonFromCache(personUuid) ?: 
				Exception("Person is null").let {
					vacationLog("GetPersonData callback: end with exception - ${it.message}")
					subscription.element?.disable()
					continuation.resumeWithException(it)
					return
				}
			subscription.element?.disable()
			vacationLog("GetPersonData callback: end")
			continuation.resume(person)
		} else {
			Exception("Person not found").also {
				vacationLog("GetPersonData callback: end with exception - ${it.message} ")
				subscription.element?.disable()
				continuation.resumeWithException(it)
				return
			}
		}
	}
}
