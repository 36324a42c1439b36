package ru.gardetra.sbis.login.screens.reg.billing.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Наблюдатель жизненного цикла биндера.
 * Отвечает за подключение биндера к соответствующему фрагменту [fragment].
 *
 * @param viewFactory Фабрика экранного представления.
 * @param fragment Фрагмент, поддержкой которого занимается [BillingController].
 * @param mode Режим привязки биндера к хосту.
 * @param controller Компонент, управляющий [BillingFragment].
 *
 */
internal class BinderLifecycleObserver(
    private val viewFactory: (View) -> BillingView,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: BillingController
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // This runs on the view lifecycle's ON_CREATE, when the fragment's view already
                // exists, so requireView does not throw here.
                val view = viewFactory(fragment.requireView())
                // The bound flows are active from ON_CREATE to ON_DESTROY of this view lifecycle,
                // as set by the mode. States and labels only reach the view while it exists.
                bind {
                    view.events.map { controller.toIntent(it) } bindTo controller.store
                    controller.store.states.map { controller.toModel(it) } bindTo view
                    controller.store.labels bindTo { controller.consume(it) }
                }.attachTo(source.lifecycle, mode)
            }
            // Unregisters itself so this finished lifecycle no longer holds the observer. The next
            // view lifecycle gets a new observer.
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> Unit
        }
    }
}
