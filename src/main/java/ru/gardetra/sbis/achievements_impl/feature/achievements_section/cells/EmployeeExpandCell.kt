package ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells

import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import java.util.UUID
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHolder

/**
 * Ячейка раскрытого сотрудника.
 *
 * @property employeeUUID идентификатор сотрудника.
 * @property name имя сотрудника.
 * @property firstSubtitle подсказка первого поля, которое будет расширяемым.
 * @property maxLineFirstSubtitle максимальное количество строк в первом раскрывающемся тексте.
 * @property secondSubtitle подсказка второго поля, которое нельзяя раскрыть.
 * @property firstValue значение первой подсказки.
 * @property firstValueTextColor цвет текста поля значения первой подсказки.
 * @property secondValue значение второй подсказки.
 * @property secondSubtitleExpandBtnIsEnabled показывать ли кнопку раскрытия второго поля.
 * @property amountLevelIcon иконка фонда.
 * @property expandCommentShowTitle [String] заголовок кнопки раскрытия поля. Изначально поле закрыто.
 * @property expandCommentHideTitle [String] заголовок кнопки раскрытия поля. Поле раскрыто.
 * @property clickListener обработчик выбора строки.
 * @property isEditState определяетя ли экран в состоянии редактирования фондов.
 */
class EmployeeExpandCell(
    override val employeeUUID: UUID,
    val photoData: PhotoData,
    val name: CharSequence,
    @DimenRes val nameTextSize: Int,
    val firstSubtitle: CharSequence = "",
    val secondSubtitle: CharSequence = "",
    val firstValue: CharSequence = "",
    val secondValue : CharSequence = "",
    val firstValueTextColor: Int = ru.gardetra.sbis.design.R.color.palette_color_black1,
    val amountLevelIcon: Drawable? = null,
    val maxLineFirstSubtitle: Int,
    val secondSubtitleExpandBtnIsEnabled: Boolean,
    val expandCommentShowTitle: String,
    val expandCommentHideTitle: String,
    val clickListener: (UUID) -> Unit,
    val isEditState: Boolean,
    override val config: AchievementsCellConfig = NO_CONFIG
) : EmployeeCell(EmployeeExpandCell::class.java.simpleName), SwipeableVmHolder {

    /**
     * Максимальное количество строк во втором текстовом поле раскрытого сотрудника.
     */
    val maxLineForComment = ObservableInt(DEFAULT_MAX_SHORT_COMMENT_LINES)

    /**
     * [String] заголовок кнопки раскрытия поля.
     */
    val expandCommentTitle = ObservableString(expandCommentShowTitle)

    /**
     * Видно ли поле раскрытия второго поля.
     * При изменении видимости меняется максимальное количество строк комментария.
     */
    val expandCommentTitleIsVisible = object : ObservableBoolean(false) {
        // Any visibility change overwrites the line limit set by onClickExpandComment: true sets
        // 2, false sets 3, whatever the expanded state.
        override fun set(value: Boolean) {
            super.set(value)
            maxLineForComment.set(if (value) EXPAND_MAX_SHORT_COMMENT_LINES else DEFAULT_MAX_SHORT_COMMENT_LINES)
        }
    }

    /**
     * Флаг отображения иконки фонда.
     */
    val amountLevelIconIsVisible = amountLevelIcon != null

    /**
     * Отступы для [firstValue].
     */
    val paddingForFirstValue = Padding(
        START = if (firstValue.isNotEmpty() && amountLevelIconIsVisible) {
            // The 8 start padding separates the value text from the fund icon, so it applies only
            // when both are shown. Otherwise the padding is zero.
            ru.gardetra.sbis.achievements_impl.R.dimen.achievements_size_8
        } else {
            ru.gardetra.sbis.achievements_impl.R.dimen.achievements_size_zero
        }
    )

    /**
     * Определяет, видимость дополнительного текстового поля (secondSubtitle)
     */
    val secondSubtitleIsVisible = secondSubtitle.isNotEmpty()

    /**
     * Not part of equals or hashCode. The maxLineForComment value it drives is part of both.
     */
    private var isExpanded = false

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    override lateinit var swipeableVm: SwipeableVm

    override fun getViewType(): Int = CellType.EmployeeCell.viewType

    /**
     * Texts are compared through toString, so styling spans are ignored. photoData, text size,
     * colours, icon, titles and listener are not compared. maxLineForComment is mutable, so a
     * cell's equality changes when it is expanded or collapsed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmployeeExpandCell) return false
        if (employeeUUID != other.employeeUUID) return false
        if (name.toString() != other.name.toString()) return false
        if (firstSubtitle.toString() != other.firstSubtitle.toString()) return false
        if (secondSubtitle.toString() != other.secondSubtitle.toString()) return false
        if (firstValue.toString() != other.firstValue.toString()) return false
        if (secondValue.toString() != other.secondValue.toString()) return false
        if (maxLineForComment.get() != other.maxLineForComment.get()) return false
        if (isEditState != other.isEditState) return false
        if (config != other.config) return false

        return true
    }

    /**
     * Must use the same fields as equals. The hash changes with maxLineForComment, so a cell in a
     * hashed collection can no longer be found after toggling.
     */
    override fun hashCode(): Int {
        var result = employeeUUID.hashCode()
        result = 31 * result + name.toString().hashCode()
        result = 31 * result + firstSubtitle.toString().hashCode()
        result = 31 * result + secondSubtitle.toString().hashCode()
        result = 31 * result + firstValue.toString().hashCode()
        result = 31 * result + secondValue.toString().hashCode()
        result = 31 * result + maxLineForComment.get().hashCode()
        result = 31 * result + isEditState.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }

    /**
     * Обработчик нажатия на ячейку сотрудника.
     */
    fun onClick() {
        clickListener(employeeUUID)
    }

    /**
     * Обработчик нажатия на кнопку раскрытия строки для отображения полного комментария к сотруднику и текста с процентом воплощения.
     */
    fun onClickExpandComment() {
        // The first call expands and the next one collapses. isExpanded starts false.
        isExpanded = !isExpanded
        if (isExpanded) {
            // Int.MAX_VALUE removes the line limit so the full comment is shown.
            maxLineForComment.set(Int.MAX_VALUE)
            expandCommentTitle.set(expandCommentHideTitle)
        } else {
            // Collapsing restores 2, the limit set while the expand button is visible, not the
            // default 3.
            maxLineForComment.set(EXPAND_MAX_SHORT_COMMENT_LINES)
            expandCommentTitle.set(expandCommentShowTitle)
        }
    }

    companion object {
        internal val EMPLOYEE_PHOTO_SIZE = R.dimen.design_profile_person_view_size_xl
        /**
         * Значение по умолчанию для максимального количества строк для полей [firstSubtitle] и [secondSubtitle].
         */
        const val DEFAULT_MAX_SHORT_COMMENT_LINES = 3

        /**
         * Значение по умолчанию для второго поля (secondSubtitle), когда раскрывают первое поле (firstSubtitle)
         */
        const val EXPAND_MAX_SHORT_COMMENT_LINES = 2
    }
}
