package ru.gardetra.sbis.document.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.tasks.feature.SourceSetKey
import ru.gardetra.sbis.tasks.feature.TasksSourceSetKey

/**
 * Дополнительные аргументы для открытия документа, имеющие разное количество
 * необходимых данных.
 */
@Parcelize
sealed class AdditionalDocumentOpenArgs: Parcelable {

    /**
     * Дополнительные аргументы для просмотра печатной формы документа.
     * @param printingFormPath Путь к печатной форме документа.
     */
    @Parcelize
    data class PrintingForm(val printingFormPath: String): AdditionalDocumentOpenArgs()

    /**
     * Регулярные аргументы.
     */
    @Parcelize
    data class Regular(val sourceSetKey: SourceSetKey = TasksSourceSetKey): AdditionalDocumentOpenArgs()
}
