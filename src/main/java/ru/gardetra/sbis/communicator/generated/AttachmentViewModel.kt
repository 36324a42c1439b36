package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel

/**
 * Вью модель вложения
 */
@Keep
@Parcelize
data class AttachmentViewModel(

    /**
     * Идентификатор вложения
     */
    var uuid: UUID,

    /**
     * Вью модель
     */
    var fileInfoViewModel: FileInfoViewModel = FileInfoViewModel()
): Parcelable
