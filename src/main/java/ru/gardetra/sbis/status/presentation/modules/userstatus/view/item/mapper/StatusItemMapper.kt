package ru.gardetra.sbis.status.presentation.modules.userstatus.view.item.mapper

import java.util.concurrent.atomic.AtomicLong
import ru.gardetra.sbis.person_decl.status.model.Status
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.item.IStatusListItem
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.item.SeparatorStatusItem
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.item.StatusItem

/**
 * Маппер [Status] в представление [IStatusListItem].
 *
 * @param statusList список статусов сотрудника
 * @param isHasWtmComponent есть ли на экране компонент "Работа по графику"
 */
internal fun generateStatusItemList(
    statusList: List<Status>,
    isHasWtmComponent: Boolean
): List<IStatusListItem> {

    // Resetting makes separator ids repeat on every call, starting at -3, then -4.
    ID_GENERATOR.set(ID_GENERATOR_INITIAL_VALUE)

    val statusListItems = mutableListOf<IStatusListItem>()

    // Stays -1 when every status is working or the list is empty.
    var workingStatusListSize = -1
    // Working statuses are taken only until the first non-working one; every later status, working
    // or not, goes after the separator.
    for (i in statusList.indices) {
        val status = statusList[i]
        if (!status.isWorking) {
            workingStatusListSize = i
            break
        }
        statusListItems.add(createStatusItem(status))
    }
    if (isHasWtmComponent) statusListItems.add(SeparatorStatusItem(generateItemId()))
    if (workingStatusListSize != -1) {
        for (i in workingStatusListSize until statusList.size) {
            statusListItems.add(createStatusItem(statusList[i]))
        }
        // A trailing separator appears only when at least one non-working status exists.
        statusListItems.add(SeparatorStatusItem(generateItemId()))
    }

    return statusListItems
}

/**
 * Инициализационное значение для генератора ID.
 */
private const val ID_GENERATOR_INITIAL_VALUE = -2L

/**
 * Генератор ID для [IStatusListItem].
 */
private val ID_GENERATOR = AtomicLong(ID_GENERATOR_INITIAL_VALUE)

/**
 * Генерирует ID для элемента списка статусов.
 *
 * @return ID для элемента списка статусов
 */
private fun generateItemId(): Long = ID_GENERATOR.decrementAndGet()

/**
 * @return элемент списка статусов из [Status]
 */
private fun createStatusItem(status: Status): IStatusListItem = when {
    status.isFolder -> StatusItem.createFolderStatusItem(status)
    else -> StatusItem.createStatusItem(status)
}
