/*
 * Opens a non-chat conversation with one person, choosing between an embedded fragment and a new
 * activity; without a conversation provider the call does nothing. Tablets whose context is not
 * PersonCardActivity get the provider's fragment added as a child with back stack in the router's
 * full-screen container, while every other case starts the provider's activity intent. Both routes
 * attach the keyboard and back stack flags, as arguments or extras.
 */
package ru.gardetra.sbis.person_card.features.host

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade

class OpenConversationNestedFragmentAction(
    private val personUuid: UUID,
    private val router: PersonCardHostRouter,
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        PersonCardFeatureFacade.personCardDependency.conversationProvider?.let { provider ->
            val context = fragment.requireContext()
            // Example: a phone always starts the activity; a tablet only embeds when the card
            // lives outside PersonCardActivity.
            if (DeviceConfigurationUtils.isTablet(context) && context !is PersonCardActivity) {
                val conversationAnnotationFragment = provider.getConversationFragment(
                    null, null, null, persons(personUuid), null, null, null,
                    isChat = false
                )

                // Writes happen only if the fragment came with an arguments bundle; a null bundle
                // drops both flags silently.
                conversationAnnotationFragment.arguments?.putBoolean(NEED_TO_SHOW_KEYBOARD, true)
                conversationAnnotationFragment.arguments?.putBoolean(NEED_TO_ADD_FRAGMENT_TO_BACKSTACK, true)

                with(router) {
                    fragment.addChildWithBackStack(conversationAnnotationFragment, fullScreenContainer)
                }
            } else {
                // The activity route sets extras unconditionally, since putExtra creates the
                // bundle if missing.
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
     * Wraps the single UUID into the ArrayList form both provider calls receive.
     */
    private fun persons(personUuid: UUID): ArrayList<UUID> = arrayListOf(personUuid)

    companion object {
        // Shared keys mean the flag names match whether they arrive as arguments or as extras.
        private const val NEED_TO_SHOW_KEYBOARD: String = "need_to_show_keyboard"
        private const val NEED_TO_ADD_FRAGMENT_TO_BACKSTACK: String = "need_to_add_fragment_to_backstack"
    }
}
