package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.text

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import ru.gardetra.sbis.calendar.events.vacation_new.R
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.BaseConfig
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель данных для [TextItem]
 *
 * @param text текст
 * @param textColor цвет текста
 * @param background фон ItemView
 * @param textSize размер текста
 * @param isCommentVisible видимость поля для ввода комментария
 * @param comment текст в поле для ввода комментария
 * @param commentHint подсказка поля для ввода комментария
 * @param config [TextModel.Config]
 */
data class TextModel(
    val text: CharSequence,
    @AttrRes val textColor: Int? = null,
    @ColorInt val background: Int? = null,
    @AttrRes val textSize: Int? = null,
    val isCommentVisible: Boolean = false,
    val comment: String = "",
    val commentHint: SbisString = PlatformSbisString.Res(R.string.calendar_vacation_recall_other_hint),
    val config: Config = Config()
) : ComparableItem<TextModel> {

    /**
     * Identity rests only on config: two models with equal Config count as the same item even when
     * their text differs, so separate cells in one list need differing configs.
     */
    override fun areTheSame(otherItem: TextModel): Boolean {
        return config == otherItem.config
    }

    /**
     * Only text, textColor, isCommentVisible and comment are compared. A change in background,
     * textSize, commentHint or config alone still counts as the same content.
     */
    override fun hasTheSameContent(otherItem: TextModel): Boolean {
        if (text != otherItem.text) return false
        if (textColor != otherItem.textColor) return false
        if (isCommentVisible != otherItem.isCommentVisible) return false
        if (comment != otherItem.comment) return false
        return true
    }

    /**
     * Конфиг ячейки Text.
     *
     * @param paddingTop внутренний отступ сверху
     * @param paddingLeft внутренний отступ слева
     * @param paddingRight внутренний отступ справа
     * @param paddingBottom внутренний отступ снизу
     * @param textPaddingLeft внутренний отступ для текста слева
     * @param maxLines мaксимальное количество строк
     */
    data class Config(
        override val paddingTop: Int? = OFFSET_XS,
        override val paddingLeft: Int? = OFFSET_M,
        override val paddingRight: Int? = OFFSET_S,
        override val paddingBottom: Int? = OFFSET_S,
        val textPaddingLeft: Int? = null,
        val maxLines : Int = 1
    ) : BaseConfig()

}
