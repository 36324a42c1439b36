package ru.gardetra.sbis.edo.timeline.v2.component.list.models

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Модель карточки согласования.
 *
 * @param changeLimitsInfo информация об изменении границ
 * @param facePhotoData    фото участника запроса
 * @param faceName         имя участника запроса
 * @param comment          комментарий из запроса
 *
 * @property attachments вложения
 */
internal data class DocTimelineApprovalRequestModel(
    val changeLimitsInfo: List<CharSequence>,
    val facePhotoData: PhotoData?,
    val faceName: CharSequence?,
    var comment: DocTimelineCommentModel?,
    val textColor: TextColor,
    var attachments: List<AttachmentRegisterModel>,
    /** Роли участников запроса. */
    val roles: List<String> = emptyList(),
)
