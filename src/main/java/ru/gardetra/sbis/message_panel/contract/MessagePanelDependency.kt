package ru.gardetra.sbis.message_panel.contract

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.common.files_selection_pane.contract.AttachmentMenuFeatureFactory
import ru.gardetra.sbis.communication_decl.analytics.AnalyticsUtil
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.menu.RecipientSelectionMenuProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider
import ru.gardetra.sbis.recorder.decl.RecorderViewDependencyProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Зависимости, необходимые для компонента "Панель сообщений".
 */
interface MessagePanelDependency :
    ViewerSliderIntentFactory,
    AttachmentModelMapperFactory,
    LoginInterface.Provider,
    AttachmentMenuFeatureFactory,
    AddAttachmentsUseCase,
    DeleteAttachmentsUseCase,
    RecorderViewDependencyProvider {

    /**
     * Поставщик аналитики
     * @see AnalyticsUtil.Provider
     */
    val analyticsUtilProvider: AnalyticsUtil.Provider?
    val recipientSelectionProvider: RecipientSelectionProvider?

    /**
     * Поставщик меню выбора получателей, null - если не предоставлен.
     */
    val recipientSelectionMenuProvider: RecipientSelectionMenuProvider?
        get() = null

    /**
     * Возвращает поставщик сервиса фича тогглов
     */
    val sbisFeatureServiceProvider: SbisFeatureServiceProvider?

    /**
     * Фабрика компонента FilesPicker.
     */
    val sbisFilesPickerFactory: SbisFilesPickerFactory?

}
