/*
 * Handles a non-network load failure by logging its text and then showing the no-permission stub.
 */
package ru.gardetra.sbis.person_card.features.card.store

import ru.gardetra.sbis.person_card.features.card.domain.PersonCardLoadedResult

import timber.log.Timber

internal class OtherErrorLambda(
    private val result: PersonCardLoadedResult,
    private val impl: PersonCardStoreFactory.ExecutorImpl
) : () -> Unit {

    override fun invoke() {
        // The result must be PersonCardLoadedResult.OtherError for this cast to pass. Its text is
        // resolved with the resource provider's context.
        Timber.e((result as PersonCardLoadedResult.OtherError).uiText.asString(impl.resourceProvider.mContext))
        impl.dispatch(PersonCardStoreFactory.Message.ShowStub(impl.stubFactory.createNoPermissionStub()))
    }
}
