/*
 * Card for a file that is still uploading, built on the regular attachment card with an upload
 * state panel and a cancel button, both inflated in init. Init also changes the base layout so the
 * panel sits right against the title. update hands the view model's state to the panel binding. A
 * click on the cancel button goes to the upload handler with the current model, and all other
 * clicks go to the base card. The cancel button shows only while a handler is set, and the details
 * button is always hidden.
 */
package ru.gardetra.sbis.attachments.ui.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintSet
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentCardViewBinding
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentUploadStateViewBinding
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsUploadCardCancelBtnBinding
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentUploadVM
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Элемент списка, предназначенный для отображения карточки файла,
 * который в данный момент загружается.
 *
 */
class AttachmentUploadCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : AttachmentCardView<AttachmentUploadVM>(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Обработчик нажатий на компоненты карточки при загрузке файла.
     *
     * @see AttachmentUploadActionClickHandler
     */
    private var uploadActionClickHandler: AttachmentUploadActionClickHandler? = null

    /**
     * Initializers and init run in declaration order, so this binding must be declared above the
     * init that uses it.
     */
    private val attachmentCardViewBinding: AttachmentCardViewBinding =
        AttachmentCardViewBinding.bind(this)
    private val uploadBasementBinding: AttachmentUploadStateViewBinding
    private val cardBinding: AttachmentsUploadCardCancelBtnBinding

    init {
        // Attached to the basement container, so its root becomes a child there and the constraint
        // set can refer to its id.
        uploadBasementBinding = AttachmentUploadStateViewBinding.inflate(
            LayoutInflater.from(context),
            attachmentCardViewBinding.attachmentsUiBasement,
            true
        )
        // The cancel button is inflated directly into the card itself.
        cardBinding = AttachmentsUploadCardCancelBtnBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        cardBinding.attachmentsUiCancelUploadBtn.setSabyIcon(SabyIcon.Icon.multiplication)

        // правила корректного расположения вьюшек во время загрузки файла
        val constraintSet = ConstraintSet()
        // Cloning keeps the basement's existing constraints, so only the connection below is
        // changed.
        constraintSet.clone(attachmentCardViewBinding.attachmentsUiBasement)
        // смещаем вьюшку с информацией о загрузке файла вплотную к заголовку карточки
        constraintSet.connect(
            uploadBasementBinding.root.id,
            ConstraintSet.BOTTOM,
            attachmentCardViewBinding.attachmentsUiTitle.id,
            ConstraintSet.TOP
        )
        // Writes the changed constraints back to the basement's children.
        constraintSet.applyTo(attachmentCardViewBinding.attachmentsUiBasement)
        // убираем разделитель
        attachmentCardViewBinding.attachmentsUiBasementDivider.visibility = GONE
        // меняем отступ от заголовка файла
        attachmentCardViewBinding.attachmentsUiTitle.also {
            // The cast requires the title's layout params to carry margins; otherwise it throws
            // ClassCastException.
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = resources.getDimensionPixelSize(
                R.dimen.attachment_card_basement_small_vertical_padding
            )
            // Assigning the params again makes the new top margin take effect.
            it.layoutParams = params
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            // The cancel click reaches the handler only when both a handler and a model are set;
            // otherwise it does nothing.
            cardBinding.attachmentsUiCancelUploadBtn -> {
                uploadActionClickHandler?.let { handler ->
                    model?.let { attachment ->
                        handler.onCancelAttachmentUploadBtnClick(attachment)
                    }
                }
            }
            else -> super.onViewClick(view)
        }
    }

    /**
     * Устанавливает обработчик нажатий на компоненты карточки при загрузке файла.
     *
     * @param uploadActionClickHandler обработчик нажатий на компоненты карточки при загрузке файла.
     */
    fun setUploadActionClickHandler(uploadActionClickHandler: AttachmentUploadActionClickHandler?) {
        this.uploadActionClickHandler = uploadActionClickHandler
        // A null handler also clears the listener, so no stale click reaches the shared listener.
        cardBinding.attachmentsUiCancelUploadBtn.setOnClickListener(if (uploadActionClickHandler == null) null else onViewClickListener)
        // Visibility follows whether a listener is set: a null handler hides the button, and a
        // non-null one shows it.
        cardBinding.attachmentsUiCancelUploadBtn.visibility =
                if (cardBinding.attachmentsUiCancelUploadBtn.hasOnClickListeners()) VISIBLE else GONE
    }

    override fun update(viewModel: AttachmentUploadVM) {
        super.update(viewModel)

        // Set after super.update, so the base card content is refreshed before the upload panel.
        uploadBasementBinding.viewModel = viewModel.state
    }

    /**
     * The details button stays hidden for every model, including null.
     */
    override fun detailsBtnVisibility(model: AttachmentModel?): Int = GONE
}
