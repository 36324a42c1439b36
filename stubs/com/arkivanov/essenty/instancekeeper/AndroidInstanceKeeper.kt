// Stands in for essenty's Android instance keeper (com.arkivanov.essenty:instance-keeper, Android
// variant), which no registry serves: only the members this tree calls. InstanceKeeper itself comes
// from instance-keeper-jvm.
package com.arkivanov.essenty.instancekeeper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * [InstanceKeeper], который хранит объекты в [ViewModelStore] и уничтожает их вместе с ним.
 */
fun InstanceKeeper(viewModelStore: ViewModelStore): InstanceKeeper =
    ViewModelProvider(
        viewModelStore,
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = InstanceKeeperViewModel() as T
        }
    )[InstanceKeeperViewModel::class.java].instanceKeeperDispatcher

/** [InstanceKeeper] владельца [ViewModelStore]. */
fun ViewModelStoreOwner.instanceKeeper(): InstanceKeeper = InstanceKeeper(viewModelStore)

internal class InstanceKeeperViewModel : ViewModel() {
    val instanceKeeperDispatcher: InstanceKeeperDispatcher = InstanceKeeperDispatcher()

    override fun onCleared() {
        instanceKeeperDispatcher.destroy()
    }
}
