package ru.gardetra.sbis.my_profile.features.contacts.ui.view

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.employee_common.utils.ViewEventsDispatcher

/** Имплементация [ContactsMviView], реализовано с использованием [ViewRenderer]'ов которые отвечают за отрисовку
 * для конкретной части модели.
 *
 * @param view - вьюшка блока контактов.
 * @property contactsViewEventsDispatcher - отправщик интентов на стор блока контактов событий с view блока.
 * @param listener - слушатель событий view блока контактов.
 * @param diffBuilderCommands - список ViewRenderer'ов отвечающий за рендер состояния вью.
 */
internal class ContactsMviViewImpl(
    view: ContactsView,
    private val contactsViewEventsDispatcher: ViewEventsDispatcher<ContactsMviView.Model, ContactsMviView.Event> =
        ViewEventsDispatcher(),
    listener: ContactsViewListener = ContactsViewListener(contactsViewEventsDispatcher),
    diffBuilderCommands: (DiffBuilder<ContactsMviView.Model>.() -> Unit) = view.diffCommands()
) : BaseMviView<ContactsMviView.Model, ContactsMviView.Event>(), ContactsMviView {

    /**
     * The dispatcher is bound to this view before initView attaches the listener, so listener
     * events are routed through this view from the start.
     */
    init {
        contactsViewEventsDispatcher.setDispatcher(this)
        view.initView(listener)
    }

    /**
     * Each part of the model is compared separately, so an unchanged part is not redrawn when
     * another part of the state changes.
     */
    override val renderer: ViewRenderer<ContactsMviView.Model> = diff {
        diffBuilderCommands()
    }
}
