/*
 * Cell for a comment input field whose text lives in the observable value, rendered with the
 * InputFieldCell view type.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells

import androidx.databinding.ObservableField

/**
 * Ячейка поле ввода комментария
 *
 * @property value Введеное значение
 * @property hint Заготовка текста
 * @property isEditState Признак возможности редактирования
 * @property config Конфигурация ячейки
 */
internal class CommentCell(
    val value: ObservableField<CharSequence> = ObservableField(""),
    val hint: CharSequence,
    val isEditState: Boolean = false,
    override val config: AchievementsCellConfig = AchievementsCellConfig()) :
    BaseCell(CommentCell::class.java.simpleName)
{

    override fun getViewType(): Int = CellType.InputFieldCell.viewType

    /**
     * Equality uses the current text content, isEditState and config only; hint is ignored, so
     * cells differing just in hint compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentCell) return false
        if (this.value.get()?.toString() != other.value.get()?.toString()) return false
        if (this.isEditState != other.isEditState) return false
        if (this.config != other.config) return false
        return true
    }

    /**
     * Mirrors equals: a null value hashes to 0, matching another null value.
     */
    override fun hashCode(): Int {
        var result = value.get()?.toString().hashCode()
        result = 31 * result + isEditState.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }

}
