package ru.gardetra.sbis.edo.timeline.v2.details

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Reducer Экрана деталей этапа
 */
internal class DocTLStageDetailsReducer : Reducer<DocTLStageDetailsStore.State, DocTLStageDetailsStore.Message> {

    override fun DocTLStageDetailsStore.State.reduce(
        msg: DocTLStageDetailsStore.Message
    ): DocTLStageDetailsStore.State {
        return when (msg) {
            is DocTLStageDetailsStore.Message.OnSectionsChanged -> {
                // From any state, the message gives the sections, title, icon and rollback flag.
                DocTLStageDetailsStore.State.Content(
                    sections = msg.sections,
                    eventTitle = msg.eventTitle,
                    eventIcon = msg.eventIcon,
                    isRollbackAvailable = msg.isRollbackAvailable
                )
            }
        }
    }
}
