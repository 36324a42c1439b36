/*
 * Inflates the "About me" block into the fragment's view and binds it to the person card
 * controller for as long as the observed lifecycle allows. On ON_CREATE it inflates the stub and
 * hides the view. It then wraps the view with the factory and attaches a binder built from
 * AboutMeBinding to the source lifecycle in the given mode. On ON_DESTROY it unregisters itself.
 * The fragment must already have a view when ON_CREATE arrives, because requireView throws
 * otherwise.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import android.view.View
import android.view.ViewStub
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.features.about_me.AboutMeCustomView
import ru.gardetra.sbis.person_card.features.about_me.ui.AboutMeView

/**
 * Наблюдатель за жизненным циклом фрагмента, для установки блока "Обо мне".
 *
 * @param mode      режим жизненного цикла биндера
 * @param fragment  фрагмент на который подписываемся
 * @param controller контроллер карточки сотрудника
 * @param viewFactory фабрика вью блока "Обо мне"
 *
 */
internal class AboutMeBinderObserver(
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: PersonCardController,
    private val viewFactory: AboutMeView.Factory
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // A ViewStub can be inflated only once, since it replaces itself in the hierarchy,
                // so this relies on ON_CREATE arriving once per fragment view.
                fragment.requireView()
                    .findViewById<ViewStub>(R.id.person_card_about_me_stub)
                    .inflate()
                    .let {
                        // The cast throws ClassCastException if the stub's layout root is not an
                        // AboutMeCustomView.
                        it as AboutMeCustomView
                        // The block starts GONE, so it takes no space until its visibility is
                        // changed elsewhere.
                        it.visibility = View.GONE
                        viewFactory(it)
                    }.let {
                        bind(AboutMeBinding(controller, it)).attachTo(source.lifecycle, mode)
                    }
            }
            // Removing the observer stops the ended lifecycle from keeping a reference to this
            // observer and its fragment.
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> {}
        }
    }

}
