package ru.gardetra.sbis.document.impl.ui.document.factory

import ru.gardetra.sbis.document.decl.data.TaskCommentData
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.DocumentMainDetails

/**
 * Базовая иходная модель данных для создания заголовков
 *
 * @property mainDetails - основные реквизиты
 */
internal sealed class DetailHeader {

    /**
     * Every variant carries mainDetails, so the quick Initial form can be built before the full
     * data is loaded.
     */
    abstract val mainDetails: DocumentMainDetails

    /**
     * Класс, содержащий все не печатные формы
     */
    sealed class NonPrintingForm: DetailHeader() {
        /**
         * Класс модели данных для первичного отображения без полноценной загрузки
         */
        class Initial(override val mainDetails: DocumentMainDetails): NonPrintingForm()

        /**
         * Класс модели данных для нормального релиза
         */
        class Regular(
            override val mainDetails: DocumentMainDetails,
            val headerFaces: List<Face>,
            val commentData: TaskCommentData,
            val descriptionJson: String,
            val specificInfo: String
        ): NonPrintingForm()
    }

    /**
     * Класс, содержащий все печатные формы
     *
     * @property printingFormPath - путь файла печатной формы
     */
    sealed class PrintingForm: DetailHeader() {
        /**
         * The file path is required in both printing variants, including Initial. Only Regular
         * adds comment data.
         */
        abstract val printingFormPath: String
        /**
         * Класс модели данных для первичного отображения без полноценной загрузки
         */
        class Initial(
            override val mainDetails: DocumentMainDetails,
            override val printingFormPath: String,
        ): PrintingForm()

        /**
         * Класс модели данных для нормального релиза
         */
        class Regular(
            override val mainDetails: DocumentMainDetails,
            override val printingFormPath: String,
            val commentData: TaskCommentData
        ): PrintingForm()
    }
}
