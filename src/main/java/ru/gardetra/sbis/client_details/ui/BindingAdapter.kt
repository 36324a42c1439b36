package ru.gardetra.sbis.client_details.ui

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.ui.card.model.MoreContactsButtonModel
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.view.input.base.BaseInputView

/**
 * IME-действия, после которых поле ввода теряет фокус, чтобы убрать клавиатуру.
 */
private val FINISH_INPUT_IME_ACTIONS = setOf(
    EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_GO,
    EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_SEARCH
)

/**
 * Убирать фокус с поля ввода по одному из [FINISH_INPUT_IME_ACTIONS].
 */
@BindingAdapter("clearFocusOnImeAction")
fun BaseInputView.setClearFocusOnImeAction(clearFocus: Boolean) {
    val callback: ((BaseInputView, Int, KeyEvent?) -> Boolean)? = if (clearFocus) {
        { editableView, actionId, _ ->
            (actionId in FINISH_INPUT_IME_ACTIONS).also { consume ->
                if (consume) editableView.clearFocus()
            }
        }
    } else null
    onEditorActionListener = callback
}

/** Показать view или скрыть её, сохранив место в разметке. */
@BindingAdapter("visibleOrInvisible")
fun View.setVisibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/** Текст кнопки дополнительных контактов: их число, а сверх лимита - "больше лимита". */
@BindingAdapter("moreContactsCount")
internal fun SbisTextView.setMoreContactsCount(model: MoreContactsButtonModel) {
    text = if (model.count > model.limit) {
        resources.getString(R.string.client_details_more_than_contacts, model.limit)
    } else {
        resources.getQuantityString(R.plurals.client_details_more_contacts, model.count, model.count)
    }
}

/** Включить или выключить вложенную прокрутку. */
@BindingAdapter("nestedScrollEnabled")
fun View.setNestedScrollEnabled(enabled: Boolean) {
    isNestedScrollingEnabled = enabled
}

/** Привязать список вложений к держателю [holder]. */
@BindingAdapter("bindAttachments")
fun AttachmentCardListView.bindAttachments(holder: AttachmentListViewHolder<AttachmentCardListView>) {
    holder.setAttachmentListView(this)
}
