package ru.gardetra.sbis.achievements.contract

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.design.audio_player_view.view.message.contact.AudioMessageViewDataFactory
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.design.video_message_view.message.contract.VideoMessageViewDataFactory
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.v2.DocTimelineFacade
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Интерфейс, описывающий зависимости модуля достижений
 */
interface AchievementsDependency :
    LoginInterface.Provider,
    DocTimelineFacade,
    PassageComponentFactory,
    PermissionFeature,
    RecipientSelectionProvider,
    AdditionalFieldsComponentFactory,
    DecoratedLinkFeature {

    /**
     * Поставщик сервиса для работы с фичатоглами
     *
     * @see UniversalFeatureToggleService
     */
    val featureService: UniversalFeatureToggleService

    /**
     * Поставщик viewdata для аудио сообщений
     *
     * @see AudioMessageViewDataFactory
     */
    val audioMessageViewDataFactory: AudioMessageViewDataFactory?

    /**
     * Поставщик viewdata для видео сообщений
     *
     * @see VideoMessageViewDataFactory
     */
    val videoMessageViewDataFactory: VideoMessageViewDataFactory?

    /**
     * Поставщик фабрики своего вложения.
     *
     * @see AttachmentListViewerFactory
     */
    val attachmentListViewerFactory: AttachmentListViewerFactory

    /**
     * @see SbisPeriodPickerFeature
     *
     * Возможность открывать экран выбора периода расширяемым способом
     */
    val periodPickerFeature: SbisPeriodPickerFeature
}
