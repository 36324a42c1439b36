package ru.gardetra.sbis.login.common_screens.flash_call.screen.ui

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
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Обсервер, устанавливающий все операции, которые необходимо выполнить при установке Binder.
 *
 * @param fragment Фрагмент, которому биндним вью.
 * @param mode режим связывания.
 * @param controller компонент, от которого поступает логика подготовки данных и обработки событий для ВьюМодели.
 */
internal class BindViewToStoreObserver(
    private val viewFactory: (View) -> FlashCallView,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: FlashCallController,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // At ON_CREATE of the view lifecycle the fragment view exists, so requireView does
                // not throw here.
                val view = viewFactory(fragment.requireView())
                // With the CREATE_DESTROY mode passed by the controller, the binder lives as long
                // as this view lifecycle.
                bind {
                    // подписка на закрытие панели назад: хост получает итог без смены способа подтверждения
                    controller.fragment.popPhoneEvent
                        .observe(controller.fragment.viewLifecycleOwner) {
                            controller.router.popOnPhone()
                        }

                    // Events mapped to null are dropped rather than sent to the store.
                    view.events.map { controller.eventToIntent(it) }.filterNotNull() bindTo controller.store
                    controller.store.states.map { controller.stateToModel(it) } bindTo view
                    controller.store.labels bindTo { controller.consume(it) }
                }.attachTo(source.lifecycle, mode)
            }
            // Detach from the finished view lifecycle; the next view gets a fresh observer from
            // the controller.
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> Unit
        }
    }
}
