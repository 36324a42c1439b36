package ru.gardetra.sbis.news.adapter.binding

import android.view.View
import androidx.annotation.IdRes

/**
 * Базовый класс привязки модели к корневой вью:
 * при наличии модели вызывает [onBindData], иначе [onBindEmpty].
 */
internal abstract class BaseViewBinding<MODEL>(rootView: View) {

    val root: View = rootView

    /**
     * A null model goes to onBindEmpty, so onBindData never gets null.
     */
    fun bind(model: MODEL?) = if (model != null) onBindData(model) else onBindEmpty()

    abstract fun onBindData(model: MODEL)

    abstract fun onBindEmpty()

    /**
     * The view type is inferred at the call site; a mismatch fails on use.
     */
    fun <V : View> findView(@IdRes viewId: Int): V = root.findViewById<V>(viewId)!!

    fun setVisibility(visibility: Int) {
        root.visibility = visibility
    }
}
