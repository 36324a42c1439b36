/*
 * Holds the state of the header row above an attachments list and lets the layout read it through
 * observables. onClick changes those observables in place and reports the toggle through
 * openCloseCommand. Equality and hash code use the current values, so the same instance compares
 * differently after a click.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.ExpandableBlock
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer

/**
 * Ячейка заголовка блока со вложениями
 *
 * @property title Тайтл списка файлов
 * @property isVisible Признак видимости ячейки
 * @property viewer Компонент для обработки вложений
 * @property openCloseCommand Комманда для обработки открытия закрытия блока контента
 * @property attachmentsIsVisible Признак видимости вложений
 * @property arrowRotation Поворот стрелки для разворота списка
 * @property config Конфигурация ячейки
 */
internal data class AttachmentsTitleCell(
    val title: ObservableField<CharSequence>,
    val isVisible: ObservableBoolean,
    val viewer: AttachmentCardListViewer,
    val openCloseCommand: ((block: ExpandableBlock) -> Unit),
    val attachmentsIsVisible: ObservableBoolean,
    val arrowRotation: ObservableInt,
    override val config: AchievementsCellConfig = BaseCell.NO_CONFIG) :
        BaseCell(AttachmentsTitleCell::class.java.simpleName)
{
    companion object {
        /**
         * Only these two angles are valid for arrowRotation; onClick swaps between them and throws
         * on any other value.
         */
        const val ARROW_ROTATION_DOWN = 0
        const val ARROW_ROTATION_TOP = 180
    }

    override fun getViewType(): Int = CellType.AttachmentsTitleCell.viewType

    /**
     * Compares the title by its string content and the current observable values only; viewer and
     * openCloseCommand are ignored, so cells differing just in those are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachmentsTitleCell) return false
        if (this.title.get()?.toString() != other.title.get()?.toString()) return false
        if (this.isVisible.get() != other.isVisible.get()) return false
        if (this.attachmentsIsVisible.get() != other.attachmentsIsVisible.get()) return false
        if (this.arrowRotation.get() != other.arrowRotation.get()) return false
        if (this.config != other.config) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null title, which matches equals treating two
        // null titles as equal.
        var result = title.get()?.toString().hashCode()
        result = 31 * result + isVisible.get().hashCode()
        result = 31 * result + attachmentsIsVisible.get().hashCode()
        result = 31 * result + arrowRotation.get()
        result = 31 * result + config.hashCode()
        return result
    }

    /**
     * The command is told about ATTACHMENTS_LIST first, then visibility and arrow flip together;
     * e.g. rotation 0 with visibility false becomes 180 with visibility true.
     */
    fun onClick() {
        openCloseCommand.invoke(ExpandableBlock.ATTACHMENTS_LIST)
        attachmentsIsVisible.set(!attachmentsIsVisible.get())
        arrowRotation.set(when (arrowRotation.get()) {
            ARROW_ROTATION_TOP -> ARROW_ROTATION_DOWN
            ARROW_ROTATION_DOWN -> ARROW_ROTATION_TOP
            else -> throw IllegalArgumentException("Не правильное направление для стрелки разворота вложений!")
        })
    }

}
