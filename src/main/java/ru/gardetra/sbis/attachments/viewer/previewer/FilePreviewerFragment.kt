/*
 * Shows a file attachment's preview in a preview view, or a stub with an icon and message when the
 * type is unsupported, preview info is absent or loading fails. updatePreview starts loading and
 * sets the state to Process; the image-loading callbacks then move it to Success or Failed, and a
 * network subscription retries when connectivity returns after a host-resolution error. The
 * binding exists only between onCreateView and onDestroyView, so each loading callback returns
 * early without a view. The open button goes into a parent ButtonsContainer when one is found,
 * otherwise into the fragment's own panel, and opening is delegated to a parent AttachmentViewer.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import java.net.UnknownHostException
import java.util.EnumSet
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.databinding.AttachmentsFilePreviewerFragmentBinding
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentButtonParams
import ru.gardetra.sbis.attachments.models.IGNORED_PREVIEW_FORMAT
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewId
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.attachments.ui.preview.preview.buildOrNull
import ru.gardetra.sbis.attachments.ui.utils.buildAttachmentExtensionIconParams
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewer
import ru.gardetra.sbis.attachments.viewer.presentation.applyTopBarsPadding
import ru.gardetra.sbis.attachments.viewer.presentation.noInternetViewerStub
import ru.gardetra.sbis.attachments.viewer.presentation.serviceUnavailableStub
import ru.gardetra.sbis.desktop.bincontent.generated.ServiceUnavailableException
import ru.gardetra.sbis.common.util.FileUiUtil
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common_views.document.icon.DocumentIconDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.stubview.DrawableImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design_dialogs.dialogs.container.ButtonsContainer
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.saby_image.decl.SabyImageInfo
import ru.gardetra.sbis.saby_image.decl.SabyImageLoadingCallback
import ru.gardetra.sbis.viewer.decl.viewer.ContainerInsetsProvider

private const val MAX_EXTENSION_LENGTH = 8

/**
 * Converts both parts of the attachment id to strings to key the preview view model built in
 * updatePreview.
 */
fun AttachmentId.asPreviewId(): AttachmentPreviewId {
    return AttachmentPreviewId(localId.toString(), diskUuid.toString())
}

/**
 * Фрагмент просмотра превью файла, поддерживающего такую возможность.
 * Для других типов файлов демонстрируются заглушки.
 */
internal open class FilePreviewerFragment<T : FilePreviewerArgs> : AttachmentPreviewerFragment<T>(),
    SabyImageLoadingCallback {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if read
     * outside that window.
     */
    private var _binding: AttachmentsFilePreviewerFragmentBinding? = null
    /**
     * Set only when configBtnsBar decides to show the open button; the button getter throws before
     * that.
     */
    private var _button: SbisButton? = null
    private val button: SbisButton
        get() = _button!!
    /**
     * Parent container the open button was added to; onDestroyView removes the button from it and
     * drops the reference.
     */
    private var buttonsContainer: ButtonsContainer? = null
    val binding: AttachmentsFilePreviewerFragmentBinding
        get() = _binding!!
    @IdRes
    val openBtnId = R.id.attachments_open_button

    /** Размер иконки файла в заглушке. */
    private val iconSize: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.attachments_file_previewer_stub_icon_size)
    }

    /**
     * Gives the text size for the extension badge built in buildAttachmentIconParams; lazy for the
     * same reason as iconSize.
     */
    private val extIconTextSizeGetter: (String) -> Int by lazy { PreviewerExtIconTextSizeGetter(resources) }

    /**
     * Holds the network and bottom-inset subscriptions from onViewCreated; clear in onDestroyView
     * disposes them but keeps the container reusable when the view is recreated.
     */
    private val viewLifecycleDisposable = CompositeDisposable()
    /**
     * Read by isFailed and getOrCreateSuccessState to decide on retries and on keeping a recorded
     * error.
     */
    private var currentState: State = Process

    /**
     * Сформировать параметры иконки файла в зависимости от типа файла.
     */
    private fun buildAttachmentIconParams(): DocumentIconParams {
        val attachmentIcon = FileUiUtil.getNewFileIconByType(args.type)
        // Types with their own icon use it; the unknown-type icon falls through to a badge showing
        // the extension.
        return if (attachmentIcon != FileUiUtil.getNewUnknownFileIcon()) {
            val attachmentIconAttrColor = FileUiUtil.getNewFileIconColorAttrByType(args.type)
            DocumentIconParamsBuilder.buildDefaultParamsAttr(
                requireContext(), attachmentIcon, iconSize, attachmentIconAttrColor
            )
        } else {
            // Text after the last dot, e.g. "report.xlsx" gives "xlsx"; a name without a dot gives
            // an empty extension.
            val attExtension = args.attachmentFileName.substringAfterLast('.', "")
            val corners = 8
            buildAttachmentExtensionIconParams(requireContext(), attExtension, corners, extIconTextSizeGetter)
        }
    }

    @CallSuper
    open fun configBtnsBar(): Unit = with(binding.attachmentsButtonPanel) {
        // E.g. a VIDEO file with canOpenVideoByBtn false, any IMAGE, or any type in
        // IGNORED_PREVIEW_FORMAT gets no open button.
        val canShowOpenButton = args.type != FileUtil.FileType.IMAGE &&
                (args.type != FileUtil.FileType.VIDEO || canOpenVideoByBtn()) &&
                args.type in supportedPreviewTypes
        if (!canShowOpenButton) return

        // When this lookup finds nothing, the run block below places the button in the fragment's
        // own panel instead.
        buttonsContainer = ContentFragmentUtils.anyContainerAs(this@FilePreviewerFragment, ButtonsContainer::class.java)

        val openBtn = SbisButton(context).apply {
            id = openBtnId
            style = primaryButtonStyle
            title = SbisButtonTitle(openBtnText())
            setOnClickListener { openFile() }
        }
        // Stored before placement so the fallback branch can read it through the non-null button
        // getter.
        _button = openBtn
        buttonsContainer?.addButton(ButtonsContainer.Button(AttachmentButtonParams.openButton, openBtn))
            ?: run {
                addView(button)
                align = HorizontalAlignment.CENTER
                visibility = View.VISIBLE
            }
    }

    /**
     * Runs after onCreateView and onViewCreated, so configBtnsBar can read binding safely here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configBtnsBar()
    }

    override fun onArgsUpdated() {
        super.onArgsUpdated()
        // Without a view the update waits, because onViewCreated calls updatePreview itself.
        if (view != null) updatePreview()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = AttachmentsFilePreviewerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Subscriptions stop before the binding is dropped, so no network or inset callback
        // touches a null binding.
        viewLifecycleDisposable.clear()
        super.onDestroyView()
        buttonsContainer?.removeButton(AttachmentButtonParams.openButton.id)
        buttonsContainer = null
        _binding = null
    }

    override fun onIntermediateSuccess(imageInfo: SabyImageInfo?) {
        if (view == null) return
        // An intermediate image already counts as success; the progress bar is dimmed to half
        // opacity instead of hidden.
        currentState = getOrCreateSuccessState()
        binding.attachmentsFileProgressBar.alpha = .5f
    }

    override fun onLoadingFailure(throwable: Throwable) {
        if (view == null) return

        hideProgressBar()
        val origThrowable = throwable
        val currentSt = currentState
        // Once something was shown, a later error is only recorded for isFailed and the preview
        // stays visible; otherwise the error stub replaces it.
        if (currentSt is Success) {
            currentSt.throwableOfOneOfRequests = origThrowable
        } else {
            currentState = Failed(origThrowable)
            binding.attachmentsFileStubView.content = createStubContentByThrowable(origThrowable)
            binding.attachmentsFileStubView.visibility = View.VISIBLE
            disableImmersiveMode()
        }
    }

    override fun onLoadingSuccess(imageInfo: SabyImageInfo?) {
        if (view == null) return

        // Reuses an existing Success so an error recorded by an earlier request is kept.
        currentState = getOrCreateSuccessState()
        hideProgressBar()
        binding.attachmentsFileStubView.visibility = View.GONE
        enableImmersiveMode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyTopBarsPadding(binding.attachmentsFileStubView)

        // Each change to connected retries the preview, but only when isFailed sees a
        // host-resolution error.
        val networkUtils: NetworkUtils = AttachmentsPlugin.diComponent.networkUtils()
        viewLifecycleDisposable.add(
            networkUtils.networkStateObservable().subscribe { isConnected ->
                if (isConnected && isFailed(currentState)) updatePreview()
            }
        )
        binding.attachmentsPreviewView.setOnSingleTapListener(this)
        binding.attachmentsPreviewView.setControllerListener(this)
        binding.attachmentsPreviewView.setAutoPlayAnimation(true)

        updatePreview()

        // Shifts the button panel up by the container's bottom inset; the subscription exists only
        // when such a container is found.
        ContentFragmentUtils.anyContainerAs(this, ContainerInsetsProvider::class.java)?.bottomInset?.subscribe {
            binding.attachmentsButtonPanel.translationY = -it.actualSize.toFloat()
        }?.let {
            viewLifecycleDisposable.add(it)
        }
    }

    open fun openBtnText() = getString(R.string.attachments_file_previewer_open_btn_text)

    /** Разрешает показывать кнопку "открыть" для видео. */
    open fun canOpenVideoByBtn() = true

    private fun createStubContentByThrowable(throwable: Throwable): StubViewContent {
        // No-internet stub for UnknownHostException, service-unavailable stub for
        // ServiceUnavailableException, generic preview-unavailable stub for anything else.
        return when (throwable) {
            is UnknownHostException -> {
                noInternetViewerStub()
            }

            is ServiceUnavailableException -> {
                serviceUnavailableStub()
            }

            else -> {
                previewUnavailableStub()
            }
        }
    }

    private fun getOrCreateSuccessState(): State {
        // Keeps the current Success instance; Process, Failed or Unavailable each yield a fresh
        // Success.
        return currentState.takeIf { it is Success } as Success? ?: Success()
    }

    private fun hideProgressBar() {
        // Resetting alpha to 1 undoes the dimming from onIntermediateSuccess.
        binding.attachmentsFileProgressBar.alpha = 1f
        binding.attachmentsFileProgressBar.visibility = View.GONE
    }

    private fun isFailed(state: State): Boolean {
        // Checks both the error that caused Failed and one recorded on a Success; errors of other
        // types never trigger a retry.
        val throwable = (state as? Failed)?.throwable
            ?: (state as? Success)?.throwableOfOneOfRequests
        return throwable is UnknownHostException
    }

    internal fun openFile() {
        // Does nothing when no parent AttachmentViewer is found.
        ContentFragmentUtils.anyContainerAs(this, AttachmentViewer::class.java)?.openAttachment(args.id)
    }

    /** Создание контента заглушки 'Предпросмотр недоступен'. */
    private fun previewUnavailableStub(): StubViewContent =
        if (args.type === FileUtil.FileType.URL || args.type === FileUtil.FileType.SABYREPORT) {
            DrawableImageStubContent(
                DocumentIconDrawable(requireContext(), buildAttachmentIconParams()),
                R.string.attachments_file_previewer_unknown_error_title,
                null
            )
        } else {
            val descrRes = R.string.attachments_file_previewer_unknown_error_desc
            DrawableImageStubContent(
                DocumentIconDrawable(requireContext(), buildAttachmentIconParams()),
                R.string.attachments_file_previewer_unknown_error_title,
                descrRes,
                mapOf(descrRes to ::openFile)
            )
        }

    private fun showProgressBar() {
        binding.attachmentsFileProgressBar.alpha = 1f
        binding.attachmentsFileProgressBar.visibility = View.VISIBLE
    }

    private fun updatePreview() {
        // Loading starts only for supported types that have preview info; otherwise the
        // unavailable stub is shown.
        if (args.type in supportedPreviewTypes && args.previewInfo != null) {
            // Resetting to Process drops any error recorded on an earlier Success.
            currentState = Process
            binding.attachmentsFileStubView.visibility = View.GONE
            showProgressBar()
            binding.attachmentsPreviewView.setViewModel(
                AttachmentPreviewViewModel(
                    args.id.asPreviewId(),
                    content = AttachmentsPlugin.diComponent.attachmentPreviewContentBuilder.buildOrNull(args.previewInfo)
                )
            )
        } else {
            // Unavailable never counts as failed, so reconnecting does not retry it.
            currentState = Unavailable
            hideProgressBar()

            binding.attachmentsFileStubView.content = previewUnavailableStub()
            binding.attachmentsFileStubView.visibility = View.VISIBLE
            disableImmersiveMode()
        }
    }

    /** Состояние загрузки превью. */
    private sealed interface State

    /** Превью загружается. */
    private data object Process : State

    /** Превью для файла недоступно. */
    private data object Unavailable : State

    /** Превью показано; [throwableOfOneOfRequests] - ошибка одного из его запросов. */
    private class Success(var throwableOfOneOfRequests: Throwable? = null) : State

    /** Превью не загрузилось из-за [throwable]. */
    private class Failed(val throwable: Throwable) : State

    companion object {

        /**
         * Every file type not in IGNORED_PREVIEW_FORMAT; it gates both the preview request and the
         * open button.
         */
        internal val supportedPreviewTypes: Set<FileUtil.FileType> =
            EnumSet.complementOf(IGNORED_PREVIEW_FORMAT)

        /**
         * Stores args through initArgs on the new fragment, typed for regular file arguments.
         */
        fun newInstance(args: RegularFilePreviewerArgs): Fragment =
            FilePreviewerFragment<RegularFilePreviewerArgs>().apply {
                initArgs(args)
            }
    }
}
