/*
 * Runs a mass passage of documents through a generated operation controller, adapting the executor
 * interface to that controller. Each command, such as starting, executing the chosen passage,
 * interrupting or cancelling, goes through safeOperationCall. That method creates one operation on
 * first use, attaches the UI listener and runs the command on the Default dispatcher. The
 * operation replies asynchronously through uiMassPassagesListener, which forwards progress to the
 * mass execution listener and sends passage selection, user errors and certificate activation to
 * the single execution listener. Cryptography events are read separately, from a lazily created
 * API on the IO dispatcher.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain

import kotlinx.parcelize.RawValue
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.edo.passage.domain.PassageDataFillingAvailability
import ru.gardetra.sbis.edo.passage.domain.PassageErrorType
import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.edo_decl.passage.logMassPassages
import ru.gardetra.sbis.edo_decl.passage.mass_passage.creator.MassPassagesOperationCreator
import ru.gardetra.sbis.mobile.docflow.generated.ActivationInfo
import ru.gardetra.sbis.mobile.docflow.generated.DocumentsFilterData
import ru.gardetra.sbis.mobile.docflow.generated.FailedDocumentsInfo
import ru.gardetra.sbis.mobile.docflow.generated.FinishedDialogInfo
import ru.gardetra.sbis.mobile.docflow.generated.MassPassagesInfo
import ru.gardetra.sbis.mobile.docflow.generated.MassPassagesOperation
import ru.gardetra.sbis.mobile.docflow.generated.UiMassPassagesListener
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.CXX.NetworkException

/**
 * Имплементация [BaseMassPassagesExecutor], использующая генерируемый контроллер
 * mobile-docflow для выполнения массового пропуска документов по регламенту.
 *
 * @property cryptographyApiFactory фабрика генерируемых компонентом криптографии контроллеров.
 * @property massPassagesOperationCreator класс создания генерируемого контроллера для массового пропуска.
 * @property sessionKey ключ сессии.
 */
@Parcelize
internal class MassPassagesExecutorByOperationImpl(
    private val cryptographyApiFactory: @RawValue ControllerFactory<CryptographyApi>,
    private val massPassagesOperationCreator: MassPassagesOperationCreator,
    private val sessionKey: UUID,
) : BaseMassPassagesExecutor(sessionKey) {

    /**
     * Контроллер массового пропуска.
     */
    private var operation: MassPassagesOperation? = null

    /**
     * Контроллер для обработки событий, поступающих из компонента криптографии.
     */
    private val cryptographyApi: CryptographyApi by lazy {
        // The controller is built on the first listenOnCryptographyEvent call, not at
        // construction.
        cryptographyApiFactory.createController()
    }

    /**
     * Returns the cached operation or creates it. `operation` is not a constructor property, so
     * Parcelize does not save it, and a restored executor builds a fresh one.
     */
    private suspend fun createOrGetOperation(): MassPassagesOperation {
        operation?.let { return it }
        // A null from the creator becomes an IllegalStateException. safeOperationCall catches it
        // and reports it as an unexpected error.
        val created = massPassagesOperationCreator.create()
            ?: throw IllegalStateException("MassPassagesOperation was not created")
        // The listener is attached before the operation is cached, so every later call reuses an
        // operation that already has its listener.
        return created.apply { setListener(uiMassPassagesListener) }.also { operation = it }
    }

    /**
     * Модель реализации слушателя событий от генерируемого контроллера массового исполнения.
     */
    private val uiMassPassagesListener = object : UiMassPassagesListener {
        override fun makeDocumentList(data: DocumentsFilterData) {
            // Every callback uses the nullable mass listener, so an event is silently dropped when
            // that listener is not available.
            safeRequireMassExecutionListener()?.onDocumentListFilterPrepared(data)
        }

        override fun showProgressDialog() {
            safeRequireMassExecutionListener()?.onPassagesStarted()
        }

        override fun hideProgressDialog() {
            safeRequireMassExecutionListener()?.onPassagesStopped()
        }

        override fun showFailedDocumentsDialog(failedDocuments: FailedDocumentsInfo) {
            // The failed document details are discarded; the listener only learns that a failure
            // happened.
            safeRequireMassExecutionListener()?.onPassagesFailed()
        }

        override fun showStatisticsDialog(statistics: UiStatisticsInfo) {
            safeRequireMassExecutionListener()?.onStatisticsPrepared(statistics)
        }

        override fun showOperationFinishedDialog(finishInfo: FinishedDialogInfo) {
            // Both counts are converted with toInt. For example, totalDocsCount 10 and
            // processedDocsCount 7 give onCompleted(10, 7).
            safeRequireMassExecutionListener()?.onCompleted(
                totalCount = finishInfo.totalDocsCount.toInt(),
                successCount = finishInfo.processedDocsCount.toInt()
            )
        }

        override fun showPassageSelectionDialog(passageInfo: MassPassagesInfo) {
            // The filter data goes to the mass listener first, and then the single listener shows
            // the dialog.
            safeRequireMassExecutionListener()?.onPassagePrepared(passageInfo.filterData)
            // The selection dialog is not tied to a single document here. It gets no locked phases,
            // no description, document context or event, and no file attaching.
            singleExecutionListener.showPassageSelectionDialog(
                passages = passageInfo.passages,
                lockedPhasesIds = emptyList(),
                description = null,
                currentPassageInfo = null,
                comment = passageInfo.comment,
                dataFillingAvailability = PassageDataFillingAvailability.Available(isCanAttachFiles = false),
                edoContext = null,
                event = null,
            )
        }

        override fun showUserError(message: String) {
            // Messages from the operation are shown as regular errors of type ERROR, with null
            // passed as the second argument.
            singleExecutionListener.onRegularError(message, null, PassageErrorType.ERROR)
        }

        override fun showCertificateActivationDialog(activationInfo: ActivationInfo) {
            val certificateItem = ActivationItem.getActivationItemOrNull(
                certificate = activationInfo.certificate,
                operation = activationInfo.certOperation
            )
            // When no activation item can be built from the certificate and operation, the user
            // sees the generic unexpected error instead of a dialog.
            if (certificateItem == null) {
                singleExecutionListener.onUnexpectedException()
            } else {
                singleExecutionListener.showCertificateActivationDialog(certificateItem)
            }
        }
    }

    /**
     * The certificate and execution data are not used. Only the passage and the comment reach the
     * operation.
     */
    override suspend fun execute(
        passage: Passage,
        certificate: Certificate?,
        comment: String?,
        executionData: PassageExecutionData?,
    ) {
        // The passage chosen in the selection dialog goes back to the same cached operation.
        safeOperationCall { it.executePassage(passage, comment) }
    }

    override suspend fun interruptOperation() {
        logMassPassages("MassPassagesExecutor interruptOperation")
        // Interruption also creates the operation if none exists yet, because every command shares
        // the same creation path.
        safeOperationCall { it.interruptOperation() }
    }

    override suspend fun cancel() {
        // ничего не делаем
    }

    override suspend fun saveComment(comment: String) {
        // ничего не делаем
    }

    override suspend fun startSinglePassage() {
        // ничего не делаем
    }

    override suspend fun showFailedPassageDocuments() {
        logMassPassages("MassPassagesExecutor showFailedPassageDocuments")
        // What the operation does next comes back through the listener callbacks, not as a return
        // value.
        safeOperationCall { it.showFailedDocuments() }
    }

    override suspend fun skipFailedPassageDocuments() {
        logMassPassages("MassPassagesExecutor skipFailedPassageDocuments")
        safeOperationCall { it.skipFailedDocuments() }
    }

    override suspend fun processSelectedStatistics(ids: List<Long>) {
        logMassPassages("MassPassagesExecutor processSelectedStatistics")
        // The ids are copied into a new ArrayList before they are handed to the operation.
        safeOperationCall { it.processSelectedStatistics(ArrayList(ids)) }
    }

    override suspend fun cancelOperation() {
        logMassPassages("MassPassagesExecutor cancelOperation")
        safeOperationCall { it.cancelOperation() }
    }

    override suspend fun startMassPassages() {
        logMassPassages("MassPassagesExecutor startMassPassages")
        // Starting a mass passage asks the operation to prepare statistics. They come back through
        // showStatisticsDialog, and the selected ids return through processSelectedStatistics.
        safeOperationCall { it.prepareStatistics() }
    }

    /**
     * Ожидает следующее событие от генерируемого контроллера криптографии.
     *
     * @return событие от генерируемого контроллера криптографии.
     */
    override suspend fun listenOnCryptographyEvent() = withContext(Dispatchers.IO) {
        // The call is moved to the IO dispatcher because it waits for the next cryptography event.
        cryptographyApi.onCryptographyApiEvent()
    }

    /**
     * Выполняет блок кода работы с генерируемым контроллером [operation],
     * безопасно обрабатывая возникающие исключения.
     *
     * @param call блок, выполняемый при получении контроллера.
     */
    private suspend fun safeOperationCall(call: (MassPassagesOperation) -> Unit) = withContext(Dispatchers.Default) {
        try {
            logMassPassages("MassPassagesExecutor safeOperationCall")
            // The operation is obtained inside the try block, so a creation failure is handled
            // like a failed command.
            call(createOrGetOperation())
        } catch (ex: Exception) {
            // Without a mass listener the exception is swallowed and nothing is reported.
            val listener = safeRequireMassExecutionListener() ?: return@withContext
            // A NetworkException shows the no-internet error, and any other Exception shows the
            // generic error.
            when (ex) {
                is NetworkException -> listener.showNoInternetError()
                else -> listener.showUnexpectedError()
            }
            // The run is then reported as finished with zero total and zero successful documents,
            // whichever error occurred.
            listener.onCompleted(0, 0)
        }
    }
}
