package ru.gardetra.sbis.achievements_impl.contract

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponentFactory
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Набор зависимостей, необходимых для работы с достижениями.
 */
interface AchievementsDependency :
        LoginInterface.Provider,
        ManageFeaturesFeature,
        TimelineComponentFactory,
        PassageComponentFactory,
        DatePickerFeature,
        PermissionFeature,
        RecipientSelectionProvider {

    /** Фабрика вьюера списка вложений. */
    val attachmentListViewerFactory: AttachmentListViewerFactory

}
