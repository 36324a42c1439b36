/*
 * Presents the card-style attachment list by passing every injected dependency unchanged to the
 * generic list-viewer presenter, and adds navigation into folders. On a folder click it reads the
 * inherited filter's catalog params and the clicked model's flags. From these it picks a local or
 * cloud folder entity, wraps it with the current allowed actions in a component config, and asks
 * the inherited view to open a nested attachment list viewer. Stub display is turned off for this
 * list.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.presentation

import android.content.Context

import io.reactivex.functions.Function

import java.util.EnumSet

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentUploadEventHandler
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.impl.AttachmentControllerListCommand
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.impl.AttachmentEmptyListCommand
import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentListViewerPresenterImpl
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.validateId
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentConfig
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.safeRequireLocalUuid
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * componentKey is injected by name, so the binding must be provided under exactly this qualifier.
 */
internal class AttachmentCardListViewerPresenterImpl @Inject constructor(
    subscriptionManager: SubscriptionManager,
    networkUtils: NetworkUtils,
    emptyListCommand: AttachmentEmptyListCommand<AttachmentVM>,
    controllerListCommand: AttachmentControllerListCommand<AttachmentVM>,
    addAttachmentsUseCase: AddAttachmentsUseCase,
    modelToVMMapper: Function<AttachmentModel, AttachmentVM>,
    localActionFactory: AttachmentLocalActionFactory,
    uploadEventHandler: AttachmentUploadEventHandler,
    allowedActions: EnumSet<AttachmentActionType>,
    scannerProvider: ScannerIntentProvider?,
    diskActivityIntentFactory: DiskActivityIntentFactory?,
    resourceProvider: ResourceProvider,
    loginInterface: LoginInterface,
    context: Context,
    refreshErrorHandler: RefreshErrorHandler,
    attachmentsLoadingManager: AttachmentsLoadingManager,
    @Named("AttachmentCardListViewer_ComponentKeyValue") componentKey: String
) : AttachmentListViewerPresenterImpl<AttachmentVM, AttachmentCardListViewerView>(
    subscriptionManager,
    networkUtils,
    emptyListCommand,
    controllerListCommand,
    addAttachmentsUseCase,
    modelToVMMapper,
    localActionFactory,
    uploadEventHandler,
    allowedActions,
    scannerProvider,
    diskActivityIntentFactory,
    resourceProvider,
    loginInterface,
    context,
    refreshErrorHandler,
    attachmentsLoadingManager,
    componentKey
), AttachmentCardListViewerPresenter {

    /**
     * Picks LocalFolder only when the catalog params carry a cloud data source and the model is
     * not marked SBIS_DISK; every other case opens a CloudFolder by disk uuid. For example,
     * DocumentParams with a data source and no SBIS_DISK flag gives LocalFolder, while the same
     * model with SBIS_DISK gives CloudFolder.
     */
    override fun onFolderClick(model: AttachmentModel) {
        val catalogParams = mFilter.catalogParams

        // Non-null only when the catalog params are DocumentParams with a cloud data source; together
        // with the disk flag it decides LocalFolder versus CloudFolder below.
        val cloudDataSource = (catalogParams as? DocumentParams)?.cloudDataSource
        // Reuses this presenter's own action set, so the nested viewer offers the same actions as
        // the current list.
        val allowedActions = AllowedActionResolver.FromActions(allowedActions)
        // A model that is not an AttachmentFlagsModel, or whose flags are null, counts as not a
        // disk item, because the null result of contains fails the == true check.
        val isSbisDisk = model.let { it is AttachmentFlagsModel && it.flags?.contains(AttachmentFlag.SBIS_DISK) == true }

        // With no attached view this safe call shows nothing, even though the config is still
        // built.
        mView?.showAttachmentListViewer(
            DefAttachmentListComponentConfig(
                allowedActions,
                DefAttachmentListParams(
                    entity = if (cloudDataSource != null && !isSbisDisk) {
                        // The cast cannot fail here, because a non-null cloudDataSource means the
                        // earlier as? cast succeeded; the model's id must yield a local uuid.
                        DefAttachmentListEntity.LocalFolder(
                            catalogId = (catalogParams as DocumentParams).id,
                            cloudObjectId = cloudDataSource.validateId(),
                            id = model.id.safeRequireLocalUuid(),
                            localId = model.id.localId,
                            localRedactionId = model.id.localRedactionId,
                            blObjectName = catalogParams.blObjectName,
                            name = model.name
                        )
                    } else {
                        // The cloud branch needs the disk uuid, and it also runs for disk items
                        // inside a document catalog.
                        val uuid = model.id.diskUuid
                        if (uuid == null) {
                            // The missing id is reported through safeThrow instead of being passed
                            // on as a null folder id.
                            safeThrow(IllegalStateException("Folder id is null"))
                            // If safeThrow returns, this exits onFolderClick during argument
                            // evaluation, so showAttachmentListViewer is never called.
                            return
                        }
                        // Only the catalog params' blObjectName is used here, so this branch works
                        // for any catalog params type, not only DocumentParams.
                        DefAttachmentListEntity.CloudFolder(
                            uuid,
                            catalogParams.blObjectName,
                            model.name
                        )
                    }
                )
            )
        )
    }

    /**
     * Both arguments are ignored, so no stub content passed in by the base presenter reaches the
     * view.
     */
    override fun showStub(view: AttachmentCardListViewerView, stubContent: StubViewContent) {
        // нет стабов
    }
}
