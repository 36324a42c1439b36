/*
 * Wraps an attachment card viewer together with two observable visibility flags, one for the
 * attachment block and one for its divider, for data binding. The secondary constructor creates
 * fresh flags and initialises them through setAttachmentsVisibleOrGone, so the divider state it
 * sets depends on isLast at that moment.
 */
package ru.gardetra.sbis.document.adapter.data

import android.view.View
import androidx.databinding.ObservableInt

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer

/**
 * Элемент адаптера,
 * содержит в себе модель адаптера аттачментов
 *
 * @property listViewAttacher Ссылка на модель вложения аттачмента
 */
class TaskAttachmentItem(
    val listViewAttacher: AttachmentCardListViewer,
    val attachmentVisibility: ObservableInt,
    val dividerVisibility: ObservableInt,
) {

    /**
     * Read only by setAttachmentsVisibleOrGone, so changing it takes effect on the next visibility
     * update.
     */
    var isLast: Boolean = true

    constructor(viewer: AttachmentCardListViewer, visible: Boolean = false) : this(
        viewer, ObservableInt(), ObservableInt()
    ) {
        setAttachmentsVisibleOrGone(visible)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as TaskAttachmentItem

        // Equality and hashCode use only the viewer and ignore the visibility flags and isLast.
        if (listViewAttacher != other.listViewAttacher) return false

        return true
    }

    override fun hashCode(): Int = listViewAttacher.hashCode()

    /**
     * Проверяет видимость блока с аттачментами
     */
    fun isAttachmentsVisibleOrGone(): Boolean = attachmentVisibility.get() == View.VISIBLE

    /**
     * Устанавливает видимость блока с аттачментами
     */
    fun setAttachmentsVisibleOrGone(isVisible: Boolean) {
        attachmentVisibility.set(if (isVisible) View.VISIBLE else View.GONE)
        // The divider is shown only when attachments are hidden and the item is not last, e.g.
        // isVisible=false with isLast=false gives VISIBLE.
        dividerVisibility.set(if (isVisible || isLast) View.GONE else View.VISIBLE)
    }
}
