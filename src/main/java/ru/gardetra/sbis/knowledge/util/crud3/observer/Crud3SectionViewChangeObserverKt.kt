@file:JvmName("Crud3SectionViewChangeObserverKt")

package ru.gardetra.sbis.knowledge.util.crud3.observer

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ViewModel
import ru.gardetra.sbis.knowledge.util.crud3.keyboard.FragmentKeyboardEventDelegate
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView

/**
 * Регистрация [Crud3SectionViewChangeObserver].
 */
internal fun Fragment.attachCrud3SectionViewObserver(
    viewModel: Crud3ViewModel<UniversalBindingItem, *, *>,
    rootListView: () -> Crud3ListView
) = Crud3SectionViewChangeObserver(
    viewModel = viewModel,
    rootListView = rootListView,
    keyboardEventHandler = FragmentKeyboardEventDelegate(this)
).subscribeOn(viewLifecycleOwnerLiveData)
