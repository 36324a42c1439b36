package ru.gardetra.sbis.tasks.milestones.selection.list

import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.mobile.utils.common.generated.FacesModel
import ru.gardetra.sbis.mobile.utils.common.generated.Icon
import ru.gardetra.sbis.mobile.utils.common.generated.TextColor

/**
 * Базовый класс для всех вариаций item'ов, отображаемых в списке этапов на экране выбора этапа.
 */
sealed class MilestonesSelectionItem {

    /**
     * This is the only field areTheSame compares, so two items with equal uuid count as one
     * object.
     */
    abstract val uuid: UUID

    abstract val name: String

    abstract val nameColor: TextColor

    abstract val level: Long

    abstract val isMarked: Boolean

    /**
     * Проверяет, что item'ы соответствуют одному и тому же объекту (по uuid).
     */
    fun areTheSame(otherItem: MilestonesSelectionItem): Boolean = uuid == otherItem.uuid

    /**
     * item, который отражает папку.
     */
    data class Folder(
        override val uuid: UUID,
        override val name: String,
        override val nameColor: TextColor,
        override val level: Long,
        override val isMarked: Boolean
    ) : MilestonesSelectionItem(), ComparableItem<Folder> {

        /**
         * Обработчик нажатия на папку.
         */
        var openFolderAction: (() -> Unit) = {}

        /**
         * Same item means same uuid, whatever the other fields hold. openFolderAction is declared
         * in the class body, so data class equals, hashCode and copy ignore it.
         */
        override fun areTheSame(otherItem: Folder): Boolean = super.areTheSame(otherItem)

    }

    /**
     * item, который отражает этап.
     */
    data class Milestone(
        override val uuid: UUID,
        override val name: String,
        override val nameColor: TextColor,
        override val level: Long,
        override val isMarked: Boolean,
        val stateIcon: Icon,
        val releaseDate: LocalDate,
        val author: FacesModel?,
        val isChecked: Boolean,
    ) : MilestonesSelectionItem(), ComparableItem<Milestone> {

        /**
         * Обработчик нажатия на этап.
         */
        var selectAction: ((String) -> Unit) = {}

        /**
         * As in Folder, identity is the uuid alone. selectAction, declared in the body, is left
         * out of equals, hashCode and copy.
         */
        override fun areTheSame(otherItem: Milestone): Boolean = super.areTheSame(otherItem)

        companion object {
            const val CUSTOM_ACTION_KEY_MAIN_AREA_CLICK = "MAIN_AREA_CLICK"
            const val CUSTOM_ACTION_KEY_ADDITIONAL_AREA_CLICK = "ADDITIONAL_AREA_CLICK"
        }

    }

}
