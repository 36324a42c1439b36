/*
 * Declares the presenter for the attachment viewer screen, bound to AttachmentViewerView and also
 * acting as an AttachmentViewer. It receives UI events: immersive-mode support, toolbar and
 * floating-button clicks, access-request results, visibility changes and open-button state
 * changes.
 */
package ru.gardetra.sbis.attachments.viewer.presentation

import ru.gardetra.sbis.attachments.decl.action.data.SendRightAccessRequestResult
import ru.gardetra.sbis.design_dialogs.dialogs.container.ButtonsContainer
import ru.gardetra.sbis.mvp.presenter.BasePresenter

internal interface AttachmentViewerPresenter : BasePresenter<AttachmentViewerView>, AttachmentViewer {
    fun onChangeImmersiveModeSupport(isImmersiveModeSupport: Boolean)
    fun onToolbarMenuItemClick(menuItemId: Int): Boolean
    fun handleAccessRequestResult(result: SendRightAccessRequestResult)
    fun onFloatingButtonClick(params: ButtonsContainer.Button.Params)
    fun onIsVisibleForUserChanged(isVisibleForUser: Boolean)
    fun openButtonStateChanged(added: Boolean)
}
