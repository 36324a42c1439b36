/*
 * Launches activities for neighbouring features from a fragment registered with attachTo and
 * forgotten by detach. The fragment is held only weakly, so once it is detached or
 * garbage-collected, each navigation call quietly starts nothing instead of failing.
 */
package ru.gardetra.sbis.edo.timeline.v2

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import java.util.UUID
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineDocumentIds
import ru.gardetra.sbis.edo.timeline.v2.component.DocTimelineStageDetailsActivity

/**
 * Реализация роутера для перехода во фрагменты смежных модулей/фич.
 */
internal class DocTimelineRouter {

    /**
     * A weak reference keeps the router from holding the fragment in memory after it is gone.
     */
    private var fragmentRef: WeakReference<Fragment>? = null

    private val fragment: Fragment?
        get() = fragmentRef?.get()

    /**
     * Присоединиться к фрагменту, с которого далее выполняется все переходы во фрагменты смежных модулей/фич.
     */
    fun attachTo(fragment: Fragment) {
        fragmentRef = WeakReference(fragment)
    }

    /**
     * Отсоединиться от фрагмента.
     */
    fun detach() {
        fragmentRef?.clear()
        fragmentRef = null
    }

    /**
     * Открыть экран с диалогом.
     */
    fun showMessagesDialog(
        conversationProvider: ConversationProvider?,
        dialogUUID: UUID,
        messageUUID: UUID,
    ) {
        // A null provider, or a provider that returns no intent, ends the call before any activity
        // is started.
        val intent = conversationProvider?.getConversationActivityIntent(dialogUUID, messageUUID)
                ?: return
        fragment?.startActivity(intent)
    }

    /**
     * Открыть детальный экран этапа события согласования.
     */
    fun showPassageDetailsScreen(
        docflowApiContainer: DocflowApiContainer,
        documentIds: DocTimelineDocumentIds,
        eventUuid: UUID,
        stateUuid: UUID,
    ) {
        fragment?.let {
            // requireContext throws IllegalStateException if the fragment is still referenced but
            // no longer attached to a context.
            it.startActivity(
                DocTimelineStageDetailsActivity.IntentFactory.newIntent(
                    it.requireContext(),
                    docflowApiContainer,
                    documentIds,
                    eventUuid,
                    stateUuid,
                )
            )
        }
    }
}
