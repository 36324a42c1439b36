/*
 * Describes one message attachment as a mutable, parcelable record holding the owning message's
 * id, a link for opening it, its origin and a nested file-info model; @Parcelize lets it travel in
 * a Bundle or Intent.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel

/**
 * Every property has a default, so the no-argument constructor gives origin FROM_MESSAGE and a
 * null messageId.
 */
@Keep
@Parcelize
data class MessagesAttachmentViewModel(
        /**
         * Идентификатор.
         */
        var id: UUID = UUID(0, 0),
        /**
         * Id сообщения, которому принадлежит вложение.
         */
        var messageId: UUID? = null,
        /**
         * Ссылка для открытия вложения.
         */
        var urlToOpen: String = "",
        /**
         * Источник вложения.
         */
        var origin: AttachmentOrigin = AttachmentOrigin.FROM_MESSAGE,
        /**
         * ViewModel файла-вложения.
         */
        var fileInfoViewModel: FileInfoViewModel = FileInfoViewModel()
) : Parcelable
