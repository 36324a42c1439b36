package ru.gardetra.sbis.status.presentation.modules.userstatus.view.item

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.person_decl.status.model.Status
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.status.data.sabyIcon

/**
 * Элемент списка, представляющий статус
 *
 * @property status статус этого элемента
 * @param viewType тип элемента: 1 - папка, 2 - статус
 *
 */
data class StatusItem(
    var status: Status,
    override var viewType: Int,
) : IStatusListItem {

    /**
     * This is null when sabyIcon finds no icon for the status.
     */
    val icon: SabyFontIcon?
        get() = status.sabyIcon

    /**
     * Folders use the primary icon color, and all other statuses use the regular one.
     */
    val iconColorRes: Int
        get() = if (status.isFolder) R.attr.primaryIconColor else R.attr.iconColor

    /**
     * The id follows status.privateId, so it changes whenever status is replaced.
     */
    override val id: Long
        get() = status.privateId

    val title: String?
        get() = status.title

    val isCurrent: Boolean
        get() = status.isCurrent

    val isEmojiIcon: Boolean
        get() = status.isEmojiIcon

    val isSystem: Boolean
        get() = status.isSystem

    val isWorking: Boolean
        get() = status.isWorking

    companion object {

        /**
         * Type 2 marks an ordinary status, and type 1 below marks a folder.
         */
        fun createStatusItem(status: Status): StatusItem = StatusItem(status, 2)

        fun createFolderStatusItem(status: Status): StatusItem = StatusItem(status, 1)

    }
}
