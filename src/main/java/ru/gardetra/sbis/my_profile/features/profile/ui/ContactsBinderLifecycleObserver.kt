package ru.gardetra.sbis.my_profile.features.profile.ui

import android.view.ViewStub
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsView

/**
 * Прикрепитель к жизненному циклу привязчика отображения контактных данных.
 *
 * @property binderFragment фрагмент, к lifecycle которого привязывается binder.
 * @property mode режим поведения привязчика ко view и жизненному циклу владельца.
 * @property controller контроллер, обрабатывающий события и трансформирующий состояния.
 */
internal class ContactsBinderLifecycleObserver(
    private val binderFragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: ProfileController,
    private val fragment: Fragment,
    private val viewFactory: ContactsMviView.Factory
) : LifecycleEventObserver {

    /**
     * A binder is created on ON_CREATE only. binderFragment must already have a view at this
     * point, or requireView throws IllegalStateException.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // ViewStub.inflate removes the stub from the hierarchy, so a second ON_CREATE on
                // the same view would not find it. The inflated layout must be a ContactsView, or
                // the cast throws.
                val parentView = binderFragment.requireView()
                // Найденный ViewStub инфлейтится, чтобы получить view для View с контактными данными.
                val contactsView = parentView.findViewById<ViewStub>(R.id.my_profile_contacts_list_stub)
                    .inflate() as ContactsView
                // С полученной view создается View с контактными данными.
                val contactsMviView = viewFactory(contactsView)
                // View с контактными данными связывается с контроллером профиля.
                bind(
                    block = ContactsBindingsBlock(contactsMviView, controller, fragment)
                ).attachTo(source.lifecycle, mode)
            }

            // Once the owner is destroyed, the observer is removed, so the lifecycle no longer
            // holds it or the fragments it references.
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)

            else -> Unit
        }
    }
}
