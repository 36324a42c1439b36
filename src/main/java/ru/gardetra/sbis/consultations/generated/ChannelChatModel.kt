package ru.gardetra.sbis.consultations.generated

import ru.gardetra.sbis.communicator.generated.ConversationViewData

/**
 * Model representing a consultations channel chat item
 * 
 * 
 * ChannelChatModel
 */
class ChannelChatModel(
    /**
     * Id
     * 
     * 
     * id
     */
    var id: java.util.UUID,
    /**
     * Channel
     * 
     * 
     * Channel
     */
    var channel: ChannelModel,
    /**
     * ChatViewData
     * 
     * 
     * Connection info
     */
    var chatViewData: ConversationViewData?
) {

    /**
     * Constructor representing a consultations channel chat item
     * 
     * @param id id id
     * @param channel channel connected chat
     */
    constructor(id: java.util.UUID, channel: ChannelModel) : this(id, channel, null)

    /**
     * chatViewData is not compared, so two chats with the same id and channel are equal whatever
     * their connection info.
     */
    override fun equals(other: Any?): Boolean {
        return (other is ChannelChatModel
                && id == other.id
                && channel == other.channel
                )
    }

    /**
     * Fields are combined in declaration order, each step multiplying by 31; a null chatViewData
     * adds 0.
     */
    override fun hashCode(): Int {
        val __pcwt__result = 17
        var __pcwt__result_1 = __pcwt__result * 31 + id.hashCode()
        __pcwt__result_1 = __pcwt__result_1 * 31 + channel.hashCode()
        __pcwt__result_1 = __pcwt__result_1 * 31 + (if (chatViewData != null) chatViewData.hashCode() else 0)
        return __pcwt__result_1
    }

    /**
     * A missing chatViewData prints as "null".
     */
    override fun toString(): String {
        val __pcwt__result = "ChannelChatModel{"
        var __pcwt__result_1 = __pcwt__result + "id=" + id
        __pcwt__result_1 = __pcwt__result_1 + ",channel=" + channel
        __pcwt__result_1 = __pcwt__result_1 + ",chatViewData=" + chatViewData
        __pcwt__result_1 = __pcwt__result_1 + "}"
        return __pcwt__result_1
    }
}
