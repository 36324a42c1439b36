package ru.gardetra.sbis.attachments.attachment_list.card.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardPreviewSettings

/**
 * Аргументы вьювера списка вложений в виде карточек.
 *
 * @property previewSettings настройки отрисовки превью вложений.
 * @property componentKey ключ компонента списка вложений.
 */
@Parcelize
data class AttachmentCardListViewerArgs(
    val previewSettings: AttachmentCardPreviewSettings,
    val componentKey: String
) : Parcelable
