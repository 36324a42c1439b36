package ru.gardetra.sbis.person_card.features.card.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment

/**
 * Наблюдатель жизненного цикла: при создании создаёт view фрагмента [PersonCardFragment]
 * и привязывает её к бизнес-логике, при уничтожении отписывается.
 *
 * @property fragment [PersonCardFragment].
 * @property mode см. [BinderLifecycleMode]
 * @property controller [PersonCardController].
 * @property personCardFragment [PersonCardFragment].
 * @property viewFactory фабрика [PersonCardView].
 */
internal class MainLifecycleObserver(
    private val viewFactory: (View) -> PersonCardView,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: PersonCardController,
    private val personCardFragment: PersonCardFragment
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView throws if the fragment view does not exist yet, so this observer
                // must get ON_CREATE only after the view is created.
                val view = viewFactory(fragment.requireView())
                // The bindings follow the lifecycle that sent ON_CREATE, with mode deciding when
                // they run.
                bind(
                    MainBindings(controller = controller, view = view, fragment = personCardFragment)
                ).attachTo(source.lifecycle, mode)
            }

            Lifecycle.Event.ON_DESTROY -> {
                // Removes itself so this lifecycle stops referencing the fragment and controller
                // held here.
                source.lifecycle.removeObserver(this)
            }

            else -> Unit
        }
    }
}
