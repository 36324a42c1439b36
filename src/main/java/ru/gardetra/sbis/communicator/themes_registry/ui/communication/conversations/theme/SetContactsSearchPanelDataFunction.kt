/*
 * Bound callable that hands a list of contacts to setDataToContactsSearchPanel on the given
 * ThemePresenterImpl. It is described to FunctionReferenceImpl by arity 1, name and a signature
 * taking java.util.List.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.gardetra.sbis.persons.ContactVM

internal class SetContactsSearchPanelDataFunction(receiver: ThemePresenterImpl) :
    FunctionReferenceImpl(
        1, receiver, ThemePresenterImpl::class.java, "setDataToContactsSearchPanel",
        "setDataToContactsSearchPanel(Ljava/util/List;)V",
        0
    ),
    (List<ContactVM>) -> Unit {
    override fun invoke(p1: List<ContactVM>) = (receiver as ThemePresenterImpl).setDataToContactsSearchPanel(p1)
}
