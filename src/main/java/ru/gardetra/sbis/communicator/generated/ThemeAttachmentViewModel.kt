package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Вложение или папка вложений темы */
@Keep
data class ThemeAttachmentViewModel(
    var attachment: ThemeAttachmentModel? = null,
    var folder: ThemeAttachmentsFolder? = null
)
