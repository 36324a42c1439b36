/*
 * Abstract base for comment list rows, holding the anchor, messageType and an optional
 * parentAnchor as plain JVM fields.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel

import kotlin.jvm.JvmField
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

abstract class BaseCommentVM(
    itemTypeId: String,
    @JvmField var anchor: CommentAnchor,
    @JvmField val messageType: CommentMessageType
) : UniversalBindingItem(itemTypeId) {

    @JvmField
    var parentAnchor: CommentAnchor? = null

    /**
     * Only the class and messageType decide equality and hashCode, so anchor and parentAnchor are
     * ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BaseCommentVM
        if (messageType != other.messageType) return false
        return true
    }

    override fun hashCode() = messageType.hashCode()

}
