/*
 * Presenter for a screen that views one attachment. It reads the attachment model, picks what to
 * show (a loading state, an error or access stub, or arguments for a specific previewer), and
 * builds the toolbar items and floating buttons for that model. Event streams, network reconnects
 * and cloud-update messages all lead to readAttachment, whose result goes to
 * onReadAttachmentSuccess; that method recomputes the state fields and pushes them to the view
 * through the apply* methods. State is kept while no view is attached, and finish and change
 * notifications requested during that time are replayed by attachView. The first read waits until
 * the message subscription is in place, and onDestroy releases every subscription and the
 * coroutine scope.
 */
package ru.gardetra.sbis.attachments.viewer.presentation

import android.content.Context

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentDeleteService
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCase
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorStub
import ru.gardetra.sbis.attachments.base.presentation.video.ViewVideoBehaviour
import ru.gardetra.sbis.attachments.decl.migrateToExcludedActions
import ru.gardetra.sbis.attachments.decl.AttachmentDecryptedEvent
import ru.gardetra.sbis.attachments.decl.AttachmentDeletedEvent
import ru.gardetra.sbis.attachments.decl.AttachmentEncryptDownloadedEvent
import ru.gardetra.sbis.attachments.decl.AttachmentRenamedEvent
import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEvent
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedActionsProvider
import ru.gardetra.sbis.attachments.decl.action.data.SendRightAccessRequestResult
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.validateId
import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentButtonParams
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentFlagsProvider
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.details.DefReadAttachmentModelService
import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus
import ru.gardetra.sbis.attachments.models.AttachmentEdoFileModel
import ru.gardetra.sbis.attachments.models.AttachmentEdoModel
import ru.gardetra.sbis.attachments.models.AttachmentEdoVideoModel
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel
import ru.gardetra.sbis.attachments.models.fileName
import ru.gardetra.sbis.attachments.models.previewInfo
import ru.gardetra.sbis.attachments.models.isFolder
import ru.gardetra.sbis.attachments.models.isNotEncrypted
import ru.gardetra.sbis.attachments.models.originalUrl
import ru.gardetra.sbis.attachments.models.nameWithExt
import ru.gardetra.sbis.attachments.models.convertedVideoUrl
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds
import ru.gardetra.sbis.attachments.models.property.AttachmentEncryptionTypeModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel
import ru.gardetra.sbis.attachments.models.property.AttachmentSizeModel
import ru.gardetra.sbis.attachments.models.property.EncryptionType
import ru.gardetra.sbis.attachments.models.property.extension
import ru.gardetra.sbis.attachments.models.property.isSigned
import ru.gardetra.sbis.attachments.models.property.isValidSize
import ru.gardetra.sbis.attachments.models.v2.base.fromOldId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.attachments.viewer.previewer.AdaptiveAttachmentViewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.AdaptivePrintFormViewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.AttachmentPreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.EncryptedFilePreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.FedViewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.FilePreviewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.FolderPreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.PdfViewerHostArgs
import ru.gardetra.sbis.attachments.viewer.previewer.RegularFilePreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.SabyDocViewerHostArgs
import ru.gardetra.sbis.attachments.viewer.previewer.VideoPreviewerArgs
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.design_dialogs.dialogs.container.ButtonsContainer
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarMenu
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.pdf_viewer.decl.PdfViewerFragmentFactory
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerArgs
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider

import timber.log.Timber

/**
 * @see AttachmentViewerPresenter
 */
internal class AttachmentViewerPresenterImpl @Inject constructor(
        private val appContext: Context,
        private val readAttachmentModelUseCase: ReadAttachmentModelUseCase,
        private val stubContentFactory: AttachmentViewerStubContentFactory,
        private val actionPerformer: AttachmentActionPerformer,
        private val localActionFactory: AttachmentLocalActionFactory,
        private val viewVideoBehaviour: ViewVideoBehaviour,
        private val videoPlayer: VideoPlayer,
        redButtonActivatedProvider: RedButtonActivatedProvider?,
        private val networkUtils: NetworkUtils,
        private var args: AttachmentViewerArgs<*>,
        private val attachmentRequestAccessProvider: AttachmentRequestAccessProvider?,
        private val sabyDocViewerFragmentFactory: SabyDocViewerFragmentFactory?,
        private val pdfViewerFragmentFactory: PdfViewerFragmentFactory?,
        attachmentAppliedActionClickEvents: Observable<AttachmentAppliedActionClickEvent>,
        attachmentEvents: DependencyProvider<AttachmentControllerMessagesEvent>,
        private val subscriptionManager: SubscriptionManager
) : AttachmentViewerPresenter {

    /**
     * Null while detached. Every call into the view goes through a safe call, so updates made
     * without a view only change the fields, and attachView later pushes them in full.
     */
    private var view: AttachmentViewerView? = null

    /**
     * Отображаемая модель
     */
    private var attachmentModel: AttachmentModel? = null

    /**
     * Идентификатор текущего отображаемого объекта
     */
    private var attachmentId: AttachmentId = args.attachmentParams.attachmentId

    /**
     * Текущий отображаемый контент вьюшки
     */
    private var content: AttachmentViewerContent = Loading

    /**
     * Текущие элементы меню тулбара
     */
    private var toolbarMenuItems: List<HasToolbarMenu.ToolbarMenuItem> = emptyList()

    /**
     * Необходимо ли показывать кнопку "Открыть".
     */
    private var openFloatingButtonAdded: Boolean = false

    /**
     * Текущие кнопки `FloatingButton`
     */
    private var floatingButtons: List<ButtonsContainer.Button.Params> = emptyList()

    /**
     * Флаг показывает нужно ли завершить жизненый цикл [view].
     * Значение становится `true`, если [finish] был вызван при отсутствии [view].
     */
    private var needFinish = false

    /**
     * Флаг показывает нужно ли сообщить [view] об изменении параметров отображения.
     * Значение становится `true`, если [notifyAttachmentChanged] был вызван при отсутствии [view].
     */
    private var needNotifyAttachmentChanged = false

    /**
     * Признак, показывающий активирован ли red-button. До получения состояния - null.
     */
    private var isRedButtonActivated: Boolean? = null

    /**
     * Set only in showVideoPlayerOrPostpone once the player is really shown.
     * onReadAttachmentSuccess then keeps an equal video previewer instead of replacing it, and
     * openAttachment skips a second viewVideo call.
     */
    private var isInlineVideoPlayerShown = false // уже показано окошко плеера
    /**
     * Becomes true when the player would play the original URL before the cloud update has
     * finished. onEvent then re-applies the video content once a status arrives.
     */
    private var isVideoPlayerPostponed = false // окошко плеера было прервано из за обновления с диска
    /**
     * Set by either branch of onEvent (error status or info success). While it is false, an
     * original-URL video is postponed.
     */
    private var isCloudUpdateFinished = false // признак завершения обновления данных с диска
    /**
     * Set once by the encrypt-downloaded event and never reset. After that,
     * createPreviewerContentArgs stops choosing EncryptedFilePreviewerArgs even when the model
     * still reports an encryption type.
     */
    private var encryptAttachDownloaded = false

    /**
     * Args that are not RegularAttachmentViewerArgs, or that carry null, enable the feature. The
     * value is computed on first use and then stays fixed even if args is reassigned.
     */
    private val enableRequestAccessFeature: Boolean by lazy {
        (args as? RegularAttachmentViewerArgs)?.isRequestAccessFeatureAvailable ?: true
    }

    /** Признак видимости пользователю */
    private var isVisibleForUser: Boolean = false

    /** Признак поддержки immersive-режима. */
    private var isImmersiveModeSupport = false

    /** Обработчик повторных действий с дебаунсом. */
    private val debounceActionHandler = DebounceActionHandler(1000)

    /**
     * Holds the subscriptions made in init, which must live until onDestroy.
     */
    internal val fullLifecycleDisposable = CompositeDisposable()

    /**
     * Цепочка Rx получения модели вложения. В случае переподписки необходимо отменить предыдущее чтение.
     */
    private val readAttachmentDisposable = SerialDisposable()

    /**
     * Цепочка Rx получения ссылки по запросу прав доступа.
     * В случае переподписки необходимо отменить предыдущее чтение.
     */
    internal val requestAccessDisposable = SerialDisposable()

    /**
     * Nothing in the presenter launches into this scope; onDestroy only cancels it.
     */
    private val mainScope: CoroutineScope = MainScope()

    /**
     * Set on the first read that passes both gates in readAttachment. readAttachmentAtFirstTime
     * checks it so that the red-button callback and the subscription callback together start only
     * one initial read.
     */
    private var isReadCalledAtLeastOne = false

    /**
     * readAttachment does nothing until this is true, so no read can start before the attachment
     * message callback is subscribed and its results could be missed.
     */
    private var isSubscribedToEvents = false

    /**
     * Every stream in the first batch moves to the main thread before it touches presenter state.
     * Each attachment-event stream compares against the current attachmentId at emission time, so
     * it follows id changes made by onReadAttachmentSuccess. Renames and encrypt downloads re-read
     * from the cache, while decryption re-reads without it.
     */
    init {
        // The network stream passes only true values, so onNetworkConnected runs on connect events
        // and not on disconnects.
        fullLifecycleDisposable.addAll(
                networkUtils.networkStateObservable().filter { it }.subscribe { onNetworkConnected() },
                AttachmentEventManager.eventSubject
                        .filter { it is AttachmentRenamedEvent }
                        .cast(AttachmentRenamedEvent::class.java)
                        .share()
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter { it.id equalsByLocalIds attachmentId }
                        .subscribe { onAttachmentRenamed() },
                AttachmentEventManager.eventSubject
                        .filter { it is AttachmentDeletedEvent }
                        .cast(AttachmentDeletedEvent::class.java)
                        .share()
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter { it.localIds.contains(attachmentId.localUuid) }
                        .subscribe { onAttachmentDeleted() },
                AttachmentEventManager.eventSubject
                        .filter { it is AttachmentDecryptedEvent }
                        .cast(AttachmentDecryptedEvent::class.java)
                        .share()
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter { it.id equalsByLocalIds attachmentId }
                        .subscribe { onAttachmentDecrypted() },
                AttachmentEventManager.eventSubject
                        .filter { it is AttachmentEncryptDownloadedEvent }
                        .cast(AttachmentEncryptDownloadedEvent::class.java)
                        .share()
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter { it.id equalsByLocalIds attachmentId }
                        .subscribe { onEncryptAttachmentDownloaded() }
        )

        // With no provider, the state is taken as not activated, so the first read is not held
        // back.
        val redButtonActivated: Single<Boolean> = redButtonActivatedProvider
                ?.isRedButtonActivated()
                ?: Single.just(false)

        // Both outcomes end in onRedButtonStateReceived, which may start the first read. A failure
        // is treated as false.
        fullLifecycleDisposable.add(redButtonActivated.subscribe(
                ::onRedButtonStateReceived,
                ::onRedButtonStateReceiveFailed
        ))

        // An applied action marked closeScreensAfterClick closes the screen. If no view is
        // attached, finish defers the close until attachView.
        fullLifecycleDisposable.add(attachmentAppliedActionClickEvents.subscribe {
            if (it.action.closeScreensAfterClick) finish()
        })

        // The callback subscription is created on the io scheduler under the subscription manager,
        // which attachView resumes, detachView pauses and onDestroy disposes.
        subscriptionManager.batch()
                .manage(
                        null,
                        Observable.fromCallable { attachmentEvents.get().subscribe(AttachmentViewerMessagesCallback(this)) }
                                .subscribeOn(Schedulers.io()),
                        true,
                )
                .doAfterSubscribing {
                    // The flag must be set before the call below, because readAttachment returns
                    // at once while it is false.
                    isSubscribedToEvents = true
                    // If the red-button callback already arrived, this starts the first read;
                    // otherwise the later callback does.
                    readAttachmentAtFirstTime()
                }
                .subscribe()
    }

    /**
     * Применить все параметры отображения
     */
    private fun applyAllViewState() {
        // Order: the content goes first, then the toolbar, the floating buttons and the immersive
        // flag. The toolbar and immersive steps take effect only while the view is visible to the
        // user.
        applyContent()
        applyToolbarMenu()
        applyFloatingButtons()
        applyImmersiveModeSupport()
    }

    /**
     * Применить отображаемый контент
     */
    private fun applyContent() {
        // Each content variant maps to exactly one view call, so re-applying the same Previewer
        // calls view.view again with the same arguments.
        view?.let { view ->
            when (val content = content) {
                is Loading -> view.showProgressBar()
                is Stub -> view.showStub(content.stubContent)
                is Previewer<*> -> view.view(content.args)
            }
        }
    }

    /**
     * Применить кнопки для `FloatingButton`
     */
    private fun applyFloatingButtons() {
        // Buttons go out as a set, so equal params appear once.
        view?.setupFloatingButtons(floatingButtons.toSet())
    }

    /**
     * Применить возможность использования immersive-режима.
     * Не выполнится, если вью не видно пользователю.
     */
    private fun applyImmersiveModeSupport() {
        // While the view is hidden the value is only stored. onIsVisibleForUserChanged applies it
        // once the view becomes visible.
        if (isVisibleForUser) view?.changeImmersiveModeSupportForce(isImmersiveModeSupport)
    }

    /**
     * Устанавливает текущие элементы меню тулбара
     */
    private fun applyToolbarMenu() {
        if (isVisibleForUser) {
            // Items built while hidden are pushed when visibility turns true.
            view?.setupToolbarMenu(toolbarMenuItems)
        }
    }

    /**
     * Необходимо ли отобразить только превью вложения
     */
    private fun canShowOnlyPreview(type: FileUtil.FileType): Boolean {
        // True for every type except VIDEO, but PDF and DOC only qualify while offline. For
        // example, IMAGE gives true either way, PDF online gives false, PDF offline gives true,
        // and VIDEO always gives false. When this is false, createViewerContent returns null for
        // an invalid model, which keeps the current content.
        return type != FileUtil.FileType.VIDEO && (!networkUtils.isConnected() || type != FileUtil.FileType.PDF && type != FileUtil.FileType.DOC)
    }

    /**
     * Варианты вложений, которые могут отображаться в адаптивном режиме, в зависимости от размера экрана
     */
    private fun createAdaptiveAttachmentViewerArgsOrNull(
            model: AttachmentModel,
            type: FileUtil.FileType,
            previewInfo: AttachmentPreviewInfo?
    ): AdaptiveAttachmentViewerArgs? {
        // Tablets never get the adaptive viewers; the caller falls through to the next builder.
        if (DeviceConfigurationUtils.isTablet(appContext)) return null

        // Only regular viewer args carry the catalog parameters used below.
        val args = args as? RegularAttachmentViewerArgs ?: return null

        // The catalog data source wins. Otherwise the model's objectId is wrapped, and a null
        // objectId ends with null.
        val source = args.attachmentParams.catalogParams?.cloudDataSource
                ?: CloudObject(model.id.objectId ?: return null)

        // The catalog's object name takes priority over the attachment's own object name.
        val blObjectName = (args.attachmentParams.catalogParams?.blObjectName
                ?: args.attachmentParams.blObjectName)

        val edoModel = model as? AttachmentEdoFileModel
        // The let lambda is inline, so the bare return leaves the whole function. An EDO file with
        // no relative URL yields null unless the object name is "FileSD", in which case it
        // continues with a null URL. Non-EDO models keep a null URL here.
        val originalUrl: String? = edoModel
                ?.let { modelEdo ->
                    modelEdo.relativeOriginalUrl
                            ?: if (args.attachmentParams.blObjectName == "FileSD") null else return null
                }

        // A source whose id fails validation stops the adaptive path.
        val validatedSource = source.validateId() ?: return null

        // Models that are not EDO file models return null here. The Fed check comes before the
        // print-form check, so a model with both flags gets FedViewerArgs.
        return edoModel?.run {
            when {
                // Every field of the print-form variant is shared with this one; both pass the
                // validated source as documentId.
                isFed -> FedViewerArgs(
                        id = attachmentId,
                        type = type,
                        attachmentFileName = model.fileName(),
                        previewInfo = previewInfo,
                        blObjectName = blObjectName,
                        localPath = viewUri,
                        pdfViewerFragmentFactory = pdfViewerFragmentFactory,
                        attachmentTitle = model.name,
                        relativeUrl = originalUrl,
                        isFormalized = isFormalized,
                        docType = docType,
                        docSubType = docSubType,
                        documentId = validatedSource,
                        formatVersion = formatVersion,
                        formatSubVersion = formatSubVersion
                )
                // A print form with no docSubType yields null, so the caller tries the SabyDoc,
                // PDF and regular previewers instead.
                isAdaptivePrintForm -> docSubType?.let { docSubtype ->
                    AdaptivePrintFormViewerArgs(
                            id = attachmentId,
                            type = type,
                            attachmentFileName = model.fileName(),
                            previewInfo = previewInfo,
                            blObjectName = blObjectName,
                            localPath = viewUri,
                            pdfViewerFragmentFactory = pdfViewerFragmentFactory,
                            attachmentTitle = model.name,
                            relativeUrl = originalUrl,
                            isFormalized = isFormalized,
                            docType = docType,
                            docSubType = docSubtype,
                            documentId = validatedSource,
                            formatVersion = formatVersion,
                            formatSubVersion = formatSubVersion
                    )
                }
                else -> null
            }
        }
    }

    /**
     * Документы, которые могут быть просмотрены с помощью просмотрщика PDF
     */
    private fun createPdfViewerHostArgsOrNull(
            model: AttachmentModel,
            type: FileUtil.FileType
    ): PdfViewerHostArgs? {
        // Invalid models never open in the PDF viewer, even when the type matches.
        if (!isValidModel(model)) return null

        // Same rule as in the adaptive builder: a missing relative URL ends the function with
        // null, except for the "FileSD" object name.
        val originalUrl: String? = (model as? AttachmentEdoFileModel)
                ?.let { modelEdo ->
                    modelEdo.relativeOriginalUrl
                            ?: if (args.attachmentParams.blObjectName == "FileSD") null else return null
                }

        val localUri: String? = (model as? AttachmentEdoFileModel)
                ?.localUri
                ?.substringAfter("file://")

        // A null factory, or any type other than PDF or DOC, gives null.
        return pdfViewerFragmentFactory
                .takeIf { type == FileUtil.FileType.PDF || type == FileUtil.FileType.DOC }
                ?.let {
                    // The factory is passed on so the host can build the PDF fragment itself.
                    PdfViewerHostArgs(
                            pdfViewerFragmentFactory = it,
                            docArgs = PdfViewerHostArgs.PdfDocArgs(
                                    localPath = localUri,
                                    attachmentId = model.id,
                                    attachmentType = type,
                                    attachmentTitle = model.name,
                                    blObjectName = args.attachmentParams.blObjectName,
                                    fileName = model.fileName(),
                                    relativeUrl = originalUrl
                            )
                    )
                }
    }

    /**
     * Picks previewer args by precedence: encryption first, then video, then the chain of document
     * viewers ending in the regular file previewer. The result is never null, so every non-stub
     * case ends in some previewer.
     */
    private fun createPreviewerContentArgs(
            previewInfo: AttachmentPreviewInfo?,
            model: AttachmentModel,
            type: FileUtil.FileType
    ): AttachmentPreviewerArgs {
        // Read once and reused below; null means the model is not encrypted or does not expose an
        // encryption type.
        val encryptionType = encryptionType(model)
        return when {
            // An encrypted file shows the encrypted previewer until the encrypt-downloaded event
            // sets encryptAttachDownloaded.
            encryptionType != null && !encryptAttachDownloaded ->
                EncryptedFilePreviewerArgs(
                        blObjectName = args.attachmentParams.blObjectName,
                        id = attachmentId,
                        attachmentTitle = model.name,
                        attachmentFileName = model.fileName(),
                        encryptionType = encryptionType
                )

            // Video skips the document-viewer chain entirely.
            type == FileUtil.FileType.VIDEO -> {
                // The extension is the text after the last dot, or empty when there is none. For
                // example, "clip.mkv" gives "mkv" and "clip" gives "".
                val extension = model.fileName().substringAfterLast('.', "")
                // The regular previewer is used only when the player cannot take the extension and
                // no converted URL exists. Either condition alone is enough to get the video
                // previewer.
                if (!videoPlayer.isSupportedFormat(extension) && model.convertedVideoUrl == null) {
                    RegularFilePreviewerArgs(
                            id = attachmentId,
                            type = type,
                            attachmentFileName = model.fileName(),
                            previewInfo = previewInfo
                    )
                } else {
                    // VideoPreviewerArgs carries only the id and preview, so
                    // onReadAttachmentSuccess can compare two of them by id.
                    VideoPreviewerArgs(attachmentId, previewInfo)
                }
            }

            else -> {
                // Each builder returns null when it does not apply, and the first non-null result
                // wins: adaptive, then SabyDoc, then PDF, then the regular previewer.
                createAdaptiveAttachmentViewerArgsOrNull(
                        model = model,
                        type = type,
                        previewInfo = previewInfo
                ) ?: createSabydocViewerHostArgsOrNull(
                        model = model,
                        type = type
                ) ?: createPdfViewerHostArgsOrNull(
                        model = model,
                        type = type
                ) ?: RegularFilePreviewerArgs(
                        id = attachmentId,
                        type = type,
                        attachmentFileName = model.fileName(),
                        previewInfo = previewInfo
                )
            }
        }
    }

    /**
     * Документы, которые могут быть просмотрены с помощью экрана формы НСИ.
     */
    private fun createSabydocViewerHostArgsOrNull(
            model: AttachmentModel,
            type: FileUtil.FileType
    ): SabyDocViewerHostArgs? {
        // A model without a size gets -1, which always passes the size limit below.
        val size: Long = (model as? AttachmentSizeModel)?.size ?: -1

        // Same URL rule as the other builders. A missing relative URL returns null from this
        // function except for the "FileSD" object name.
        val originalUrl: String? = (model as? AttachmentEdoFileModel)
                ?.let { modelEdo ->
                    modelEdo.relativeOriginalUrl
                            ?: if (args.attachmentParams.blObjectName == "FileSD") null else return null
                }

        val localUri: String? = (model as? AttachmentEdoFileModel)
                ?.localUri
                ?.substringAfter("file://")

        return sabyDocViewerFragmentFactory
                .takeIf {
                    // Requires the SABYDOC type, a factory and a size of at most 20 × 1024 × 1024
                    // = 20,971,520 bytes. For example, a 25 MB file yields null and falls through
                    // to the PDF builder, which also rejects the SABYDOC type, so the regular
                    // previewer is used.
                    type == FileUtil.FileType.SABYDOC &&
                            it != null &&
                            size <= 20L * 1024 * 1024
                }
                ?.let {
                    // originalUrl comes from the id in the screen arguments, not from the model.
                    // relativeOriginalUrl comes from the model.
                    SabyDocViewerHostArgs(
                            sabyDocViewerFragmentFactory = it,
                            args = SabyDocViewerArgs.ByIds(
                                    attachmentId = model.id,
                                    attachmentTitle = model.name,
                                    fileName = model.fileName(),
                                    relativeOriginalUrl = originalUrl,
                                    localPath = localUri,
                                    originalUrl = args.attachmentParams.attachmentId.urlId
                            )
                    )
                }
    }

    /**
     * Создаёт кнопки для тулбара
     */
    private fun createToolbarMenuItems(model: AttachmentModel): List<HasToolbarMenu.ToolbarMenuItem> {
        // Non-EDO, invalid or red-button-blocked models get no menu at all.
        if (model !is AttachmentEdoModel || !isValidModel(model) || isRedButtonActive) return emptyList()

        // The signature item is added before the details item, and both depend on the VIEW_DETAILS
        // permission.
        val items = mutableListOf<HasToolbarMenu.ToolbarMenuItem>()
        // Without VIEW_DETAILS the list stays empty, even for a signed model.
        if (model.allowedActionsTypes.contains(AttachmentActionType.VIEW_DETAILS)) {
            if ((model as? AttachmentFlagsModel)?.isSigned == true) {
                // onToolbarMenuItemClick routes this id to showSignatureList.
                items.add(HasToolbarMenu.ToolbarMenuItem(MENU_ITEM_ID_SIGNATURE, SabyIcon.Icon.signature))
            }
            // onToolbarMenuItemClick routes this id to viewAttachmentDetails.
            items.add(HasToolbarMenu.ToolbarMenuItem(MENU_ITEM_ID_DETAILS, SabyIcon.Icon.settingsNew))
        }
        // A fresh list is returned each time; the caller stores it in toolbarMenuItems.
        return items
    }

    /**
     * Создать вью контент в зависимости от исходной модели вложения
     */
    private fun createViewerContent(model: AttachmentModel): AttachmentViewerContent? {
        // Models without flags are treated as having none, so only the folder and validity
        // branches can match them.
        val flags = (model as? AttachmentFlagsModel)?.flags.orEmpty()
        // Branch order sets precedence. The red button, deleted, access-denied and malware checks
        // come before folder and validity, so a deleted folder shows the not-found stub.
        return when {
            // A red-button block shows the same stub as an access-denied flag.
            isRedButtonActive -> Stub(stubContentFactory.accessDeniedStub(requestAccessOrNull(), enableRequestAccessFeature))
            // The deleted stub comes from a ready-made case and carries no request-access
            // callback.
            flags.contains(AttachmentFlag.DELETED) -> Stub(StubViewCase.PAGE_NOT_FOUND.content)
            flags.contains(AttachmentFlag.ACCESS_DENIED) -> Stub(stubContentFactory.accessDeniedStub(requestAccessOrNull(), enableRequestAccessFeature))
            flags.contains(AttachmentFlag.MALWARE) -> Stub(stubContentFactory.malwareStub())
            // Folders are shown even when the model fails isValidModel, because this branch is
            // checked first.
            model.isFolder -> Previewer(FolderPreviewerArgs(
                    args.attachmentParams.blObjectName,
                    attachmentId,
                    model.name,
                    args.allowedActionResolver,
                    flags.contains(AttachmentFlag.SBIS_DISK)
            ))
            // An invalid model falls back to the preview passed in the screen arguments. With
            // none, the result is null and the caller keeps the current content.
            !isValidModel(model) -> args.previewInfo?.let { previewInfo ->
                val title = args.title ?: ""
                // The type is guessed from the title because the model is not trusted here. A
                // missing title gives an empty string.
                var type = FileUtil.detectFileType(title)
                if (!FilePreviewerFragment.supportedPreviewTypes.contains(type)) {
                    // Types the file previewer cannot show are treated as images. For example, a
                    // title ending in an unsupported extension becomes IMAGE, which
                    // canShowOnlyPreview accepts.
                    type = FileUtil.FileType.IMAGE
                }
                // Null here leaves the current content unchanged, such as the loading state.
                if (!canShowOnlyPreview(type)) null
                else Previewer(createPreviewerContentArgs(previewInfo, model, type))
            }
            else -> Previewer(createPreviewerContentArgs(model.previewInfo(), model, model.type))
        }
    }

    /**
     * Получить тип шифрования вложения, если оно зашифровано
     */
    private fun encryptionType(model: AttachmentModel): EncryptionType? {
        // Models that do not expose an encryption type give null, which createPreviewerContentArgs
        // reads as not encrypted.
        return (model as? AttachmentEncryptionTypeModel)?.encryptionType
    }

    /**
     * Завершить работу [view]
     */
    private fun finish() {
        // With a view, any pending flag is cleared and the view closes now. Without one, the flag
        // makes attachView call finish again.
        view?.let {
            needFinish = false
            it.finish()
        } ?: run {
            needFinish = true
        }
    }

    /**
     * Получить информациб о наличии превью или заглушки
     */
    private fun getHasPreviewOrStub(model: AttachmentModel): Boolean {
        // Counts as true if there is preview data, or if the model type always needs a stub.
        return model.previewInfo() != null || model is AttachmentStubRequiredModel
    }

    /**
     * Проверить наличие подгруженных данных вложения в БД
     */
    private fun isCached(model: AttachmentModel): Boolean {
        // A localId of 0 is read as not stored locally, which makes isValidModel's fallback branch
        // fail.
        return model.id.localId != 0L
    }

    /**
     * Matches the event's "AttachId" entry against the string form of the disk UUID. Other events
     * are dropped by onEvent.
     */
    private fun isExpectedByIds(eventData: EventData): Boolean {
        return eventData.data["AttachId"] == attachmentId.diskUuid?.toString()
    }

    /**
     * Невалидный sabyreport - у документа нет ссылки
     */
    private fun isNotInvalidSabyReport(model: AttachmentModel): Boolean {
        // Reads as true unless the model is a SABYREPORT with no URL anywhere. A SABYREPORT passes
        // if its id, the screen id or the model has a URL.
        return model.type != FileUtil.FileType.SABYREPORT ||
                model.id.urlId != null ||
                args.attachmentParams.attachmentId.urlId != null ||
                model.originalUrl != null
    }

    /**
     * Проверить, что модель вложения содержит валидное видео или его не нужно воспроизводить
     *
     * @see AttachmentEdoVideoModel.convertedVideoUrl - получение ссылки на конвертированное видео
     */
    private fun isNotUnsupportedVideo(model: AttachmentModel): Boolean {
        // Only video models are checked. A video passes with a converted URL, or with an original
        // URL whose extension the player accepts.
        if (model is AttachmentEdoVideoModel) {
            return (model.convertedVideoUrl != null ||
                    (videoPlayer.isSupportedFormat(model.extension) && model.originalUrl != null))
        }
        // Every non-video model passes.
        return true
    }

    /**
     * Признак, показывающий активирован ли red-button. Имеет смысл, если
     * такая функциональность доступна в приложении и просмотр
     * чувствителен к активации red-button.
     */
    private val isRedButtonActive: Boolean
        get() {
            // Both conditions are needed. A null state, meaning not yet received, counts as not
            // active.
            return isRedButtonActivated == true && isRedBtnSensitiveArgs
        }

    /**
     * Проверить, что размер вложения валиден
     */
    private fun isUpdated(model: AttachmentModel): Boolean {
        // Models that do not expose a size count as valid.
        return (model as? AttachmentSizeModel)?.isValidSize ?: true
    }

    /**
     * Проверить, можно ли отобразить вложение
     */
    private fun isValidModel(model: AttachmentModel) =
            isUpdated(model) ||  // не важно есть ли foto или stub, если файл обновлён, можно просмотреть
                    (getHasPreviewOrStub(model) && isCached(model)
                            && model.isNotEncrypted && isNotUnsupportedVideo(model)
                            && isNotInvalidSabyReport(model))

    /**
     * Сообщить [view] об изменении параметров отображения
     */
    private fun notifyAttachmentChanged() {
        // The args object passed on is the same one that updateAttachmentFlagsProvider and
        // updateAttachmentName change in place.
        view?.let {
            needNotifyAttachmentChanged = false
            it.notifyAttachmentChanged(args)
        } ?: run {
            needNotifyAttachmentChanged = true
        }
    }

    /**
     * Обработать событие о завершении дешифрования вложения
     */
    private fun onAttachmentDecrypted() {
        // Decryption changes the file contents, so the model is re-read without the cache.
        readAttachment(fromCache = false)
    }

    /**
     * Обработать событие об удалении вложения
     */
    private fun onAttachmentDeleted() {
        // The view decides what to do with a removed attachment; without a view the event is lost.
        view?.notifyAttachmentRemoved(args)
    }

    /**
     * Обработать событие о переименовании файла
     */
    private fun onAttachmentRenamed() {
        // A rename is already in the local data, so a cached read is enough.
        readAttachment(fromCache = true)
    }

    /**
     * Обработать событие о завершении загрузки шифрованного вложения
     */
    private fun onEncryptAttachmentDownloaded() {
        // Must be set before the read so the resulting model no longer maps to the encrypted
        // previewer.
        encryptAttachDownloaded = true
        readAttachment(fromCache = true)
    }

    /**
     * Handles cloud-update messages. An error status shows a stub and may re-read; an info-success
     * message re-reads after the update.
     */
    internal fun onEvent(eventData: EventData) {
        // Messages for other attachments are ignored.
        eventData.takeIf(::isExpectedByIds) ?: return

        // A non-null status means the message carried an error code under
        // "OnReadAttachmentErrorCode"; the status branch is checked before the success-event
        // check.
        val status = RefreshErrorHandler.handleAsStatus(eventData.data, "OnReadAttachmentErrorCode")

        when {
            status != null -> {
                // Marks the cloud update as done even on error, so later original-URL playback is
                // no longer postponed.
                isCloudUpdateFinished = true
                // The stub replaces the content only while still loading, or when the stub is
                // marked as overlapping content.
                showStubIfNeed(stubContentFactory.createStub(status, requestAccessOrNull(), enableRequestAccessFeature))
                // Access denied still re-reads after the update, so the model's flags and toolbar
                // reflect the denial.
                if (status == AttachmentExceptionStatus.ACCESS_DENIED) {
                    readAttachment(true, true)
                }
                // Re-sends the video previewer to the view so that playback postponed until the
                // update can start.
                if (isVideoPlayerPostponed && (content as? Previewer<*>)?.args is VideoPreviewerArgs) {
                    applyContent()
                }
            }
            // A successful update re-reads the cached model, now refreshed, with afterUpdate set.
            eventData.isEvent("OnReadAttachmentInfoSuccess") -> {
                isCloudUpdateFinished = true
                readAttachment(true, true)
            }
        }
    }

    /**
     * Re-reads on reconnect when nothing is loaded yet, or when the current stub came from a
     * missing-connection error. Any other content is left alone.
     */
    private fun onNetworkConnected() {
        if (attachmentModel != null) {
            // If the content is not a stub, or its error is of another type, the result is not
            // NO_INTERNET_CONNECTION and the method returns.
            if ((content as? Stub)?.throwable.let { it as? LoadDataException }?.type != LoadDataException.Type.NO_INTERNET_CONNECTION) return
        }
        // Reads from the network, not the cache, since the connection just returned.
        readAttachment(false)
    }

    /**
     * Failures are only logged; content, stubs and buttons stay as they were.
     */
    internal fun onReadAttachmentFailed(throwable: Throwable) {
        Timber.e(throwable)
    }

    /**
     * Applies a freshly read model. It updates the id, title and flags, stores valid models,
     * rebuilds the buttons, and replaces the content unless the new previewer matches the one
     * already shown.
     */
    internal fun onReadAttachmentSuccess(attachmentModel: AttachmentModel) {
        if (attachmentId != attachmentModel.id) {
            // The read may return a different id, such as one with a local id filled in. Event
            // filters and actions use this updated id from now on.
            attachmentId = attachmentModel.id
        }

        // The title is updated only when it may change, the new name is not empty and it differs.
        // Each update also notifies the view.
        if (!args.isImmutableTitle && attachmentModel.name.isNotEmpty() && args.title != attachmentModel.name) {
            updateAttachmentName(attachmentModel)
        }

        // Invalid models neither update the flags provider nor replace the stored model. The
        // floating buttons below are then built from the previously stored model, or left
        // unchanged if there is none.
        if (isValidModel(attachmentModel)) {
            updateAttachmentFlagsProvider(attachmentModel)
            if (!(isRedButtonActivated == true && isRedBtnSensitiveArgs)) {
                this.attachmentModel = attachmentModel
            }
        }
        // Built from the new model even when it is invalid; an invalid model gives an empty menu.
        toolbarMenuItems = createToolbarMenuItems(attachmentModel)
        updateFloatingButtons()
        // Null means there is nothing new to show, so the old content, for example the loading
        // state, stays.
        val newContent = createViewerContent(attachmentModel)
        if (newContent != null) {
            val oldContent = content
            // SabyDoc content counts as equal only when both sides have non-null, equal inner
            // args. Keeping the old content avoids reloading the document viewer.
            val isContentEqualsForSabyDocHostArgs = oldContent is Previewer<*>
                    && newContent is Previewer<*>
                    && (newContent.args as? SabyDocViewerHostArgs)?.args != null
                    && (oldContent.args as? SabyDocViewerHostArgs)?.args != null
                    && (newContent.args as? SabyDocViewerHostArgs)?.args == (oldContent.args as? SabyDocViewerHostArgs)?.args
            // Video content counts as equal only after the inline player has been shown and both
            // previewers have the same non-null id, so playback is not restarted by a refresh.
            val isContentEqualsForVideo = isInlineVideoPlayerShown
                    && oldContent is Previewer<*>
                    && newContent is Previewer<*>
                    && (oldContent.args as? VideoPreviewerArgs)?.id != null
                    && (newContent.args as? VideoPreviewerArgs)?.id != null
                    && (newContent.args as? VideoPreviewerArgs)?.id == (oldContent.args as? VideoPreviewerArgs)?.id
            // When content is kept, everything except the content is re-applied.
            if (isContentEqualsForSabyDocHostArgs || isContentEqualsForVideo) {
                applyToolbarMenu()
                applyFloatingButtons()
                applyImmersiveModeSupport()
            } else {
                // The content is replaced and all view state is pushed, content included.
                content = newContent
                applyAllViewState()
            }
        }
    }

    /**
     * Обработать состояние red-button. Установит признак того, что red-button
     * активирован в случае, если подобное значение получено, иначе - будет считать,
     * что red-button не активирован.
     */
    internal fun onRedButtonStateReceived(isActivated: Boolean) {
        // Stored before the read so readAttachment can check it.
        isRedButtonActivated = isActivated
        // Starts the first read only if none has run. If the message subscription is not ready
        // yet, the read is skipped and later started by the subscription callback.
        readAttachmentAtFirstTime()
    }

    /**
     * Обработать отсутствие состояния red-button.
     * При ошибке получения трактует его как `false`.
     */
    internal fun onRedButtonStateReceiveFailed(error: Throwable) {
        // Logged at debug level because the failure is handled as not activated.
        Timber.d(error)
        onRedButtonStateReceived(false)
    }

    /**
     * Прочитать вложение и отобразить новую модель [AttachmentModel] или обновить текущую
     *
     * @param fromCache - прочитать текущее вложение из БД или проверить данные на диске
     * @param afterUpdate - вызов после синхронизации вложения с диском
     */
    private fun readAttachment(fromCache: Boolean, afterUpdate: Boolean = false) {
        // Gate 1: no read before the message subscription exists; isReadCalledAtLeastOne stays
        // false, so the first-read path can run again later.
        if (!isSubscribedToEvents) return

        // Gate 2: with sensitive args, reading waits for the red-button state.
        if (isRedButtonActivated == null && isRedBtnSensitiveArgs) return // признак RedBtn еще не загрузился, но он важен для модели

        // Set only after both gates pass, so blocked attempts do not use up the first read.
        if (!isReadCalledAtLeastOne) isReadCalledAtLeastOne = true

        // Only stubs that carry an error, such as a network failure, switch back to loading. Stubs
        // from showStubIfNeed have a null error and stay visible during the read.
        if ((content as? Stub)?.throwable != null) {
            content = Loading
            applyContent()
        }
        // Results arrive on the main thread, where all presenter state is changed.
        readAttachmentModelUseCase
                .readAttachmentModel(attachmentId, fromCache, afterUpdate)
                .observeOn(AndroidSchedulers.mainThread())
                .run {
                    // Setting the serial disposable disposes any earlier read, so only the latest
                    // read's result is applied.
                    readAttachmentDisposable.set(subscribe(::onReadAttachmentSuccess, ::onReadAttachmentFailed))
                }
    }

    /**
     * Получить вложение, если еще не был один вызов
     */
    private fun readAttachmentAtFirstTime() {
        // Always a network read. Later reads come from events, reconnects and cloud messages.
        if (!isReadCalledAtLeastOne) readAttachment(fromCache = false)
    }

    /**
     * Запрос доступа к вложению или null, если не поддерживается запрос доступа
     */
    private fun requestAccessOrNull(): (() -> Unit)? {
        // No provider, or no disk object id, means the stubs are built without a request-access
        // action.
        val provider = attachmentRequestAccessProvider ?: return null
        // The id is captured now, so the returned action keeps this value even if attachmentId
        // changes later.
        val attachmentId: String = attachmentId.diskObjectId ?: return null

        // Each call is passed through the debounce handler built with 1000. The request runs in a
        // Single whose subscription replaces any earlier one, and its result goes to
        // handleAccessRequestResult, while errors are only logged.
        return {
            debounceActionHandler.handle {
                requestAccessDisposable.set(
                        Single.fromCallable { provider.requestAccess(attachmentId) }
                                .subscribe(::handleAccessRequestResult, Timber::e)
                )
            }
        }
    }

    /**
     * Поделиться вложением
     */
    private fun shareAttachment() {
        // The factory may return null, and then nothing is performed.
        localActionFactory.create(attachmentId, args.attachmentParams.blObjectName, AttachmentActionType.SHARE)?.let {
            actionPerformer.performAction(it)
        }
    }

    /**
     * Показать список подписей.
     */
    private fun showSignatureList() {
        view?.let {
            // A missing redaction UUID throws when isDebug() is true; otherwise it is logged and
            // the list is not shown.
            val redactionUuid = attachmentId.diskRedactionUuid ?: run {
                val error = IllegalArgumentException("Required value was null")
                if (isDebug()) throw error
                Timber.e(error)
                null
            }
            if (redactionUuid != null) {
                it.showSignatureList(redactionUuid, args.attachmentParams.blObjectName)
            }
        }
    }

    /**
     * Отобразить заглушку, если нет данных о вложении
     */
    private fun showStubIfNeed(errorStub: RefreshErrorStub) {
        // Replaces the content only while loading, or when the stub must cover existing content.
        // Otherwise a loaded preview stays visible.
        when {
            content is Loading || errorStub.isOverlappingContent -> {
                // The error is null, so readAttachment will not swap this stub back to loading on
                // the next read.
                content = Stub(errorStub.stubContent, null)
                // Immersive mode is turned off for the stub before the full state is pushed.
                onChangeImmersiveModeSupport(false)
                applyAllViewState()
            }
        }
    }

    /**
     * Отобразить плеер для видео с указанной ссылкой.
     *
     * @param uri ссылка на медиа для проигрывания.
     * @param isOriginalUrl флаг, определяющий, является ли указанная ссылка
     * оригинальной.
     */
    private fun showVideoPlayerOrPostpone(uri: String, isOriginalUrl: Boolean) {
        // Postponed only for the original URL while the cloud update is still running. Other URLs,
        // or a finished update, play at once. For example, the original URL before any onEvent
        // message gives postponed = true and no player.
        isVideoPlayerPostponed = isOriginalUrl && !isCloudUpdateFinished
        if (!isVideoPlayerPostponed) {
            // Set even when no view is attached, so later refreshes keep the video previewer in
            // place.
            isInlineVideoPlayerShown = true
            view?.showVideoPlayer(uri)
        }
    }

    /**
     * Обновить провайдер флагов вложения
     */
    private fun updateAttachmentFlagsProvider(attachmentModel: AttachmentModel) {
        // Changes the shared args object in place, then notifies the view or defers the notice.
        args.flagsProvider = AttachmentFlagsProvider.ByAttachmentModel(attachmentModel)
        notifyAttachmentChanged()
    }

    /**
     * Обновить заголовок вложения, если он изменился
     */
    private fun updateAttachmentName(attachmentModel: AttachmentModel) {
        // The title includes the extension, so it may differ from the model name compared in
        // onReadAttachmentSuccess.
        args.title = attachmentModel.nameWithExt()
        notifyAttachmentChanged()
    }

    /**
     * Создаёт кнопки для `FloatingButton`
     */
    private fun updateFloatingButtons() {
        // Uses the stored model, not the one just read. With none stored, the buttons stay as they
        // are.
        val model = attachmentModel ?: return
        // Non-EDO, invalid or red-button-blocked models get no buttons.
        floatingButtons = if (model is AttachmentEdoModel && isValidModel(model) && !isRedButtonActive) {
            buildList {
                val isSabyReport = model.type == FileUtil.FileType.SABYREPORT
                // Share is never offered for SABYREPORT, even when it is allowed.
                if (AttachmentActionType.SHARE in model.allowedActionsTypes
                        && !isSabyReport) {
                    add(AttachmentButtonParams.shareButton)
                }
                // Open needs both the OPEN permission and the view's report from
                // openButtonStateChanged.
                if (AttachmentActionType.OPEN in model.allowedActionsTypes
                        && openFloatingButtonAdded) {
                    add(AttachmentButtonParams.openButton)
                }
            }
        } else {
            emptyList()
        }
    }

    /**
     * Отобразить банер со сведениями по вложению
     */
    private fun viewAttachmentDetails() {
        // Without a view nothing is shown. Missing services in the args fall back to the default
        // delete and read services.
        view?.let { view ->
            val deleteService = args.deleteService ?: DefAttachmentDeleteService()
            val readService = args.readAttachmentModelServiceFactory
                    ?: DefReadAttachmentModelService.Factory(args.allowedActionResolver.migrateToExcludedActions())
            // The id is converted to the v2 id type before it goes into the details args.
            view.showAttachmentDetails(AttachmentDetailsArgs(ru.gardetra.sbis.attachments.models.v2.base.AttachmentId.fromOldId(attachmentId), args.attachmentParams.blObjectName, appliedActionsProvider = AttachmentDetailsAppliedActionsProvider.by(args.detailsAppliedActions), moveScreenIntentFactory = args.moveScreenIntentFactory, deleteService = deleteService, readAttachmentModelServiceFactory = readService))
        }
    }

    /**
     * @see AttachmentViewerPresenter.detachView
     */
    override fun detachView() {
        // Pausing the subscription manager stops its managed work while detached; attachView
        // resumes it.
        view = null
        subscriptionManager.pause()
    }

    /**
     * @see AttachmentViewerPresenter.handleAccessRequestResult
     */
    override fun handleAccessRequestResult(result: SendRightAccessRequestResult) {
        // Success replaces the content with the access-denied stub built without a request action.
        // Failure shows the server's message, or a generic error when that message is blank.
        when (result) {
            is SendRightAccessRequestResult.Success -> {
                content = Stub(stubContentFactory.accessDeniedStub(null, enableRequestAccessFeature))
                applyContent()
                view?.showMessage(R.string.attachments_viewer_access_denied_request_sent)
            }
            is SendRightAccessRequestResult.Failure -> if (result.userFriendlyErrorMessage.isNotBlank()) {
                view?.showError(result.userFriendlyErrorMessage)
            } else {
                view?.showError(ru.gardetra.sbis.common.R.string.common_unknown_error)
            }
        }
    }

    /**
     * @see AttachmentViewerPresenter.onChangeImmersiveModeSupport
     */
    override fun onChangeImmersiveModeSupport(isImmersiveModeSupport: Boolean) {
        // Stored first so that a hidden view receives it when it becomes visible.
        this.isImmersiveModeSupport = isImmersiveModeSupport
        applyImmersiveModeSupport()
    }

    /**
     * @see AttachmentViewerPresenter.onDestroy
     */
    override fun onDestroy() {
        // Ends the init subscriptions, a running attachment read, a pending access request, the
        // event manager and the coroutine scope.
        fullLifecycleDisposable.dispose()
        // Disposing the serial disposables also disposes any later Disposable set into them.
        readAttachmentDisposable.dispose()
        requestAccessDisposable.dispose()
        subscriptionManager.dispose()
        mainScope.cancel()
    }

    /**
     * @see AttachmentViewerPresenter.onFloatingButtonClick
     */
    override fun onFloatingButtonClick(params: ButtonsContainer.Button.Params) {
        // Only the share button is handled here; other buttons, including open, are ignored.
        if (params == AttachmentButtonParams.shareButton) {
            shareAttachment()
        }
    }

    /**
     * @see AttachmentViewerPresenter.onIsVisibleForUserChanged
     */
    override fun onIsVisibleForUserChanged(isVisibleForUser: Boolean) {
        // Becoming visible pushes the toolbar and immersive flag, which were held back while
        // hidden.
        this.isVisibleForUser = isVisibleForUser

        applyToolbarMenu()
        applyImmersiveModeSupport()
    }

    /**
     * @see AttachmentViewerPresenter.onToolbarMenuItemClick
     */
    override fun onToolbarMenuItemClick(menuItemId: Int): Boolean {
        // Returns true only for the two item ids this presenter creates.
        return when (menuItemId) {
            MENU_ITEM_ID_SIGNATURE -> {
                showSignatureList()
                true
            }
            MENU_ITEM_ID_DETAILS -> {
                viewAttachmentDetails()
                true
            }
            else -> false
        }
    }

    /**
     * @see AttachmentViewerPresenter.openAttachment
     */
    override fun openAttachment(attachmentId: AttachmentId) {
        // Works only on the stored valid model. Requests for any other id are ignored.
        val model = this.attachmentModel ?: return
        if (model.id != attachmentId) return

        when {
            // Video opens at most once while its inline player is showing. The callback plays only
            // if the content is still a video previewer when the URI arrives.
            model.type == FileUtil.FileType.VIDEO -> {
                if (!isInlineVideoPlayerShown
                        || (content as? Previewer<*>)?.args !is VideoPreviewerArgs) {
                    viewVideoBehaviour.viewVideo(args.attachmentParams.blObjectName, model) { uri, _ ->
                        if ((content as? Previewer<*>)?.args is VideoPreviewerArgs) {
                            // The second callback value is unused. Passing whether the URI is the
                            // original one lets showVideoPlayerOrPostpone wait for the cloud
                            // update.
                            showVideoPlayerOrPostpone(uri, uri == model.originalUrl)
                        }
                    }
                }
            }
            // URL-like types are opened by the view using the model's local id.
            model.type == FileUtil.FileType.URL || model.type == FileUtil.FileType.SABYREPORT -> {
                view?.openAttachmentUrl(args.attachmentParams.blObjectName, model.id.localId)
            }
            else -> {
                // Every other type uses a local OPEN action, which the factory may not provide.
                localActionFactory.create(attachmentId, args.attachmentParams.blObjectName, AttachmentActionType.OPEN)?.let {
                    actionPerformer.performAction(it)
                }
            }
        }
    }

    /**
     * @see AttachmentViewerPresenter.openButtonStateChanged
     */
    override fun openButtonStateChanged(added: Boolean) {
        // Stores the view's report, then rebuilds and pushes the buttons so the open button
        // appears or disappears.
        openFloatingButtonAdded = added
        updateFloatingButtons()
        applyFloatingButtons()
    }

    /**
     * @see AttachmentViewerPresenter.attachView
     */
    override fun attachView(view: AttachmentViewerView) {
        // The view must be set first, because the replays below send to it.
        this.view = view

        // Replays a notification requested while detached, using the current args.
        if (needNotifyAttachmentChanged) {
            notifyAttachmentChanged()
        }

        // Pushes every stored field, so changes made while detached show up at once.
        applyAllViewState()
        // Resumes the managed subscriptions paused in detachView.
        subscriptionManager.resume()

        // Runs last so the view has received its state before a deferred close.
        if (needFinish) {
            finish()
        }
    }

    /**
     * Признак, показывающий, что просмотр чувствителен к активации red-button.
     */
    private val isRedBtnSensitiveArgs: Boolean
        get() = false
}

/**
 * id для кнопки отображения окна "Сведения"
 */
private const val MENU_ITEM_ID_DETAILS = 2

/** id для кнопки отображения списка подписей */
private const val MENU_ITEM_ID_SIGNATURE = 1
