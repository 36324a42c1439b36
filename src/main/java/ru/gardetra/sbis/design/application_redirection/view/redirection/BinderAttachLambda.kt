package ru.gardetra.sbis.design.application_redirection.view.redirection

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode

/**
 * По ноду из View Layer прикручиваем слушателя который в нужный момент [Lifecycle.Event.ON_CREATE]
 * создаст нужную View и закрепит слушателей на ее ивенты
 */
internal class BinderAttachLambda(
    private val viewFactory: RedirectionView.Factory,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: RedirectionController,
) : Function1<LifecycleOwner?, Unit> {

    override fun invoke(lifecycleOwner: LifecycleOwner?) {
        // The owner is null once the view is destroyed, and then nothing is added. Each new owner
        // gets a fresh observer, so a binding never outlives its view.
        lifecycleOwner?.lifecycle?.addObserver(
            LifecycleBinderObserver(viewFactory, fragment, mode, controller)
        )
    }
}
