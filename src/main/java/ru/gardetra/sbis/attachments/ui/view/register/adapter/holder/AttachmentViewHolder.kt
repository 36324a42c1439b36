package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.View

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener

import timber.log.Timber

/**
 * Базовый `viewHolder` отображающий вложение вне коллажа.
 *
 * @param view Вью для обработки.
 * @param viewBinder Элементы управления вложением, на вью.
 * @param isMoreItem Флаг, определяющий что вью отображает счетчик вложений, а не вложение.
 *
 * @property viewBinder Элементы управления вложением, на вью.
 */
abstract class AttachmentViewHolder(view: View, val viewBinder: AttachmentViewBinder, private val isMoreItem: Boolean) :
    RecyclerView.ViewHolder(view), AttachmentProgressHolder {

    /**
     * Навешиваем слушатель клика на вью для открытия контента вложения.
     *
     * @param listener Обработчик событий пользовательского интерфейса.
     *
     * @see AttachmentsActionListener
     */
    private fun apply(listener: AttachmentsActionListener) {
        // The handler and the position are resolved on each click, not at bind time, so a recycled
        // or moved holder acts on its current position.
        itemView.preventDoubleClickListener {
            val handler = if (isMoreItem) MoreItemClickAction(listener) else ItemClickAction(listener)
            validInvoke(handler)
        }
        // Every upload button action goes through validInvoke, so none fires while the holder has
        // no adapter position.
        viewBinder.setOnClickListener(
            object : UploadActionClickHandler {
                override fun onDeleteClick() = validInvoke(DeleteUploadAction(listener))

                override fun onRestartClick() = validInvoke(RestartUploadAction(listener))

                override fun onErrorClick() = validInvoke(ErrorUploadAction(listener))
            }
        )
    }

    /**
     * Выполнить действие вызывая [onComplete] с актуальной позицией в списке вложений,
     * либо отправить сообщение в лог если позиция не доступна.
     *
     * @param onComplete Действие после проверки актуальности позиции.
     */
    private fun validInvoke(onComplete: (Int) -> Unit) {
        // NO_POSITION (for example, while the item is being removed or before layout) logs a
        // warning instead of invoking the action with an invalid index.
        adapterPosition.takeIf { adapterPosition -> adapterPosition != RecyclerView.NO_POSITION }?.let(onComplete)
            ?: Timber.w(IllegalStateException("Adapter position is not available"))
    }

    /**
     * Подготовка данных к отображению элемента.
     *
     * @param attachment Модель вложения.
     * @param limitModel Данные о максимальном числе отображаемых вложений.
     * @param listener Обработчик событий пользовательского интерфейса.
     *
     * @see AttachmentsActionListener
     */
    @CallSuper
    open fun bind(
        attachment: AttachmentRegisterModel,
        limitModel: VisibleLimitModel,
        listener: AttachmentsActionListener?,
        isFadeAnimationDisabled: Boolean
    ) {
        // Binding happens before listeners are attached, so controls already reflect this
        // attachment when handlers are set.
        viewBinder.bind(attachment, limitModel)
        // With a null listener nothing is attached here, so handlers from an earlier bind of this
        // holder are not replaced.
        listener?.let(::apply)
    }

    /**
     * Установить видимость кнопки удаления вложения.
     *
     * @param isDeletable Признак видимости.
     */
    fun setDeletable(isDeletable: Boolean) = viewBinder.setDeletable(isDeletable)

    /**
     * Установить видимость кнопки ошибки вложения.
     *
     * @param isErrorVisible Признак видимости.
     */
    fun setErrorVisible(isErrorVisible: Boolean) = viewBinder.setErrorVisible(isErrorVisible)

    /**
     * Установить видимость кнопки перезапуска вложения.
     *
     * @param isRestartable Признак видимости.
     */
    fun setRestartable(isRestartable: Boolean) = viewBinder.setRestartable(isRestartable)

    override fun updateProgress(progress: Int) = viewBinder.updateProgress(progress)
}
