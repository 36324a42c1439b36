/*
 * Renders a poll option whose answer the user types in, showing a radio or a checkbox indicator
 * depending on mode. Binding a view model copies its draft text, checked state and right padding
 * into the views. Typing writes the text back to the model and notifies the listener at once, then
 * tells the parent collection layout's comment handler after a 300 ms pause. Clicks, and focus on
 * the text field, go through onClick to the listener, and recycle runs any still-pending text
 * notification immediately.
 */
package ru.gardetra.sbis.news.view.votingview.votingitem

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RelativeLayout
import ru.gardetra.sbis.design.text_span.SbisEditText
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.view.votingview.answercollection.VotingAnswerCollectionLayout
import ru.gardetra.sbis.news.view.votingview.model.InterviewUserAnswerVM

/**
 * Вью-виджет элемента опроса, представляющего собой вариант ответа, вводимого пользователем.
 *
 */
class InterviewUserAnswerItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr), View.OnClickListener, InterviewCheckableItem {
    /**
     * Объект-слушатель событий, активирующихся на элементе опроса.
     */
    var interviewItemEventListener: InterviewItemEventListener? = null

    /**
     * Связанная модель-представление.
     */
    var viewModel: InterviewUserAnswerVM? = null
        set(viewModel) {
            // Rebinding the same model returns early, so the user's current text and selection
            // stay as they are.
            if (field == viewModel) {
                return
            }
            field = viewModel
            // Raised so the watcher ignores the setText call below; afterTextChanged clears it
            // again, so only later edits reach the model and the listener.
            muteCallback = true
            answerTextField.setText(viewModel?.draftAnswerText)
            setChecked(viewModel?.isChecked ?: false)
            // The right padding comes from the model, or 0 when no model is bound.
            setPadding(0, 0, viewModel?.measuredRightFreeSpace ?: 0, 0)
        }

    /**
     * Варианты визуального отображения элемента опроса
     */
    enum class Mode {
        /**
         * Режим одиночного выбора.
         */
        SINGLE_SELECTION,

        /**
         * Режим множественного выбора.
         */
        MULTIPLE_SELECTION
    }

    /**
     * Режим отображения элемента опроса.
     */
    var mode = Mode.SINGLE_SELECTION
        set(mode) {
            // The field starts as SINGLE_SELECTION, so assigning that value first returns here and
            // indicator visibility stays as inflated until the mode actually changes.
            if (field == mode) return
            field = mode
            when (mode) {
                Mode.SINGLE_SELECTION -> setSingleSelectionMode(true)
                Mode.MULTIPLE_SELECTION -> setSingleSelectionMode(false)
            }
        }

    private fun setSingleSelectionMode(isSingle: Boolean) {
        checkBoxIndicator.visibility = if (isSingle) View.GONE else View.VISIBLE
        radioIndicator.visibility = if (isSingle) View.VISIBLE else View.GONE
    }

    /**
     * Reads the model rather than the indicators, so with no model bound the item reports
     * unchecked.
     */
    override fun isChecked(): Boolean = viewModel?.isChecked ?: false

    override fun onClick(v: View?) {
        // The view does not toggle itself; the listener receives this item and decides whether to
        // call setChecked.
        interviewItemEventListener?.onItemClicked(this)
    }

    private var muteCallback = false
    private val checkBoxIndicator: CheckBox
    private val radioIndicator: RadioButton
    private val answerTextField: SbisEditText
    /**
     * True while a delayed notification posted by the watcher has not run yet; recycle checks it
     * before flushing.
     */
    private var hasPendingAction = false
    override fun setChecked(isChecked: Boolean) {
        radioIndicator.isChecked = isChecked
        checkBoxIndicator.isChecked = isChecked
        viewModel?.isChecked = isChecked
        // Unchecking drops focus from the answer field, and the focus listener then hides the
        // keyboard.
        if (!isChecked) {
            answerTextField.clearFocus()
        }
    }

    /**
     * Passes the bound model to the comment handler only when the parent is a
     * VotingAnswerCollectionLayout; the pending flag is cleared only when a model is bound.
     */
    private val titleChangeHandlerRunnable = Runnable {
        val viewModel = viewModel
        if (viewModel != null) {
            val layout = parent as? VotingAnswerCollectionLayout
            if (layout != null) {
                val handler = layout.votingCommentChangeHandler
                handler?.onArbitraryAnswerTextChanged(viewModel)
            }
            hasPendingAction = false
        }
    }
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable) {
            if (muteCallback) {
                muteCallback = false
                return
            }
            val text = editable.toString()
            viewModel?.draftAnswerText = text
            interviewItemEventListener?.onUserCommentTextChanged()
            // Each edit cancels the earlier post and schedules a new one, so three characters
            // typed 100 ms apart give one handler call 300 ms after the last; postDelayed's result
            // records whether it was queued.
            handler.removeCallbacks(titleChangeHandlerRunnable)
            hasPendingAction = handler.postDelayed(titleChangeHandlerRunnable, TITLE_CHANGE_HANDLE_DELAY)
        }
    }

    /**
     * Cancels the delayed notification and runs it synchronously, so the last text change still
     * reaches the comment handler.
     */
    fun recycle() {
        if (hasPendingAction) {
            val action = titleChangeHandlerRunnable
            val handler = answerTextField.handler
            handler?.removeCallbacks(action)
            action.run()
        }
    }

    companion object {
        fun handleAnswerFocusChange(
            answerTextField: SbisEditText, itemView: InterviewUserAnswerItemView,
            focusedView: View, hasFocus: Boolean
        ) {
            if (focusedView == answerTextField && hasFocus && !itemView.isChecked) {
                // Focusing the answer field of an unchecked item selects the item
                itemView.onClick(focusedView)
            } else if (focusedView == answerTextField && !hasFocus) {
                // Dismiss keyboard
                KeyboardUtils.hideKeyboard(focusedView)
            }
        }

        private const val TITLE_CHANGE_HANDLE_DELAY = 300L // ms
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.news_interview_item_user_answer, this)
        gravity = Gravity.TOP
        checkBoxIndicator = requireViewById(R.id.news_checkbox_indicator)
        radioIndicator = requireViewById(R.id.news_radiobutton_indicator)
        answerTextField = requireViewById(R.id.news_answer_text_field)
        @Suppress("LocalVariableName") val answerTextFieldEt = answerTextField
        answerTextField.setOnTouchListener(InterviewOnTouchListener())
        answerTextField.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                handleAnswerFocusChange(
                    answerTextFieldEt,
                    this,
                    view,
                    hasFocus
                )
            }
        answerTextField.addTextChangedListener(textWatcher)
        setOnClickListener(this)
    }
}
