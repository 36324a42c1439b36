package ru.gardetra.sbis.design.utils

import android.view.View

/**
 * Пул вью по ключам: [get] отдаёт последнюю возвращённую в пул вью с этим ключом,
 * а если таких нет, создаёт новую через [factory]. [recycle] возвращает вью в пул под ключом,
 * с которым она была выдана.
 *
 * @param factory создатель новых вью.
 */
class RecentlyUsedViewPool<V : View, K>(private val factory: () -> V) {

    private val free = HashMap<K, ArrayDeque<V>>()
    private val keys = HashMap<V, K>()

    /** Выдать вью для ключа [key]. */
    operator fun get(key: K): V =
        (free[key]?.removeLastOrNull() ?: factory()).also { keys[it] = key }

    /** Вернуть выданную вью [view] в пул. Вью, выданные не этим пулом, не сохраняются. */
    fun recycle(view: V) {
        val key = keys[view] ?: return
        free.getOrPut(key) { ArrayDeque() }.addLast(view)
    }
}
