package ru.gardetra.sbis.swipeablelayout.swipeablevm

import ru.gardetra.sbis.swipeablelayout.api.SwipeItemDismissType

/**
 * Возвращает тип свайпа в зависимости от значения признака удаления сообщения после одного движения и значения
 * признака запрета свайпа сообщения целиком.
 *
 * @param shouldDismissWithoutMessageAtFirst Признак необходимости удаления сообщения при одном движении.
 * @param isSwipeToDismissLocked             Признак запрета свайпа сообщения целиком.
 * @return Возвращает тот или иной тип свайпа сообщения, в зависимости от признаков единичного свайпа и запрета свайпа
 * сообщения целиком.
 * 1)
 * [SwipeItemDismissType.DISMISS_WITHOUT_MESSAGE] расценивается как
 * [SwipeActionViewType.DISMISS_WITHOUT_MESSAGE_AT_FIRST] - удаление
 * сообщения при одном движении.
 * 2)
 * [SwipeItemDismissType.LOCKED] расценивается как
 * [SwipeActionViewType.DISMISS_WITHOUT_MESSAGE_LOCKED] - свайпать
 * элемент списка целиком нельзя, но можно свайпать и удалять сообщение в его составе.
 * 3)
 * [SwipeItemDismissType.NONE] расценивается как
 * [SwipeActionViewType.DISMISS_WITHOUT_MESSAGE_NONE] - показывать
 * разметку [SwipeActionViewType] и при этом использовать разметку сообщения,
 * [ru.gardetra.sbis.base_components.MessageSwipe.MessageSwipeViewType].
 */
internal fun getItemDismissType(
    shouldDismissWithoutMessageAtFirst: Boolean,
    isSwipeToDismissLocked: Boolean
): SwipeItemDismissType {
    // The checks run in order, so when both flags are true DISMISS_WITHOUT_MESSAGE wins over
    // LOCKED. Only when both are false does the result become NONE.
    return if (shouldDismissWithoutMessageAtFirst)
        SwipeItemDismissType.DISMISS_WITHOUT_MESSAGE
    else if (isSwipeToDismissLocked)
        SwipeItemDismissType.LOCKED
    else
        SwipeItemDismissType.NONE
}
