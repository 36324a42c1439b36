/*
 * Shows a non-cancelable confirmation dialog about sending a yearly vacation schedule through
 * document passage, and suspends in run until the chosen path ends. run registers a passage-event
 * collector, starts loading the schedule into doc, shows the dialog with this object as its button
 * callback, and stores the continuation. onButtonClick then either opens the document and resumes
 * directly, or checks rules and starts passage; in the passage case a Success, Cancelled or Failed
 * event resumes run. run yields true on every completed path and false only if the document read
 * flow fails.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.schedule_dialog

import android.content.Context
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.CalendarCommonPlugin
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.docs.rules.view_extensions.DialogCommon
import ru.gardetra.sbis.calendar.events.vacation.view.schedule_dialog.edo.IPassageFactory
import ru.gardetra.sbis.calendar.usecase.vacation.CheckRulesUseCase
import ru.gardetra.sbis.calendar_decl.calendar.data.DocScheduleVacationSelfOpen
import ru.gardetra.sbis.calendar_decl.calendar.data.DocScheduleVacationShowPassage
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesState
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto
import ru.gardetra.sbis.wtm_doc.generated.VshReadFilter

const val CHECK_SCV = "CHECK_SCV"

@Parcelize
internal class ScheduleDialogService(
    private val title: String?,
    private val docUuid: UUID,
    private val type: String,
    private val userUuid: UUID,
    private val year: Int
) : ConfirmationButtonCallback<ScheduleDialogId>, Parcelable {

    /**
     * This field and passageComponentFactory cast the same dependency object, so it must implement
     * DocOpener and FeatureProvider, or construction throws ClassCastException. These fields sit
     * outside the constructor, so Parcelize does not write them, and a restored instance starts
     * with doc, passageComponent and continuation null.
     */
    private val docOpener: ru.gardetra.sbis.edo_decl.doc_opener.DocOpener =
        CalendarCommonPlugin.calendarCommonComponent.dependency as DocOpener

    @Suppress("UNCHECKED_CAST")
    private val passageComponentFactory: FeatureProvider<PassageComponentFactory> =
        CalendarCommonPlugin.calendarCommonComponent.dependency as FeatureProvider<PassageComponentFactory>

    private val crud = ScheduleVacationCrud()

    /**
     * Holds the latest schedule read in run. startEdo takes the document type and active event
     * from it, falling back to type and null until a result arrives.
     */
    private var doc: VacationScheduleDto? = null

    private var passageComponent: PassageComponent? = null

    /**
     * With self set to true the document opens with DocScheduleVacationSelfOpen for userUuid;
     * otherwise it opens with DocScheduleVacationShowPassage, which is used after a failed
     * passage.
     */
    private fun openDoc(context: Context, self: Boolean) {
        docOpener.open(
            context, OpenDocByModelRequest(
                DefaultDocModel(
                    docUuid = docUuid,
                    docType = type,
                    docTitle = "",
                    customArgs = if (self) DocScheduleVacationSelfOpen(userUuid) else DocScheduleVacationShowPassage
                )
            )
        )
    }

    private fun startEdo(fragmentManager: FragmentManager) {
        val config = PassageConfig(
            passageDI = IPassageFactory(),
            documentIds = PassageDocumentIds(
                id = docUuid,
                type = doc?.rpDocument?.doc?.type ?: type,
                activeEventId = doc?.rpDocument?.doc?.activeEvent,
            ),
            dataProvider = PassageDataProvider.Default
        )
        // Does nothing until run has set passageComponent.
        passageComponent?.start(fragmentManager, config)
    }

    /**
     * Set at the end of run and resumed by onButtonClick on the paths that skip passage.
     */
    private var continuation: Continuation<Boolean>? = null

    suspend fun run(fragment: Fragment): Boolean =
        suspendCoroutine { cont ->
            passageComponent = passageComponentFactory.get().getOrCreatePassageComponent(fragment)
            // The collector starts before the dialog is shown, so a passage launched from
            // onButtonClick is already observed. Events for other documents are filtered out, and
            // event types other than the three below fall through.
            fragment.lifecycleScope.launch {
                passageComponent!!.events.asFlow()
                    .filter { it.documentIds.id == docUuid }
                    .collect {
                        // A continuation can be resumed only once; a later resume throws
                        // IllegalStateException. That exception is swallowed here so the collector
                        // keeps running.
                        try {
                            when (it) {
                                is PassageEvent.Cancelled,
                                is PassageEvent.Success -> {
                                    cont.resume(true)
                                }
                                is PassageEvent.Failed -> {
                                    openDoc(fragment.requireContext(), false)
                                    cont.resume(true)
                                }
                            }
                        } catch (_: IllegalStateException) {
                        }
                    }
            }
            // Subscribes to readCompleted before the synchronous cached read, so a completion
            // arriving during the read is not missed. A cached document is emitted with
            // SyncErrorCode.NONE. awaitClose keeps the flow open and disables the subscription
            // once the lifecycle scope cancels collection.
            callbackFlow<ReadResult<VacationScheduleDto>> {
                val readSubscription = crud.repository.readCompleted().subscribe(object: VacationScheduleController.ReadCompletedCallback() {
                    override fun onEvent(vSModel: ReadResult<VacationScheduleDto>) {
                        trySendBlocking(vSModel)
                    }
                })
                val cached = crud.repository.read(
                    VshReadFilter(docUuid, null)
                )

                if (cached != null) {
                    trySendBlocking(
                        ReadResult(
                            cached,
                            SyncErrorCode.NONE,
                            null
                        )
                    )
                }
                awaitClose {
                    readSubscription.disable()
                }
            }
                .flowOn(Dispatchers.IO)
                .onEach {
                    // Each result overwrites doc, so the latest read wins.
                    doc = it.model
                }
                .catch { cont.resume(false) }
                .launchIn(fragment.lifecycleScope)

            val listButtons = listOf(
                ButtonModel(
                    id = ScheduleDialogId.SEND_EDO,
                    labelRes = R.string.calendar_design_send,
                    isPrimary = true,
                    viewId = ru.gardetra.sbis.design.design_confirmation.R.id.confirmation_dialog_button_yes
                ),
                ButtonModel(
                    id = ScheduleDialogId.CONTINUE,
                    labelRes = R.string.calendar_design_continue,
                    viewId = ru.gardetra.sbis.design.design_confirmation.R.id.confirmation_dialog_button_no
                ),
            )
            // isCancelable false leaves the two buttons as the only way out. The dialog goes into
            // the fragment's childFragmentManager, which lets onButtonClick reach that fragment
            // through requireParentFragment.
            ConfirmationDialog(
                contentProvider = BaseContentProvider(
                    title = title,
                    message = fragment.getString(R.string.calendar_design_request_vacation_schedule_change, year)
                ),
                buttonCallback = this,
                buttons = { listButtons },
                style = ConfirmationDialogStyle.PRIMARY,
                tag = "CHECK_SCV",
                isCancelable = false
            ).apply {
                show(fragment.childFragmentManager)
            }

            continuation = cont
        }

    override fun onButtonClick(container: SbisContainerImpl, id: ScheduleDialogId) {
        val fragment = container.requireParentFragment()
        when (id) {
            ScheduleDialogId.SEND_EDO -> {
                // If the rules check returns SUCCESS, passage starts at once. Otherwise the rules
                // dialog decides: true starts passage, false opens the document for self and
                // resumes run with true. On the passage paths the result comes later from the
                // collector in run.
                CheckRulesUseCase()
                    .invoke(docUuid)
                    .onEach { result ->
                        if (result.checkRulesState == CheckRulesState.SUCCESS) {
                            startEdo(fragment.childFragmentManager)
                        } else {
                            DialogCommon.showDialogCheckRules(fragment, null, result) {
                                if (it) {
                                    startEdo(fragment.childFragmentManager)
                                } else {
                                    openDoc(fragment.requireContext(), true)
                                    continuation?.resume(true)
                                }
                            }
                        }
                    }
                    .launchIn(fragment.lifecycleScope)
            }
            // Skips passage: opens the document for self and completes run with true.
            ScheduleDialogId.CONTINUE -> {
                openDoc(container.requireContext(), true)
                continuation?.resume(true)
            }
        }
        // The listener is cleared before dismissing, so dismissal does not invoke it. The rules
        // check keeps running in the parent fragment's lifecycleScope after the dialog closes.
        container.setOnDismissListener(null)
        container.dismiss()
    }

}
