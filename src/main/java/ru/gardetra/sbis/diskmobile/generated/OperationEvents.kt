package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

/**
 * Свойства переданные в Event_* классах, используемые как ключи для доступа к
 * передаваемому значению
 */
@Suppress("RedundantVisibilityModifier")
@Keep
public data class OperationEvents(
    /**
     * Пустое поле
     */
    public val dummy: Unit? = null,
) {
    /**
     * Event type names and the keys into the data an event carries. Keys are matched as exact
     * strings, so changing a value breaks the match with what the sender puts in; this includes
     * the spelling OnQueueHolded. The events each key accompanies are listed on the key. ID and
     * OPERATION_IDS_TO_TYPE come with every upload, download and PDF event. OPERATION_IDS comes
     * only with the two queue events, and OPERATION_ID only with download events. ID and
     * OPERATION_IDS hold identifiers as a formatted String, while OPERATION_ID holds a UUID.
     * USER_MESSAGE is listed for the failure events and for upload stop. FILE_ID and OLD_FILE_ID
     * give the new and the previous version after an upload succeeds. VERSION_ID is the downloaded
     * version. STATUS and PROGRESS list no events.
     */
    public companion object {
        /**
         * Типы событий
         */
        public const val ON_UPLOAD_OPERATION_PROGRESS: String = "OnUploadOperationProgress"

        /**
         * Типы событий
         */
        public const val ON_UPLOAD_OPERATION_FILE_METADATA_SYNCED: String = "OnUploadOperationFileMetadataSynced"

        /**
         * Типы событий
         */
        public const val ON_UPLOAD_OPERATION_SUCCESS: String = "OnUploadOperationSuccess"

        /**
         * Типы событий
         */
        public const val ON_UPLOAD_OPERATION_FAILED: String = "OnUploadOperationFailed"

        /**
         * Типы событий
         */
        public const val ON_UPLOAD_OPERATION_STOPPED: String = "OnUploadOperationStopped"

        /**
         * Типы событий
         */
        public const val ON_DOWNLOAD_OPERATION_PROGRESS: String = "OnDownloadOperationProgress"

        /**
         * Типы событий
         */
        public const val ON_DOWNLOAD_OPERATION_SUCCESS: String = "OnDownloadOperationSuccess"

        /**
         * Типы событий
         */
        public const val ON_DOWNLOAD_OPERATION_FAILED: String = "OnDownloadOperationFailed"

        /**
         * Типы событий
         */
        public const val ON_PDF_GENERATE_OPERATION_PROGRESS: String = "OnPdfGenerateOperationProgress"

        /**
         * Типы событий
         */
        public const val ON_PDF_GENERATE_OPERATION_SUCCESS: String = "OnPdfGenerateOperationSuccess"

        /**
         * Типы событий
         */
        public const val ON_PDF_GENERATE_OPERATION_FAILED: String = "OnPdfGenerateOperationFailed"

        /**
         * Типы событий
         */
        public const val ON_QUEUE_HOLDED: String = "OnQueueHolded"

        /**
         * Типы событий
         */
        public const val ON_QUEUE_RESUMED: String = "OnQueueResumed"

        /**
         * Формат строки с номерами идентификаторами операций [String]
         * <br/>Событие: [ON_DOWNLOAD_OPERATION_PROGRESS]
         * <br/>Событие: [ON_DOWNLOAD_OPERATION_SUCCESS]
         * <br/>Событие: [ON_DOWNLOAD_OPERATION_FAILED]
         * <br/>Событие: [ON_PDF_GENERATE_OPERATION_PROGRESS]
         * <br/>Событие: [ON_PDF_GENERATE_OPERATION_SUCCESS]
         * <br/>Событие: [ON_PDF_GENERATE_OPERATION_FAILED]
         * <br/>Событие: [ON_UPLOAD_OPERATION_PROGRESS]
         * <br/>Событие: [ON_UPLOAD_OPERATION_FILE_METADATA_SYNCED]
         * <br/>Событие: [ON_UPLOAD_OPERATION_SUCCESS]
         * <br/>Событие: [ON_UPLOAD_OPERATION_FAILED]
         * <br/>Событие: [ON_UPLOAD_OPERATION_STOPPED]
         */
        public const val ID: String = "Id"

        /**
         * Идентификатор удаленного объекта [UUID]
         * <br/>Событие: [ON_DOWNLOAD_OPERATION_PROGRESS]
         * <br/>Событие: [ON_DOWNLOAD_OPERATION_SUCCESS]
         * <br/>Событие: [ON_DOWNLOAD_OPERATION_FAILED]
         */
        public const val OPERATION_ID: String = "OperationId"

        /**
         * Формат строки с номерами идентификаторами операций [String]
         * <br/>Событие: [ON_QUEUE_HOLDED]
         * <br/>Событие: [ON_QUEUE_RESUMED]
         */
        public const val OPERATION_IDS: String = "OperationIds"

        /**
         * Формат строки с номерами идентификаторами операций, и соответствующими им типами
         * [HashMap] <[String],[ContentType]>
         * <br/>Событие: [ON_DOWNLOAD_OPERATION_PROGRESS]
         * <br/>Событие: [ON_DOWNLOAD_OPERATION_SUCCESS]
         * <br/>Событие: [ON_DOWNLOAD_OPERATION_FAILED]
         * <br/>Событие: [ON_PDF_GENERATE_OPERATION_PROGRESS]
         * <br/>Событие: [ON_PDF_GENERATE_OPERATION_SUCCESS]
         * <br/>Событие: [ON_PDF_GENERATE_OPERATION_FAILED]
         * <br/>Событие: [ON_UPLOAD_OPERATION_PROGRESS]
         * <br/>Событие: [ON_UPLOAD_OPERATION_FILE_METADATA_SYNCED]
         * <br/>Событие: [ON_UPLOAD_OPERATION_SUCCESS]
         * <br/>Событие: [ON_UPLOAD_OPERATION_FAILED]
         * <br/>Событие: [ON_UPLOAD_OPERATION_STOPPED]
         */
        public const val OPERATION_IDS_TO_TYPE: String = "OperationIdsToType"

        /**
         * Данные
         */
        public const val STATUS: String = "Status"

        /**
         * Данные
         */
        public const val PROGRESS: String = "Progress"

        /**
         * Полный путь для открытия объекта, если загрузка завершена [String]
         * <br/>Событие: [ON_DOWNLOAD_OPERATION_SUCCESS]
         */
        public const val LOCAL_URL: String = "LocalUrl"

        /**
         * Идентификатор версии загруженного удаленного объекта [UUID]
         * <br/>Событие: [ON_DOWNLOAD_OPERATION_SUCCESS]
         */
        public const val VERSION_ID: String = "VersionId"

        /**
         * Идентификатор новой версии сохраненного удаленного объекта [UUID]
         * <br/>Событие: [ON_UPLOAD_OPERATION_SUCCESS]
         */
        public const val FILE_ID: String = "FileId"

        /**
         * Идентификатор предыдущей версии сохраненного удаленного объекта [UUID]
         * <br/>Событие: [ON_UPLOAD_OPERATION_SUCCESS]
         */
        public const val OLD_FILE_ID: String = "OldFileId"

        /**
         * Размер сохраненного удаленного объекта [Long]
         * <br/>Событие: [ON_UPLOAD_OPERATION_SUCCESS]
         */
        public const val FILE_SIZE: String = "FileSize"

        /**
         * Имеется ли локальная загрузка для рассматриваемого файла [Boolean]
         * <br/>Событие: [ON_DOWNLOAD_OPERATION_SUCCESS]
         */
        public const val IS_FED_DOWNLOADED: String = "IsFedDownloaded"

        /**
         * Пользовательское сообщение [String]
         * <br/>Событие: [ON_DOWNLOAD_OPERATION_FAILED]
         * <br/>Событие: [ON_PDF_GENERATE_OPERATION_FAILED]
         * <br/>Событие: [ON_UPLOAD_OPERATION_FAILED]
         * <br/>Событие: [ON_UPLOAD_OPERATION_STOPPED]
         */
        public const val USER_MESSAGE: String = "UserMessage"
    }
}
