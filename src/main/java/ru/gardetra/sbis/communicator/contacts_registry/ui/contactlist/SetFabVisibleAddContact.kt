/*
 * Binds a presenter's onAddContactBtnClick to a no-argument function for the add-contact button.
 * The FunctionReferenceImpl arguments describe that reference: arity zero, the receiver, the
 * Presenter class, the member name and its JVM signature.
 */
package ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.contract.ContactListContract

/**
 * Ссылка на [ContactListContract.Presenter.onAddContactBtnClick] для кнопки добавления контакта.
 *
 * @param receiver Презентер, у которого вызывается обработчик нажатия
 */
internal class SetFabVisibleAddContact(receiver: ContactListContract.Presenter) :
    FunctionReferenceImpl(
        0,
        receiver,
        ContactListContract.Presenter::class.java,
        "onAddContactBtnClick",
        "onAddContactBtnClick()V",
        0
    ), Function0<Unit> {

    /**
     * The cast holds because receiver is the presenter passed to the constructor.
     */
    override fun invoke() {
        (this.receiver as ContactListContract.Presenter).onAddContactBtnClick()
    }

}
