package ru.gardetra.sbis.message_panel.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatEditText
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.message_panel.R
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.contract.MessagePanelControllerImpl
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.ClosedByAdjustHelper
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.OpenedByAdjustHelper
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Панель ввода сообщения: кнопка вложений, поле ввода и кнопка отправки, доступная при непустом тексте.
 * Управляется контроллером, который создаёт [ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate].
 */
open class MessagePanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.messagePanelTheme,
    @StyleRes defStyleRes: Int = R.style.MessagePanelDefaultTheme
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), MessagePanelViewDependency {

    /**
     * Слушатель нажатий клавиш до обработки их методом ввода (например, "Назад" при открытой клавиатуре).
     */
    interface OnKeyPreImeListener {

        /** Нажатие [event] до обработки методом ввода. */
        fun onKeyPreImeEvent(event: KeyEvent)
    }

    private var onKeyPreImeListener: OnKeyPreImeListener? = null

    /** Привязка панели к модели представления контроллера; null - панель управляется контроллером напрямую. */
    internal open val bindingDelegate: MessagePanelBindingDelegate? = null

    /** Отступ панели от верха экрана: выше него панель не растёт; 0 - без ограничения. */
    private var topOffset = 0

    /** Кнопка вложений; скрыта, пока наследник её не покажет. */
    private val attachButtonView = SbisTextView(context).apply {
        id = R.id.message_panel_attach_button_view
        setSabyIcon(SabyIcon.Icon.tFAttach)
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    /** Поле ввода текста сообщения. */
    val editTextView: AppCompatEditText = InputEditText(context).apply {
        id = R.id.message_panel_edit_text_view
        maxLines = MAX_INPUT_LINES
    }

    /** Кнопка отправки. */
    private val sendButtonView = SbisTextView(context).apply {
        id = R.id.message_panel_send_button_view
        setSabyIcon(SabyIcon.Icon.btArrow)
        gravity = Gravity.CENTER
        setOnClickListener { onSendClick?.invoke() }
    }

    /** Нажатие кнопки отправки. */
    internal var onSendClick: (() -> Unit)? = null

    /** Изменение введённого текста. */
    internal var onInputChanged: ((String) -> Unit)? = null

    /** Текущий текст поля ввода. */
    val currentText: String
        get() = editTextView.text?.toString().orEmpty()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
        addView(attachButtonView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(editTextView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(sendButtonView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        editTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                updateSendButton()
                onInputChanged?.invoke(s?.toString().orEmpty())
            }
        })
        updateSendButton()
    }

    /**
     * Модель представления контроллера [controller].
     */
    @Suppress("UNCHECKED_CAST")
    open fun <MESSAGE_RESULT : Any, MESSAGE_SENT_RESULT : Any, DRAFT_RESULT : Any> getViewModel(
        controller: MessagePanelController<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>
    ): MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT> =
        (controller as? MessagePanelControllerImpl<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>)?.viewModel
            ?: error("Controller $controller has no view model")

    /**
     * Задать отступ [offset] от верха экрана, выше которого панель не растёт.
     */
    fun setTopOffset(offset: Int) {
        topOffset = offset
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val maxHeight = rootView.height - topOffset
        if (topOffset > 0 && maxHeight in 1 until measuredHeight) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
        }
    }

    /**
     * Задать слушателя нажатий до обработки методом ввода; null - снять.
     */
    fun setOnKeyPreImeListener(listener: OnKeyPreImeListener?) {
        onKeyPreImeListener = listener
    }

    /**
     * Поставить фокус в поле ввода и показать клавиатуру.
     */
    fun showKeyboard() {
        editTextView.requestFocus()
        KeyboardUtils.showKeyboard(editTextView)
    }

    /**
     * Скрыть клавиатуру и снять фокус с поля ввода.
     */
    fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(editTextView)
        editTextView.clearFocus()
    }

    /**
     * Плавно показать панель за [duration] мс.
     */
    fun show(duration: Long) {
        animate().cancel()
        if (visibility != View.VISIBLE) {
            alpha = 0f
            visibility = View.VISIBLE
        }
        animate().alpha(1f).setDuration(duration).start()
    }

    /**
     * Плавно скрыть панель за [duration] мс.
     */
    fun hide(duration: Long) {
        animate().cancel()
        animate().alpha(0f).setDuration(duration).withEndAction { visibility = View.GONE }.start()
    }

    /**
     * Поднять панель над открывшейся клавиатурой высотой [keyboardHeight].
     *
     * @return true - смещение обработано панелью.
     */
    fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        translationY = -keyboardHeight.toFloat()
        bindingDelegate?.onKeyboardEvent(OpenedByAdjustHelper(keyboardHeight))
        return true
    }

    /**
     * Вернуть панель на место после закрытия клавиатуры.
     *
     * @return true - смещение обработано панелью.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        translationY = 0f
        bindingDelegate?.onKeyboardEvent(ClosedByAdjustHelper)
        return true
    }

    /** Задать подсказку поля ввода. */
    internal fun setHint(hint: CharSequence?) {
        editTextView.hint = hint
    }

    /** Заменить текст поля ввода, курсор - в конец. */
    internal fun setText(text: CharSequence?) {
        editTextView.setText(text)
        editTextView.setSelection(editTextView.text?.length ?: 0)
    }

    private fun updateSendButton() {
        val enabled = currentText.isNotBlank() && isEnabled
        sendButtonView.isEnabled = enabled
        sendButtonView.alpha = if (enabled) 1f else DISABLED_ALPHA
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editTextView.isEnabled = enabled
        attachButtonView.isEnabled = enabled
        updateSendButton()
    }

    /**
     * Поле ввода, сообщающее о нажатиях до обработки методом ввода.
     */
    private inner class InputEditText(context: Context) : AppCompatEditText(context) {

        override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
            onKeyPreImeListener?.onKeyPreImeEvent(event)
            return super.onKeyPreIme(keyCode, event)
        }
    }

    private companion object {
        const val MAX_INPUT_LINES = 6
        const val DISABLED_ALPHA = 0.4f
    }
}
