/*
 * Works as a function that, given a lifecycle owner, subscribes to its lifecycle to inflate and
 * bind the contacts block. On ON_CREATE it inflates the contacts stub from the fragment's view and
 * wraps the root with the view factory. It then attaches a binder of ContactsBinding, which also
 * receives personCardFragment, to the source lifecycle in the given mode. On ON_DESTROY the
 * observer removes itself. A null owner leads to no subscription at all.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import android.view.ViewStub
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment
import ru.gardetra.sbis.person_card.features.contacts.ContactsInfoView
import ru.gardetra.sbis.person_card.features.contacts.ui.ContactsView

/**
 * Наблюдатель за жизненным циклом фрагмента, для установки контактов.
 *
 * @param mode      режим жизненного цикла биндера
 * @param fragment  фрагмент на который подписываемся
 * @param controller контроллер карточки сотрудника
 * @param personCardFragment экран для отображения видов
 * @param viewFactory фабрика вью контактов
 *
 */
internal class ContactsAttachBinder(
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: PersonCardController,
    private val personCardFragment: PersonCardFragment,
    private val viewFactory: ContactsView.Factory
) : (LifecycleOwner?) -> Unit {

    /**
     * A null owner or lifecycle short-circuits the safe calls, so the contacts block is never
     * inflated.
     */
    override fun invoke(owner: LifecycleOwner?) {
        owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        // requireView throws if the fragment has no view yet, and the stub can be
                        // inflated only once per view.
                        fragment.requireView()
                            .findViewById<ViewStub>(R.id.person_card_contacts_stub)
                            .inflate()
                            .let {
                                // The cast throws ClassCastException unless the stub's layout root
                                // is a ContactsInfoView.
                                viewFactory(it as ContactsInfoView)
                            }.let {
                                bind(ContactsBinding(controller, it, personCardFragment)).attachTo(source.lifecycle, mode)
                            }
                    }
                    // The observer unregisters itself so the destroyed lifecycle drops its
                    // reference to it.
                    Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                    else -> {}
                }
            }
        })
    }
}
