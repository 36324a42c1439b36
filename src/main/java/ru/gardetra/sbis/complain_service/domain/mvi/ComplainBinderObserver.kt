/*
 * Builds the complaint screen's view when the observed lifecycle reaches ON_CREATE and binds it to
 * the controller through an RxJava binder attached to that same lifecycle. On ON_DESTROY it
 * removes itself, so each lifecycle it watches gets exactly one binding.
 */
package ru.gardetra.sbis.complain_service.domain.mvi

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.rx.RxJavaBinder

/**
 * Создаёт view экрана жалоб и привязывает её к [ComplainController] при создании жизненного цикла,
 * отписывается при его уничтожении.
 */
internal class ComplainBinderObserver(
        private val viewFactory: (View) -> ComplainView,
        private val fragment: Fragment,
        private val mode: BinderLifecycleMode,
        private val controller: ComplainController
) : LifecycleEventObserver {
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when(event) {
      Lifecycle.Event.ON_CREATE -> {
        // requireView throws if the fragment has no view at this point, so this must only run for
        // a lifecycle whose view already exists.
        val view = viewFactory(fragment.requireView())
        RxJavaBinder(ComplainRxJavaBinding(view, controller)).attachTo(
                source.lifecycle,
                mode
        )
      }
      // Unregistering here releases the finished lifecycle. The controller adds a fresh observer
      // for every new view lifecycle.
      Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
      else -> {}
    }
  }

}
