/*
 * Shows an editable comment field in a list cell, reporting each text change through
 * onCommentChange and each gain of focus through onFocus. The constructor wires the text watcher
 * and touch listener once per holder, and bind restyles and refills the same field on every
 * rebind, then returns it to the caller. While a finger is on the field, the parent view is asked
 * not to take over the touch stream.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.comment

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationCommentBinding
import ru.gardetra.sbis.calendar.events.vacation_new.utils.applyPaddings
import ru.gardetra.sbis.design.text_span.SbisEditText
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen

@SuppressLint("ClickableViewAccessibility")
internal class CommentViewHolder(
    private val binding: CalendarVacationCommentBinding,
    private val onCommentChange: (String) -> Unit = {},
    private val onFocus: (Unit) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.comment.apply {
            // Lets a tap give the field focus, which is what triggers the focus listener set in
            // bind.
            isFocusableInTouchMode = true
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(data: Editable?) {
                    // Fires after every change, including the setText in bind, so the callback
                    // also sees text that came from the model. A null Editable is skipped.
                    data?.toString()?.let(onCommentChange)
                }

                override fun beforeTextChanged(data: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(data: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // onCommentTouch always returns false, so the field still handles the touch itself.
            setOnTouchListener { view, motionEvent ->
                onCommentTouch(view, motionEvent)
            }
        }
    }

    fun bind(model: CommentModel): SbisEditText {
        binding.root.applyPaddings(model.config)

        return binding.comment.apply {
            maxLines = model.config.maxLines
            // Background, colour and size are applied only when non-null, so a recycled holder
            // keeps whatever an earlier model set for them.
            model.background?.apply {
                binding.root.setBackgroundColor(this)
            }
            model.textColor?.apply {
                setTextColor(SbisColor.Attr(this).getColor(context))
            }
            model.textSize?.apply {
                // The attribute resolves to a pixel dimension, hence COMPLEX_UNIT_PX.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, SbisDimen.Attr(this).getDimen(context))
            }

            // Text is not replaced while the user is editing. For example, if the user has typed
            // "ab" and the model still holds "a", the typed text stays. Equal text is also
            // skipped, so the watcher does not fire again needlessly.
            if (!binding.comment.isFocused && binding.comment.text?.toString() != model.comment) {
                setText(model.comment)
            }
            isEnabled = !model.readOnly

            // Replaced on every bind. Losing focus does nothing.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    onFocus.invoke(Unit)
                }
            }
        }
    }

    private companion object {

        /**
         * Костыль для скролла по тексту List во вложенном RecyclerView.
         * При начале скролла просим родителей текущей View не перехватывать тач-события,
         * по его окончании снова разрешаем перехват.
         */
        fun onCommentTouch(view: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    view.parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    view.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }

            // The event is never consumed here.
            return false
        }
    }
}
