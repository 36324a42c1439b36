/*
 * Works out which contact types the profile lets the user add. getTypes reads the contact types
 * allowed by the popup menu of the profile configuration and turns each one into a
 * ContactViewConfigFlags value. It gathers these flags into the contactFlags of a
 * PersonViewConfig. The controller is then asked with that config for the accessible contacts. Its
 * answer is converted into MyProfileContactType, and types with no profile counterpart are
 * dropped.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.employee_common.common_controller_wrapper.PersonCommonControllerWrapper
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType as CommonControllerContactType
import ru.gardetra.sbis.employees.generated.ContactViewConfigFlags
import ru.gardetra.sbis.employees.generated.PersonViewConfig
import ru.gardetra.sbis.my_profile.features.contacts.store.MyProfileContactType
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.ContactType

/**
 * Определяет возможность добавления контактов.
 *
 * @property controller контроллер, который возвращает доступные для добавления контакты.
 *
 * @property configuration конфигурация, которая определяет какие типы контактов можно добавить.
 */
internal class PossibleToAddContacts(
    private val controller: PersonCommonControllerWrapper,
    private val configuration: ProfileConfiguration,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /** @SelfDocumented */
    private fun ContactType.toConfig() = when (this) {
        // The when is used as an expression and has no else, so every ContactType needs a branch
        // here; a new enum value will not compile until it is mapped to a flag.
        ContactType.WORK_PHONE -> ContactViewConfigFlags.SHOW_WORK_PHONE

        ContactType.MOBILE_PHONE -> ContactViewConfigFlags.SHOW_MOBILE_PHONE

        ContactType.HOME_PHONE -> ContactViewConfigFlags.SHOW_HOME_PHONE

        ContactType.PHONE -> ContactViewConfigFlags.SHOW_PHONE

        ContactType.EMAIL -> ContactViewConfigFlags.SHOW_EMAIL

        ContactType.SKYPE -> ContactViewConfigFlags.SHOW_SKYPE

        ContactType.TELEGRAM -> ContactViewConfigFlags.SHOW_TELEGRAM

        ContactType.INSTAGRAM -> ContactViewConfigFlags.SHOW_INSTAGRAM

        ContactType.VK -> ContactViewConfigFlags.SHOW_VK

        ContactType.ODNOKLASSNIKI -> ContactViewConfigFlags.SHOW_ONDOKLASSNIKI

        ContactType.FACEBOOK -> ContactViewConfigFlags.SHOW_FACEBOOK

        ContactType.LINKEDIN -> ContactViewConfigFlags.SHOW_LINKEDIN

        ContactType.TWITTER -> ContactViewConfigFlags.SHOW_TWITTER

        ContactType.MAX -> ContactViewConfigFlags.SHOW_MAX

        ContactType.OTHER -> ContactViewConfigFlags.SHOW_OTHER
    }

    /** @SelfDocumented */
    private fun CommonControllerContactType.toProfileContactType() = when (this) {
        // Any controller type without a branch below falls into else and becomes null, which
        // getTypes then filters out.
        CommonControllerContactType.MOBILE_PHONE ->
            MyProfileContactType.MOBILE_PHONE

        CommonControllerContactType.HOME_PHONE ->
            MyProfileContactType.HOME_PHONE

        CommonControllerContactType.WORK_PHONE ->
            MyProfileContactType.WORK_PHOHE

        CommonControllerContactType.VK ->
            MyProfileContactType.VK

        CommonControllerContactType.TELEGRAM ->
            MyProfileContactType.TELEGRAM

        CommonControllerContactType.INSTAGRAM ->
            MyProfileContactType.INSTAGRAM

        CommonControllerContactType.ODNOKLASSNIKI ->
            MyProfileContactType.ODNOKLASSNIKI

        CommonControllerContactType.EMAIL -> MyProfileContactType.EMAIL

        CommonControllerContactType.SKYPE -> MyProfileContactType.SKYPE

        CommonControllerContactType.FACEBOOK ->
            MyProfileContactType.FACEBOOK

        CommonControllerContactType.LINKEDIN ->
            MyProfileContactType.LINKEDIN

        CommonControllerContactType.TWITTER -> MyProfileContactType.TWITTER

        CommonControllerContactType.MAX -> MyProfileContactType.MAX

        else -> null
    }

    /**
     * Возвращает типы контактов, которые можно добавить.
     */
    suspend fun getTypes(): List<MyProfileContactType> {
        // If either the FAB buttons configuration or its popup menu configuration is null, nothing
        // can be added and the controller is never queried.
        val popupMenuConfiguration = configuration.fabButtonsConfiguration?.popupEtcMenuButtonConfiguration ?: return emptyList()

        // The controller query runs on ioDispatcher, which is Dispatchers.IO unless another one is
        // passed, and the mapped list is returned to the caller's context.
        return withContext(ioDispatcher) {
            val config = PersonViewConfig()
            val flags = EnumFlags<ContactViewConfigFlags>()

            // Each configured type becomes one flag appended to the set; an empty list leaves the
            // set empty, but the controller is still asked.
            with(flags) {
                popupMenuConfiguration.possibilityToAddContacts
                    .map { it.toConfig() }
                    .forEach { contactType -> append(contactType) }
            }

            // The flags must be assigned before the controller call, since the config passed there
            // carries them.
            config.contactFlags = flags

            val accessibleContacts = controller.getAccessibleContacts(config)

            // The order follows the controller's result; for example, if it returns EMAIL and a
            // type with no branch in toProfileContactType, the list is [EMAIL].
            accessibleContacts.mapNotNull { contactType ->
                contactType.toProfileContactType()
            }
        }
    }
}
