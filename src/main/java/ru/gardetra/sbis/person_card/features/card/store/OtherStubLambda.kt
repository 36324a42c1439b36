/*
 * Shows the generic error stub, whose action reloads the person data through ReloadLambda.
 */
package ru.gardetra.sbis.person_card.features.card.store

internal class OtherStubLambda(
    private val impl: PersonCardStoreFactory.ExecutorImpl
) : () -> Unit {

    override fun invoke() {
        impl.dispatch(PersonCardStoreFactory.Message.ShowStub(impl.stubFactory.createOtherStub(ReloadLambda(impl))))
    }
}
