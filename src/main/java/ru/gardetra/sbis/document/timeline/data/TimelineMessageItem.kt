/*
 * Models one message row of a document timeline as a closed hierarchy: direct messages are either
 * incoming or outgoing, and broadcasts are either sent by the current user or by others. The
 * companion factory picks the subtype from three flags, and rows are matched by uuid alone. Every
 * row carries cloud-view display data, a view pool and its author. Its click handlers and text
 * holder live in class bodies rather than constructors, so they stay outside data-class equality.
 */
package ru.gardetra.sbis.document.timeline.data

import java.util.Date
import ru.gardetra.sbis.design.cloud_view.content.utils.MessageBlockTextHolder
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool
import ru.gardetra.sbis.design.cloud_view.listener.AuthorClickListener
import ru.gardetra.sbis.design.cloud_view.model.DefaultCloudViewData
import ru.gardetra.sbis.design.cloud_view.model.PersonModel
import ru.gardetra.sbis.design.cloud_view.model.ReceiverInfo
import ru.gardetra.sbis.design.cloud_view_integration.RichTextMessageBlockTextHolder

sealed class TimelineMessageItem {

    abstract val id: Long

    abstract val uuid: String

    abstract val data: DefaultCloudViewData

    abstract val viewPool: MessagesViewPool

    abstract val author: PersonModel

    /**
     * Null unless a subtype passes a value, since every subtype's constructor also defaults these
     * to null.
     */
    open val date: Date? = null

    open val time: Date? = null

    abstract val receiverInfo: ReceiverInfo

    /**
     * Starts as a no-op, so avatar and name clicks are ignored until a listener is assigned. As a
     * body property it is left out of the subclasses' equals, hashCode and copy, so a copied item
     * gets a fresh no-op handler.
     */
    var authorClickHandler: AuthorClickListener = object : AuthorClickListener {
        override fun onAvatarClicked(model: PersonModel) {}
        override fun onNameClicked(model: PersonModel) {}
    }

    /**
     * Each instance builds its own holder, and copy() builds another rather than sharing it.
     */
    val textHolder: MessageBlockTextHolder = RichTextMessageBlockTextHolder()

    sealed class Simple : TimelineMessageItem() {

        abstract val dialogUuid: String

        // Like authorClickHandler, it is outside data-class equality and resets to an empty action
        // on copy().
        var messageContentClickAction: () -> Unit = {}

        // isForMe exists only here, so it is kept only for non-broadcast messages not sent by the
        // current user.
        data class Incoming(
            override val id: Long,
            override val uuid: String,
            override val dialogUuid: String,
            override val data: DefaultCloudViewData,
            override val viewPool: MessagesViewPool,
            override val author: PersonModel,
            override val receiverInfo: ReceiverInfo,
            val isForMe: Boolean,
            override val date: Date? = null,
            override val time: Date? = null
        ) : Simple()

        data class Outgoing(
            override val id: Long,
            override val uuid: String,
            override val dialogUuid: String,
            override val data: DefaultCloudViewData,
            override val viewPool: MessagesViewPool,
            override val author: PersonModel,
            override val receiverInfo: ReceiverInfo,
            override val date: Date? = null,
            override val time: Date? = null
        ) : Simple()
    }

    /**
     * Broadcast items have no dialogUuid, so create drops that argument for them.
     */
    sealed class Broadcast : TimelineMessageItem() {

        data class FromMe(
            override val id: Long,
            override val uuid: String,
            override val data: DefaultCloudViewData,
            override val viewPool: MessagesViewPool,
            override val author: PersonModel,
            override val receiverInfo: ReceiverInfo,
            override val date: Date? = null,
            override val time: Date? = null
        ) : Broadcast()

        data class FromOthers(
            override val id: Long,
            override val uuid: String,
            override val data: DefaultCloudViewData,
            override val viewPool: MessagesViewPool,
            override val author: PersonModel,
            override val receiverInfo: ReceiverInfo,
            override val date: Date? = null,
            override val time: Date? = null
        ) : Broadcast()
    }

    companion object {

        /**
         * Compares uuid only, so two items with the same uuid match even if their subtype, id or
         * content differ.
         */
        fun areItemsTheSame(item: TimelineMessageItem, otherItem: TimelineMessageItem): Boolean {
            return item.uuid == otherItem.uuid
        }

        fun create(
            id: Long,
            uuid: String,
            dialogUuid: String,
            data: DefaultCloudViewData,
            viewPool: MessagesViewPool,
            author: PersonModel,
            receiverInfo: ReceiverInfo,
            date: Date?,
            time: Date?,
            isFromMe: Boolean,
            isBroadcast: Boolean,
            isForMe: Boolean
        ): TimelineMessageItem {
            // Branch order decides ties: isBroadcast is checked first, so isBroadcast=true with
            // isFromMe=true yields Broadcast.FromMe, not Simple.Outgoing. isForMe reaches an item
            // only when both isBroadcast and isFromMe are false, as in the Simple.Incoming branch.
            return when {
                isBroadcast && isFromMe -> Broadcast.FromMe(
                    id,
                    uuid,
                    data,
                    viewPool,
                    author,
                    receiverInfo,
                    date,
                    time
                )
                isBroadcast -> Broadcast.FromOthers(
                    id,
                    uuid,
                    data,
                    viewPool,
                    author,
                    receiverInfo,
                    date,
                    time
                )
                isFromMe -> Simple.Outgoing(
                    id,
                    uuid,
                    dialogUuid,
                    data,
                    viewPool,
                    author,
                    receiverInfo,
                    date,
                    time
                )
                else -> Simple.Incoming(
                    id,
                    uuid,
                    dialogUuid,
                    data,
                    viewPool,
                    author,
                    receiverInfo,
                    isForMe,
                    date,
                    time
                )
            }
        }
    }
}
