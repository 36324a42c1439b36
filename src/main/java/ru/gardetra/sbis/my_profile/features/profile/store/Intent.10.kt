/*
 * Models each profile screen action as an object whose handle method gets everything a reaction
 * might need: the executor, a coroutine scope, the repository, the profile configuration, the
 * current state and a dialog resources provider. Each handler here reacts at once, either by
 * publishing a label through the executor or by passing work to an editing intent.
 * Permission-dependent actions first ask the configuration, using whether the state is physic.
 * None of these handlers use the scope or the repository; those belong to the shared signature
 * only.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

// User actions handled by the profile store.
interface Intent {

    /**
     * Implementations act only through the executor, so their visible effects are labels or other
     * intents rather than direct changes to the state.
     */
    fun handle(
        executor: Executor,
        scope: CoroutineScope,
        repository: ProfileRepository,
        configuration: ProfileConfiguration,
        state: ProfileStore.State,
        provider: DialogResourcesProvider
    )

    object OpenOptionsMenu : Intent {

        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            provider: DialogResourcesProvider
        ) {
            // The provider builds the menu from state.isPhysic(), so physic and non-physic
            // profiles can get different option lists.
            executor.publishLabel(ProfileStore.Label.ShowOptionsMenu(provider.provideOptionsMenu(state.isPhysic())))
        }

    }

    object ProfileCredentialsClick : Intent {

        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            provider: DialogResourcesProvider
        ) {
            // If the configuration denies credential changes, the click is dropped and nothing is
            // published.
            if (configuration.canUserChangeCredentials(state.isPhysic())) {
                // Hands off to a fresh EditIntent.StartEditing, with a lambda that returns the
                // current contacts state.
                executor.executeIntent(EditIntent.StartEditing()) { state.contactsState }
            }
        }

    }

    object ShowMotivation : Intent {

        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            provider: DialogResourcesProvider
        ) {
            executor.publishLabel(ProfileStore.Label.RouteToMotivation)
        }

    }

    object ShowPhotoSelectionHelper : Intent {

        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            provider: DialogResourcesProvider
        ) {
            with(state) {
                // The first matching branch wins. If the configuration refuses but canEditPhoto is
                // true, neither branch matches and the tap does nothing.
                when {
                    // The delete option is checked separately, so the helper can open without
                    // offering deletion.
                    configuration.canUserChangePhoto(isPhysic(), profileState.canEditPhoto) -> {
                        executor.publishLabel(
                            ProfileStore.Label.ShowPhotoSelectionHelper(
                                isUserCanDeletePhoto = configuration.canUserDeletePhoto(isPhysic())
                            )
                        )
                    }
                    // No rights to edit the photo: tell the user instead of opening the helper
                    !profileState.canEditPhoto -> {
                        // Uses an information icon but the ERROR popup style, with a localized
                        // message resolved later from the string resource.
                        executor.publishLabel(
                            ProfileStore.Label.ShowPopupNotification(
                                icon = SbisMobileIcon.Icon.smi_information,
                                messageText = UiText.StringResource(R.string.my_profile_no_edit_permission),
                                style = SbisPopupNotificationStyle.ERROR
                            )
                        )
                    }
                }
            }
        }

    }

    object ShowRecordBook : Intent {

        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            provider: DialogResourcesProvider
        ) {
            executor.publishLabel(ProfileStore.Label.RouteToRecordBook)
        }

    }

    /**
     * isLongClick defaults to false, so a plain construction stands for an ordinary tap.
     */
    class SocialNetworkClick(
        private val url: String,
        val isLongClick: Boolean = false
    ) : Intent {

        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            provider: DialogResourcesProvider
        ) {
            when {
                // A long press copies the url to the clipboard, and any other click opens it in
                // the browser.
                isLongClick -> executor.publishLabel(ProfileStore.Label.CopyLinkInClipboard(url))
                else -> executor.publishLabel(ProfileStore.Label.OpenLinkInBrowser(url))
            }
        }

    }

}
