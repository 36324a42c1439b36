/*
 * Defines the four sending-availability options, each with a string-resource title, and converts
 * them one-to-one to and from the generated IncomingMessageRestriction by matching names. As list
 * items, all options occupy one slot, and only the identical constant has equal content.
 */
package ru.gardetra.sbis.communicator.message_settings.data

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.communicator.generated.IncomingMessageRestriction
import ru.gardetra.sbis.communicator.message_settings.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

@Parcelize
enum class SendingAvailability(val title: PlatformSbisString) : MessageSettingsListItem {
    ALL(PlatformSbisString.Res(R.string.communicator_message_settings_sending_availability_all)),
    MY_CIRCLE(PlatformSbisString.Res(R.string.communicator_message_settings_sending_availability_my_circle)),
    WHITE_LIST(PlatformSbisString.Res(R.string.communicator_message_settings_sending_availability_white_list)),
    NOBODY(PlatformSbisString.Res(R.string.communicator_message_settings_sending_availability_nobody));

    /**
     * Enum constants are singletons, so identity is the content check: comparing ALL with NOBODY
     * reports changed content.
     */
    override fun hasTheSameContent(otherItem: MessageSettingsListItem): Boolean = this === otherItem

    /**
     * Any option matches any other option as the same item, so a switch from ALL to NOBODY reads
     * as an update of one item.
     */
    override fun areTheSame(otherItem: MessageSettingsListItem): Boolean = otherItem is SendingAvailability

    companion object {
        /**
         * There is no else branch, so a constant added to IncomingMessageRestriction stops this
         * from compiling until it is mapped here.
         */
        fun fromRestriction(value: IncomingMessageRestriction): SendingAvailability = when (value) {
            IncomingMessageRestriction.ALL -> ALL
            IncomingMessageRestriction.MY_CIRCLE -> MY_CIRCLE
            IncomingMessageRestriction.WHITE_LIST -> WHITE_LIST
            IncomingMessageRestriction.NOBODY -> NOBODY
        }

        /**
         * Inverse of fromRestriction: fromRestriction(toRestriction(x)) returns x for each of the
         * four options.
         */
        fun toRestriction(value: SendingAvailability): IncomingMessageRestriction = when (value) {
            ALL -> IncomingMessageRestriction.ALL
            MY_CIRCLE -> IncomingMessageRestriction.MY_CIRCLE
            WHITE_LIST -> IncomingMessageRestriction.WHITE_LIST
            NOBODY -> IncomingMessageRestriction.NOBODY
        }
    }
}
