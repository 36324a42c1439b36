/*
 * Wires a footer through a ViewBinding: getViewBinding makes a VB from a view, and that binding is
 * then passed to bind, bindSelectionFlow and setClickSelectionListener.
 */
package ru.gardetra.sbis.design.navigation.view.view.util

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.Flow

interface NavigationFooterBindingDelegate<VB : ViewBinding> : FooterDelegateOptional<VB> {

    fun getViewBinding(view: View): VB
    fun bind(binding: VB)
    fun bindSelectionFlow(binding: VB, lifecycleOwner: LifecycleOwner, selectionFlow: Flow<Boolean>)
    fun setClickSelectionListener(binding: VB, listener: () -> Unit)

}
