package ru.gardetra.sbis.attachments.generated

/** Type names of logical events of the Attachments component. */
class AttachmentEvents {
    /**
     * The class holds no state, so this always returns "AttachmentEvents{}".
     */
    override fun toString(): String {
        return "AttachmentEvents" + "{" +
                "}"
    }

    /**
     * These are const vals, so their values are inlined into callers at compile time, and any
     * change needs those callers rebuilt. Several names share one key: ATTACH_ID,
     * REDACTIONS_SYNC_ATTACH_ID and ON_READ_ATTACHMENT_ATTACH_ID are all "AttachId".
     * SIGNS_SYNC_REDACTION_ID and ON_READ_ATTACHMENT_REDACTION_ID are both "RedactionId". A map
     * keyed by these strings holds one entry for each group, so the names cannot be told apart
     * through it. ERROR_CODE and ON_READ_ATTACHMENT_ERROR_CODE carry different strings, as do
     * ATTACHMENT_REFRESH_CATALOG_IDS and ATTACHMENT_REFRESH_CATALOG_ID. The keys are matched as
     * written, so a spelling must not be changed on one side only.
     */
    companion object {
        /**
         * Event parameter: attachment ID.
         */
        const val ATTACH_ID = "AttachId"

        /**
         * Redactions sync event parameter: attachment ID.
         */
        const val REDACTIONS_SYNC_ATTACH_ID = "AttachId"

        /**
         * Event parameter: Redaction ID of an attachment change in which the signature was changed
         * <ul>
         * <li>Parameter type: string</li>
         * </ul>
         */
        const val SIGNS_SYNC_REDACTION_ID = "RedactionId"

        /**
         * Data refresh event parameter: IDs of the refreshed folders.
         */
        const val ATTACHMENT_REFRESH_CATALOG_IDS = "CatalogIds"

        /**
         * Event parameter: Single folder refresh failed
         */
        const val ATTACHMENT_REFRESH_ERROR_CODE = "OnRefrashError"

        /**
         * Event parameter: A single refresh of the folder was performed
         * <ul>
         * <li>Parameter type: {@link java.util.UUID}</li>
         * </ul>
         */
        const val ATTACHMENT_REFRESH_FOLDER_ID = "FolderId"

        /**
         * Event parameter: A single refresh of the folder was performed
         * <ul>
         * <li>Parameter type: optional information on the files changed as a result of refreshing (modified files are displayed here)</li>
         * </ul>
         */
        const val ATTACHMENT_REFRESH_UPDATED_FILE_IDS = "UpdatedFileIds"

        /**
         * Event parameter: A single refresh of the folder was performed
         * <ul>
         * <li>Parameter type: optional information about files added as a result of refreshing</li>
         * </ul>
         */
        const val ATTACHMENT_REFRESH_ADDED_FILE_IDS = "AddedFileIds"

        /**
         * Event parameter: A single refresh of the folder was performed
         * <ul>
         * <li>Parameter type: optional information about files deleted as a result of refreshing</li>
         * </ul>
         */
        const val ATTACHMENT_REFRESH_DELETED_FILE_IDS = "DeletedFileIds"

        /**
         * The event parameter: Single folder refresh failed
         * <ul>
         * <li>Parameter type: The internal identifier of the catalog the error of which occurred when refreshing it</li>
         * </ul>
         */
        const val ATTACHMENT_REFRESH_CATALOG_ID = "CatalogId"

        /**
         * Attachment signing event parameter: IDs of signed attachments.
         */
        const val SIGNED_FILE_IDS = "SignedFileIds"

        /**
         * Event name: attachment signing completed.
         */
        const val ON_ATTACH_SIGNED = "OnAttachSigned"

        /**
         * Event name: The operation of reading information about the attachment was successful
         * <ul>
         * <li>Ожидаемые параметры: идентификатор вложения</li>
         * </ul>
         */
        const val ON_READ_ATTACHMENT_INFO_SUCCESS = "OnReadAttachmentInfoSuccess"

        /**
         * The event parameter: The operation of reading information about the attachment was successful
         * <ul>
         * <li>Parameter type: attachment ID</li>
         * </ul>
         */
        const val ON_READ_ATTACHMENT_ATTACH_ID = "AttachId"

        /**
         * The event parameter: The operation of reading information about the attachment was successful
         * <ul>
         * <li>Parameter type: internal attachment ID (IntID)</li>
         * </ul>
         */
        const val ON_READ_ATTACHMENT_INT_ATTACH_ID = "IntAttachId"

        /**
         * Event name: Error when reading attachment information
         */
        const val ON_READ_ATTACHMENT_INFO_ERROR = "OnReadAttachmentInfoError"

        /**
         * Parameter of the event of reading information about the attachment: redaction ID of the attachment being read
         */
        const val ON_READ_ATTACHMENT_REDACTION_ID = "RedactionId"

        /**
         * Event Parameter Error Code of Reading Attachment Information
         * <ul>
         * <li>Parameter type: Error code</li>
         * </ul>
         */
        const val ON_READ_ATTACHMENT_ERROR_CODE = "OnReadAttachmentErrorCode"

        /**
         * Parameter of the event for reading information about the attachment: a flag indicating a network error
         * <ul>
         * <li>Parameter type: true – network error</li>
         * </ul>
         */
        const val ON_READ_ATTACHMENT_NETWORK_ERROR = "NetworkError"

        /**
         * Error event AttachmentsRpcError.
         * <ul>
         * <li>Error code parameter</li>
         * <li>Error message</li>
         * </ul>
         */
        const val ON_ATTACHMENTS_RPC_ERROR = "AttachmentsRpcError"

        /**
         * Error event OnBindAttachmentsError.
         */
        const val ON_BIND_ATTACHMENTS_ERROR = "OnBindAttachmentsError"

        /**
         * Error code
         * <ul>
         * <li>Parameter type: Error code</li>
         * </ul>
         */
        const val ERROR_CODE = "ErrorCode"

        /**
         * Error message
         * <ul>
         * <li>Parameter type: Error message</li>
         * </ul>
         */
        const val ERROR_MESSAGE = "ErrorMessage"

        /**
         * Access type for the folder.
         */
        const val ACCESS_RIGHT_TYPE = "AccessRightType"
    }
}
