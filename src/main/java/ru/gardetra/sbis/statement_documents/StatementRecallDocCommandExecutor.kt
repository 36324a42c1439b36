/*
 * Handles one applied document command by creating a linked document and opening it on screen.
 * evaluateCommand checks the command name and reads the regulation UUID and docType from the
 * options, returning null for any other command or any unusable value. Otherwise it returns a
 * StatementRecallCommandContract holding those values and both dispatchers. That contract's
 * executeCommand does nothing until called: it creates the linked document on the IO dispatcher
 * and then opens it on the main dispatcher. Any exception on that path is turned into an
 * IllegalStateException and passed to safeThrow.
 */
package ru.gardetra.sbis.statement_documents

import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.AppliedDocCommandContract
import ru.gardetra.sbis.edo.doc.card.extension.AppliedDocCommandExecutor
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.mobile.docflow.generated.CreateLinkedDocumentParams
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.staffdoc.generated.ApplicationController

import timber.log.Timber

/**
 * The dispatchers can be injected and default to Main and IO; each returned contract receives
 * both.
 */
class StatementRecallDocCommandExecutor(
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AppliedDocCommandExecutor {

    private companion object {
        /**
         * Имя поддерживаемой команды.
         */
        const val SUPPORTED_COMMAND_NAME = "Controls-Actions/commands:CreateCEDWDoc"
        /**
         * Keys looked up in commandOptions; their values may arrive escaped and quoted.
         */
        const val PARAM_REGULATION = "regulation"
        const val PARAM_DOC_TYPE = "docType"

    }

    /**
     * Значение параметра без обратных слэшей и обрамляющих кавычек.
     */
    private fun Map<String, String>.getClearedValue(key: String): String? {
        // Backslashes are removed first, then only double quotes are trimmed from the ends; for
        // example \"abc\" becomes "abc" and then abc. Surrounding spaces are kept.
        return get(key)?.replace("\\", "")?.trim('"')
    }

    override suspend fun evaluateCommand(
        cloudId: Long,
        documentId: DocumentId,
        commandName: String,
        commandOptions: Map<String, String>
    ): AppliedDocCommandContract? {
        // Returning null tells the caller that this executor does not handle the command.
        if (commandName != SUPPORTED_COMMAND_NAME) {
            return null
        }
        val regulation = UUIDUtils.fromString(commandOptions.getClearedValue(PARAM_REGULATION))
        // A null UUID is logged together with all options, and the command is then rejected.
        if (regulation == null) {
            Timber.e("Failed to parse regulation UUID from commandOptions: $commandOptions")
            return null
        }
        val docType = commandOptions.getClearedValue(PARAM_DOC_TYPE)
        // Both a missing key and a value like "" or "  " are rejected.
        if (docType.isNullOrBlank()) {
            Timber.e("Param docType is null or blank in commandOptions: $commandOptions")
            return null
        }
        // Building the contract only stores values; the document is created later, in
        // executeCommand.
        return StatementRecallCommandContract(
            cloudId, documentId, regulation, docType, mainDispatcher, ioDispatcher
        )
    }

    class StatementRecallCommandContract(
        private val cloudId: Long,
        private val documentId: DocumentId,
        private val regulation: UUID,
        private val docType: String,
        private val mainDispatcher: CoroutineDispatcher,
        private val ioDispatcher: CoroutineDispatcher,
    ) : AppliedDocCommandContract {

        override suspend fun executeCommand(uiHost: UIHost) {
            try {
                val mobileLinkedDocument = withContext(ioDispatcher) {
                    ApplicationController.instance().docflowApiProvider().getMobileLinkedDocument()
                }
                // createSync runs on ioDispatcher and must finish before the UI step can use its
                // result.
                val linkedDocument = withContext(ioDispatcher) {
                    mobileLinkedDocument
                        .createSync(CreateLinkedDocumentParams(
                            cloudId, documentId, regulation, docType
                        ))
                }
                // Opening uses the screen context, so it switches to the main dispatcher; the
                // model takes its fields from the created document, and the rest are passed as
                // null or "".
                withContext(mainDispatcher) {
                    StatementDocumentsPlugin.dependencies.open(
                        uiHost.screenContext,
                        OpenDocByModelRequest(DefaultDocModel(
                            linkedDocument.uuid,
                            linkedDocument.extId,
                            linkedDocument.type,
                            linkedDocument.subtype,
                            null,
                            "",
                            linkedDocument.client,
                            linkedDocument.incoming,
                            null,
                            null,
                            null,
                        ))
                    )
                }
            } catch (e: Exception) {
                // The message records every input of the contract along with the caught exception.
                val message = "Failed to execute statement recall command: cloudId=$cloudId, documentId=$documentId," +
                        " regulation=$regulation, docType=$docType, exception=$e"
                safeThrow(IllegalStateException(message))
            }
        }
    }
}
