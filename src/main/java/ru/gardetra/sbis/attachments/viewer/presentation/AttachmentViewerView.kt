/*
 * Lists the commands the attachment viewer presenter can issue to its screen. These include
 * showing a previewer, video, stub or progress, reporting errors and messages, and configuring
 * toolbar items and floating buttons. It also covers navigating to signatures, details, URLs or a
 * web view, and announcing that the viewed attachment was removed or changed.
 */
package ru.gardetra.sbis.attachments.viewer.presentation

import androidx.annotation.StringRes
import java.util.UUID
import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.viewer.previewer.AttachmentPreviewerArgs
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design_dialogs.dialogs.container.ButtonsContainer
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarMenu
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

internal interface AttachmentViewerView {
    fun view(args: AttachmentPreviewerArgs)

    /**
     * Two overloads exist: one takes ready text, the other a string resource id.
     */
    fun showError(message: String)
    fun showError(@StringRes messageRes: Int)
    fun showMessage(@StringRes messageRes: Int)
    fun showVideoPlayer(mediaUri: String)
    fun showStub(stubContent: StubViewContent)
    fun showProgressBar()
    fun finish()
    fun showSignatureList(diskRedactionUuid: UUID, blObjectName: String)
    fun showAttachmentDetails(args: AttachmentDetailsArgs)
    fun setupToolbarMenu(toolbarMenuItems: List<HasToolbarMenu.ToolbarMenuItem>)
    fun openAttachmentUrl(blObjectName: String, localId: Long)
    fun changeImmersiveModeSupportForce(isImmersiveModeSupport: Boolean)
    fun setupFloatingButtons(buttons: Set<ButtonsContainer.Button.Params>)
    fun openWebView(url: String)
    fun notifyAttachmentRemoved(viewerArgs: ViewerArgs)
    fun notifyAttachmentChanged(viewerArgs: ViewerArgs)
}
