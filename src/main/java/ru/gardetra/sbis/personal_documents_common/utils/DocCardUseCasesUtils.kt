/*
 * Turns document-card loading errors into UI reactions. ErrorType values and VacationErrorDto
 * become exceptions, and a Throwable then becomes a stub-content factory, a FailureReaction or a
 * popup event. getDefaultFailureState builds the stub factory first and passes that same factory
 * to toFailureReaction, so the failure state and a Stub reaction show identical content. Each
 * Throwable converter takes a replaceable lambda that defaults to a Default* value, but handles
 * PlaceholderException itself before delegating. Notification text comes from toErrorMsg, which
 * prefers string resources over the raw exception message.
 */
package ru.gardetra.sbis.personal_documents_common.utils

import android.content.Context
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.common.ShowPopupNotificationEvent
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.personal_documents_common.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.staffdoc.generated.ErrorType
import ru.gardetra.sbis.staffdoc.generated.VacationErrorDto
import ru.gardetra.sbis.staffdoc.generated.ViolationLevel

/**
 * Stub content is picked once per throwable, and the returned lambda ignores its Context and
 * always returns that same instance. Unknown throwables get the error image with their raw
 * message, which may be null, and no details.
 */
internal val DefaultStubContentFactoryFactory: (Throwable) -> (Context) -> StubViewContent = { throwable: Throwable ->
    val content = when (throwable) {
        is NetworkException -> StubViewCase.NO_CONNECTION.content
        is PlaceholderException -> ImageStubContent(
            imageType = throwable.imageType,
            messageRes = throwable.messageRes,
            detailsRes = throwable.detailsRes
        )

        is DeleteException -> StubViewCase.SERVICE_UNAVAILABLE.content
        is RpcException -> StubViewCase.SERVICE_UNAVAILABLE.content
        else -> ImageStubContent(StubViewCase.SBIS_ERROR.imageType, throwable.message, null)
    }
    { _: Context -> content }
}

/**
 * Default block for toFailureReaction: a notification with no icon and ERROR style.
 */
internal val DefaultFailureReactionFactory: (Throwable) -> FailureReaction = {
    val message = it.toErrorMsg()
    getNotificationFailureReaction(message)
}

/**
 * Message goes through toErrorMsg, so a NetworkException shows its text resource instead of a
 * message.
 */
internal val DefaultShowPopupNotificationEvent: (Throwable) -> ShowPopupNotificationEvent =
    { throwable: Throwable ->
        ShowPopupNotificationEvent(
            message = throwable.toErrorMsg(),
            style = SbisPopupNotificationStyle.ERROR
        )
    }

/**
 * The reaction may be null for RulesViolationException, and the Failure state carries that null as
 * is.
 */
internal fun <T> Throwable.getDefaultFailureState(): DocCardReadUseCase.State.Failure<T> =
    toStubContentFactory().let { DocCardReadUseCase.State.Failure<T>(it, toFailureReaction(it)) }

/**
 * Placeholder, delete and unsupported-type errors get a Stub reaction, and RulesViolationException
 * gets null. Every other throwable goes to block, which never receives stubContentFactory.
 */
internal fun Throwable.toFailureReaction(
    stubContentFactory: (Context) -> StubViewContent = toStubContentFactory(),
    block: (Throwable) -> FailureReaction = DefaultFailureReactionFactory
): FailureReaction? {
    if (this is PlaceholderException) {
        return FailureReaction.Stub(stubContentFactory)
    }
    if (this is DeleteException) {
        return FailureReaction.Stub(stubContentFactory)
    }
    if (this is UnsupportedDocumentType) {
        return FailureReaction.Stub(stubContentFactory)
    }
    return if (this is RulesViolationException) {
        null
    } else {
        block(this)
    }
}

private fun getNotificationFailureReaction(
    message: SbisString,
    icon: SabyFontIcon? = null,
    style: SbisPopupNotificationStyle = SbisPopupNotificationStyle.ERROR
): FailureReaction.Notification {
    return FailureReaction.Notification(message, icon, style)
}

/**
 * The caller's block is tried first, and null falls back to the default mapping. For example, a
 * block returning null for ACCESS_ERROR still yields the no-permissions PlaceholderException.
 */
internal fun ErrorType.toException(
    errorMsg: String,
    block: (ErrorType) -> Exception?
) = block(this) ?: toException(errorMsg)

/**
 * The when has no else branch, so it must cover every ErrorType, and a new constant needs a branch
 * here.
 */
internal fun ErrorType.toException(errorMsg: String): Exception {
    return when (this) {
        ErrorType.NETWORK_ERROR -> NetworkException(text = R.string.my_documents_network_connection_error)
        // Uses the NO_PERMISSIONS image and details but a module-specific message.
        ErrorType.ACCESS_ERROR -> StubViewCase.NO_PERMISSIONS.let {
            PlaceholderException(
                imageType = it.imageType,
                messageRes = R.string.my_documents_detail_error_no_permissions_text,
                detailsRes = it.detailsRes
            )
        }

        // VACATION_RULES_VIOLATED becomes a plain Exception here. Only the VacationErrorDto
        // overload turns it into RulesViolationException.
        ErrorType.VACATION_RULES_VIOLATED, ErrorType.OTHER_ERROR, ErrorType.VALIDATION_ERROR -> Exception(errorMsg)
        ErrorType.DELETE_ERROR -> DeleteException(errorMsg)
        // errorMsg is dropped for these types.
        ErrorType.UNSUPPORTED_DOCUMENT_TYPE,
        ErrorType.UNKNOWN_VACATION_TYPE_ERROR -> UnsupportedDocumentType()
    }
}

/**
 * Without violations this throws IllegalStateException instead of returning an exception. Only
 * level MANDATORY sets hasMandatoryViolation.
 */
private fun VacationErrorDto.toRulesViolationException(): RulesViolationException {
    val actVioInfo =
        violations ?: throw IllegalStateException("Violations information is required!")
    return RulesViolationException(
        messageText = actVioInfo.title,
        hasMandatoryViolation = actVioInfo.level == ViolationLevel.MANDATORY,
        violations = actVioInfo.violations,
        urlText = actVioInfo.keyword,
        url = actVioInfo.url
    )
}

/**
 * Any type other than VACATION_RULES_VIOLATED uses the DTO's errorMsg through
 * toException(errorMsg).
 */
internal fun ErrorType.toException(errorDto: VacationErrorDto): Exception {
    val errorMsg = errorDto.errorMsg
    val rulesViolation = if (this == ErrorType.VACATION_RULES_VIOLATED) {
        errorDto.toRulesViolationException()
    } else {
        null
    }
    return rulesViolation ?: toException(errorMsg)
}

/**
 * For other throwables the raw message is used, and only a null message falls back to the generic
 * error text resource.
 */
private fun Throwable.toErrorMsg(): PlatformSbisString =
    when (this) {
        is NetworkException -> PlatformSbisString.Res(text)
        is PlaceholderException -> PlatformSbisString.Res(messageRes)
        else -> message?.let(PlatformSbisString::Value)
            ?: PlatformSbisString.Res(StubViewCase.SBIS_ERROR.messageRes)
    }

/**
 * PlaceholderException is handled here even when a custom block is passed, so block never receives
 * one.
 */
internal fun Throwable.toShowPopupNotificationEvent(
    block: (Throwable) -> ShowPopupNotificationEvent = DefaultShowPopupNotificationEvent
): ShowPopupNotificationEvent {
    return if (this is PlaceholderException) {
        ShowPopupNotificationEvent(
            message = PlatformSbisString.Res(messageRes),
            style = SbisPopupNotificationStyle.ERROR
        )
    } else {
        block(this)
    }
}

/**
 * For PlaceholderException the returned lambda creates a new ImageStubContent on every call,
 * unlike the default factory.
 */
internal fun Throwable.toStubContentFactory(
    block: (Throwable) -> (Context) -> StubViewContent = DefaultStubContentFactoryFactory
): (Context) -> StubViewContent {
    return if (this is PlaceholderException) {
        {
            ImageStubContent(
                imageType = imageType,
                messageRes = messageRes,
                detailsRes = detailsRes
            )
        }
    } else {
        block(this)
    }
}
