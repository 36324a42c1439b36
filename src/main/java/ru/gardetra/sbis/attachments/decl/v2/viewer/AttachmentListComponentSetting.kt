package ru.gardetra.sbis.attachments.decl.v2.viewer

import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedActionsProvider
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentDataSourceProvider
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentNavigation
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsTypeProvider
import ru.gardetra.sbis.attachments.decl.v2.ReadAttachmentModelService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveService
import ru.gardetra.sbis.attachments.decl.v2.attacher.AttachService
import ru.gardetra.sbis.attachments.decl.v2.mode.OpenFolderMode
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperationsBuilder
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams

/**
 * Модель настроек компонента списка вложений.
 *
 * @param dataSourceProvider провайдер источника данных для списка вложений
 * @param viewerSliderComponentsFactory фабрика компонентов для отображения в просмотрщике
 * @param listRightsTypeProvider провайдер типа прав для списка вложений
 * @param attachService сервис прикрепления вложений
 * @param moveService сервис перемещения вложений
 * @param deleteService сервис для удаления вложений
 * @param openFolderMode режим открытия директорий
 * @param appliedDetailsActionsProvider провайдер дополнительных действий, доступных в деталях вложения
 * @param massOperationsBuilderFiller функция, заполняющая билдер массовых операций над выбранными вложениями
 * @param readAttachmentModelServiceFactory фабрика сервиса получения актуальной модели вложения
 * @param navigation конфигурация навигации для списка вложений
 */
class AttachmentListComponentSetting<MODEL, PARAMS : AttachmentListParams>(
    val dataSourceProvider: AttachmentListComponentDataSourceProvider<PARAMS, MODEL>,
    val viewerSliderComponentsFactory: ViewerSliderComponentsFactory<PARAMS>,
    val listRightsTypeProvider: AttachmentListRightsTypeProvider<PARAMS>,
    val attachService: AttachService<PARAMS>,
    val moveService: AttachmentMoveService<PARAMS>?,
    val deleteService: AttachmentDeleteService,
    val openFolderMode: OpenFolderMode,
    val appliedDetailsActionsProvider: AttachmentDetailsAppliedActionsProvider? = null,
    val massOperationsBuilderFiller: (AttachmentListMassOperationsBuilder<PARAMS>, PARAMS) -> Unit =
        { builder, _ ->
            moveService?.let(builder::move)
            builder.provideAccessRight()
            builder.delete(deleteService)
        },
    val readAttachmentModelServiceFactory: ReadAttachmentModelService.Factory? = null,
    val navigation: AttachmentListComponentNavigation<PARAMS>? = null,
)
