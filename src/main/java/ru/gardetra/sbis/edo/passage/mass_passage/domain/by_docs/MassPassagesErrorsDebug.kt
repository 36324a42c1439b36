/*
 * Turns the error callbacks of the mass-passage document executor into one-line debug records,
 * each sent to the injected logDebug function. Each method builds pipe-separated key=value
 * segments and, where it takes a MassPassagesExecutorDebugState, reads the current document and
 * passage from it, formatting them with the toDiagnosticString helpers. Validation failures are
 * logged in two kinds of records: a start record listing all failures, and collect records naming
 * one document and its message.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import java.util.UUID

import ru.gardetra.sbis.edo.passage.domain.PassageErrorType
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocModel
import ru.gardetra.sbis.mobile.docflow.generated.AddFieldsValidationFailure
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Диагностика колбэков выполнения документа в процессе массового прохождения.
 */
internal class MassPassagesErrorsDebug(
    private val logDebug: (message: String) -> Unit
) {

    fun onAdditionalFieldsValidationFailedStart(
        validationFailures: List<AddFieldsValidationFailure>,
        state: MassPassagesExecutorDebugState
    ) {
        // The safe call makes the template print "currentDoc=null" when the state holds no current
        // document, rather than throwing.
        logDebug(
            "onAdditionalFieldsValidationFailed start | " +
                    "failures=${validationFailures.validationFailuresToDiagnosticString()} | " +
                    "currentDoc=${state.currentDoc?.toDiagnosticString()}"
        )
    }

    /**
     * Takes the document as a non-null parameter instead of reading it from state, so the record
     * always names a concrete document.
     */
    fun onAdditionalFieldsValidationFailedCollect(currentDoc: MassPassagesDocModel, errorMessage: String) {
        logDebug(
            "onAdditionalFieldsValidationFailed collect error | " +
                    "doc=${currentDoc.toDiagnosticString()} | " +
                    "message=$errorMessage"
        )
    }

    /**
     * A missing userHint prints as "userHint=null", and errorType is printed through its toString.
     */
    fun onRegularError(
        errorMessage: String,
        userHint: String?,
        errorType: PassageErrorType,
        state: MassPassagesExecutorDebugState
    ) {
        logDebug(
            "onRegularError | " +
                    "errorType=$errorType | " +
                    "message=$errorMessage | " +
                    "userHint=$userHint | " +
                    "currentDoc=${state.currentDoc?.toDiagnosticString()} | " +
                    "currentPassage=${state.currentPassage?.toDiagnosticString()}"
        )
    }

    /**
     * errorMessage is nullable here, so the record shows "message=null" when none is provided.
     */
    fun onUnexpectedException(errorMessage: String?, state: MassPassagesExecutorDebugState) {
        logDebug(
            "onUnexpectedException | " +
                    "message=$errorMessage | " +
                    "currentDoc=${state.currentDoc?.toDiagnosticString()} | " +
                    "currentPassage=${state.currentPassage?.toDiagnosticString()}"
        )
    }

    /**
     * docUuid is logged on its own, so the document is still identified when the state holds no
     * current document.
     */
    fun onUnsupportedDocPassage(
        errorMessage: String,
        docUuid: UUID,
        state: MassPassagesExecutorDebugState
    ) {
        logDebug(
            "onUnsupportedDocPassage | " +
                    "docUuid=$docUuid | " +
                    "message=$errorMessage | " +
                    "currentDoc=${state.currentDoc?.toDiagnosticString()} | " +
                    "currentPassage=${state.currentPassage?.toDiagnosticString()}"
        )
    }
}
