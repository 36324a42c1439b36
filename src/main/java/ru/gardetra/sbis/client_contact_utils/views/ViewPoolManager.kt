/*
 * Reuses views across rebuilds: releaseAll moves every child of a parent into a queue and detaches
 * them, and acquire takes the oldest queued view, or creates one, and binds it to a model.
 */
package ru.gardetra.sbis.client_contact_utils.views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import kotlin.collections.ArrayDeque

class ViewPoolManager<V : View, M>(
    private val createView: (ViewGroup) -> V,
    private val bindView: (V, M) -> Unit
) {
    private val pool: ArrayDeque<V> = ArrayDeque()

    fun acquire(parent: ViewGroup, model: M): V {
        val view = pool.removeFirstOrNull() ?: createView(parent)
        bindView(view, model)
        return view
    }

    fun releaseAll(parent: ViewGroup) {
        parent.forEach {
            @Suppress("UNCHECKED_CAST")
            pool.add(it as V)
        }
        parent.removeAllViewsInLayout()
    }
}
