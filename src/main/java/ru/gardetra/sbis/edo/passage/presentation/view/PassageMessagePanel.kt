package ru.gardetra.sbis.edo.passage.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.edo_decl.passage.data.PassageData
import ru.gardetra.sbis.message_panel.R
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.view.MessagePanel
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Класс [MessagePanel] с полем ввода и кнопкой загрузки вложений.
 * Переопределение необходимо по следующим причинам:
 * - при взаимодействии с содержимым поля ввода родительские элементы не перехватывают события драга по нему;
 * - упрощённое управление видимостью кнопки вложений;
 * - отмена стандартного позиционирования на уровне [setTranslationY].
 */
@SuppressLint("ClickableViewAccessibility")
class PassageMessagePanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.messagePanelTheme,
    @StyleRes defStyleRes: Int = R.style.MessagePanelDefaultTheme
) : MessagePanel(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // While a touch is down or moving in the input field, ancestors may not intercept it, so a
        // scrolling parent cannot take over a drag over the text. On ACTION_UP interception is
        // allowed again.
        editTextView.setOnTouchListener { view, motionEvent ->
            view.parent.requestDisallowInterceptTouchEvent(motionEvent.action != MotionEvent.ACTION_UP)
            // Returning false leaves the field's own touch handling unchanged.
            false
        }

        // If the layout has no attach button, the icon is not set.
        findViewById<SbisTextView>(R.id.message_panel_attach_button_view)?.apply {
            setSabyIcon(SabyIcon.Icon.tFAttach)
        }
    }

    /**
     * @see MessagePanel.onDetachedFromWindow
     */
    @SuppressLint("MissingSuperCall")
    override fun onDetachedFromWindow() {}

    /**
     * @see MessagePanel.setTranslationY
     */
    override fun setTranslationY(translationY: Float) {}

    /**
     * @see MessagePanel.onDetachedFromWindow
     */
    fun dispose() {
        // The override above skips the base detach cleanup, so it runs only when the owner calls
        // dispose.
        super.onDetachedFromWindow()
    }

    /**
     * Признак того, находится ли курсор ввода в поле [editTextView].
     */
    val isInputFocused: Boolean get() = editTextView.hasFocus()

    /**
     * Управлять видимостью кнопки вложений.
     */
    fun setAttachButtonVisibility(isVisible: Boolean) {
        // Unlike init, there is no null check: if the layout lacks the attach button, this throws.
        findViewById<View>(R.id.message_panel_attach_button_view)!!.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Изменить комментарий, исключив уведомление подписчика [MessagePanelController.onTextChanged] об этом изменении.
     */
    fun setComment(controller: MessagePanelController<PassageData, PassageData, PassageData>, comment: String?) {
        // Equal text skips the write entirely.
        if (currentText != comment) {
            val textCallback = controller.onTextChanged
            // The callback is detached only for this write, so setting the comment from code is
            // not reported as a text change. The callback is restored afterwards.
            controller.onTextChanged = null
            editTextView.setText(comment)
            controller.onTextChanged = textCallback
        }
    }
}
