/*
 * Builds the option lists that the menu view shows: a fixed set of three reject replies, and a
 * suggestion list of up to two items that depends on flags and contacts. The JvmName annotation
 * fixes the class name that Java callers see.
 */
@file:JvmName("MenuAssistantItemKt")

package ru.gardetra.sbis.videocall.ui.views.menu_assistant.data

import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.videocall.R

/**
 * Three items are built in a fixed order from string resources, and all three share the same
 * onCLick.
 */
fun getRejectMenuOptions(
    resourceProvider: StringProvider,
    onCLick: (String) -> Unit
) = listOf(
    MenuAssistantItem(
        resourceProvider.getString(R.string.video_call_reject_menu_call_back_option_text),
        onCLick
    ),
    MenuAssistantItem(
        resourceProvider.getString(R.string.video_call_reject_menu_lingering_option_text),
        onCLick,
    ),
    MenuAssistantItem(
        resourceProvider.getString(R.string.video_call_reject_menu_i_can_not_option_text),
        onCLick,
    ),
)

fun getSuggestMenuOptions(
    resourceProvider: StringProvider,
    contactsToCall: List<String>,
    showPhoneCallOption: Boolean,
    showMessageOption: Boolean,
    onMessageClick: () -> Unit,
    onCallClick: (String) -> Unit
): List<MenuAssistantItem> {
    val options = mutableListOf<MenuAssistantItem>()
    // The message item, when shown, always comes before the call item.
    if (showMessageOption) {
        options.add(
            MenuAssistantItem(
                resourceProvider.getString(R.string.video_call_menu_option_message_text),
                {
                    onMessageClick()
                }
            )
        )
    }
    // Only the first contact is used. For example, with contacts "A" and "B" and the flag set, one
    // item labelled "A" is added, and its click calls onCallClick("A").
    if (contactsToCall.isNotEmpty() && showPhoneCallOption) {
        val contact = contactsToCall.first()
        options.add(
            MenuAssistantItem(
                contact,
                {
                    onCallClick(contact)
                }
            )
        )
    }

    // Returns a read-only copy. If both flags are off, or the message flag is off and there are no
    // contacts, the list is empty.
    return options.toList()
}
