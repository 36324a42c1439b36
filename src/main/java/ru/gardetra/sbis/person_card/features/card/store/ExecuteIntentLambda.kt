/*
 * Routes a FAB click by button id to one of four actions: a new-conversation route, a voice call,
 * a video call or the etc menu.
 */
package ru.gardetra.sbis.person_card.features.card.store

internal class ExecuteIntentLambda(
    private val intent: Intent,
    private val impl: PersonCardStoreFactory.ExecutorImpl,
    private val getState: () -> PersonCardStore.State
) : () -> Unit {

    override fun invoke() {
        // Callers must pass a FabButtonOnClick, because any other intent type fails this cast.
        val click = intent as Intent.FabButtonOnClick
        // An id that matches none of the four constants does nothing. Contacts are read from the
        // current state at click time.
        when (click.id) {
            PersonCardStoreFactory.FAB_MESSAGE_ID -> impl.publish(PersonCardStore.Label.FabLabel.RouteToNewConversation(impl.personUUID))
            PersonCardStoreFactory.FAB_PHONE_CALL_ID -> impl.startCall(false, getState().personCardState.contacts)
            PersonCardStoreFactory.FAB_VIDEO_CALL_ID -> impl.startCall(true, getState().personCardState.contacts)

            PersonCardStoreFactory.FAB_ETC_MENU_ID -> impl.openEtcMenu(getState)
        }
    }
}
