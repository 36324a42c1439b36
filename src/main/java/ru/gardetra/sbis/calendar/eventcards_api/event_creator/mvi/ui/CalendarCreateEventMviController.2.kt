package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode

import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Привязывает биндер к жизненному циклу view фрагмента при каждом его создании.
 */
private fun <VIEW> Fragment.attachBinder(
    mode: BinderLifecycleMode = BinderLifecycleMode.CREATE_DESTROY,
    viewFactory: () -> VIEW,
    binder: (VIEW) -> Binder
) {
    // Fires for each new view lifecycle, so the binder is attached again every time the view is
    // recreated; a null owner, posted after the view is destroyed, is skipped.
    viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
        viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    // A fresh view per ON_CREATE, so the binder never binds a previous view.
                    val view = viewFactory()
                    binder(view).attachTo(source.lifecycle, mode)
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // Each observer serves one view lifecycle only.
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }
}
