package ru.gardetra.sbis.employee_common.common_controller_wrapper

import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee_common.common_controller_wrapper.mapper.getAsController
import ru.gardetra.sbis.employee_common.common_controller_wrapper.mapper.getAsNative
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ChangeProfileContactResult
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.CommandResult
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.toDomain
import ru.gardetra.sbis.employees.generated.DataRefreshedEvent
import ru.gardetra.sbis.employees.generated.PersonCardController
import ru.gardetra.sbis.employees.generated.Visibility
import ru.gardetra.sbis.employees.generated.PersonViewConfig
import ru.gardetra.sbis.employees.generated.ShortContact
import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * Обёртка над [PersonCardController], для более подходящего использования.
 */
@ExcludeFromCoverageGenerated
internal class PersonCommonControllerWrapperImpl(
    private val personCardControllerProvider: DependencyProvider<PersonCardController>,
) : PersonCommonControllerWrapper {

    /**
     * Each read calls the provider's get(), and no controller reference is stored in the wrapper.
     */
    private val controller: PersonCardController
        get() = personCardControllerProvider.get()

    /**
     * Установить данные о работе и городе текущего пользователя.
     */
    override fun setLocation(city: String, workplace: String): CommandResult =
        controller.setMyLocation(city, workplace.takeIf(String::isNotBlank)).toDomain()

    override fun setMyFullName(
        lastName: String,
        firstName: String,
        patronymicName: String
    ): CommandResult = controller.setMyFullName(lastName, firstName, patronymicName).toDomain()

    /**
     * A null birthday is passed on unchanged, and the gender is mapped to the controller's enum by
     * getAsController.
     */
    override fun setMyInfo(birthday: Date?, gender: Gender, info: String): CommandResult =
        controller.setMyInfoWithDate(birthday, gender.getAsController(), info).toDomain()

    override fun setMyBirthdayVisibility(visibilityStatus: VisibilityStatus): CommandResult =
        controller.setMyBirthdayVisibility(visibilityStatus.controllerType).toDomain()

    override fun setMyBirthdayFullVisibility(isFull: Boolean): CommandResult =
        controller.setMyBirthdayFullVisibility(isFull).toDomain()

    override fun setMyVideocallVisibility(visibilityStatus: VisibilityStatus): CommandResult =
        controller.setMyVideocallVisibility(visibilityStatus.controllerType).toDomain()

    override fun subscribeOnPerson(personUuid: UUID): CommandResult =
        controller.subscribe(personUuid).toDomain()

    override fun unsubscribeFromPerson(personUuid: UUID): CommandResult =
        controller.unsubscribe(personUuid).toDomain()

    override fun getAccessibleContacts(config: PersonViewConfig): List<ContactType> {
        // Maps each contact type returned for the config and keeps their order, so an empty result
        // gives an empty list.
        return controller.getAccessibleContacts(config).map { it.getAsNative() }
    }

    override fun uploadPhoto(originalData: ByteArray, croppedData: ByteArray) {
        // Unlike the setters, this returns nothing, so the caller gets no CommandResult for the
        // upload.
        controller.uploadPhoto(originalData, croppedData)
    }

    override fun deleteCurrentUserPhoto(): CommandResult =
        controller.deleteCurrentUserPhoto().toDomain()

    override fun currentUserHasMobileApp(): Boolean =
        controller.currentUserHasMobileApp()

    /**
     * The controller's event object is returned as is, without conversion to a domain type.
     */
    override fun getDataRefreshedEvent(): DataRefreshedEvent = controller.dataRefreshed()

    override fun deleteProfileContact(uuid: UUID): CommandResult = controller.deleteContact(uuid).toDomain()

    override fun editAndGetProfileContact(
        uuid: UUID,
        type: ContactType,
        value: String,
        visibilityStatus: VisibilityStatus,
        additionalNumber: String?
    ): ChangeProfileContactResult {
        // ShortContact takes visibility, type, value, id and additional number in that order, and
        // swapping positions would send the wrong field to the controller.
        return controller.editContact(
            ShortContact(
                visibilityStatus.controllerType,
                type.controllerType,
                value,
                uuid,
                additionalNumber
            )
        ).getAsNative()
    }

    override fun validateContact(
        type: ContactType,
        value: String,
        additionalNumber: String?
    ): Boolean {
        // Validity depends only on whether the controller returns null: null gives true, and any
        // returned object gives false.
        return controller.validateContact(
            ShortContact(
                Visibility.NONE,
                type.controllerType,
                value,
                null,
                additionalNumber
            )
        ) == null
    }

    /**
     * Builds the same ShortContact as validateContact but saves it, converting the controller's
     * answer with getAsNative just as editAndGetProfileContact does.
     */
    override fun addAndGetNewContact(
        type: ContactType,
        value: String,
        additionalNumber: String?
    ): ChangeProfileContactResult {
        // A new contact has no id or visibility yet: no id and visibility NONE are passed.
        return controller.addContact(
            ShortContact(
                Visibility.NONE,
                type.controllerType,
                value,
                null,
                additionalNumber
            )
        ).getAsNative()
    }
}
