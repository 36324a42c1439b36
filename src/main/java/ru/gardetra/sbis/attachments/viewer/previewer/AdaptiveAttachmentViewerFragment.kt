/*
 * Hosts one child viewer in a single container and switches it between an HTML view and an
 * original view, which is either a PDF host or a plain file previewer. A parcelized State holds
 * the current mode, whether the HTML load is still running and which local ids failed in HTML.
 * State is saved with the instance and restored in onViewCreated before a mode is applied. The
 * HTML viewer reports back through onHtmlViewerError and onHtmlViewerSuccess, which update State
 * and the mode-switch toolbar item; clicking that item flips the mode.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.databinding.AttachmentsAdaptivePrintFormHostFragmentBinding
import ru.gardetra.sbis.attachments.viewer.previewer.pdf.PdfViewerHostFragment
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarMenu
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarMenu.ToolbarMenuItem
import ru.gardetra.sbis.design_dialogs.dialogs.content.ToolbarMenuClickHandler
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class AdaptiveAttachmentViewerFragment : AttachmentPreviewerFragment<AdaptiveAttachmentViewerArgs>(),
    ToolbarMenuClickHandler, HtmlViewerErrorListener, AttachmentToolbarMenuItemsProvider {

    /**
     * The defaults start in HTML mode with the download marked as running, so the switch item
     * stays hidden until the HTML viewer reports back.
     */
    private var state: State = State()
    /**
     * True only between onResume and onPause. While false, updateViewModeToolbarItem builds the
     * item but does not push it to the container.
     */
    private var visibleForUser: Boolean = false

    /**
     * Null while switching is not allowed; toolbarMenuItems then returns an empty list.
     */
    private var switchModeMenuItem: ToolbarMenuItem? = null
    /**
     * Only these types go to the PDF host, and only when a PDF fragment factory was supplied.
     */
    private val convertibleToPDFTypes = setOf(FileUtil.FileType.PDF, FileUtil.FileType.DOC, FileUtil.FileType.XML)
    /**
     * The tag is the class's simple name, so setFragment treats any existing child of the same
     * class as already shown and skips the transaction.
     */
    private val Fragment.transactionTag
        get() = javaClass.simpleName

    private fun applyHtmlMode() {
        state.currentMode = ViewMode.HTML
        setFragment(HtmlViewerFragment.newInstance(args))
        updateViewModeToolbarItem()
    }

    private fun applyOriginalMode() {
        state.currentMode = ViewMode.ORIGINAL
        val pdfFragmentFactory = args.pdfViewerFragmentFactory
        // Example: a DOC with a factory opens PdfViewerHostFragment, while a DOC without a
        // factory, or any type outside the set, opens FilePreviewerFragment.
        val nextFragment = if (pdfFragmentFactory != null && convertibleToPDFTypes.contains(args.type)) {
            val hostArgs = PdfViewerHostArgs(
                pdfViewerFragmentFactory = pdfFragmentFactory,
                docArgs = args.run {
                    PdfViewerHostArgs.PdfDocArgs(
                        localPath, id, type, attachmentTitle, blObjectName, attachmentFileName, relativeUrl
                    )
                })
            PdfViewerHostFragment.newInstance(hostArgs)
        } else {
            val previewerArgs = args.run {
                RegularFilePreviewerArgs(id, type, attachmentFileName, previewInfo)
            }
            FilePreviewerFragment.newInstance(previewerArgs)
        }
        setFragment(nextFragment)
        updateViewModeToolbarItem()
    }

    private fun setFragment(fragment: Fragment) {
        if (childFragmentManager.findFragmentByTag(fragment.transactionTag) == null) {
            childFragmentManager.beginTransaction().apply {
                replace(R.id.attachments_adaptive_print_form_container, fragment, fragment.transactionTag)
                // The synchronous commit makes the new child findable by tag right away. The
                // state-loss variant still commits after the instance state has been saved.
                commitNowAllowingStateLoss()
            }
        }
    }

    private fun updateViewModeToolbarItem() {
        // The switch item is removed while HTML is still loading or after HTML failed for this
        // local id. checkNotNull throws IllegalStateException if no container implements
        // HasToolbarMenu.
        if (state.isHtmlDownloadProcess || state.corruptedLocalIds.contains(args.id.localId)) {
            switchModeMenuItem = null
            val toolbarMenu = checkNotNull(ContentFragmentUtils.anyContainerAs(this, HasToolbarMenu::class.java)) {
                "Any container must be an instance of ${HasToolbarMenu::class.java.canonicalName}"
            }
            toolbarMenu.removeMenuItemById(SWITCH_MODE_MENU_ITEM_ID)
        } else {
            // The icon follows the current mode: a computer icon in ORIGINAL, a phone icon in
            // HTML.
            val iconCode = when (state.currentMode) {
                ViewMode.ORIGINAL -> SabyIcon.Icon.tFComputer
                ViewMode.HTML -> SabyIcon.Icon.phoneCell
            }
            switchModeMenuItem = ToolbarMenuItem(SWITCH_MODE_MENU_ITEM_ID, iconCode)
            if (visibleForUser) {
                val toolbarMenu = checkNotNull(ContentFragmentUtils.anyContainerAs(this, HasToolbarMenu::class.java)) {
                    "Any container must be an instance of ${HasToolbarMenu::class.java.canonicalName}"
                }
                // The !! cannot fail here because the item was assigned just above.
                toolbarMenu.updateMenuItem(switchModeMenuItem!!)
            }
        }
    }

    override val toolbarMenuItems: List<ToolbarMenuItem> get() = listOfNotNull(switchModeMenuItem)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = AttachmentsAdaptivePrintFormHostFragmentBinding.inflate(inflater, container, false).root

    /**
     * Mutable on purpose: the mode, the loading flag and the failed-id set are all changed in
     * place by the handlers below.
     */
    @Parcelize
    data class State(
        var currentMode: ViewMode = ViewMode.HTML,
        var isHtmlDownloadProcess: Boolean = true,
        val corruptedLocalIds: MutableSet<Long> = mutableSetOf(),
    ) : Parcelable

    @Parcelize
    enum class ViewMode : Parcelable {
        ORIGINAL, HTML
    }

    companion object {
        fun newInstance(args: AdaptiveAttachmentViewerArgs): Fragment {
            return AdaptiveAttachmentViewerFragment().apply {
                initArgs(args)
            }
        }
    }

    /**
     * Marks the current local id as failed, which hides the switch item, then falls back to the
     * original view.
     */
    override fun onHtmlViewerError(throwable: Throwable) {
        state.isHtmlDownloadProcess = false
        state.corruptedLocalIds.add(args.id.localId)
        applyOriginalMode()
    }

    override fun onHtmlViewerSuccess(localPath: String) {
        // The when is an expression, so it must cover both arg types; each copy keeps everything
        // except the new local path.
        updateArgs(
            when (val viewerArgs = args) {
                is AdaptivePrintFormViewerArgs -> viewerArgs.copy(
                    localPath = localPath
                )
                is FedViewerArgs -> viewerArgs.copy(
                    localPath = localPath
                )
            }
        )
        state.isHtmlDownloadProcess = false
        // Clearing the id lets a previously failed attachment show the switch item again.
        if (state.corruptedLocalIds.contains(args.id.localId)) {
            state.corruptedLocalIds.remove(args.id.localId)
        }
        updateViewModeToolbarItem()
    }

    /**
     * The id is not checked, because the only item this fragment publishes is the mode switch.
     * Each click flips between ORIGINAL and HTML.
     */
    override fun onToolbarMenuItemClick(menuItemId: Int) {
        when (state.currentMode) {
            ViewMode.ORIGINAL -> applyHtmlMode()
            ViewMode.HTML -> applyOriginalMode()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let {
            // onSaveInstanceState always writes this key, so a bundle saved by this fragment has
            // it; the !! throws if it is absent.
            state = it.getParcelableUniversally(STATE_KEY, State::class.java)!!
        }
        when (state.currentMode) {
            ViewMode.ORIGINAL -> applyOriginalMode()
            ViewMode.HTML -> applyHtmlMode()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE_KEY, state)
    }

    override fun onResume() {
        super.onResume()
        // This runs before visibleForUser is set, so it only refreshes switchModeMenuItem, which
        // toolbarMenuItems exposes.
        updateViewModeToolbarItem()
        visibleForUser = true
    }

    override fun onPause() {
        super.onPause()
        visibleForUser = false
    }
}

/**
 * Bundle key for State; prefixed with the class name to avoid clashing with keys written by the
 * base fragment.
 */
private const val STATE_KEY = "AdaptiveAttachmentViewerFragment.STATE_KEY"

// Identifier of the toolbar item that switches between original and HTML view
private const val SWITCH_MODE_MENU_ITEM_ID = 0
