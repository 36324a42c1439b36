/*
 * Folds store messages into the document timeline state: new sections, message counter updates and
 * sync errors each produce the next state. The reduce entry sends each message type to one
 * handler, and each handler then branches on the current state. Loading carries its counters over
 * into Content, while Stub restarts them at zero. A sync error turns the state into a stub only
 * when no sections are shown yet.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.store

import com.arkivanov.mvikotlin.core.store.Reducer

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.edo.timeline.decl.v2.component.state.DocTimelineMessagesCounters
import ru.gardetra.sbis.edo.timeline.decl.v2.component.state.DocTimelineState
import ru.gardetra.sbis.edo.timeline.v2.component.store.DocTimelineStore.Message
import ru.gardetra.sbis.mobile.docflow.generated.TlSyncErrorType

internal class DocTimelineReducer: Reducer<DocTimelineState, DocTimelineStore.Message> {

    override fun DocTimelineState.reduce(msg: DocTimelineStore.Message): DocTimelineState {
        // The when covers the sealed Message interface in full, so adding a message type will not
        // compile until it is handled here.
        return when (msg) {
            is Message.OnSectionsChanged -> onSectionsChanged(msg)
            is Message.OnMessagesCountersChanged -> onMessagesCountersChanged(msg)
            is Message.OnSyncError -> onSyncError(msg)
        }
    }

    /**
     * Обработать изменение списка секций хронологии
     * @param msg действие с секциями хронологии
     */
    private fun DocTimelineState.onSectionsChanged(msg: Message.OnSectionsChanged): DocTimelineState.Content {
        // Content keeps its counters and swaps only the sections, the revert id and the spoiler
        // flag; a Stub holds no counters, so the new Content starts at all = 0, unread = 0.
        return when (val state = this) {
            is DocTimelineState.Content -> state.copy(
                    sections = msg.sections,
                    revertEventId = msg.revertEventId,
                    isSpoilerOnly = msg.isSpoilerOnly
            )
            is DocTimelineState.Loading -> DocTimelineState.Content(
                    sections = msg.sections,
                    counters = state.counters,
                    revertEventId = msg.revertEventId,
                    isSpoilerOnly = msg.isSpoilerOnly
            )
            is DocTimelineState.Stub -> DocTimelineState.Content(
                    sections = msg.sections,
                    counters = DocTimelineMessagesCounters(
                            all = 0, 
                            unread = 0
                    ),
                    revertEventId = msg.revertEventId,
                    isSpoilerOnly = msg.isSpoilerOnly
            )
        }
    }

    /**
     * Обработать изменение счетчиков сообщений
     *
     * @param msg действие с счетчиками
     */
    private fun DocTimelineState.onMessagesCountersChanged(msg: Message.OnMessagesCountersChanged): DocTimelineState {
        // Counters are copied field by field into the state's own counter type; a Stub has nowhere
        // to keep them, so it goes to unexpectedState.
        return when (val state = this) {
            is DocTimelineState.Content -> state.copy(
                    counters = DocTimelineMessagesCounters(
                            all = msg.counters.all,
                            unread = msg.counters.unread
                    )
            )
            is DocTimelineState.Loading -> state.copy(
                    counters = DocTimelineMessagesCounters(
                            all = msg.counters.all,
                            unread = msg.counters.unread
                    )
            )
            is DocTimelineState.Stub -> unexpectedState(msg)
        }
    }

    /**
     * Обработать ошибку синхронизации данных с сервером
     *
     * @param msg действие с ошибкой синхронзиции с сервером
     */
    private fun DocTimelineState.onSyncError(msg: Message.OnSyncError): DocTimelineState {
        // Sections already on screen win over an error: a Content with at least one section is
        // returned unchanged, while Loading, Stub or an empty Content become a stub.
        if (this is DocTimelineState.Content && sections.isNotEmpty()) {
            return this
        }

        // The error type picks the stub case: NETWORK gives the no-connection stub and UNKNOWN the
        // generic error stub, and both show the error's user message as details.
        val content = when (msg.error.type) {
            TlSyncErrorType.UNKNOWN -> StubViewCase.SBIS_ERROR.getContent(details = msg.error.userMessage)
            TlSyncErrorType.NETWORK -> StubViewCase.NO_CONNECTION.getContent(details = msg.error.userMessage)
        }
        return DocTimelineState.Stub(content)
    }

    /**
     * Выполнить обработку неожиданного состояния
     *
     * @param msg действие, которое вызвало изменение некорректного состояния
     */
    private fun DocTimelineState.unexpectedState(msg: Message): DocTimelineState {
        // The exception text names both the state and the message that hit it; if safeThrow
        // returns rather than throws, the current state is kept as it is.
        IllegalStateException("Unexpected state $this on $msg").safeThrow()
        return this
    }
}
