package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Описание ошибки команды над вложением.
 */
@Keep
@Parcelize
data class CommandErrorDetails(
    /**
     * Идентификатор вложения, для которого произошла ошибка.
     */
    var attachId: UUID? = null,
    /**
     * Статус ошибки.
     */
    var errorState: AttachmentExceptionStatus = AttachmentExceptionStatus.UNKNOWN,
    /**
     * Текст ошибки.
     */
    var errorMsg: String = "",
    /**
     * Имя файла вложения, для которого произошла ошибка.
     */
    var fileName: String? = null
) : Parcelable
