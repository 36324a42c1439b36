/*
 * Runs a regulation passage over a queue of document ids, one document at a time, by delegating
 * each step to a SinglePassageExecutor that reports back to this object as its
 * PassageExecutionListener. idsToExecute is the queue, and its head is the current document. Each
 * completion, validation failure, regular error or unexpected exception records the outcome and
 * calls execute(false), which drops the head and then starts the next document, re-executes the
 * stored passage, or finishes. Failed ids are kept with their messages in idsFailedExecute. When
 * failed processing is enabled, the mass listener gets onPassagesFailed, and then
 * showFailedPassageDocuments requeues the failures or skipFailedPassageDocuments finishes.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain

import kotlinx.parcelize.RawValue
import java.util.UUID

import kotlinx.coroutines.launch
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent
import ru.gardetra.sbis.edo.passage.EdoPassagePlugin
import ru.gardetra.sbis.edo.passage.domain.PassageDataFillingAvailability
import ru.gardetra.sbis.edo.passage.domain.PassageErrorType
import ru.gardetra.sbis.edo.passage.domain.PassageExecutionListener
import ru.gardetra.sbis.edo.passage.domain.SinglePassageExecutor
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocListFilter
import ru.gardetra.sbis.mobile.docflow.generated.AddFieldsValidationFailure
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.regulation.generated.Passage

import timber.log.Timber

/** Исполнитель прохождения регламентов на нескольких документах (Режим "Массовое прохождение"). */
@Parcelize
internal class MassPassagesExecutorByIdsImpl private constructor(
  private val iPassageFactory: @RawValue ControllerFactory<IPassage>,
  private val attachmentFactory: @RawValue ControllerFactory<Attachment>,
  private val cryptographyApiFactory: @RawValue ControllerFactory<CryptographyApi>,
  private val sessionKey: UUID,
  /** Первоначальный список пар регламента/документа */
  private val initialIds: List<PassageDocumentIds>,
  /** Флаг обработки документов, прохождение по которым завершилось ошибкой. */
  private val enableFailedProcessing: Boolean,
  /**
   * Ids, которые осталось отработать.
   * MutableList чтобы удалять по одному при успешном завершении или неудачной попытке прохождения.
   */
  private val idsToExecute: MutableList<PassageDocumentIds>,
  /** Пары регламента и документа на которой прохождение завершилось ошибкой */
  private val idsFailedExecute: MutableList<Pair<PassageDocumentIds, String?>> = mutableListOf(),
  /** Текущий подписываемый регламент */
  private var currentPassage: Passage? = null,
  /** Сертификат для подписи текущего регламента */
  private var currentCertificate: Certificate? = null,
  /** Коммент текущего регламента */
  private var currentComment: String? = null
) : BaseMassPassagesExecutor(sessionKey), PassageExecutionListener, SinglePassageExecutor.IdsHolder {

  /**
   * Not parcelled: it is rebuilt from the three factories when the object is restored, with this
   * object as its listener.
   */
  @IgnoredOnParcel
  private val singlePassageExecutor = SinglePassageExecutor(
    iPassageFactory,
    attachmentFactory,
    cryptographyApiFactory,
    executionListener = this
  )

  /**
   * The queue starts as a mutable copy of ids, so initialIds keeps the full list for the final
   * counts while idsToExecute shrinks.
   */
  constructor(
    iPassageFactory: ControllerFactory<IPassage>,
    attachmentFactory: ControllerFactory<Attachment>,
    cryptographyApiFactory: ControllerFactory<CryptographyApi>,
    sessionKey: UUID,
    ids: List<PassageDocumentIds>,
    enableFailedProcessing: Boolean
  ) : this(
    iPassageFactory,
    attachmentFactory,
    cryptographyApiFactory,
    sessionKey,
    ids,
    enableFailedProcessing,
    ids.toMutableList(),
  )

  /**
   * Returns the head of the queue; on an empty queue, safeRequireCurrentIds calls safeThrow and
   * the getter then yields a new value with a random UUID, so it never returns null.
   */
  override val ids
    get() = safeRequireCurrentIds() ?: PassageDocumentIds(UUID.randomUUID(), "", null)

  override fun setup(executionListener: PassageExecutionListener) {
    super.setup(executionListener)
    // Runs after the base setup, so the nested executor's events come to this object, which then
    // forwards them to singleExecutionListener.
    singlePassageExecutor.setup(this)
  }

  override suspend fun startMassPassages() {
    // Ничего не требуется.
  }

  override suspend fun processSelectedStatistics(statisticsTokenIds: List<Long>) {
    // Неверный вызов.
    safeThrow(IllegalStateException("Unexpected call"))
  }

  override suspend fun interruptOperation() {
    // Прерывание в массовом режиме не выполняется.
  }

  override suspend fun startSinglePassage() = singlePassageExecutor.startSinglePassage()

  override suspend fun listenOnCryptographyEvent(): OnCryptographyApiEventEvent =
    singlePassageExecutor.listenOnCryptographyEvent()

  override fun onCancelled() {
    // Ничего не требуется.
  }

  /**
   * Both cancel paths only cancel the nested executor; the queue and the failure list are left as
   * they are.
   */
  override suspend fun cancelOperation() = cancel()

  override suspend fun cancel() {
    singlePassageExecutor.cancel()
  }

  override suspend fun execute(passage: Passage, certificate: Certificate?, comment: String?) {
    singlePassageExecutor.execute(passage, certificate, comment)
  }

  override fun onExecution(passage: Passage?, certificate: Certificate?, comment: String?) {
    // The certificate and comment are kept so that later documents can be executed with them, but
    // the passage is stored only in onCompleted.
    safeRequireMassExecutionListener()?.onPassagesStarted()
    currentCertificate = certificate
    currentComment = comment
    singleExecutionListener.onExecution(passage, certificate, comment)
  }

  override fun showCertificateActivationDialog(certificateActivationItem: ActivationItem) {
    // Mass progress is stopped before the single listener takes over the screen.
    safeRequireMassExecutionListener()?.onPassagesStopped()
    singleExecutionListener.showCertificateActivationDialog(certificateActivationItem)
  }

  override fun showSigningInfoScreen(
    passage: Passage,
    certificateProvider: CertificatesProvider,
    certificateErrors: List<Long>
  ) {
    safeRequireMassExecutionListener()?.onPassagesStopped()
    singleExecutionListener.showSigningInfoScreen(passage, certificateProvider, certificateErrors)
  }

  override fun showPassageSelectionDialog(
    passages: List<Passage>,
    moveToStages: List<Int>,
    title: String?,
    subTitle: String?,
    validationFailures: PassageDataFillingAvailability
  ) {
    // The document list filter is reset to the remaining queue, with no error messages.
    safeRequireMassExecutionListener()?.let {
      it.onPassagesStopped()
      it.onPassagePrepared(null)
      emitDefaultDocListFilter()
    }
    // В массовом режиме заполнение данных из шторки отключается.
    singleExecutionListener.showPassageSelectionDialog(
      passages = passages,
      moveToStages = moveToStages,
      title = title,
      subTitle = subTitle,
      validationFailures = when (validationFailures) {
        // Unavailable passes through unchanged; Available is copied with allowFilling = false.
        PassageDataFillingAvailability.Unavailable -> validationFailures
        is PassageDataFillingAvailability.Available -> validationFailures.copy(allowFilling = false)
      }
    )
  }

  override fun onAdditionalFieldsValidationFailed(validationFailures: ArrayList<AddFieldsValidationFailure>) {
    coroutineScope.launch {
      val currentIds = safeRequireCurrentIds()
      if (currentIds != null) {
        // Builds one line per failure: the message, ". ", then the item titles joined by ", ". For
        // example, failures "A" with items X and Y and "B" with item Z give "A. X, Y\nB. Z".
        idsFailedExecute += currentIds to validationFailures.joinToString("\n") { validationFailure ->
          validationFailure.userErrorMessage + ". " + validationFailure.items.joinToString { it.title }
        }
      }
      execute(false)
    }
  }

  /**
   * Both error callbacks share one failure path.
   */
  override fun onRegularError(errorMessage: String, errorType: PassageErrorType) = onPassageFail(errorMessage)

  override fun onUnexpectedException(errorMessage: String?) = onPassageFail(errorMessage)

  private fun onPassageFail(errorMessage: String?) {
    coroutineScope.launch {
      logFail(errorMessage)
      // The head is read before execute(false) removes it, so the failure is recorded against the
      // document that just failed.
      val currentIds = safeRequireCurrentIds()
      if (currentIds != null) idsFailedExecute += currentIds to errorMessage
      execute(false)
    }
  }

  override fun onCompleted(passage: Passage) {
    coroutineScope.launch {
      logSuccess()
      // Once a passage has completed, every later document is run directly with this passage, the
      // certificate and the comment, with no selection step.
      currentPassage = passage
      execute(false)
    }
  }

  /** Перейти к следующему документу */
  private suspend fun execute(isRepeat: Boolean = false) {
    // With isRepeat = true the head is kept, because it has not been processed yet; otherwise the
    // finished head is dropped.
    if (!isRepeat) idsToExecute.removeFirstOrNull()
    when {
      idsToExecute.isEmpty() -> {
        // If failures exist but failed processing is disabled, the code falls through to
        // onCompleted, and the failures are counted there as not passed.
        if (idsFailedExecute.isNotEmpty() && enableFailedProcessing) {
          logIdsFailedExecute()
          safeRequireMassExecutionListener()?.onPassagesFailed()
          return
        }
        onCompleted()
      }
      // currentPassage is still null if no document has completed yet, because failures do not set
      // it, so the next document starts from the beginning.
      currentPassage == null -> startSinglePassage()
      else -> execute(currentPassage!!, currentCertificate, currentComment)
    }
  }

  /**
   * Reports passed and total counts. For example, 5 initial ids with 2 failures give
   * onCompleted(3, 5).
   */
  private fun onCompleted() {
    safeRequireMassExecutionListener()?.onCompleted(
      initialIds.size - idsFailedExecute.size,
      initialIds.size
    )
  }

  override suspend fun saveComment(currentComment: String) = singlePassageExecutor.saveComment(currentComment)

  override suspend fun showFailedPassageDocuments() {
    // The filter is built from a copy of the failure list, so clearing that list afterwards does
    // not affect it.
    emitFailedDocListFilter()
    idsToExecute.clear()
    // The failed ids replace the queue and the failure list is emptied, so only documents that
    // fail again are counted on the next round.
    idsToExecute.addAll(idsFailedExecute.map { (ids, _) -> ids })
    idsFailedExecute.clear()
    // The head is not dropped, so the first requeued document is processed. If a passage was
    // stored earlier, it is reused for this document.
    execute(true)
  }

  /**
   * Finishes without a retry, so the failed documents count as not passed.
   */
  override suspend fun skipFailedPassageDocuments() = onCompleted()

  private fun logSuccess() {
    // The logged queue still includes the head that just finished, because the head is removed
    // only later, in execute.
    log("onSuccess - ${idsToExecute.map { it.id }}")
  }

  private fun logFail(errorMessage: String?) {
    log("onFail $errorMessage | ${idsToExecute.map { it.id }}")
  }

  private fun logIdsFailedExecute() {
    log("Failed - $idsFailedExecute")
  }

  private fun log(message: String) {
    Timber.tag("MassPassagesTag").d(message)
  }

  private fun emitDocListFilter(filter: MassPassagesDocListFilter.ByIds) {
    // Emitted in its own coroutine keyed by sessionKey; the caller does not wait for it.
    coroutineScope.launch { EdoPassagePlugin.massPassagesDocListFilterProvider.emitFilter(sessionKey, filter) }
  }

  private fun emitFailedDocListFilter() {
    // Failed ids are paired with their messages, while the default filter pairs each queued id
    // with null.
    emitDocListFilter(MassPassagesDocListFilter.ByIds(idsFailedExecute.toList()))
  }

  private fun emitDefaultDocListFilter() {
    emitDocListFilter(MassPassagesDocListFilter.ByIds(idsToExecute.map { it to null }))
  }

  /**
   * Yields the head of the queue, or calls safeThrow on an empty queue and then returns null, so
   * callers skip recording.
   */
  private fun safeRequireCurrentIds(): PassageDocumentIds? = idsToExecute.firstOrNull()
    ?: run {
      safeThrow(IllegalStateException("idsToExecute is empty"))
      null
    }
}
