/*
 * Resolves which card screen should open a document given by its link, as a chain of store actions
 * that each feed the next. GetDocType loads document info in the background and records the
 * document model. SearchAppliedDocCard then picks an applied card factory. If none fits,
 * CheckPrintFormExistence, SyncPrintForm and ReceivePrintForm try to obtain a cached print form
 * file, falling back to the webview card at any failure. Each asynchronous step is held in one
 * shared SerialDisposable, so starting a step drops the previous subscription, and release cancels
 * whichever step is pending.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.store

import android.os.Parcelable
import android.util.Log

import dagger.Reusable

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.edo.common.decl.debug
import ru.gardetra.sbis.edo.common.decl.edoLog
import ru.gardetra.sbis.edo.common.logDesc
import ru.gardetra.sbis.edo.common.mvi.MviBootstrapper
import ru.gardetra.sbis.edo.common.mvi.MviStateReducer
import ru.gardetra.sbis.edo.common.mvi.base.BaseMviStore
import ru.gardetra.sbis.edo.doc.opener.impl.DocCardFactoryProvider
import ru.gardetra.sbis.edo.doc.opener.impl.logDocOpener
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerState
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerStateChange
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerStubViewContentProvider
import ru.gardetra.sbis.edo_decl.doc_opener.card.config.DocCardConfig
import ru.gardetra.sbis.edo_decl.doc_opener.card.config.PrintFormDocCardConfig
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.BaseDocCardFactory
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.PrintFormDocCardFactory
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocModel
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocPrintFormId
import ru.gardetra.sbis.mobile.docflow.generated.DocflowException
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

import timber.log.Timber

/**
 * MVI store whose actions only emit state changes, either a defined card, a stub, or intermediate
 * markers, and never a side output, since the label type is Unit.
 */
@Reusable
internal class DocOpenerStore @Inject constructor(
    bootstrapper: MviBootstrapper<DocOpenerState, DocOpenerStoreAction>,
    stateReducer: MviStateReducer<DocOpenerState, DocOpenerStateChange>,
    private val cardFactoryProvider: DocCardFactoryProvider,
    private val attachmentsLoadingManager: AttachmentsLoadingManager
) : BaseMviStore<DocOpenerState, DocOpenerStoreAction, Unit, DocOpenerStateChange>(bootstrapper, stateReducer) {

    override val logTag: String = "DOC_OPENER"

    /**
     * Holds only the latest async step; setting a new disposable disposes the previous one, and
     * after dispose any later set is disposed at once.
     */
    private val actionDisposable = SerialDisposable()

    init {
        logDocOpener { "init" }
        // Starts the store as soon as it is constructed, so the injected bootstrapper runs without
        // any external call.
        start()
    }

    override fun release() {
        super.release()
        // Disposing after the base release stops a pending background request from pushing a state
        // change into a released store.
        actionDisposable.dispose()
    }

    /**
     * Dispatches each action synchronously and also serves as the re-entry point, because handlers
     * call it again to move to the next step.
     */
    override fun newAction(action: DocOpenerStoreAction) {
        debug(true) { "DOC_OPENER" to "newAction ${action.logDesc()} | START" }
        val startTime = System.currentTimeMillis()
        when (action) {
            is DocOpenerStoreAction.GetDocType -> handleAction(action)
            is DocOpenerStoreAction.SearchAppliedDocCard -> handleAction(action)
            is DocOpenerStoreAction.CheckPrintFormExistence -> handleAction(action)
            is DocOpenerStoreAction.SyncPrintForm -> handleAction(action)
            is DocOpenerStoreAction.ReceivePrintForm -> handleAction(action)
        }
        // Only the synchronous part is timed, since async handlers return right after subscribing;
        // e.g. 5 ms is logged at INFO with the LONG RUNNING mark, while 3 ms stays at DEBUG.
        val runningTime = System.currentTimeMillis() - startTime
        // Обработка дольше 3 мс логируется с повышенным приоритетом
        val isLongRunning = runningTime > 3
        edoLog(if (isLongRunning) Log.INFO else Log.DEBUG) {
            "DOC_OPENER" to "newAction ${action.logDesc()} | END | $runningTime ms ${if (isLongRunning) "LONG RUNNING" else ""}"
        }
    }

    /**
     * Last print form step: asks the attachment manager for the local path of the form's
     * attachment and builds a print form card from it.
     */
    private fun handleAction(action: DocOpenerStoreAction.ReceivePrintForm) {
        attachmentsLoadingManager.getCachePath(action.printFormModel.attachId)
            .subscribe(
                { printFormPath ->
                    if (printFormPath.isEmpty()) {
                        // An empty path is treated like an error, so the card falls back to
                        // webview instead of opening a print form without a file.
                        onProcessPrintFormFailed(
                            action.docModel,
                            "Receiving path",
                            IllegalStateException("Print form cache path was null")
                        )
                    } else {
                        onReceivePrintFormSuccess(action.cardFactory, action.docModel, printFormPath)
                    }
                },
                { throwable -> onProcessPrintFormFailed(action.docModel, "Receiving path", throwable) }
            )
            .let(actionDisposable::set)
    }

    /**
     * Chooses the cheapest route to a print form: reuse the id already on the model, otherwise ask
     * whether a mobile view form exists at all.
     */
    private fun handleAction(action: DocOpenerStoreAction.CheckPrintFormExistence) {
        val printFormCardFactory = cardFactoryProvider.printFormCardFactory
        val docModel = action.docModel

        // Without a print form factory no print form can be shown, so it goes straight to the
        // webview card.
        if (printFormCardFactory != null) {
            val printFormId = docModel.printFormId
            if (printFormId != null) {
                // A known print form id skips both the existence check and the sync.
                newAction(DocOpenerStoreAction.ReceivePrintForm(docModel, printFormCardFactory, printFormId))
            } else {
                Single.fromCallable {
                    // Runs on the io scheduler and delivers on the main thread, so the follow-up
                    // actions and state changes run on the main thread.
                    MobileDocflow.isDocHasMobileViewPrintForm(docModel.docUuid, docModel.docType)
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { hasPrintForm ->
                            if (hasPrintForm) {
                                newAction(DocOpenerStoreAction.SyncPrintForm(docModel, printFormCardFactory))
                            } else {
                                onWebviewCardDefined(docModel)
                            }
                        },
                        { throwable -> onProcessPrintFormFailed(docModel, "Checking existence", throwable) }
                    ).let(actionDisposable::set)
            }
        } else {
            onWebviewCardDefined(docModel)
        }
    }

    /**
     * Syncs the mobile view print form and turns the returned id into a DocPrintFormId for the
     * receive step.
     */
    private fun handleAction(action: DocOpenerStoreAction.SyncPrintForm) {
        Single.fromCallable {
            // A null result is turned into an exception so it reaches the error callback and ends
            // in the webview fallback.
            MobileDocflow.syncMobileViewPrintForm(action.docModel.docUuid, action.docModel.docType)
                ?: error("Print form id was null")
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { printFormId ->
                    newAction(
                        DocOpenerStoreAction.ReceivePrintForm(
                            action.docModel,
                            action.cardFactory,
                            DocPrintFormId(printFormId.attachId, printFormId.redactionId)
                        )
                    )
                },
                { throwable -> onProcessPrintFormFailed(action.docModel, "Syncing", throwable) }
            ).let(actionDisposable::set)
    }

    /**
     * Picks an applied card factory supporting the document type, taking the module key into
     * account.
     */
    private fun handleAction(action: DocOpenerStoreAction.SearchAppliedDocCard) {

        val availableFactories = cardFactoryProvider.getAppliedCardFactories()
            .filter { cardFactory -> action.docModel.docType in cardFactory.supportedDocTypes }
            .run {
                if (action.moduleKey == null) {
                    // With no module key, factories restricted to their own non-empty module key
                    // are dropped; e.g. key "x" with the restriction is removed, while a null or
                    // empty key or an unrestricted factory stays.
                    filterNot { !it.moduleKey.isNullOrEmpty() && it.useOnlyIfModuleKeyMatches }
                } else {
                    // An exact key match wins; if none matches, every unrestricted factory remains
                    // eligible, even ones bound to another key.
                    filter { it.moduleKey == action.moduleKey }
                        .ifEmpty { filterNot { it.useOnlyIfModuleKeyMatches } }
                }
            }

        // Of the remaining factories the one with the lowest cardType is chosen; sortedBy is
        // stable, so ties keep the provider's order.
        val appliedCardFactory = availableFactories
            .takeIf { it.isNotEmpty() }
            ?.sortedBy(AppliedDocCardFactory::cardType)
            ?.first()

        if (appliedCardFactory != null) {
            onCardDefined(appliedCardFactory, action.docModel)
        } else {
            // The module key is passed on with the document model when no applied card is found.
            onDocCardUndefined(action.docModel, action.moduleKey)
        }
    }

    /**
     * First step: resolves the link into document info in the background and builds a model that
     * has no print form data yet.
     */
    private fun handleAction(action: DocOpenerStoreAction.GetDocType) {
        Single.fromCallable { MobileDocflow.getDocumentInfoByLink(action.docUrl) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { info ->
                    onDocTypeDefined(
                        DefaultDocModel(
                            info.uuid,
                            info.extId,
                            info.type,
                            info.subtype,
                            action.docUrl,
                            action.docTitle,
                            info.client,
                            info.incoming,
                            null,
                            null,
                            info.cloudId
                        ),
                        action.moduleKey
                    )
                },
                { throwable ->
                    val errorViewContentProvider = when(throwable) {
                        is NetworkException -> DocOpenerStubViewContentProvider.FromCase(StubViewCase.NO_CONNECTION)
                        is DocflowException -> DocOpenerStubViewContentProvider.FromException(throwable)
                        else -> {
                            // Errors that are neither network nor docflow errors are passed to
                            // safeThrow and then shown as the page not found stub.
                            safeThrow(throwable)
                            DocOpenerStubViewContentProvider.FromCase(StubViewCase.PAGE_NOT_FOUND)
                        }
                    }
                    // A failure here ends the chain with a stub; no card is searched.
                    onError(errorViewContentProvider)
                }
            )
            .let(actionDisposable::set)
    }

    private fun onDocTypeDefined(docModel: DocModel, moduleKey: String? = null) {
        // The state records the model and module key before the card search starts.
        newStateChange(DocOpenerStateChange.DocTypeDefined(docModel, moduleKey))
        newAction(DocOpenerStoreAction.SearchAppliedDocCard(docModel, moduleKey))
    }

    private fun onDocCardUndefined(docModel: DocModel, moduleKey: String? = null) {
        // Marks the state as having no applied card before the print form route is tried.
        newStateChange(DocOpenerStateChange.AppliedCardUndefined())
        newAction(DocOpenerStoreAction.CheckPrintFormExistence(docModel, moduleKey))
    }

    private fun onReceivePrintFormSuccess(
        cardFactory: PrintFormDocCardFactory,
        docModel: DocModel,
        printFormPath: String
    ) {
        onCardDefined(cardFactory, docModel, printFormPath)
    }

    private fun onProcessPrintFormFailed(docModel: DocModel, stepDesc: String, throwable: Throwable) {
        // Every print form failure is logged with its step name and then falls back to the webview
        // card, so this route never ends in a stub.
        Timber.d("On process print form failed. Step - $stepDesc, $throwable")
        onWebviewCardDefined(docModel)
    }

    private fun onWebviewCardDefined(docModel: DocModel) {
        // The webview factory is the fallback used whenever no applied or print form card can be
        // used.
        val cardFactory = cardFactoryProvider.getWebviewCardFactory()
        onCardDefined(cardFactory, docModel)
    }

    /**
     * Plain cards get a config with only the document model.
     */
    private fun onCardDefined(cardFactory: BaseDocCardFactory<DocCardConfig>, docModel: DocModel) =
        onCardDefined(cardFactory, DocCardConfig(docModel))

    /**
     * Print form cards also carry the local file path in their config.
     */
    private fun onCardDefined(cardFactory: PrintFormDocCardFactory, docModel: DocModel, printFormPath: String) =
        onCardDefined(cardFactory, PrintFormDocCardConfig(docModel, printFormPath))

    private fun <C : Parcelable> onCardDefined(cardFactory: BaseDocCardFactory<C>, config: C) {
        // The cast only widens the config type to Parcelable so both card kinds fit one state
        // change; each caller passes a config matching its factory's type.
        @Suppress("UNCHECKED_CAST")
        newStateChange(DocOpenerStateChange.CardDefined(cardFactory as BaseDocCardFactory<Parcelable>, config))
    }

    /**
     * Shows the stub chosen from the document info error instead of a card.
     */
    private fun onError(stubViewContentProvider: DocOpenerStubViewContentProvider) {
        newStateChange(DocOpenerStateChange.StubDefined(stubViewContentProvider))
    }
}
