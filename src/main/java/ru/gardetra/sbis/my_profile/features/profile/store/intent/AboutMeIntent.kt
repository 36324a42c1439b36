/*
 * Intents for the "about me" profile section, each run through handle(args), which reads the
 * current store state and reacts with a Message to change state, a Label for the UI (selection
 * pane, date picker, error notification) or a repository call launched in args.scope. Visibility,
 * format and gender work as pairs: a click intent opens a pane marked with the current value, then
 * a change intent skips values equal to the current one, saves remotely and dispatches the change
 * only on success. A gender save sets a saving flag in state that blocks further gender clicks and
 * changes until the call ends.
 */
package ru.gardetra.sbis.my_profile.features.profile.store.intent

import java.util.Date
import java.util.GregorianCalendar

import kotlinx.coroutines.launch

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.handle
import ru.gardetra.sbis.employee_common.common_sections.about_me.store.State
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.BlockArea
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.employee_common.utils.stringResId
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.profile.store.DialogType
import ru.gardetra.sbis.my_profile.features.profile.store.FocusArea
import ru.gardetra.sbis.my_profile.features.profile.store.Message
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore
import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * Действие, связанное с секцией "О себе"
 */
internal sealed interface AboutMeIntent : Intent {

    /**
     * Implements Intent rather than AboutMeIntent. Focus goes to the about-me field only when that
     * area was tapped, and it is set before editing starts; any area, null included, is passed on
     * to StartEditing.
     */
    class HandleClickOnAboutMe(val area: BlockArea?) : Intent {
        override fun handle(args: IntentArgs) {
            if (area == BlockArea.ABOUT_ME) {
                args.executor.executeIntent(EditIntent.SetFocus(FocusArea.ABOUT_ME))
            }
            args.executor.executeIntent(EditIntent.StartEditing(area))
        }
    }

    object BirthdayVisibilityClick : AboutMeIntent {
        override fun handle(args: IntentArgs) {
            // When birthday visibility can't be edited, the click is ignored and no pane opens.
            if (!args.state.editBirthdayVisibilityIsAvailable()) return
            // The names come from getVisibilityNamesForBirthday, which depends on isPhysic, and
            // the current birthdayVisibility is marked by its string resource id.
            args.executor.publishLabel(
                ProfileStore.Label.OpenBottomSelectionPane(
                    DialogType.BIRTHDAY_VISIBILITY,
                    args.resourcesProvider.getVisibilityNamesForBirthday(args.state.isPhysic),
                    args.state.aboutMeState.birthdayVisibility.stringResId
                )
            )
        }
    }

    class ChangeBirthdayVisibility(val visibility: VisibilityStatus) : AboutMeIntent {
        override fun handle(args: IntentArgs) {
            // Picking the value already in state does nothing, so no repository call is made.
            if (args.state.aboutMeState.birthdayVisibility == visibility) return
            // On success the state changes through a Message; on failure the state stays as it was
            // and an error notification shows the repository's message text.
            args.scope.launch {
                args.repository
                    .editBirthdayVisibility(visibility)
                    .handle(
                        { args.executor.dispatchMessage(Message.ChangeBirthdayVisibility(visibility)) },
                        { args.executor.publishLabel(createErrorNotificationLabel(UiText.StringText(it.msg))) }
                    )
            }
        }
    }

    object BirthdayFormatVisibilityClick : AboutMeIntent {
        override fun handle(args: IntentArgs) {
            // Uses the same availability check as the birthday visibility pane.
            if (!args.state.editBirthdayVisibilityIsAvailable()) return
            // The current choice is passed as a string resource: full publication when
            // birthdayIsFullVisibility is true, otherwise day and month only.
            val currentTitle = if (args.state.aboutMeState.birthdayIsFullVisibility) {
                R.string.my_profile_spinner_item_full_publish
            } else {
                R.string.my_profile_spinner_item_only_day_and_month
            }
            args.executor.publishLabel(
                ProfileStore.Label.OpenBottomSelectionPane(
                    DialogType.BIRTHDAY_FORMAT_VISIBILITY,
                    args.resourcesProvider.getBirthdayFullVisibilityNames(),
                    currentTitle
                )
            )
        }
    }

    class ChangeBirthdayFormatVisibility(private val isFull: Boolean) : AboutMeIntent {
        override fun handle(args: IntentArgs) {
            // Same flow as ChangeBirthdayVisibility: no-op when unchanged, and the state is
            // updated only after a successful save.
            if (args.state.aboutMeState.birthdayIsFullVisibility != isFull) {
                args.scope.launch {
                    args.repository
                        .editBirthdayFullVisibility(isFull)
                        .handle(
                            { args.executor.dispatchMessage(Message.ChangeBirthdayFormatVisibility(isFull)) },
                            { args.executor.publishLabel(createErrorNotificationLabel(UiText.StringText(it.msg))) }
                        )
                }
            }
        }
    }

    object OpenBirthdayDatePicker : AboutMeIntent {
        override fun handle(args: IntentArgs) {
            args.executor.publishLabel(
                ProfileStore.Label.OpenBirthdayDatePicker(
                    GregorianCalendar().apply { time = args.state.aboutMeState.birthdayDate ?: Date() }
                )
            )
        }
    }

    class ChangeBirthdayDate(private val date: Date) : AboutMeIntent {
        override fun handle(args: IntentArgs) {
            // This only updates local state; nothing is sent to the repository here.
            args.executor.dispatchMessage(Message.ChangeBirthdayDate(date))
        }
    }

    object GenderClick : AboutMeIntent {
        override fun handle(args: IntentArgs) {
            // The pane opens only when gender editing is allowed, no gender save is running and a
            // gender is already known; otherwise the click is ignored.
            if (args.state.aboutMeState.editGenderIsAvailable && !args.state.isSavingState) {
                args.state.aboutMeState.gender?.let {
                    args.executor.publishLabel(
                        ProfileStore.Label.OpenBottomSelectionPane(
                            DialogType.GENDER,
                            args.resourcesProvider.getGenderNames(),
                            it.stringResId
                        )
                    )
                }
            }
        }
    }

    class ChangeSelectedGender(private val gender: Gender) : AboutMeIntent {
        override fun handle(args: IntentArgs) {
            val currentAboutMe = args.state.aboutMeState
            // The state is left untouched when a save is in progress, editing isn't allowed, no
            // gender is known, or the chosen gender equals the current one.
            if (!args.state.isSavingState && currentAboutMe.editGenderIsAvailable &&
                currentAboutMe.gender != null && currentAboutMe.gender != gender
            ) {
                // Сохраняем остальные поля в том виде, в каком они были до начала редактирования
                val aboutMeState: State = args.state.oldState?.aboutMeState ?: currentAboutMe
                // The flag is set before the coroutine starts, so a GenderClick or
                // ChangeSelectedGender that arrives while the request runs is ignored.
                args.executor.dispatchMessage(Message.UpdateGenderSavingState(true))
                args.scope.launch {
                    try {
                        args.repository
                            .editPrivateInfo(
                                aboutMeState.birthdayDate,
                                gender,
                                aboutMeState.aboutMeDesc
                            )
                            .handle(
                                { args.executor.dispatchMessage(Message.ChangeSelectedGender(gender)) },
                                { args.executor.publishLabel(createErrorNotificationLabel(UiText.StringText(it.msg))) }
                            )
                    } finally {
                        // Runs in finally, so the flag is cleared after success, after a reported
                        // failure, or when the call throws or is cancelled, which keeps gender
                        // editing from staying blocked.
                        args.executor.dispatchMessage(Message.UpdateGenderSavingState(false))
                    }
                }
            }
        }
    }

    class AboutMeTextChanged(val text: String) : AboutMeIntent {
        override fun handle(args: IntentArgs) {
            // Every text change is dispatched as it is, with no check for equal or empty text.
            args.executor.dispatchMessage(Message.ChangeEditAboutMeText(text))
        }
    }

}
