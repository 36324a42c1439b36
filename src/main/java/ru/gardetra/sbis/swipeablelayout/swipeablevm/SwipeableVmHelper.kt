package ru.gardetra.sbis.swipeablelayout.swipeablevm

import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper

/**
 * Класс помощник для работы со свайпом во вью-модели
 */
@Suppress("UNUSED_PARAMETER")
@Deprecated("Больше не требуется. Будет удалён по https://docs.example/opendoc.html?guid=44db4631-3eac-4032-b251-321cbfcfe7ad&client=3")
class SwipeableVmHelper {
    /**
     * Расширение для закрытия всех свайпнутых вью
     *
     * @param items                    модели-ViewHolder'ы
     * @param considerClosedUntilReset не используется
     * @param forceClose               полное закрытие свайпа (без запоминания предыдущего состояния)
     */
    @Deprecated("Используйте SwipeHelper",
        ReplaceWith("SwipeHelper.resetAll() or SwipeHelper.closeAll()"))
    @JvmOverloads
    fun <VM_HOLDER_TYPE : SwipeableVmHolder> closeAll(
            items: List<VM_HOLDER_TYPE>,
            considerClosedUntilReset: Boolean = false,
            forceClose: Boolean = false) {
        // Both calls act on SwipeHelper as a whole, not on the given items; items and
        // considerClosedUntilReset are ignored. resetAll also forgets the remembered state.
        if (forceClose) {
            SwipeHelper.resetAll()
        } else {
            SwipeHelper.closeAll()
        }
    }

    /**
     * Настройка вью-моделей для работы внутри списка с поддержкой свайпа
     *
     * @param items      модели-ViewHolder'ы
     * @param postAction действие после свайпа
     */
    @Deprecated("Больше не требуется",
        ReplaceWith("Можно явно задать stateChangeListener для SwipeableVm"))
    @JvmOverloads
    fun <VM_HOLDER_TYPE : SwipeableVmHolder> setupSwipeableViewModels(
        items: List<VM_HOLDER_TYPE>,
        postAction: ((Int) -> Unit)? = null
    ): List<VM_HOLDER_TYPE> {
        // This replaces any listener already set on each holder; with a null postAction the new
        // listener does nothing.
        items.forEach { holder ->
            holder.swipeableVm.setStateChangeListener { state ->
                postAction?.invoke(state)
            }
        }
        // The same list is returned so the call can be chained.
        return items
    }
}
