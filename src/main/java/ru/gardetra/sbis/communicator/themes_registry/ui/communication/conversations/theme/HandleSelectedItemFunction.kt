/*
 * Bound callable that forwards a selected registry item to handleSelectedItem on the given
 * ThemePresenterImpl, described to FunctionReferenceImpl by arity, name and signature.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.gardetra.sbis.persons.ConversationRegistryItem

internal class HandleSelectedItemFunction(receiver: ThemePresenterImpl) :
    FunctionReferenceImpl(
        1, receiver, ThemePresenterImpl::class.java, "handleSelectedItem",
        "handleSelectedItem(Lru/gardetra/sbis/persons/ConversationRegistryItem;)V",
        0
    ),
    (ConversationRegistryItem) -> Any? {
    /**
     * The receiver comes back untyped from the base class, so it is cast to the presenter passed
     * to the constructor.
     */
    override fun invoke(item: ConversationRegistryItem) = (receiver as ThemePresenterImpl).handleSelectedItem(item)
}
