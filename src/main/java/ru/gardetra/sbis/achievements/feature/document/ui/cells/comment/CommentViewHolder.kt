/*
 * Shows a comment either as an editable field or as read-only text, depending on isEditState. Each
 * bind swaps the field's text watcher for one tied to the new model. It records every text the
 * watcher reports, so the model's echo of the user's typing does not overwrite the field.
 * boundModel and pendingInputValues carry state between binds, and recycle resets both.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.comment

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.achievements.databinding.AchievementCellCommentBinding

/**
 * ViewHolder комментария.
 */
internal class CommentViewHolder(
    private val binding: AchievementCellCommentBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Последняя отрисованная модель комментария.
     */
    private var boundModel: Comment? = null

    /** Текущий [TextWatcher] поля ввода. */
    private var textWatcher: TextWatcher? = null

    /**
     * Texts the watcher has reported to the model that have not yet come back in a bound model,
     * oldest first.
     */
    private val pendingInputValues = mutableListOf<String>()

    /**
     * The current text is kept only when the same comment id stays in edit state across binds and
     * value is either the last bound value or a pending one. For example, with pending [a, ab,
     * abc] and value "ab", index 1 matches and pending becomes [abc]. A value of "x" clears all
     * entries.
     */
    private fun reconcilePendingInput(model: Comment, value: String): Boolean {
        val current = boundModel
        val sameTextInputState = current != null &&
            current.id == model.id &&
            current.isEditState &&
            model.isEditState
        val expectedValueIndex = pendingInputValues.indexOf(value)
        val valueMatches = sameTextInputState &&
            (current?.value?.toString() == value || expectedValueIndex >= 0)

        if (!valueMatches) {
            pendingInputValues.clear()
        } else if (expectedValueIndex >= 0) {
            pendingInputValues.subList(0, expectedValueIndex + 1).clear()
        }

        return valueMatches
    }

    /**
     * Отобразить данные комментария из модели.
     */
    fun bind(model: Comment) {
        val value = model.value.toString()
        val keepCurrentText = reconcilePendingInput(model, value)

        binding.achievementCellCommentEditComment.apply {
            // The old watcher comes off before setText, so text set in code is never reported to
            // the listener or added as pending.
            textWatcher?.let { removeTextChangedListener(it) }
            textWatcher = null
            isVisible = model.isEditState
            hint = model.hint
            // Even when the text is not kept, setText is skipped if the field already shows value,
            // which avoids a needless reset.
            if (!keepCurrentText && text?.toString() != value) {
                setText(model.value)
            }
            if (model.isEditState) {
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // none
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // none
                    }

                    override fun afterTextChanged(s: Editable?) {
                        val text = s?.toString().orEmpty()
                        pendingInputValues.add(text)
                        model.textChangedListener(text)
                    }
                }
                addTextChangedListener(watcher)
                textWatcher = watcher
            }
        }

        binding.achievementCellCommentShowComment.apply {
            isVisible = !model.isEditState
            textView?.requestLayout()
            setText(model.value)
        }

        // This is stored last so that the next bind compares against this model and not against
        // the new one.
        boundModel = model
    }

    /**
     * Высвободить ViewHolder.
     */
    fun recycle() {
        // Detaching the watcher stops a reused field from calling the old model's listener, and
        // clearing the state means the next bind cannot count as continued input.
        textWatcher?.let(binding.achievementCellCommentEditComment::removeTextChangedListener)
        textWatcher = null
        boundModel = null
        pendingInputValues.clear()
    }
}
