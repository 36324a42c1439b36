package ru.gardetra.sbis.design.reactions.authors.content.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Привязывает вью к контроллеру по жизненному циклу вью фрагмента.
 *
 * @param viewFactory Поставщик отображения компонента.
 * @param fragment Фрагмент, для которого инициализируется контроллер.
 * @param mode Режим биндера.
 * @param controller Контроллер компонента.
 */
internal class ReactionAuthorsViewAttachObserver(
    private val viewFactory: ReactionAuthorsContentView.Factory,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: ReactionAuthorsContentController
) : LifecycleEventObserver {

    /**
     * By the view lifecycle's ON_CREATE the fragment's view exists, so requireView returns it
     * here.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            (viewFactory(fragment.requireView())).apply {
                // The list is bound to the view's lifecycleScope, so its collectors end with the view
                // and are bound again for each new view.
                bind(source.lifecycleScope, controller.listComponentVM)
                // The binder follows the view lifecycle in the given mode. With CREATE_DESTROY it
                // starts on create and stops on destroy.
                bind {
                    ReactionAuthorsIntentFlow(this@apply.events, controller) bindTo controller.store
                    controller.store.labels bindTo ReactionAuthorsLabelConsumer(controller)
                    ReactionAuthorsModelFlow(controller.store.states) bindTo this@apply
                }.attachTo(
                    source.lifecycle,
                    mode
                )
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // Each new view lifecycle gets its own observer from the controller, so this one is
            // removed when its view is destroyed.
            source.lifecycle.removeObserver(this)
        }
    }
}
