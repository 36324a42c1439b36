/*
 * Defines the profile screen's user intents as a sealed hierarchy in which every concrete intent
 * implements handle to react to a ProfileStore.State snapshot. Depending on the intent, it
 * dispatches a Message through the executor, publishes a Label asking the UI to open a bottom
 * selection pane, or launches a coroutine in the given scope that calls an apply function with the
 * repository. The base interface also supplies default helpers: contact add and edit delegate
 * straight to the repository, section intents map back to the receiver, and the editing callbacks
 * do nothing. Intents keep only their own payload, and everything else arrives as handle
 * arguments.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ChangeProfileContactResult
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.employee_common.common_sections.social_networks.store.SocialNetworkIntent
import ru.gardetra.sbis.employee_common.common_sections.work_info.store.WorkInfoIntent
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.contacts.store.ContactsState
import ru.gardetra.sbis.my_profile.features.contacts.store.MyProfileContact
import ru.gardetra.sbis.my_profile.features.contacts.store.SelectedContact
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

sealed interface Intent {

    /**
     * Single entry point for every intent; the state argument is read only to make decisions, and
     * any change is reported through the executor rather than written here.
     */
    fun handle(
        executor: Executor,
        scope: CoroutineScope,
        repository: ProfileRepository,
        configuration: ProfileConfiguration,
        state: ProfileStore.State,
        provider: DialogResourcesProvider
    )

    /**
     * Passes the contact straight to repository.addContact and returns its result unchanged; being
     * suspend, it must be called from a coroutine.
     */
    suspend fun addAndGetNewContact(
        repository: ProfileRepository,
        contact: MyProfileContact
    ): ChangeProfileContactResult = repository.addContact(contact)

    /**
     * Default does nothing, so intents that don't override it ignore the contact list and
     * selection.
     */
    fun closeEditableItem(contacts: List<MyProfileContact>, selectedContact: SelectedContact?) = Unit

    suspend fun editAndGetContact(
        repository: ProfileRepository,
        state: ContactsState
    ): ChangeProfileContactResult = repository.editContact(state)

    /**
     * For phones, keeps only digits and '+', wherever they appear: "+7 (912) 345-67-89" becomes
     * "+79123456789". Any other info is returned as given.
     */
    fun getContactInfoWithoutFormatting(isPhone: Boolean, info: String): String =
        if (isPhone) info.filter { it.isDigit() || it == '+' } else info

    /**
     * Every work info intent maps to ShowRecordBook, whatever its kind.
     */
    fun mapToProfileIntent(intent: WorkInfoIntent): ShowRecordBook = ShowRecordBook

    /**
     * Ignores its argument and returns the receiver, so the result is whatever intent this is
     * called on.
     */
    fun mapToProfileIntent(
        intent: ru.gardetra.sbis.employee_common.common_sections.about_me.store.AboutMeIntent
    ): Intent = this

    /**
     * Like the about-me overload, returns the receiver regardless of the social network intent
     * passed in.
     */
    fun mapToProfileIntent(intent: SocialNetworkIntent): Intent = this

    /**
     * Default is a no-op; the error text is dropped unless an intent overrides this.
     */
    fun onEditContactError(executor: Executor, state: ContactsState, text: UiText) = Unit

    /**
     * Default is a no-op; nothing is saved unless an intent overrides this.
     */
    fun saveEditableContact(
        contacts: List<MyProfileContact>,
        contact: Contact,
        position: Int,
        executor: Executor,
        configuration: ProfileConfiguration
    ) = Unit

    /**
     * Groups the intents raised from the birthday and about-me block; each one either only signals
     * the store or the UI, or launches repository work.
     */
    sealed interface AboutMeIntent : Intent {

        /** Изменение текста блока информации "О себе". */
        class AboutMeTextChanged(val text: String) : AboutMeIntent {

            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider
            ) {
                // Only forwards the new text as a message; nothing goes to the repository here.
                executor.dispatchMessage(Message.ChangeEditAboutMeText(text))
            }
        }

        /** Нажатие на выбор видимости даты рождения. */
        object BirthdayVisibilityClick : AboutMeIntent {

            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider
            ) {
                // The visibility names offered depend on state.isPhysic, and the string resource
                // of the current birthday visibility becomes the pane's initial title.
                executor.publishLabel(
                    ProfileStore.Label.OpenBottomSelectionPane(
                        dialogType = DialogType.BIRTHDAY_VISIBILITY,
                        dialogNames = provider.getVisibilityNames(state.isPhysic),
                        initialTitleNameId = state.aboutMeState.birthdayVisibility.stringResId
                    )
                )
            }
        }

        /** Клик на спиннер отображения даты рождения. */
        object BirthdayFormatVisibilityClick : AboutMeIntent {

            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider
            ) {
                // The initial title depends on state.birthdayIsFullVisibility: true gives the
                // full-publish string and false gives the day-and-month-only string.
                executor.publishLabel(
                    ProfileStore.Label.OpenBottomSelectionPane(
                        dialogType = DialogType.BIRTHDAY_FORMAT_VISIBILITY,
                        dialogNames = provider.birthdayFullVisibilityNames,
                        initialTitleNameId = if (state.birthdayIsFullVisibility) {
                            R.string.my_profile_spinner_item_full_publish
                        } else {
                            R.string.my_profile_spinner_item_only_day_and_month
                        }
                    )
                )
            }
        }

        /** Смена формата отображения даты рождения. */
        class ChangeBirthdayFormatVisibility(private val isFull: Boolean) : AboutMeIntent {

            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider
            ) {
                // Skips the work when the format is unchanged; for example, with full visibility
                // already on and isFull true, no coroutine is launched.
                if (state.birthdayIsFullVisibility != isFull) {
                    scope.launch {
                        // The qualified this is needed because inside launch a bare this refers to
                        // the CoroutineScope, not the intent.
                        applyBirthdayFormatVisibility(
                            repository = repository,
                            intent = this@ChangeBirthdayFormatVisibility,
                            executor = executor
                        )
                    }
                }
            }
        }

        /** Смена видимости блока информации "Дата рождения". */
        class ChangeBirthdayVisibility(val visibility: VisibilityStatus) : AboutMeIntent {

            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider
            ) {
                // Picking the visibility already in state launches nothing, so repeated taps on
                // the same option cost no repository call.
                if (state.birthdayVisibility != visibility) {
                    // handle returns at once; the apply call runs later in the given scope and
                    // reports back only through the executor it receives.
                    scope.launch {
                        applyBirthdayVisibility(
                            repository = repository,
                            intent = this@ChangeBirthdayVisibility,
                            executor = executor
                        )
                    }
                }
            }
        }

        /** Смена даты рождения. */
        class ChangeBirthdayDate(private val date: Date) : AboutMeIntent {

            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider
            ) {
                // The new date is only dispatched as a message; no repository call is made here.
                executor.dispatchMessage(Message.ChangeBirthdayDate(date))
            }
        }

    }
}
