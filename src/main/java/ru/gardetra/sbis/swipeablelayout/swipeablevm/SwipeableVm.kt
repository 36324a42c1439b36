package ru.gardetra.sbis.swipeablelayout.swipeablevm

import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.Closed
import ru.gardetra.sbis.swipeablelayout.api.Dismissed
import ru.gardetra.sbis.swipeablelayout.api.DismissedWithoutMessage
import ru.gardetra.sbis.swipeablelayout.api.MenuOpened
import ru.gardetra.sbis.swipeablelayout.api.SwipeEvent
import ru.gardetra.sbis.swipeablelayout.api.SwipeItemDismissType
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import java.lang.ref.WeakReference

/** Состояния свайпа, передаваемые в слушатель [SwipeableVm.setStateChangeListener]. */
private const val STATE_CLOSED = 0
private const val STATE_MENU_OPENED = 1
private const val STATE_DISMISSED = 2

/**
 * Модель свайп-меню элемента списка, привязываемая к [SwipeableLayout] через
 * [SwipeableLayoutBindingUtils.setSwipeableViewModel].
 *
 * @param id идентификатор элемента, по которому запоминается состояние свайпа.
 * @param swipeMenu пункты свайп-меню.
 * @param dismissType поведение элемента при смахивании целиком.
 * @param isDragLocked признак запрета свайпа.
 * @param onEventReceived слушатель событий свайпа элемента.
 */
class SwipeableVm @JvmOverloads constructor(
    val id: String,
    swipeMenu: List<SwipeMenuItem> = emptyList(),
    val dismissType: SwipeItemDismissType = SwipeItemDismissType.NONE,
    val isDragLocked: Boolean = false,
    private val onEventReceived: ((SwipeEvent) -> Unit)? = null
) {

    /** Пункты свайп-меню. */
    var menu: List<SwipeMenuItem> = swipeMenu

    private var layoutRef: WeakReference<SwipeableLayout>? = null
    private var stateChangeListener: ((Int) -> Unit)? = null

    /** Закрыть свайп-меню элемента, если оно отображается. */
    fun close() {
        layoutRef?.get()?.takeIf { it.itemUuid == id }?.close(true)
    }

    /** Установить слушатель изменения состояния свайпа. */
    @Deprecated("Используйте механику событий SwipeableLayout.addEventListener")
    fun setStateChangeListener(listener: ((Int) -> Unit)?) {
        stateChangeListener = listener
    }

    internal fun attach(layout: SwipeableLayout) {
        layoutRef = WeakReference(layout)
    }

    internal fun onEvent(event: SwipeEvent) {
        onEventReceived?.invoke(event)
        when (event) {
            is Closed -> STATE_CLOSED
            is MenuOpened -> STATE_MENU_OPENED
            is Dismissed, is DismissedWithoutMessage -> STATE_DISMISSED
            else -> null
        }?.let { state -> stateChangeListener?.invoke(state) }
    }
}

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
