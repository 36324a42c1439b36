package ru.gardetra.sbis.attachments.decl.attachment_list

/**
 * Держатель вью списка вложений [V], к которой привязывается вьювер.
 */
interface AttachmentListViewHolder<V> {

    /**
     * Привязать вьювер к вью списка вложений [view].
     */
    fun setAttachmentListView(view: V?)
}
