/*
 * Maps each view-model class to a layout resource id that serves as the item view type.
 * registerVmItem fills the map and getItemViewType returns the id. onCreateViewHolder inflates
 * that id as a layout, and onBindViewHolder hands the model to the binding. Classes must be
 * registered before the adapter asks for their types.
 */
package ru.gardetra.sbis.document.timeline

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewHolder
import ru.gardetra.sbis.common.BR
import ru.gardetra.sbis.edo_decl.document.DocumentInterface

/**
 * Делегат для поддержки нескольких типов view holder'ов для лент
 * Для каждого класса вью модели регистрируется свой layout
 */
class TimelineHoldersDelegate :
        DocumentInterface.TimelineContract.ViewHolderDelegate<ViewHolder> {

    val registeredVM =  HashMap<Class<*>, Int>()

    override fun getItemViewType(clazz: Class<*>): Int {
        // Unregistered classes throw here instead of getting a default view type.
        val entry = registeredVM.entries.firstOrNull { it.key == clazz }
                ?: throw Exception("Delegate not support binding for class $clazz")
        return entry.value
    }

    override fun isItemDelegate(clazz: Class<*>): Boolean {
        return registeredVM.contains(clazz)
    }

    inline fun <reified T> registerVmItem(@LayoutRes layoutRes: Int) {
        registeredVM[T::class.java] = layoutRes
    }

    override fun onBindViewHolder(holder: ViewHolder, vm: Any) {
        holder.binding.apply {
            setVariable(ru.gardetra.sbis.common.BR.viewModel, vm)
            // The new model is applied at once, not on the next frame.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutId: Int): ViewHolder {
        // attachToRoot is false because the holder's view is attached by the list itself.
        val vmItemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(vmItemView)
    }
}
