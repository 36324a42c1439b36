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
import ru.gardetra.sbis.person_card.features.contacts.ContactsCustomView
import ru.gardetra.sbis.person_card.features.contacts.ui.ContactsView

/**
 * Подписывает на жизненный цикл обсервер блока контактов.
 * На этапе создания инициализирует ContactsView, создание подписок,
 * на этапе уничтожения отписывает обсервер от жизненного цикла.
 *
 * @property fragment Фрагмент, на котором находится блок.
 * @property mode Поведение подписки блока на жизненный цикл.
 * @property controller Экземпляр контроллера карточки сотрудника.
 * @property viewFactory Интерфейс создания экземпляра [ContactsView].
 */
class ContactsLifecycleBlock(
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: PersonCardController,
    private val viewFactory: ContactsView.Factory
) : ((LifecycleOwner?) -> Unit) {

    /**
     * A null owner registers nothing, so the contacts block is then never inflated or bound.
     */
    override fun invoke(lifecycleOwner: LifecycleOwner?) {
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // requireView() throws if the fragment view does not exist yet, so the
                    // observed lifecycle must reach ON_CREATE after the view is created. A
                    // ViewStub inflates only once, and its root must be a ContactsCustomView or
                    // the cast throws.
                    Lifecycle.Event.ON_CREATE -> fragment.requireView()
                        .findViewById<ViewStub>(R.id.person_card_contacts_stub)
                        .inflate()
                        .let { viewFactory(it as ContactsCustomView) }
                        .also { bind(builder = ContactsBindingsBlock(controller, it)).attachTo(source.lifecycle, mode) }
                    // Removing itself keeps the lifecycle from holding this observer after
                    // destruction.
                    Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                    else -> Unit
                }
            }
        })
    }

}
