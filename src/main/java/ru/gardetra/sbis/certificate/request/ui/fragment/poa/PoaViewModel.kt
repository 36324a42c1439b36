/*
 * Backs the power-of-attorney step of a certificate request. start() fetches the cloud file id and
 * petition UUID together, points the attachment card viewer at that document, and then polls the
 * viewer every second to switch between the start and end button sets. The click lambdas turn user
 * input into repository calls or into values posted on the inherited action LiveData. The e-mail,
 * web and success flows go to an inner EditRequestViewModel, which is subscribed in init and
 * unsubscribed in onCleared, so its actions and UI-block flags reach this model's observers.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.poa

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

import java.util.UUID
import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParam
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentFilesPickerConfig
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel
import ru.gardetra.sbis.attachments.models.impl.AttachmentStubRequired
import ru.gardetra.sbis.attachments.models.previewInfo
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.certificate.request.CertificateRequestPlugin
import ru.gardetra.sbis.certificate.request.decl.ResultEvent
import ru.gardetra.sbis.certificate.request.domain.CertificateRequestRepository
import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker
import ru.gardetra.sbis.certificate.request.ui.model.CommonActions
import ru.gardetra.sbis.certificate.request.ui.model.DisposeAndActionViewModel
import ru.gardetra.sbis.certificate.request.ui.model.EditRequestObservers
import ru.gardetra.sbis.certificate.request.ui.model.EditRequestViewModel
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerConfig
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionParams
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionType
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.event_bus.post
import ru.gardetra.sbis.verification_decl.host.HostDataProvider

import timber.log.Timber

/**
 * The action and isUiBlocked LiveData and addDisposable come from DisposeAndActionViewModel;
 * screens observe those rather than getting return values.
 */
internal class PoaViewModel(private val repository: CertificateRequestRepository) : DisposeAndActionViewModel<ActionMarker>() {

    /**
     * Built from the same repository as this model, so the delegated flows and this model's own
     * calls share one repository.
     */
    private val editRequestViewModel: EditRequestViewModel = EditRequestViewModel(repository)
    val attachmentCardListViewer: AttachmentCardListViewer = CertificateRequestPlugin.diComponent.attachmentListViewerFactoryProvider.createAttachmentCardListViewer()

    /**
     * The initial values show the start buttons and hide the end buttons until the first poll tick
     * in start() sees an attachment.
     */
    val startButtonsVisibility = MutableLiveData<Boolean>(true)
    val endButtonsVisibility = MutableLiveData<Boolean>(false)

    /**
     * Forwards the inner model's actions and UI-block flags with postValue, so they may arrive
     * from any thread.
     */
    init {
        editRequestViewModel.subscribe(
            EditRequestObservers(
                onAction = { action.postValue(it) },
                onUIBlocked = { isUiBlocked.postValue(it) }
            )
        )
    }

    fun getByEmail() {
        editRequestViewModel.getByEmail()
    }

    fun goToWeb() {
        editRequestViewModel.goToWeb()
    }

    /**
     * Drops the inner subscription before the base class clears its own state.
     */
    override fun onCleared() {
        editRequestViewModel.unsubscribe()
        super.onCleared()
    }

    fun onSuccess() {
        editRequestViewModel.onSuccess()
    }

    /**
     * Posts ShowMenu(true), while the attachment's action button posts ShowMenu(false), so the
     * screen can tell the two menu sources apart.
     */
    val onUploadClick: () -> Unit = { action.postValue(ShowMenu(true)) }

    /**
     * Blocks the UI before linking the signed power of attorney and unblocks it after either
     * outcome, so the screen cannot send a second link request while one is pending.
     */
    @SuppressLint("CheckResult")
    val onDoneClick: () -> Unit = {
        isUiBlocked.postValue(true)
        repository.linkSignedPowerOfAttorney()
            .subscribe { _: Unit?, throwable: Throwable? ->
                if (throwable != null) {
                    // On failure it logs, posts a FAILURE result on the event bus, and shows the
                    // repository-mapped message, which may be null.
                    log(this, throwable)
                    EventBus.post(ResultEvent.FAILURE, viewModelScope)
                    action.postValue(
                        CommonActions.DeclarationActionError(
                            repository.map(throwable)?.message
                        )
                    )
                } else {
                    // Only a successful link moves the flow forward with Next.
                    action.postValue(CommonActions.Next)
                }
                // This runs in both branches, so a failed link also releases the UI.
                isUiBlocked.postValue(false)
            }
    }

    /**
     * Each call adds one more fetch and one more one-second poller, so the screen is expected to
     * call it once.
     */
    fun start() {
        addDisposable(
            Single.zip(
                repository.getPowerOfAttorneyCloudId(),
                repository.getPetitionUuid(),
                BiFunction { file: Long, petitionUUID: UUID ->
                    file to petitionUUID
                }
            ).subscribe({ (file, petitionUUID) ->
                attachmentCardListViewer.run {
                    // The viewer catalog uses the fixed document type string, the petition UUID,
                    // and the cloud file id as a string. For example, id 42 becomes
                    // CloudObject("42").
                    setCatalogParams(
                        DocumentParams(
                            "ВнешняяЗаявкаСертификата",
                            petitionUUID,
                            CloudObject(file.toString())
                        )
                    )
                    // Passes a single boolean filter that marks the list as the mobile
                    // power-of-attorney set.
                    setAppliedFilterParams(
                        AppliedFilterParams(
                            false,
                            params = mapOf("power_of_attorney_for_mobile" to AppliedFilterParam.Boolean(value = true))
                        )
                    )
                    // The picker lets the user select images only.
                    setFilesPickerConfig(
                        AttachmentFilesPickerConfig(
                            FilesPickerConfig(
                                FilesPickerSelectionParams.Default(FilesPickerSelectionType.OnlyImages())
                            )
                        )
                    )
                }
            }) {
                // If either source fails, only the FAILURE event is posted; no error action
                // reaches the screen and the viewer stays unconfigured.
                EventBus.post(ResultEvent.FAILURE, viewModelScope)
                repository.map(it)
            }
        )

        // Every second, show the start buttons while the first attachment is still a required stub
        addDisposable(
            Observable.interval(
                1,
                TimeUnit.SECONDS
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An empty list leaves both flags unchanged. If the first item is still an
                    // AttachmentStubRequiredModel, then signed is true, the start buttons show and
                    // the end buttons hide. Once a real file replaces the stub, the flags swap.
                    attachmentCardListViewer.attachments.firstOrNull()?.also {
                        val signed = it.model is AttachmentStubRequiredModel
                        startButtonsVisibility.value = signed
                        endButtonsVisibility.value = !signed
                    }
                }) { Timber.e(it) }
        )
    }

    /**
     * On success the returned path is appended to the host's fullUrl and shared. Success and
     * failure are checked separately.
     */
    val onPrintClick: () -> Unit = {
        addDisposable(repository.getPowerOfAttorneyCompleteFileUrl().subscribe { s, throwable ->
            if (s != null) action.postValue(CommonActions.SharePage(HostDataProvider.getHost().fullUrl + s))
            if (throwable != null) {
                action.postValue(CommonActions.DeclarationActionError(repository.map(throwable)?.message))
            }
        })
    }

    /**
     * Only posts PrepareToGoWeb. Opening the web page goes through goToWeb.
     */
    val onFixInBrowserClick: () -> Unit = { action.postValue(CommonActions.PrepareToGoWeb) }

    /**
     * Rebuilds the first item as an addable required stub with the same id, type, name and
     * preview, so the viewer fills that slot. Nothing happens when the list is empty.
     */
    val onTakFromGalleryClick: () -> Unit = {
        attachmentCardListViewer.attachments.firstOrNull()?.also { targetActionModel ->
            attachmentCardListViewer.startAddRequiredAttachmentProcess(
                AttachmentStubRequired(
                    id = targetActionModel.model.id,
                    type = targetActionModel.model.type,
                    name = targetActionModel.model.name,
                    previewInfo = targetActionModel.model.previewInfo(),
                    canAdd = true
                )
            )
        }
    }

    /**
     * Runs the same add process as the gallery handler.
     */
    val onTakePictureClick: () -> Unit = {
        attachmentCardListViewer.attachments.firstOrNull()?.also { targetActionModel ->
            attachmentCardListViewer.startAddRequiredAttachmentProcess(
                AttachmentStubRequired(
                    id = targetActionModel.model.id,
                    type = targetActionModel.model.type,
                    name = targetActionModel.model.name,
                    previewInfo = targetActionModel.model.previewInfo(),
                    canAdd = true
                )
            )
        }
    }

    /**
     * Deletes the first attachment by its localId under the same document type string used in
     * start(). Errors are only logged, and the poller picks up the list change on its next tick.
     */
    @SuppressLint("CheckResult")
    val onDeleteClick: () -> Unit = {
        attachmentCardListViewer.attachments.firstOrNull()?.also { targetActionModel ->
            CertificateRequestPlugin.diComponent.deleteAttachmentsUseCase
                .delete("ВнешняяЗаявкаСертификата", listOf(targetActionModel.model.id.localId))
                .subscribe({}, { Timber.e(it) })
        }
    }

    /**
     * Aborts the request on the repository. A failure is only logged and is not shown to the user.
     */
    @SuppressLint("CheckResult")
    fun stopScenario() {
        repository.abort().subscribe { _, throwable ->
            if (throwable != null) log(this, throwable)
        }
    }

    /**
     * Taps on an attachment card are ignored.
     */
    val onAttachmentClick: AttachmentClickHandler = object : AttachmentClickHandler {
        override fun onAttachmentClick(attachmentModel: AttachmentModel) {
        }
    }

    /**
     * Any action id on any attachment opens the same menu.
     */
    val onTriplePointsClick = object : AttachmentActionClickHandler {
        override fun onAttachmentActionClick(attachmentModel: AttachmentModel, actionId: Any) {
            action.postValue(ShowMenu(false))
        }
    }
}
