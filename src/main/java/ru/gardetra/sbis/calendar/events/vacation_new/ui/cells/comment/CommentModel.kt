/*
 * Describes a comment cell by its text, read-only state, optional styling and config, along with
 * the rules the list uses to match and diff comment rows.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.comment

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.BaseConfig
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

data class CommentModel(
    val comment: String = "",
    val readOnly: Boolean,
    @AttrRes val textColor: Int? = null,
    @ColorInt val background: Int? = null,
    @AttrRes val textSize: Int? = null,
    val config: Config = Config()
) : ComparableItem<CommentModel> {

    /**
     * Identity rests only on the config, so rows with equal padding and line limits are the same
     * row whatever their text.
     */
    override fun areTheSame(otherItem: CommentModel): Boolean {
        return this.config == otherItem.config
    }

    /**
     * Comment text, read-only state and appearance attributes are compared.
     */
    override fun hasTheSameContent(otherItem: CommentModel): Boolean {
        // Config is left out here because areTheSame already compares it, so a change in text or
        // styling rebinds the same row, and a null style that becomes a value also counts as a
        // change.
        return this.textColor == otherItem.textColor &&
            this.comment == otherItem.comment &&
            this.readOnly == otherItem.readOnly &&
            this.background == otherItem.background &&
            this.textSize == otherItem.textSize
    }

    /**
     * The padding defaults come from the BaseConfig offsets, and the extra fields are
     * textPaddingLeft, which has no value by default, and maxLines, which defaults to four.
     */
    data class Config(
        override val paddingTop: Int? = BaseConfig.OFFSET_XS,
        override val paddingLeft: Int? = BaseConfig.OFFSET_M,
        override val paddingRight: Int? = BaseConfig.OFFSET_S,
        override val paddingBottom: Int? = BaseConfig.OFFSET_S,
        val textPaddingLeft: Int? = null,
        val maxLines: Int = 4,
    ) : BaseConfig()
}
