/*
 * Shows a media attachment as a square AttachmentCardView whose height follows its width. After
 * the base inflation it applies card params built with false. The model comes in through setMedia.
 * A plain click listener is adapted to the card's attachment click handler.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.view.card.AttachmentCardView
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams

/**
 * Вьюшка с минимальным контентом о медиа-вложении: квадратная карточка вложения.
 */
class AttachmentMediaView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : AttachmentCardView<AttachmentVM>(context, attrs, defStyleAttr, defStyleRes) {

    override fun inflate() {
        super.inflate()
        // Applied only after the base inflation has completed.
        setViewParams(AttachmentCardViewParams(false))
    }

    /**
     * Высота карточки задаётся равной ширине.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is measured under the same constraint as the width, so an exact 120 px width
        // spec gives a 120 px height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    /**
     * Устанавливает модель отображаемого вложения.
     */
    fun setMedia(attachmentVM: AttachmentVM) {
        viewModel = attachmentVM
    }

    /**
     * Нажатие на вложение передаётся в [listener] с кликабельным представлением карточки.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        // A null listener clears the handler. Otherwise each attachment click calls the listener
        // with clickableView rather than with this view, and the clicked AttachmentModel is not
        // passed on.
        return if (listener == null) {
            setClickHandler(null)
        } else {
            setClickHandler(object :
                AttachmentClickHandler {
                override fun onAttachmentClick(attachment: AttachmentModel) {
                    listener.onClick(clickableView)
                }
            })
        }
    }
}
