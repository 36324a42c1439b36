/*
 * Adapts a ViewBinding-based renderer to the ViewManager contract. getView creates the binding and
 * stores it as a tag on its root view. update reads the binding back from that tag and delegates
 * to BINDING.update, so a view must come from getView before it can be updated.
 */
package ru.gardetra.sbis.design.filter.decl.model

import android.content.Context
import android.view.View

import androidx.viewbinding.ViewBinding

import ru.gardetra.sbis.design.filter.decl.R

/**
 * Менеджер отображения фильтра в виде [ViewBinding].
 */
abstract class SbisFilterViewBindingManager<BINDING : ViewBinding, VALUE> : SbisFilterViewSelectedValue.ViewManager<View, VALUE> {

    final override fun getView(context: Context): View {
        val binding = getBinding(context)
        binding.root.setTag(R.id.design_filter_view_binding_manager, binding)
        return binding.root
    }

    /**
     * A view without this tag, one not created by getView, is left unchanged.
     */
    final override fun View.update(model: VALUE) {
        (getTag(R.id.design_filter_view_binding_manager) as? ViewBinding)?.let {
            @Suppress("UNCHECKED_CAST")
            (it as BINDING).update(model)
        }
    }

    /**
     * Получить сконструированный binding по [context].
     */
    abstract fun getBinding(context: Context): BINDING

    /**
     * Отобразить модель [model] в binding.
     */
    abstract fun BINDING.update(model: VALUE)
}
