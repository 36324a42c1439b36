package ru.gardetra.sbis.tasks.feature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Дополнительные аргументы для открытия документа
 */
sealed class AdditionalDocumentOpenArgs : Parcelable {
    /**
     * Обычное открытие
     */
    @Parcelize
    data class Regular(val sourceSetKey: SourceSetKey = TasksSourceSetKey) :
        AdditionalDocumentOpenArgs()

    /**
     * Это открытие формы печати задачи
     * @param printingFormPath - путь к файлу печатной формы
     */
    @Parcelize
    data class PrintingForm(val printingFormPath: String) : AdditionalDocumentOpenArgs()
}
