package ru.gardetra.sbis.swipeablelayout

import android.os.Bundle
import androidx.annotation.MainThread
import ru.gardetra.sbis.swipeablelayout.api.MenuOpened
import ru.gardetra.sbis.swipeablelayout.api.MenuOpening
import java.io.Serializable
import java.lang.ref.WeakReference

/** Ключ, под которым помощник слушает события свайпа. */
private const val BINDER_HELPER_EVENT_LISTENER = "SWIPEABLE_VIEW_BINDER_HELPER_EVENT_LISTENER"

/** Ключ открытых элементов в [Bundle]. */
private const val OPENED_IDS_KEY = "SWIPEABLE_VIEW_BINDER_HELPER_OPENED_IDS"

/**
 * Помощник адаптера списка: связывает [SwipeableLayout] ячеек с идентификаторами [T] их элементов и
 * запоминает, у каких элементов открыто свайп-меню, чтобы переиспользованная ячейка показала
 * состояние своего элемента.
 */
class SwipeableViewBinderHelper<T : Any> {

    private val layouts = HashMap<T, WeakReference<SwipeableLayout>>()
    private val openedIds = LinkedHashSet<T>()

    /** Связать [layout] с элементом [id] и восстановить состояние его свайп-меню. */
    @MainThread
    fun bind(layout: SwipeableLayout, id: T) {
        layouts.values.removeAll { it.get().let { bound -> bound == null || bound === layout } }
        layouts[id] = WeakReference(layout)
        layout.addEventListener(BINDER_HELPER_EVENT_LISTENER) { event ->
            if (event is MenuOpening || event is MenuOpened) openedIds.add(id) else openedIds.remove(id)
        }
        if (id in openedIds) layout.openMenu(false) else layout.close(false)
    }

    /** Закрыть свайп-меню элемента [id]. */
    @MainThread
    fun close(id: T) {
        openedIds.remove(id)
        layouts[id]?.get()?.close(true)
    }

    /** Закрыть все открытые свайп-меню. */
    @MainThread
    fun closeAll() {
        openedIds.clear()
        layouts.values.forEach { it.get()?.close(true) }
    }

    /** Забыть элемент [id]. */
    fun removeEntry(id: T) {
        openedIds.remove(id)
        layouts.remove(id)
    }

    /** Забыть все элементы. */
    fun clearEntries() {
        openedIds.clear()
        layouts.clear()
    }

    /** Сохранить открытые элементы в [bundle]. */
    fun saveStates(bundle: Bundle) {
        bundle.putSerializable(OPENED_IDS_KEY, ArrayList<Any>(openedIds) as Serializable)
    }

    /** Восстановить открытые элементы из [bundle]. */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun restoreStates(bundle: Bundle?) {
        val ids = bundle?.getSerializable(OPENED_IDS_KEY) as? ArrayList<T> ?: return
        openedIds.clear()
        openedIds.addAll(ids)
    }
}
