@file:JvmName("Crud3DataChangeObserverKt")

package ru.gardetra.sbis.knowledge.util.crud3.observer

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ViewModel
import ru.gardetra.sbis.knowledge.util.crud3.adapter.Crud3Adapter

/**
 * Регистрация [Crud3DataChangeObserver].
 */
internal fun Fragment.attachCrud3DataObserver(
    viewModel: Crud3ViewModel<UniversalBindingItem, *, *>,
    adapter: Crud3Adapter
) = Crud3DataChangeObserver(
    viewModel = viewModel,
    adapter = adapter
).subscribeOn(viewLifecycleOwnerLiveData)
