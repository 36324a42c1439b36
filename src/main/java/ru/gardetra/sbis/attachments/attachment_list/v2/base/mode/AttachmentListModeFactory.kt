/*
 * Builds the modes an attachment list can switch into, from collaborators supplied once at
 * construction. Each call receives the mode dispatcher and passes it into the mode it creates, so
 * the factory keeps no per-call state. createAdditionalMode selects a mode class by the runtime
 * subtype of the config object. Each branch hands that mode only the collaborators it takes: the
 * attacher for adding files, selecting entities and moving; the router and resource provider for
 * mass operations and file selection. createViewMode instead receives every view-related service.
 * The nullable move service, applied details actions provider, model service factory and navigator
 * are passed on unchanged, so the view mode has to cope with each of them being null.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode

import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.AdditionalAttachmentListMode
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.AttachmentListAddFilesMode
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.AttachmentListMoveMode
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.AttachmentListSelectEntityMode
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.AttachmentListSelectFilesMode
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.mass.AttachmentListMassOperationBuilderImpl
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.mass.AttachmentListMassOperationsMode
import ru.gardetra.sbis.attachments.attachment_list.v2.base.router.AttachmentListRouter
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedActionsProvider
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentNavigator
import ru.gardetra.sbis.attachments.decl.v2.ReadAttachmentModelService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveService
import ru.gardetra.sbis.attachments.decl.v2.attacher.Attacher
import ru.gardetra.sbis.attachments.decl.v2.mode.OpenFolderMode
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListAddFilesModeConfig
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperationsBuilder
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperationsModeConfig
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListModeConfig
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMoveModeConfig
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListSelectEntityModeConfig
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListSelectFilesModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.viewer.ViewerSliderComponentsFactory
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Фабрика режимов списка вложений.
 *
 * @property navigator Навигатор между компонентами.
 * @property readAttachmentModelServiceFactory Фабрика получения моделей отображения вложений.
 */
internal class AttachmentListModeFactory<PARAMS : AttachmentListParams>(
    private val resourceProvider: ResourceProvider,
    private val router: AttachmentListRouter,
    private val localActionFactory: AttachmentLocalActionFactory,
    private val actionPerformer: AttachmentActionPerformer,
    private val openFolderMode: OpenFolderMode,
    private val attacher: Attacher<PARAMS>,
    private val viewerSliderComponentsFactory: ViewerSliderComponentsFactory<PARAMS>,
    private val moveService: AttachmentMoveService<PARAMS>?,
    private val deleteService: AttachmentDeleteService,
    private val appliedDetailsActionsProvider: AttachmentDetailsAppliedActionsProvider?,
    private val massOperationsBuilderFiller: AttachmentListMassOperationsBuilder<PARAMS>.(params: PARAMS) -> Unit,
    private val readAttachmentModelServiceFactory: ReadAttachmentModelService.Factory?,
    private val navigator: AttachmentListComponentNavigator<PARAMS>?,
) {

    /**
     * Создать дополнительный режим работы, соответствующий потребности.
     *
     * @return Созданный экземпляр.
     */
    fun createAdditionalMode(
        params: PARAMS,
        dispatcher: AttachmentListModeDispatcher<PARAMS>,
        config: AttachmentListModeConfig,
    ): AdditionalAttachmentListMode<PARAMS> =
        when (config) {
            is AttachmentListMassOperationsModeConfig -> AttachmentListMassOperationsMode(
                dispatcher,
                resourceProvider,
                router,
                config,
                AttachmentListMassOperationBuilderImpl(dispatcher, actionPerformer).apply {
                    // The extension lambda runs with the new builder as its receiver and the
                    // current params as its argument, so the caller registers mass operations for
                    // these params on that builder. apply returns the same builder, which means
                    // build() runs only after the filler has finished; building first would leave
                    // out every operation the caller adds. A fresh builder is made on each call,
                    // so operations registered for one mode never carry over into another. Because
                    // the when is used as a value and has no else branch, a new config subtype
                    // compiles only once a matching branch is added here.
                    massOperationsBuilderFiller.invoke(this, params)
                }.build(),
            )
            is AttachmentListAddFilesModeConfig -> AttachmentListAddFilesMode(attacher, dispatcher, config)
            is AttachmentListMoveModeConfig -> AttachmentListMoveMode(attacher, actionPerformer, dispatcher, config)
            is AttachmentListSelectEntityModeConfig -> AttachmentListSelectEntityMode(attacher, dispatcher, config)
            is AttachmentListSelectFilesModeConfig ->
                AttachmentListSelectFilesMode(config, dispatcher, router, resourceProvider)
        }

    /**
     * Создать режим просмотра и управления вложениями.
     *
     * @return Созданный экземпляр.
     */
    fun createViewMode(dispatcher: AttachmentListModeDispatcher<PARAMS>): AttachmentListViewMode<PARAMS> =
        AttachmentListViewMode(
            modeDispatcher = dispatcher,
            openFolderMode = openFolderMode,
            moveService = moveService,
            deleteService = deleteService,
            localActionFactory = localActionFactory,
            actionPerformer = actionPerformer,
            router = router,
            viewerSliderComponentsFactory = viewerSliderComponentsFactory,
            appliedDetailsActionsProvider = appliedDetailsActionsProvider,
            readAttachmentModelServiceFactory = readAttachmentModelServiceFactory,
            navigator = navigator,
        )
}
