/*
 * Turns error signals for one document into a failure state on the shared card state flow. onEvent
 * filters signals by UUID and picks stub content for the error type. getState then wraps that
 * content in a Failure. What the Failure does over an already shown document depends on whether
 * the error came from the network.
 */
package ru.gardetra.sbis.instruction_card_edo.edo_config

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.actionrange.ActionRangeProvider
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.instructions.generated.DataErrorCallback
import ru.gardetra.sbis.instructions.generated.ErrorInformation
import ru.gardetra.sbis.instructions.generated.ErrorType
import java.util.UUID

internal class ErrorCallback(
    private val docUuid: UUID,
    private val state: MutableStateFlow<DocCardReadUseCase.State<RpDocument>>
) : DataErrorCallback() {

    /**
     * Вычисляем state ошибки.
     */
    private fun getState(
        type: ErrorType,
        stub: Context.() -> StubViewContent
    ): DocCardReadUseCase.State<RpDocument> = if (type == ErrorType.NETWORK) {
        // Network errors show a popup notification over a loaded document instead of replacing it.
        // The stub is still used when no document is loaded.
        DocCardReadUseCase.State.Failure(
            noDocStubContentFactory = stub,
            overDocReaction = FailureReaction.Notification(
                message = PlatformSbisString.Res(StubViewCase.NO_CONNECTION.messageRes),
                icon = null,
                style = SbisPopupNotificationStyle.ERROR
            )
        )
    } else {
        // Every other error type replaces the card with the same stub it would show when no
        // document is loaded.
        DocCardReadUseCase.State.Failure(
            noDocStubContentFactory = stub,
            overDocReaction = FailureReaction.Stub(stub)
        )
    }

    /**
     * Получаем содержимое заглушки в зависимости от ошибки.
     */
    private fun getStubContent(type: ErrorType, msg: String): StubViewContent =
        when (type) {
            ErrorType.NETWORK -> StubViewCase.NO_CONNECTION.content
            ErrorType.DOCUMENT_NOT_FOUND -> StubViewCase.NO_DATA.content
            ErrorType.NO_RIGHTS, ErrorType.PERSON_NOT_FOUND -> StubViewCase.NO_PERMISSIONS.content
            // These two types have no preset case. The message from the signal is shown as it is,
            // under an error image, with empty details and no actions.
            ErrorType.EDO_ERROR, ErrorType.UNKNOWN -> ImageStubContent(
                imageType = StubViewImageType.ERROR,
                message = msg,
                details = "",
                actions = mapOf<ActionRangeProvider, () -> Unit>()
            )
        }

    override fun onEvent(information: ErrorInformation) {
        if (information.docUuid != docUuid) return

        val type = information.type
        // The stub is passed as a lambda with a Context receiver. It is only resolved when a
        // Context is supplied, and the error type and message are captured from this event.
        val state = getState(type) {
            getStubContent(type, information.msg)
        }
        this.state.value = state
    }
}
