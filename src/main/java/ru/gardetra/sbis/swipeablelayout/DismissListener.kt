package ru.gardetra.sbis.swipeablelayout

import kotlin.ReplaceWith

/**
 * Слушатель событий меню свайпа, связанных с удалением элемента
 */
@Deprecated(
    message = "Будет удалено по https://docs.example/opendoc.html?guid=44db4631-3eac-4032-b251-321cbfcfe7ad&client=3",
    replaceWith = ReplaceWith("SwipeableLayout.addEventListener()")
)
/**
 * removedItem is nullable, so implementations must cope with a call that carries no value.
 */
public interface DismissListener {

    /**
     * Активируется при удалении записи
     */
    public fun onDismissed(removedItem: String?)
}
