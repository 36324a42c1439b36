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
                // Leaving Loading or Stub takes title, icon and rollback flag from the message.
                // Once in Content, later messages replace the sections, title, icon and rollback flag.
                when (val state = this) {
                    is DocTLStageDetailsStore.State.Loading,
                    is DocTLStageDetailsStore.State.Stub -> DocTLStageDetailsStore.State.Content(
                        sections = msg.sections,
                        eventTitle = msg.eventTitle,
                        eventIcon = msg.eventIcon,
                        isRollbackAvailable = msg.isRollbackAvailable
                    )
                    is DocTLStageDetailsStore.State.Content -> state.copy(
                        sections = msg.sections,
                        eventTitle = msg.eventTitle,
                        eventIcon = msg.eventIcon,
                        isRollbackAvailable = msg.isRollbackAvailable
                    )
                }
            }
        }
    }
}
