/*
 * Binds a vacation form cell with a clickable text line and an optional editable comment. The
 * constructor records the view's starting background, text colours and text size. It also attaches
 * the comment watcher and the text click listener once. bind then applies one model per row and
 * falls back to the recorded values whenever the model leaves a field null, so a recycled row
 * drops styling from an earlier model.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.text

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationTextBinding
import ru.gardetra.sbis.calendar.events.vacation_new.utils.applyPaddings
import ru.gardetra.sbis.calendar.events.vacation_new.utils.getDimenPxOrNull
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Holder для ячейки текста в форме заявления на отпуск.
 *
 *
 * @param onClick        слушатель нажатий на текст ячейки, получающий нажатую [View].
 * @param onInputTextChange слушатель callback введенного текста
 */
class TextViewHolder(
    private val binding: CalendarVacationTextBinding,
    private val onClick: (View) -> Unit,
    private val onInputTextChange: (String) -> Unit = {}
) : RecyclerView.ViewHolder(binding.root) {

    // The constant state is kept rather than the drawable, so each bind can build a fresh drawable
    // with newDrawable instead of sharing one instance; if the root starts with no background, the
    // fallback clears it.
    private val defaultBackground = binding.root.background?.constantState
    private val defaultTextColors = binding.text.textColors
    private val defaultTextSize = binding.text.textSize

    // Listeners are attached here once per holder rather than in bind, so they don't pile up when
    // the row is recycled.
    init {
        with(binding) {
            comment.isFocusableInTouchMode = true
            comment.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Every change, including setText from bind, reaches onInputTextChange; a null
                    // Editable is ignored.
                    s?.toString()?.let { onInputTextChange(it) }
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            text.setOnClickListener { onClick(it) }
        }
    }

    fun bind(model: TextModel) {
        with(binding) {
            root.applyPaddings(model.config)
            // The configured dimen is used when it is given and resolves, otherwise the current
            // left padding stays; the comment gets this value on both sides.
            val paddingLeft = model.config.textPaddingLeft?.let {
                text.context.getDimenPxOrNull(it)
            } ?: text.paddingLeft
            text.setPadding(paddingLeft, text.paddingTop, text.paddingRight, text.paddingBottom)
            comment.setPadding(paddingLeft, comment.paddingTop, paddingLeft, comment.paddingBottom)
            text.apply {
                maxLines = model.config.maxLines
                // Within apply, text is the TextView's own text property, not the binding field.
                text = model.text
                model.background?.let { root.setBackgroundColor(it) }
                    ?: run { root.background = defaultBackground?.newDrawable() }
                model.textColor?.let { colorResId -> setTextColor(SbisColor.Attr(colorResId).getColor(context)) }
                    ?: setTextColor(defaultTextColors)
                model.textSize?.let { sizeResId ->
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        SbisDimen.Attr(sizeResId).getDimen(context)
                    )
                } ?: setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
            }
            containerComment.isVisible = model.isCommentVisible
            // A focused field is never overwritten, so a bind during typing can't replace input or
            // move the cursor; equal text is skipped to avoid re-firing the watcher.
            if (!comment.isFocused && comment.text?.toString() != model.comment) {
                comment.setText(model.comment)
            }
            comment.hint = model.commentHint.getString(root.context)
        }
    }
}
