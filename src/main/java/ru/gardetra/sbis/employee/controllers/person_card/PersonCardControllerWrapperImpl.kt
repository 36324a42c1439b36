/*
 * Adapts the profile service's person card interface onto the generated person card controller,
 * converting model types in both directions with asController and asNative calls. Most methods
 * pass their arguments straight through and return the controller's CommandStatus unchanged. Card
 * reads return an empty PersonCard when the controller returns null. Refresh events are bridged
 * from a controller callback into an Rx stream.
 */
package ru.gardetra.sbis.employee.controllers.person_card

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.employees.generated.DataRefreshedCallback
import ru.gardetra.sbis.employees.generated.PersonCardController
import ru.gardetra.sbis.employees.generated.PersonCardEventData
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper
import ru.gardetra.sbis.profile_service.models.person_card.PersonCard

/** Реализация обертки контроллера для работы с карточкой пользователя [ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper]. */
internal class PersonCardControllerWrapperImpl(
    private val personCardControllerProvider: DependencyProvider<PersonCardController>
) : PersonCardControllerWrapper {

    /**
     * Re-read from the provider on every access rather than stored, so each call uses whatever
     * instance the provider returns at that moment.
     */
    private val controller: PersonCardController
        get() = personCardControllerProvider.get()

    override fun deleteProfileContact(propertyUUID: UUID): CommandStatus =
        controller.deleteProfileContact(propertyUUID)

    override fun deleteCurrentUserPhoto(): CommandStatus =
        controller.deleteCurrentUserPhoto()

    override fun currentUserHasMobileApp(): Boolean =
        controller.currentUserHasMobileApp()

    /**
     * A null cityId is passed through as is, while the gender is converted to the controller's
     * type.
     */
    override fun setMyInfo(cityId: Long?, sex: Gender, info: String): CommandStatus =
        controller.setMyInfo(cityId, sex.asController(), info)

    override fun setMyFullName(firstName: String, secondName: String, lastName: String): CommandStatus =
        controller.setMyFullName(firstName, secondName, lastName)

    override fun setMyLocation(country: String, city: String): CommandStatus =
        controller.setMyLocation(country, city)

    override fun uploadPhoto(photo: ByteArray, previewPhoto: ByteArray) =
        controller.uploadPhoto(photo, previewPhoto)

    override fun uploadPhoto(photo: ByteArray, x: Int, y: Int, width: Int, height: Int) =
        controller.uploadPhoto(photo, x, y, width, height)

    override fun setMyBirthdayVisibility(status: VisibilityStatus): CommandStatus =
        controller.setMyBirthdayVisibility(status.asController())

    override fun setMyBirthdayFullVisibility(isFullVisibility: Boolean): CommandStatus =
        controller.setMyBirthdayFullVisibility(isFullVisibility)

    override fun setMyVideocallVisibility(status: VisibilityStatus): CommandStatus =
        controller.setMyVideocallVisibility(status.asController())

    /**
     * Each call creates a new subject and subscribes to the controller at once, before any
     * observer is attached. PublishSubject does not replay, so events that arrive before someone
     * subscribes to the returned Observable are lost.
     */
    override fun setDataRefreshCallback(): Observable<PersonCardEventData> {
        val callbackSubject = PublishSubject.create<PersonCardEventData>()
        val sub = controller.dataRefreshed().subscribe(object : DataRefreshedCallback() {
            override fun onEvent(data: PersonCardEventData) {
                callbackSubject.onNext(data)
            }
        })
        // Disposing a downstream subscription calls disable on the controller-side subscription.
        // Each disposal makes that call.
        return callbackSubject.doOnDispose { sub.disable() }
    }

    override fun subscribeOnPerson(uuid: UUID): CommandStatus {
        return controller.subscribe(uuid)
    }

    override fun unsubscribeFromPerson(uuid: UUID): CommandStatus {
        return controller.unsubscribe(uuid)
    }

    override fun addProfileContact(type: ProfileContactType, value: String): CommandStatus {
        return controller.addProfileContact(type.asController(), value)
    }

    override fun editProfileContact(uuid: UUID, type: ProfileContactType, value: String, status: VisibilityStatus): CommandStatus {
        return controller.editProfileContact(uuid, type.asController(), value, status.asController())
    }

    /**
     * The contacts are converted into a new ArrayList for the controller, and the result is mapped
     * back into a fresh list. The wrapper itself does not modify the caller's list.
     */
    override fun eliminateProfileContactsDuplicates(contacts: ArrayList<ProfileContact>): List<ProfileContact> {
        return controller.eliminateProfileContactsDuplicates(
            contacts.mapTo(ArrayList()) { it.asController() }
        ).map { it.asNative() }
    }

    /**
     * When the controller returns null, callers get a default PersonCard instead, so a missing
     * card looks the same as an empty one.
     */
    override fun getAndSync(uuid: UUID, namespaceId: Long): PersonCard =
        controller.getAndSync(uuid, namespaceId)?.asNative() ?: PersonCard()

    /**
     * Uses the same null-to-empty fallback as getAndSync, but reads through the controller's cache
     * call.
     */
    override fun getFromCache(uuid: UUID, namespaceId: Long): PersonCard =
        controller.getFromCache(uuid, namespaceId)?.asNative() ?: PersonCard()

}
