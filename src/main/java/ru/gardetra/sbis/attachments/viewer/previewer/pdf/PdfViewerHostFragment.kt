/*
 * Hosts a child PDF viewer fragment for an attachment preview and switches between a progress bar,
 * an error stub and the PDF container based on view states from PdfViewerHostViewModel. The view
 * model is built from the attachments loading manager and the initial document args. It also
 * receives later arg updates and incorrect-file reports from the child viewer. Once the view
 * exists, the fragment collects the view state and renders each one. A Content state either passes
 * the new local path to the existing child viewer or places a new viewer, created by the factory
 * from args, into the container.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.pdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.databinding.AttachmentsPdfViewerHostFragmentBinding
import ru.gardetra.sbis.attachments.viewer.previewer.AttachmentPreviewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.PdfViewerHostArgs
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.stubview.DrawableImageStubContent
import ru.gardetra.sbis.design.stubview.R as StubViewR
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasImmersiveMode
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.pdf_viewer.decl.PdfViewerArgs
import ru.gardetra.sbis.pdf_viewer.decl.PdfViewerArgsUpdatable
import ru.gardetra.sbis.pdf_viewer.decl.PdfViewerHost
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Фрагмент с контейнером pdf viewer. Является host-фрагментом для фрагментов, зависимых от фрагмента
 * pdf viewer. Также реализует интерфейс [PdfViewerHost].
 */
internal class PdfViewerHostFragment :
    AttachmentPreviewerFragment<PdfViewerHostArgs>(), PdfViewerHost {

    /**
     * The factory uses args.docArgs only when the view model is first created. Later arg changes
     * reach it through onArgsUpdated instead.
     */
    private val viewModel: PdfViewerHostViewModel by viewModels {
        PdfViewerHostViewModelFactory(
            loadingManager = AttachmentsPlugin.attachmentsLoadingManager.get(),
            initialArgs = args.docArgs
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Render methods use binding?, so a
     * state that arrives with no view is skipped.
     */
    private var binding: AttachmentsPdfViewerHostFragmentBinding? = null

// region PdfViewerHost

    override fun onIncorrectFileError() {
        // The child viewer calls this through PdfViewerHost. The view model decides which state
        // follows, which is then rendered through viewState.
        viewModel.onIncorrectFileError()
    }

// endregion

// region lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // регистрируем наш хост в контейнере как Immersive Mode Support
        ContentFragmentUtils.anyContainerAs(this, HasImmersiveMode::class.java)
            ?.changeImmersiveModeSupport(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = AttachmentsPdfViewerHostFragmentBinding.inflate(inflater, container, false)
        .also {
            // Kept so that render calls made after inflation can reach the stub, progress bar and
            // container views.
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts on each new view and is tied to viewLifecycleOwner, so a recreated
        // view subscribes again.
        observeViewState()
    }

    override fun onArgsUpdated() {
        super.onArgsUpdated()
        // Passes the new document args to the view model, which produces the next view state from
        // them.
        viewModel.onArgsUpdated(args.docArgs)
    }

    override fun onDestroyView() {
        // Cleared before super so no render call touches views that are being destroyed.
        binding = null
        super.onDestroyView()
    }

// endregion

// region private

    private fun observeViewState() {
        // The coroutine is cancelled when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { viewState ->
                render(viewState)
            }
        }
    }

    private fun render(viewState: PdfViewerHostViewState) {
        when (viewState) {
            is PdfViewerHostViewState.Loading -> showLoading()
            is PdfViewerHostViewState.Content -> showContent(viewState.localPath)
            is PdfViewerHostViewState.Error -> showError(viewState.type)
        }
    }

    private fun createIncorrectFileErrorStubContent(): StubViewContent =
        DrawableImageStubContent(
            icon = IconicUtils.toIconicsDrawable(SabyIcon.Icon.alert, requireContext()).apply {
                // The alert icon takes the theme's dangerColor attribute and the stub view's
                // default icon size.
                color(getColorFromAttr(requireContext(), DesignR.attr.dangerColor))
                sizeRes(StubViewR.dimen.stub_view_icon_default_size)
            },
            messageRes = R.string.attachments_pdf_viewer_incorrect_file_stub_message,
            detailsRes = R.string.attachments_pdf_viewer_incorrect_file_stub_details
        )

    /**
     * Only INCORRECT_FILE gets a custom alert stub. NO_CONNECTION and UNKNOWN reuse the shared
     * stub cases.
     */
    private fun toStubContent(errorType: PdfViewerHostErrorType): StubViewContent =
        when (errorType) {
            PdfViewerHostErrorType.INCORRECT_FILE -> {
                createIncorrectFileErrorStubContent()
            }
            PdfViewerHostErrorType.NO_CONNECTION -> {
                StubViewCase.NO_CONNECTION.content
            }
            PdfViewerHostErrorType.UNKNOWN -> {
                StubViewCase.SBIS_ERROR.content
            }
        }

    private fun showError(errorType: PdfViewerHostErrorType) {
        binding?.apply {
            attachmentsPdfStubView.isVisible = true
            attachmentsPdfProgressBar.isVisible = false
            attachmentsPdfStubView.content = toStubContent(errorType)
            // The container is hidden by alpha, not visibility, so it stays in the layout.
            // showContent sets alpha back to 1.
            attachmentsFragmentPdfContainer.alpha = 0f

            // Switches off immersive mode in any enclosing container that supports it, so the
            // error is shown outside immersive mode.
            ContentFragmentUtils.anyContainerAs(this@PdfViewerHostFragment, HasImmersiveMode::class.java)
                ?.changeImmersiveModeState(false)
        }
    }

    private fun showLoading() {
        binding?.apply {
            // Container alpha is left unchanged, so after an error the container stays transparent
            // until a Content state arrives.
            attachmentsPdfStubView.isVisible = false
            attachmentsPdfProgressBar.isVisible = true
        }
    }

    private fun showContent(localFilePath: String) {
        // childFragmentManager is used below, so rendering stops when the fragment is not
        // attached.
        if (!isAdded) {
            return
        }
        binding?.apply {
            attachmentsPdfStubView.isGone = true
            attachmentsPdfProgressBar.isGone = true
            attachmentsFragmentPdfContainer.alpha = 1f
        }

        val pdfViewerTag = "pdf_viewer_fragment_tag"

        // Finding the viewer by tag lets a repeated Content state, such as after arg updates,
        // reuse the viewer already added.
        val existingFragment = childFragmentManager.findFragmentByTag(pdfViewerTag)

        val pdfViewerFragment = when {
            existingFragment == null -> {
                args.pdfViewerFragmentFactory.create(PdfViewerArgs(localFilePath))
            }
            // An updatable viewer takes the new path in place and no transaction is run.
            existingFragment is PdfViewerArgsUpdatable -> {
                existingFragment.updateArgs(PdfViewerArgs(localFilePath))
                return
            }
            else -> {
                // Unexpected case, just replace fragment
                safeThrow(IllegalStateException("Unexpected fragment - ${existingFragment.javaClass.simpleName}"))
                // After reporting the unexpected fragment, a fresh viewer replaces it under the
                // same tag.
                args.pdfViewerFragmentFactory.create(PdfViewerArgs(localFilePath))
            }
        }

        // commitAllowingStateLoss does not throw if state was already saved, but this transaction
        // may then be lost on restore.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.attachments_fragment_pdf_container, pdfViewerFragment, pdfViewerTag)
            .commitAllowingStateLoss()
    }

    companion object {
        fun newInstance(args: PdfViewerHostArgs): Fragment {
            // initArgs stores the args before the fragment is attached, so args is available in
            // onCreate and to the view model factory.
            return PdfViewerHostFragment().apply { initArgs(args) }
        }

    }

// endregion
}
