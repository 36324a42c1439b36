/*
 * Opens a non-chat conversation with a single person, either as a child fragment or as a separate
 * activity. When no conversation provider is set, nothing happens. On a tablet whose context is
 * not a PersonCardActivity, the provider's fragment is pushed onto the router's full-screen
 * container with back stack; otherwise the provider's activity intent is started. Both paths carry
 * the same two boolean flags, as fragment arguments or as intent extras.
 */
package ru.gardetra.sbis.person_card.features.host

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade

class OpenConversationFragmentAction(
    private val personUuid: UUID,
    private val router: PersonCardHostRouter,
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        PersonCardFeatureFacade.personCardDependency.conversationProvider?.let { provider ->
            val context = fragment.requireContext()
            // Example: a tablet hosting the card in another activity takes the fragment path; a
            // phone, or a tablet inside PersonCardActivity, launches the activity.
            if (DeviceConfigurationUtils.isTablet(context) && context !is PersonCardActivity) {
                val conversationAnnotationFragment = provider.getConversationFragment(
                    null, null, null, persons(personUuid), null, null, null,
                    isChat = false
                )

                // Flags go only into an existing arguments bundle; if the provider's fragment has
                // none, both puts are skipped.
                conversationAnnotationFragment.arguments?.putBoolean(NEED_TO_SHOW_KEYBOARD, true)
                conversationAnnotationFragment.arguments?.putBoolean(NEED_TO_ADD_FRAGMENT_TO_BACKSTACK, true)

                with(router) {
                    fragment.addChildWithBackStack(conversationAnnotationFragment, fullScreenContainer)
                }
            } else {
                // Unlike the fragment path, extras are always written because putExtra creates the
                // intent's bundle when needed.
                val roughlyConversationActivityIntent = provider.getConversationActivityIntent(
                    uuidList = persons(personUuid),
                    isChat = false
                )
                roughlyConversationActivityIntent.putExtra(NEED_TO_SHOW_KEYBOARD, true)
                roughlyConversationActivityIntent.putExtra(NEED_TO_ADD_FRAGMENT_TO_BACKSTACK, true)
                context.startActivity(roughlyConversationActivityIntent)
            }
        }
    }

    /**
     * Builds a one-element ArrayList from the UUID for both provider calls.
     */
    private fun persons(personUuid: UUID): ArrayList<UUID> = arrayListOf(personUuid)

    companion object {
        // The same key strings serve fragment arguments and intent extras, so either path delivers
        // the flags under identical names.
        private const val NEED_TO_SHOW_KEYBOARD: String = "need_to_show_keyboard"
        private const val NEED_TO_ADD_FRAGMENT_TO_BACKSTACK: String = "need_to_add_fragment_to_backstack"
    }
}
