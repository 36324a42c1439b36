package ru.gardetra.sbis.my_profile.features.profile.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView

/**
 * Помощник для прикрепления к жизненному циклу фрагмента привязчика отображения контактных данных.
 *
 * @property binderFragment фрагмент, к lifecycle которого привязывается binder.
 * @property mode режим поведения привязчика ко view и жизненному циклу владельца.
 * @property controller контроллер, обрабатывающий события и трансформирующий состояния.
 */
internal class ContactsBinderAttacher(
    private val binderFragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: ProfileController,
    private val fragment: Fragment,
    private val viewFactory: ContactsMviView.Factory
) : (LifecycleOwner?) -> Unit {

    /**
     * A null owner or lifecycle attaches nothing, and no contacts binder is ever created. An
     * observer added after ON_CREATE still receives the events it missed, so attaching late still
     * binds.
     */
    override operator fun invoke(owner: LifecycleOwner?) {
        // К lifecycle владельца привязывается observer, подключающий binder при создании.
        owner?.lifecycle?.addObserver(
            ContactsBinderLifecycleObserver(binderFragment, mode, controller, fragment, viewFactory)
        )
    }
}
