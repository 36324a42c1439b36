package ru.gardetra.sbis.design.cloud_view.content.utils

import android.content.Context
import android.view.View
import ru.gardetra.sbis.emoji.view.SbisEmojiCollectionView

/**
 * Пул view блоков облака сообщения: хранит view, которые облака вернули при смене данных, и
 * отдаёт их для повторного использования. Ресурсы сообщений берутся из [resourcesHolder].
 *
 * @param context контекст для создания view
 * @param resourcesHolder ресурсы сообщений
 */
class MessagesViewPool(
    private val context: Context,
    resourcesHolder: MessageResourcesHolder
) : MessageResourcesHolder by resourcesHolder {

    private val views = HashMap<Class<out View>, ArrayDeque<View>>()

    /**
     * View реакций на сообщение: из пула, если там есть, иначе новая.
     */
    val messageReactionsView: SbisEmojiCollectionView?
        get() = take(SbisEmojiCollectionView::class.java) ?: SbisEmojiCollectionView(context)

    /**
     * Вернуть [view] в пул для повторного использования.
     */
    fun addView(view: View) {
        views.getOrPut(view.javaClass) { ArrayDeque() }.addLast(view)
    }

    private fun <T : View> take(viewClass: Class<T>): T? =
        views[viewClass]?.removeLastOrNull()?.let(viewClass::cast)
}
