package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Interface for controlling messages.
 * Provides methods for creating and editing messages,
 * manipulating attachments and communications in message,
 * receiving status, errors and messages itself
 */
@Keep
abstract class MessageController: Crud<ru.gardetra.sbis.communicator.generated.Message, Unit>
    ,
    DataSource<ru.gardetra.sbis.communicator.generated.Message, ru.gardetra.sbis.communicator.generated.MessageFilter, HashMap<String,String>, HashMap<String,String>, DataRefreshedMessageControllerEvent> {
    /**
     * Access to the native singleton.
     */
    companion object {
        @JvmStatic
        external fun instance(): MessageController
    }

    /** Request access for the message attachment */
    abstract fun sendAccessRequest(fileId: String): CommandStatus

    /** Accept access for message attachments request */
    abstract fun acceptAccessRequest(messageUuid: UUID, accessType: DocumentAccessType): CommandStatus

    /** Decline access for message attachments request */
    abstract fun declineAccessRequest(messageUuid: UUID): CommandStatus

    /**
     * Creates new incomplete message with new UUID.
     * @return 'Message' with new UUID
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): ru.gardetra.sbis.communicator.generated.Message

    /**
     * Check entry and area of messages in DB's organizer.
     * @param filter - 'MessageFilter'
     * @return 'CommandStatus' with status and reason of checking
     */
    abstract fun checkMessagesArea(filter: ru.gardetra.sbis.communicator.generated.MessageFilter): CommandStatus

    /**
     * Enqueue message and all its attachments to sending service.
     * @param dialogUuid - dialog uuid.
     * The messages will be added to the existing dialog or a new one will be created if it is not present
     * @param folderUuid - id of folder to send the message in.
     * @param text - message text and optional mentions in it
     * @param quotedMessageUuid - optional field, id for quoting
     * @param attachmentList - optional field, list of attachments to be sent
     * @return result of operation - command status and recipients
     * or error with description of the reason.
     */
    abstract fun enqueueMessage(dialogUuid: UUID?, folderUuid: UUID?,
    text: String?, documentUuid: UUID?, recipientUuidList: ArrayList<UUID>?,
    attachmentList: ArrayList<FileInfo>?, signActions: SignActions?,
    quotedMessageUuid: UUID?, answeredMessageUuid: UUID?, serviceObject: String?): ru.gardetra.sbis.communicator.generated.SendMessageResult

    /**
     * Resend message with specified uuid for the dialog participant and attachments to sending service.
     * @param messageUuid - Id of message which will be resended. The same message Id will be used for resended message.
     * @return 'MessageResult' of resending or error with description of the reason
     */
    abstract fun resendMessage(messageUuid: UUID): ru.gardetra.sbis.communicator.generated.MessageResult

    /**
     * Force resend message with a new Message Id for the dialog participant.
     * In this case resended message considered as a new one. Server will create the new copy of the message
     * @param messageUuid - Id of message which will be resended. A new message Id will be generated.
     * @return command status of resending
     */
    abstract fun forceResendMessage(messageUuid: UUID): CommandStatus

    /**
     * delete messages only from my device.
     * @param dialogUuid - dialog uuid
     * @param messageUuidList - uuids of messages to delete
     * @return 'ru.gardetra.sbis.communicator.generated.MessageListResult'
     */
    abstract fun deleteMessagesForMeOnly(dialogUuid: UUID, messageUuidList: ArrayList<UUID>): ru.gardetra.sbis.communicator.generated.MessageListResult

    /**
     * delete messages for all participants of the dialog.
     * @param dialogUuid - dialog uuid
     * @param messageUuidList - uuids of messages to delete
     * @return 'ru.gardetra.sbis.communicator.generated.MessageListResult'
     */
    abstract fun deleteMessagesForEveryone(dialogUuid: UUID, messageUuidList: ArrayList<UUID>): ru.gardetra.sbis.communicator.generated.MessageListResult

    /**
     * Manipulating with existing message is impossible if the message wasn&#x27;t stored,
     * pass it throught enqueueMessage method
     * @param messageId - id of message
     * @return 'true' if exists, false otherwise
     */
    abstract fun isExists(messageId: UUID): Boolean

    /**
     * Save communication issues with the message based on the proposed agreement
     * @param messageId - id of the message
     * @param rate - estimate value
     * @param rateType - type
     * @param comment - message
     * @return result of the operation
     */
    abstract fun rateChat(messageId: UUID, rateType: String, rate: Int, comment: String): CommandStatus

    /**
     * perform button action from message details
     * @param messageId - id of the message
     * @param buttonId -  id of the button
     * @return result of the operation
     */
    abstract fun doMessageButtonAction(messageId: UUID, buttonId: String): CommandStatus

    /** Accept message sign request */
    abstract fun acceptMessageSignRequest(messageUuid: UUID): CommandStatus

    /** Decline message sign request */
    abstract fun declineMessageSignRequest(messageUuid: UUID): CommandStatus

    /**
     * Method to get specific message&#x27;s attachments
     * @param messageId - uuid message
     * @return list of 'ru.gardetra.sbis.communicator.generated.MessageAttachment'
     */
    abstract fun getMessageAttachments(messageId: UUID): ArrayList<ru.gardetra.sbis.communicator.generated.MessageAttachment>

    /**
     * Cancels uploading attachment for specific message
     * @param messageId - message uuid
     * @param attachmentId - attachment internal id
     * @return result of the operation
     */
    abstract fun cancelAttachmentUpload(messageId: UUID, attachmentId: Long): CommandStatus

    /**
     * Returns the dialog&#x27;s current draft message
     * @param themeUuid - dialog&#x27;s id
     * @param isPlainText - use plain text
     * @return 'ru.gardetra.sbis.communicator.generated.DraftMessage'
     */
    abstract fun getDraft(themeUuid: UUID, isPlainText: Boolean): ru.gardetra.sbis.communicator.generated.DraftMessage

    /**
     * Saves dialog&#x27;s draft message
     * @param themeUuid - dialog&#x27;s id
     * @param draft - draft message
     */
    abstract fun saveDraft(themeUuid: UUID, draft: ru.gardetra.sbis.communicator.generated.DraftMessage)

    /**
     * Returns new message draft
     * @param recipientUuid - recipient uid
     * @return 'ru.gardetra.sbis.communicator.generated.DraftMessage'
     */
    abstract fun getNewMessageDraft(recipientUuid: UUID): ru.gardetra.sbis.communicator.generated.DraftMessage

    /**
     * Saves new message draft
     * @param draft - draft message
     */
    abstract fun saveNewMessageDraft(draft: ru.gardetra.sbis.communicator.generated.DraftMessage)

    /**
     * Clears the dialog&#x27;s current draft message, replacing it with an empty draft message
     * @param themeUuid - dialog&#x27;s id
     * @return empty draft message
     */
    abstract fun clearDraft(themeUuid: UUID): ru.gardetra.sbis.communicator.generated.DraftMessage

    /**
     * Returns true if manager has only draft dialog&#x27;s copy
     * @param themeId - Dialog&#x27;s id
     * @return true if only draft copy found
     */
    abstract fun isDraftDialog(themeId: UUID): Boolean

    /**
     * Checks if draft is empty
     * @param msg - my draft message
     * @return true if empty
     */
    abstract fun isDraftEmpty(msg: ru.gardetra.sbis.communicator.generated.DraftMessage): Boolean

    /**
     * Checks if message is rich text prettified content
     * @param messageId - id of the message
     * @return true if it is rich text
     */
    abstract fun checkMessageRichness(messageId: UUID): Boolean

    /**
     * Checks that message is relative to dialog. That message appeared in it
     * or that dialog messages may be reachable for the message.
     * @param dialogUuid - dialog uuid
     * @param messageUuid - message uuid
     * @return true if relative
     */
    abstract fun checkRelativeMessage(dialogUuid: UUID, messageUuid: UUID): Boolean

    /**
     * Marks all messages as read
     * @param dialogUuid - dialog uuid
     * @return result of the operation
     */
    abstract fun markAllMessagesAsRead(dialogUuid: UUID): CommandStatus

    /**
     * Marks a group of messages as read starting from given message
     * @param dialogUuid - dialog uuid
     * @param firstGroupMsg - first message of the next group
     * @return result of the operation
     */
    abstract fun markMessageGroupAsRead(dialogUuid: UUID, firstGroupMsg: UUID): CommandStatus

    /**
     * Marks messages as read
     * @param messageUuidList - messages identifiers
     * @return MarkMessagesResult - underlying status of operation
     */
    abstract fun markMessagesAsRead(messageUuidList: ArrayList<UUID>): ru.gardetra.sbis.communicator.generated.MarkMessagesResult

    /**
     * Marks messages as read after interaction with push notification
     * @param dialogUuid - dialog uuid
     * @param messageId - message id
     * @return result of the operation
     */
    abstract fun markReadOnPushNotification(dialogUuid: UUID, messageId: UUID): CommandStatus

    /**
     * Downsamples oscillogram data to number of values N
     * Used for Oscillogram drawing
     * @param data - oscillogram data
     * @param nOut - number of output amplitudes
     * @return vector of downsampled oscillogram data
     */
    abstract fun downsampleOscillogram(data: ByteArray, nOut: Int): ByteArray

    /**
     * Downsamples pcm audioData to number of values N
     * Used for Oscillogram generation
     * @param data - pcm audio data
     * @param nOut - number of oscillogram values
     * @return vector of downsampled oscillogram data
     */
    abstract fun downsampleAudioData(data: ByteArray, nOut: Int): ByteArray

    /**
     * Downsamples pcm audioData to number of values N
     * Used for Oscillogram generation
     * @param dataFile - pcm audio data file
     * @param nOut - number of oscillogram values
     * @param isRawPcm -  raw pcm
     * @return vector of downsampled oscillogram data
     */
    abstract fun downsampleAudioDataFromFile(dataFile: String, nOut: Int, isRawPcm: Boolean): ByteArray

    /**
     * Returns participants of the thread of the message
     * @param messageId - message id
     * @return list of participant uuids
     */
    abstract fun getThreadParticipants(messageId: UUID): ArrayList<UUID>

    /**
     * Edits incoming message reaction
     * @param messageId - message uuid
     * @param emotion - new reaction to show
     * @return result of the operation
     */
    abstract fun editMessageEmotion(messageId: UUID, emotion: Int): CommandStatus

    /**
     * Edits message as written by me
     * @param messageModel - uuid of my message
     * @param newText - newText to send
     * @return result of the operation
     */
    abstract fun editMessage(messageModel: UUID?, newText: String): ru.gardetra.sbis.communicator.generated.MessageResult

    /**
     * Get message errors
     * @param messageId - message uuid
     * @return result of the operation or null
     */
    abstract fun getMessageError(messageId: UUID): ru.gardetra.sbis.communicator.generated.MessageErrorResult?

    /**
     * Starts message edition
     * @param messageId - message uuid
     * @return result of the operation
     */
    abstract fun beginEditMessage(messageId: UUID): CommandStatus

    /**
     * Cancel message edition
     * @param messageId - message uuid
     * @return result of the operation
     */
    abstract fun cancelEditMessage(messageId: UUID): CommandStatus

    /**
     * Commit message changes
     * @param messageId - message uuid
     * @param text - new message text
     * @param serviceObject - service object of the message
     * @return result of the operation
     */
    abstract fun commitEditMessage(messageId: UUID, text: String, serviceObject: String?): CommandStatus

    /**
     * On someone else is typing
     * @param themeUuid - dialog uuid
     */
    abstract fun onTypingMessage(themeUuid: UUID)

    /**
     * Refresh the dialogue list with the event notification
     * @param themeUuid - dialog uuid
     */
    abstract fun dispatchUpdateEvent(themeUuid: UUID)

    /**
     * Sends quick reply
     * @param dialogUuid - dialog uuid
     * @param text - message text
     * @param recipientUuid - recipient uuid
     * @param answeredMessageUuid - answered message uuid
     * @return result of the operation
     */
    abstract fun quickReply(dialogUuid: UUID, text: String, recipientUuid: UUID, answeredMessageUuid: UUID): CommandStatus

    /**
     * Returns the message with person list if the message contains it
     * and sender and/or recipient information into separate lists
     * @param messageUuid - message uuid
     * @param maxPersonListCount - maximum items what can be moved to each list
     * @return result of the operation
     */
    abstract fun getMessageWithPersonList(messageUuid: UUID, maxPersonListCount: Int): ru.gardetra.sbis.communicator.generated.MessageResult

    /**
     * Get the first messages from senders
     * @param themeId - dialog uuid
     * @return Filtered from Messaging database result of messages for the Dialog
     */
    abstract fun getFirstSenderFirstMessages(themeId: UUID): ru.gardetra.sbis.communicator.generated.GetFirstMessagesResult

    /**
     * Returns plain message content for sharing
     * @param messageUuid - message uuid
     * @param dialogUuid - dialog uuid
     * @return result of the operation
     */
    abstract fun getPlainMessageContent(messageUuid: UUID, dialogUuid: UUID): ru.gardetra.sbis.communicator.generated.PlainMessageContentResult

    /**
     * Checks if there is another page of messages
     * @param themeId - theme UUID
     * @param targetMsg - target message UUID
     * @param direction - direction from the target message
     * @return result
     */
    abstract fun getHasMore(themeId: UUID, targetMsg: UUID, direction: QueryDirection): Boolean

    /**
     * Checks exists any outgoing message in any dialog
     * @return result of operation
     */
    abstract fun hasOutgoingMessages(): Boolean

    /**
     * Cancels loading message&#x27;s attachments.
     */
    abstract fun cancelAll()

    /**
     * Returns body-citation text and mentions array for message with current id on dialog with current id
     * @param messageUuid - message uuid
     * @param dialogUuid - dialog uuid
     * @param isPlainText - use plain text
     * @return result of the operation
     */
    abstract fun getMessageText(messageUuid: UUID, dialogUuid: UUID, isPlainText: Boolean): ru.gardetra.sbis.communicator.generated.MessageTextWithMentions

    /**
     * Fetches all messages that belong to the same service group
     * @param group - service group uuid
     * @return result of the operation
     */
    abstract fun serviceGroupContent(group: UUID): ArrayList<ru.gardetra.sbis.communicator.generated.Message>

    /**
     * Returns list of messages matching the filter
     * @param filter - 'MessageFilter'
     * @return result of the operation
     */
    abstract fun messageList(filter: ru.gardetra.sbis.communicator.generated.MessageFilter): ru.gardetra.sbis.communicator.generated.ListResultOfMessage

    /**
     * Kotlin-side handle for a native object. It keeps the native pointer and a flag, and every
     * public method forwards to a private external counterpart with those two values placed in
     * front of the caller's arguments. The native object is released at most once, either through
     * destroy() or through finalization. CppProxy does not override create(Unit), so the Crud
     * bridge inherited from MessageController reaches create() below.
     */
    class CppProxy: MessageController {
        /**
         * This is an opaque native handle. Kotlin never reads or dereferences it; it only passes
         * it back to native code.
         */
        private val nativeRef : Long
        /**
         * This flag is passed unchanged to every native call and to nativeDestroy. Kotlin does not
         * branch on it anywhere.
         */
        private val isRef : Boolean
        /**
         * This flag is atomic because destroy() can be reached from a caller thread and from the
         * finalizer thread. With a plain Boolean, both threads could read false and both release
         * the same native object.
         */
        private val destroyed = AtomicBoolean(false)
        /**
         * Both values are set once here and never reassigned, so every native call on this proxy
         * uses the same pair.
         */
        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
            this.isRef = isRef;
        }
        /**
         * The finalizer runs on the JVM finalizer thread when the proxy is collected, which covers
         * callers that never call destroy(). The JVM gives no guarantee about when or whether it
         * runs, so code that needs the native side released at a known point should call destroy()
         * itself.
         */
        fun finalize() {
            destroy()
        }
        fun destroy() {
            // getAndSet returns the old value and sets true in one atomic step, so only the first
            // caller ever sees false. For example, destroy() followed later by finalize() runs
            // nativeDestroy once: the first call reads false and releases, the second reads true
            // and skips.
            val destroyed = this.destroyed.getAndSet(true)
            // The fields are not cleared after release, so nativeRef still holds the old value.
            // Any later call on this proxy passes that stale value to native code, and only the
            // assert in each method stands in front of it.
            if(!destroyed)  nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun sendAccessRequest(fileId: String): CommandStatus {
            // The key is the JVM form of this method's name. The nested class is written
            // MessageController$CppProxy, with the dollar sign escaped as \$ so Kotlin does not
            // read it as a string template. Parameter types are fully qualified Java names with
            // generics erased: Kotlin String becomes java.lang.String, Int becomes int, Long
            // becomes long, ByteArray becomes byte[], and ArrayList<UUID> becomes
            // java.util.ArrayList. When a signature changes, this string has to be edited by hand.
            // This call runs before the destroyed check and before the native call.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.sendAccessRequest(java.lang.String)")
            // Kotlin's assert on the JVM is checked only when assertions are enabled. Otherwise
            // this line does nothing and a call made after destroy() goes straight to native code.
            // The rule for callers is therefore to make no calls after destroy(). The same check
            // in every method below follows this rule.
            assert(!this.destroyed.get())
            return native_sendAccessRequest(this.nativeRef, this.isRef, fileId)
        }
        /**
         * Each private native_ function takes the handle pair first, followed by the public
         * method's parameters in the same order and with the same types.
         */
        private external fun native_sendAccessRequest(_nativeRef: Long, _isRef: Boolean, fileId: String): CommandStatus

        override fun acceptAccessRequest(messageUuid: UUID, accessType: DocumentAccessType): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.acceptAccessRequest(java.util.UUID,ru.gardetra.sbis.communicator.generated.DocumentAccessType)")
            assert(!this.destroyed.get())
            return native_acceptAccessRequest(this.nativeRef, this.isRef, messageUuid, accessType)
        }
        private external fun native_acceptAccessRequest(_nativeRef: Long, _isRef: Boolean, messageUuid: UUID, accessType: DocumentAccessType): CommandStatus

        override fun declineAccessRequest(messageUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.declineAccessRequest(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_declineAccessRequest(this.nativeRef, this.isRef, messageUuid)
        }
        private external fun native_declineAccessRequest(_nativeRef: Long, _isRef: Boolean, messageUuid: UUID): CommandStatus

        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): Message {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.create()")
            assert(!this.destroyed.get())
            // Each call returns a Message produced natively. The KDoc promises a new UUID every
            // time, so two calls never return the same message.
            return native_create(this.nativeRef, this.isRef)
        }
        private external fun native_create(_nativeRef: Long, _isRef: Boolean): Message

        override fun checkMessagesArea(filter: MessageFilter): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.checkMessagesArea(ru.gardetra.sbis.communicator.generated.MessageFilter)")
            assert(!this.destroyed.get())
            return native_checkMessagesArea(this.nativeRef, this.isRef, filter)
        }
        private external fun native_checkMessagesArea(_nativeRef: Long, _isRef: Boolean, filter: MessageFilter): CommandStatus

        /**
         * Ten positional parameters, all nullable, are passed through without any checks. Null
         * handling is therefore entirely native. Two pairs of neighbours share the type UUID?,
         * dialogUuid with folderUuid and quotedMessageUuid with answeredMessageUuid, so swapping
         * either pair still compiles and silently sends the wrong ids.
         */
        override fun enqueueMessage(dialogUuid: UUID?, folderUuid: UUID?,
                text: String?, documentUuid: UUID?, recipientUuidList: ArrayList<UUID>?,
                attachmentList: ArrayList<FileInfo>?, signActions: SignActions?,
                quotedMessageUuid: UUID?, answeredMessageUuid: UUID?, serviceObject: String?): SendMessageResult {
            // Both list parameters appear as java.util.ArrayList because generics are erased, so
            // this key alone cannot tell recipientUuidList apart from attachmentList.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.enqueueMessage(java.util.UUID,java.util.UUID,java.lang.String,java.util.UUID,java.util.ArrayList,java.util.ArrayList,ru.gardetra.sbis.communicator.generated.SignActions,java.util.UUID,java.util.UUID,java.lang.String)")
            assert(!this.destroyed.get())
            // The argument order here must match native_enqueueMessage exactly. documentUuid,
            // recipientUuidList, signActions and serviceObject have no KDoc in the abstract
            // declaration, so their meaning is defined only by the native side.
            return native_enqueueMessage(this.nativeRef, this.isRef, dialogUuid, folderUuid,
                    text, documentUuid, recipientUuidList,
                    attachmentList, signActions,
                    quotedMessageUuid, answeredMessageUuid, serviceObject)
        }
        private external fun native_enqueueMessage(_nativeRef: Long, _isRef: Boolean, dialogUuid: UUID?, folderUuid: UUID?,
                text: String?, documentUuid: UUID?, recipientUuidList: ArrayList<UUID>?,
                attachmentList: ArrayList<FileInfo>?, signActions: SignActions?,
                quotedMessageUuid: UUID?, answeredMessageUuid: UUID?, serviceObject: String?): SendMessageResult

        /**
         * Per the abstract KDoc, this call keeps the same message id. forceResendMessage below
         * generates a new one, so the two calls are not interchangeable.
         */
        override fun resendMessage(messageUuid: UUID): MessageResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.resendMessage(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_resendMessage(this.nativeRef, this.isRef, messageUuid)
        }
        private external fun native_resendMessage(_nativeRef: Long, _isRef: Boolean, messageUuid: UUID): MessageResult

        override fun forceResendMessage(messageUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.forceResendMessage(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_forceResendMessage(this.nativeRef, this.isRef, messageUuid)
        }
        private external fun native_forceResendMessage(_nativeRef: Long, _isRef: Boolean, messageUuid: UUID): CommandStatus

        /**
         * The list must be non-null but may be empty, and it is passed through without
         * deduplication. Any handling of repeated ids is native.
         */
        override fun deleteMessagesForMeOnly(dialogUuid: UUID, messageUuidList: ArrayList<UUID>): MessageListResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.deleteMessagesForMeOnly(java.util.UUID,java.util.ArrayList)")
            assert(!this.destroyed.get())
            return native_deleteMessagesForMeOnly(this.nativeRef, this.isRef, dialogUuid, messageUuidList)
        }
        private external fun native_deleteMessagesForMeOnly(_nativeRef: Long, _isRef: Boolean, dialogUuid: UUID, messageUuidList: ArrayList<UUID>): MessageListResult

        override fun deleteMessagesForEveryone(dialogUuid: UUID, messageUuidList: ArrayList<UUID>): MessageListResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.deleteMessagesForEveryone(java.util.UUID,java.util.ArrayList)")
            assert(!this.destroyed.get())
            return native_deleteMessagesForEveryone(this.nativeRef, this.isRef, dialogUuid, messageUuidList)
        }
        private external fun native_deleteMessagesForEveryone(_nativeRef: Long, _isRef: Boolean, dialogUuid: UUID, messageUuidList: ArrayList<UUID>): MessageListResult

        override fun isExists(messageId: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.isExists(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_isExists(this.nativeRef, this.isRef, messageId)
        }
        private external fun native_isExists(_nativeRef: Long, _isRef: Boolean, messageId: UUID): Boolean

        override fun rateChat(messageId: UUID, rateType: String, rate: Int, comment: String): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.rateChat(java.util.UUID,java.lang.String,int,java.lang.String)")
            assert(!this.destroyed.get())
            return native_rateChat(this.nativeRef, this.isRef, messageId, rateType, rate, comment)
        }
        private external fun native_rateChat(_nativeRef: Long, _isRef: Boolean, messageId: UUID, rateType: String, rate: Int, comment: String): CommandStatus

        override fun doMessageButtonAction(messageId: UUID, buttonId: String): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.doMessageButtonAction(java.util.UUID,java.lang.String)")
            assert(!this.destroyed.get())
            return native_doMessageButtonAction(this.nativeRef, this.isRef, messageId, buttonId)
        }
        private external fun native_doMessageButtonAction(_nativeRef: Long, _isRef: Boolean, messageId: UUID, buttonId: String): CommandStatus

        override fun acceptMessageSignRequest(messageUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.acceptMessageSignRequest(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_acceptMessageSignRequest(this.nativeRef, this.isRef, messageUuid)
        }
        private external fun native_acceptMessageSignRequest(_nativeRef: Long, _isRef: Boolean, messageUuid: UUID): CommandStatus

        override fun declineMessageSignRequest(messageUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.declineMessageSignRequest(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_declineMessageSignRequest(this.nativeRef, this.isRef, messageUuid)
        }
        private external fun native_declineMessageSignRequest(_nativeRef: Long, _isRef: Boolean, messageUuid: UUID): CommandStatus

        override fun getMessageAttachments(messageId: UUID): ArrayList<MessageAttachment> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.getMessageAttachments(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_getMessageAttachments(this.nativeRef, this.isRef, messageId)
        }
        private external fun native_getMessageAttachments(_nativeRef: Long, _isRef: Boolean, messageId: UUID): ArrayList<MessageAttachment>

        /**
         * attachmentId is a Long, so the key spells it as the JVM primitive long.
         */
        override fun cancelAttachmentUpload(messageId: UUID, attachmentId: Long): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.cancelAttachmentUpload(java.util.UUID,long)")
            assert(!this.destroyed.get())
            return native_cancelAttachmentUpload(this.nativeRef, this.isRef, messageId, attachmentId)
        }
        private external fun native_cancelAttachmentUpload(_nativeRef: Long, _isRef: Boolean, messageId: UUID, attachmentId: Long): CommandStatus

        /**
         * isPlainText is forwarded unchanged and selects the text format of the returned draft, as
         * with getMessageText.
         */
        override fun getDraft(themeUuid: UUID, isPlainText: Boolean): DraftMessage {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.getDraft(java.util.UUID,boolean)")
            assert(!this.destroyed.get())
            return native_getDraft(this.nativeRef, this.isRef, themeUuid, isPlainText)
        }
        private external fun native_getDraft(_nativeRef: Long, _isRef: Boolean, themeUuid: UUID, isPlainText: Boolean): DraftMessage

        override fun saveDraft(themeUuid: UUID, draft: DraftMessage) {
            // saveDraft returns Unit, so the caller gets no status. A failure shows up only if the
            // native side throws.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.saveDraft(java.util.UUID,ru.gardetra.sbis.communicator.generated.DraftMessage)")
            assert(!this.destroyed.get())
            native_saveDraft(this.nativeRef, this.isRef, themeUuid, draft)
        }
        private external fun native_saveDraft(_nativeRef: Long, _isRef: Boolean, themeUuid: UUID, draft: DraftMessage): Unit

        override fun getNewMessageDraft(recipientUuid: UUID): DraftMessage {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.getNewMessageDraft(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_getNewMessageDraft(this.nativeRef, this.isRef, recipientUuid)
        }
        private external fun native_getNewMessageDraft(_nativeRef: Long, _isRef: Boolean, recipientUuid: UUID): DraftMessage

        /**
         * As with saveDraft, no status is returned. The draft carries no dialog id argument here,
         * unlike saveDraft.
         */
        override fun saveNewMessageDraft(draft: DraftMessage) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.saveNewMessageDraft(ru.gardetra.sbis.communicator.generated.DraftMessage)")
            assert(!this.destroyed.get())
            native_saveNewMessageDraft(this.nativeRef, this.isRef, draft)
        }
        private external fun native_saveNewMessageDraft(_nativeRef: Long, _isRef: Boolean, draft: DraftMessage): Unit

        /**
         * The returned value is the new empty draft. The caller can use it directly instead of
         * calling getDraft again.
         */
        override fun clearDraft(themeUuid: UUID): DraftMessage {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.clearDraft(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_clearDraft(this.nativeRef, this.isRef, themeUuid)
        }
        private external fun native_clearDraft(_nativeRef: Long, _isRef: Boolean, themeUuid: UUID): DraftMessage

        override fun isDraftDialog(themeId: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.isDraftDialog(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_isDraftDialog(this.nativeRef, this.isRef, themeId)
        }
        private external fun native_isDraftDialog(_nativeRef: Long, _isRef: Boolean, themeId: UUID): Boolean

        /**
         * The draft is passed in by value and checked natively. No dialog id is involved.
         */
        override fun isDraftEmpty(msg: DraftMessage): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.isDraftEmpty(ru.gardetra.sbis.communicator.generated.DraftMessage)")
            assert(!this.destroyed.get())
            return native_isDraftEmpty(this.nativeRef, this.isRef, msg)
        }
        private external fun native_isDraftEmpty(_nativeRef: Long, _isRef: Boolean, msg: DraftMessage): Boolean

        override fun checkMessageRichness(messageId: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.checkMessageRichness(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_checkMessageRichness(this.nativeRef, this.isRef, messageId)
        }
        private external fun native_checkMessageRichness(_nativeRef: Long, _isRef: Boolean, messageId: UUID): Boolean

        override fun checkRelativeMessage(dialogUuid: UUID, messageUuid: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.checkRelativeMessage(java.util.UUID,java.util.UUID)")
            assert(!this.destroyed.get())
            return native_checkRelativeMessage(this.nativeRef, this.isRef, dialogUuid, messageUuid)
        }
        private external fun native_checkRelativeMessage(_nativeRef: Long, _isRef: Boolean, dialogUuid: UUID, messageUuid: UUID): Boolean

        override fun markAllMessagesAsRead(dialogUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.markAllMessagesAsRead(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_markAllMessagesAsRead(this.nativeRef, this.isRef, dialogUuid)
        }
        private external fun native_markAllMessagesAsRead(_nativeRef: Long, _isRef: Boolean, dialogUuid: UUID): CommandStatus

        override fun markMessageGroupAsRead(dialogUuid: UUID, firstGroupMsg: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.markMessageGroupAsRead(java.util.UUID,java.util.UUID)")
            assert(!this.destroyed.get())
            return native_markMessageGroupAsRead(this.nativeRef, this.isRef, dialogUuid, firstGroupMsg)
        }
        private external fun native_markMessageGroupAsRead(_nativeRef: Long, _isRef: Boolean, dialogUuid: UUID, firstGroupMsg: UUID): CommandStatus

        /**
         * The same rule applies here: the list is non-null, it is not deduplicated, and an empty
         * list is forwarded as is.
         */
        override fun markMessagesAsRead(messageUuidList: ArrayList<UUID>): MarkMessagesResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.markMessagesAsRead(java.util.ArrayList)")
            assert(!this.destroyed.get())
            return native_markMessagesAsRead(this.nativeRef, this.isRef, messageUuidList)
        }
        private external fun native_markMessagesAsRead(_nativeRef: Long, _isRef: Boolean, messageUuidList: ArrayList<UUID>): MarkMessagesResult

        override fun markReadOnPushNotification(dialogUuid: UUID, messageId: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.markReadOnPushNotification(java.util.UUID,java.util.UUID)")
            assert(!this.destroyed.get())
            return native_markReadOnPushNotification(this.nativeRef, this.isRef, dialogUuid, messageId)
        }
        private external fun native_markReadOnPushNotification(_nativeRef: Long, _isRef: Boolean, dialogUuid: UUID, messageId: UUID): CommandStatus

        /**
         * Both the byte array and nOut are passed unchecked. An empty array or a non-positive nOut
         * is handled, or rejected, only by native code.
         */
        override fun downsampleOscillogram(data: ByteArray, nOut: Int): ByteArray {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.downsampleOscillogram(byte[],int)")
            assert(!this.destroyed.get())
            return native_downsampleOscillogram(this.nativeRef, this.isRef, data, nOut)
        }
        private external fun native_downsampleOscillogram(_nativeRef: Long, _isRef: Boolean, data: ByteArray, nOut: Int): ByteArray

        override fun downsampleAudioData(data: ByteArray, nOut: Int): ByteArray {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.downsampleAudioData(byte[],int)")
            assert(!this.destroyed.get())
            return native_downsampleAudioData(this.nativeRef, this.isRef, data, nOut)
        }
        private external fun native_downsampleAudioData(_nativeRef: Long, _isRef: Boolean, data: ByteArray, nOut: Int): ByteArray

        /**
         * dataFile is a path string read on the native side. Kotlin does not check that the file
         * exists or can be read.
         */
        override fun downsampleAudioDataFromFile(dataFile: String, nOut: Int, isRawPcm: Boolean): ByteArray {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.downsampleAudioDataFromFile(java.lang.String,int,boolean)")
            assert(!this.destroyed.get())
            return native_downsampleAudioDataFromFile(this.nativeRef, this.isRef, dataFile, nOut, isRawPcm)
        }
        private external fun native_downsampleAudioDataFromFile(_nativeRef: Long, _isRef: Boolean, dataFile: String, nOut: Int, isRawPcm: Boolean): ByteArray

        override fun getThreadParticipants(messageId: UUID): ArrayList<UUID> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.getThreadParticipants(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_getThreadParticipants(this.nativeRef, this.isRef, messageId)
        }
        private external fun native_getThreadParticipants(_nativeRef: Long, _isRef: Boolean, messageId: UUID): ArrayList<UUID>

        override fun editMessageEmotion(messageId: UUID, emotion: Int): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.editMessageEmotion(java.util.UUID,int)")
            assert(!this.destroyed.get())
            return native_editMessageEmotion(this.nativeRef, this.isRef, messageId, emotion)
        }
        private external fun native_editMessageEmotion(_nativeRef: Long, _isRef: Boolean, messageId: UUID, emotion: Int): CommandStatus

        /**
         * editMessage is the only edit entry point that accepts a null message id, and it forwards
         * that null as is. beginEditMessage, cancelEditMessage and commitEditMessage all require a
         * non-null id.
         */
        override fun editMessage(messageModel: UUID?, newText: String): MessageResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.editMessage(java.util.UUID,java.lang.String)")
            assert(!this.destroyed.get())
            return native_editMessage(this.nativeRef, this.isRef, messageModel, newText)
        }
        private external fun native_editMessage(_nativeRef: Long, _isRef: Boolean, messageModel: UUID?, newText: String): MessageResult

        /**
         * A null result comes straight from native code and is not replaced with a default, so
         * callers must handle null.
         */
        override fun getMessageError(messageId: UUID): MessageErrorResult? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.getMessageError(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_getMessageError(this.nativeRef, this.isRef, messageId)
        }
        /**
         * The nullable return type must stay in step with the native side. Declaring it non-null
         * would make Kotlin callers skip the null check.
         */
        private external fun native_getMessageError(_nativeRef: Long, _isRef: Boolean, messageId: UUID): MessageErrorResult?

        override fun beginEditMessage(messageId: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.beginEditMessage(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_beginEditMessage(this.nativeRef, this.isRef, messageId)
        }
        private external fun native_beginEditMessage(_nativeRef: Long, _isRef: Boolean, messageId: UUID): CommandStatus

        override fun cancelEditMessage(messageId: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.cancelEditMessage(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_cancelEditMessage(this.nativeRef, this.isRef, messageId)
        }
        private external fun native_cancelEditMessage(_nativeRef: Long, _isRef: Boolean, messageId: UUID): CommandStatus

        /**
         * serviceObject is optional and may be null, while text is not. Passing an empty string
         * for text is different from omitting it, and Kotlin does not check for it.
         */
        override fun commitEditMessage(messageId: UUID, text: String, serviceObject: String?): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.commitEditMessage(java.util.UUID,java.lang.String,java.lang.String)")
            assert(!this.destroyed.get())
            return native_commitEditMessage(this.nativeRef, this.isRef, messageId, text, serviceObject)
        }
        private external fun native_commitEditMessage(_nativeRef: Long, _isRef: Boolean, messageId: UUID, text: String, serviceObject: String?): CommandStatus

        /**
         * This call returns nothing and no status comes back. It only forwards the dialog id.
         */
        override fun onTypingMessage(themeUuid: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.onTypingMessage(java.util.UUID)")
            assert(!this.destroyed.get())
            native_onTypingMessage(this.nativeRef, this.isRef, themeUuid)
        }
        private external fun native_onTypingMessage(_nativeRef: Long, _isRef: Boolean, themeUuid: UUID): Unit

        /**
         * As with onTypingMessage, nothing is returned. The only argument is the dialog id.
         */
        override fun dispatchUpdateEvent(themeUuid: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.dispatchUpdateEvent(java.util.UUID)")
            assert(!this.destroyed.get())
            native_dispatchUpdateEvent(this.nativeRef, this.isRef, themeUuid)
        }
        private external fun native_dispatchUpdateEvent(_nativeRef: Long, _isRef: Boolean, themeUuid: UUID): Unit

        /**
         * Unlike enqueueMessage, every argument here is non-null, so a quick reply always needs a
         * dialog, a recipient and an answered message.
         */
        override fun quickReply(dialogUuid: UUID, text: String, recipientUuid: UUID, answeredMessageUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.quickReply(java.util.UUID,java.lang.String,java.util.UUID,java.util.UUID)")
            assert(!this.destroyed.get())
            return native_quickReply(this.nativeRef, this.isRef, dialogUuid, text, recipientUuid,
                    answeredMessageUuid)
        }
        private external fun native_quickReply(_nativeRef: Long, _isRef: Boolean, dialogUuid: UUID, text: String, recipientUuid: UUID,
                answeredMessageUuid: UUID): CommandStatus

        /**
         * maxPersonListCount is forwarded unchecked. Zero, negative or very large values are
         * interpreted only by native code.
         */
        override fun getMessageWithPersonList(messageUuid: UUID, maxPersonListCount: Int): MessageResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.getMessageWithPersonList(java.util.UUID,int)")
            assert(!this.destroyed.get())
            return native_getMessageWithPersonList(this.nativeRef, this.isRef, messageUuid,
                    maxPersonListCount)
        }
        private external fun native_getMessageWithPersonList(_nativeRef: Long, _isRef: Boolean, messageUuid: UUID,
                maxPersonListCount: Int): MessageResult

        override fun getFirstSenderFirstMessages(themeId: UUID): GetFirstMessagesResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.getFirstSenderFirstMessages(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_getFirstSenderFirstMessages(this.nativeRef, this.isRef, themeId)
        }
        private external fun native_getFirstSenderFirstMessages(_nativeRef: Long, _isRef: Boolean, themeId: UUID): GetFirstMessagesResult

        override fun getPlainMessageContent(messageUuid: UUID, dialogUuid: UUID): PlainMessageContentResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.getPlainMessageContent(java.util.UUID,java.util.UUID)")
            assert(!this.destroyed.get())
            return native_getPlainMessageContent(this.nativeRef, this.isRef, messageUuid, dialogUuid)
        }
        private external fun native_getPlainMessageContent(_nativeRef: Long, _isRef: Boolean, messageUuid: UUID, dialogUuid: UUID): PlainMessageContentResult

        /**
         * direction is a QueryDirection value, and its key entry is fully qualified under
         * ru.gardetra.sbis.common.generated.
         */
        override fun getHasMore(themeId: UUID, targetMsg: UUID, direction: QueryDirection): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.getHasMore(java.util.UUID,java.util.UUID,ru.gardetra.sbis.common.generated.QueryDirection)")
            assert(!this.destroyed.get())
            return native_getHasMore(this.nativeRef, this.isRef, themeId, targetMsg, direction)
        }
        private external fun native_getHasMore(_nativeRef: Long, _isRef: Boolean, themeId: UUID, targetMsg: UUID, direction: QueryDirection): Boolean

        override fun hasOutgoingMessages(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.hasOutgoingMessages()")
            assert(!this.destroyed.get())
            return native_hasOutgoingMessages(this.nativeRef, this.isRef)
        }
        private external fun native_hasOutgoingMessages(_nativeRef: Long, _isRef: Boolean): Boolean

        /**
         * This call takes no arguments apart from the handle pair, so it is not scoped to a single
         * message.
         */
        override fun cancelAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.cancelAll()")
            assert(!this.destroyed.get())
            native_cancelAll(this.nativeRef, this.isRef)
        }
        private external fun native_cancelAll(_nativeRef: Long, _isRef: Boolean): Unit

        override fun getMessageText(messageUuid: UUID, dialogUuid: UUID, isPlainText: Boolean): MessageTextWithMentions {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.getMessageText(java.util.UUID,java.util.UUID,boolean)")
            assert(!this.destroyed.get())
            return native_getMessageText(this.nativeRef, this.isRef, messageUuid, dialogUuid,
                    isPlainText)
        }
        private external fun native_getMessageText(_nativeRef: Long, _isRef: Boolean, messageUuid: UUID, dialogUuid: UUID,
                isPlainText: Boolean): MessageTextWithMentions

        /**
         * This method returns a plain ArrayList of Message, not a ListResult, so it carries no
         * extra map.
         */
        override fun serviceGroupContent(group: UUID): ArrayList<Message> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.serviceGroupContent(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_serviceGroupContent(this.nativeRef, this.isRef, group)
        }
        private external fun native_serviceGroupContent(_nativeRef: Long, _isRef: Boolean, group: UUID): ArrayList<Message>

        /**
         * dataRefreshed comes from DataSource. Its return type is the fifth type argument given to
         * DataSource in the class header.
         */
        override fun dataRefreshed(): DataRefreshedMessageControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.dataRefreshed()")
            assert(!this.destroyed.get())
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedMessageControllerEvent

        /**
         * list comes from DataSource with MessageFilter as the filter type. Its result pairs the
         * messages with a String-to-String map, matching the HashMap type arguments in the class
         * header.
         */
        @Throws(SbisException::class)
        override fun list(f: MessageFilter): ListResult<Message,HashMap<String,String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.list(ru.gardetra.sbis.communicator.generated.MessageFilter)")
            assert(!this.destroyed.get())
            return native_list(this.nativeRef, this.isRef, f)
        }
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: MessageFilter): ListResult<Message,HashMap<String,String>>

        @Throws(SbisException::class)
        override fun refresh(f: MessageFilter): ListResult<Message,HashMap<String,String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.refresh(ru.gardetra.sbis.communicator.generated.MessageFilter)")
            assert(!this.destroyed.get())
            return native_refresh(this.nativeRef, this.isRef, f)
        }
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: MessageFilter): ListResult<Message,HashMap<String,String>>

        /**
         * messageList is separate from the DataSource list method and returns ListResultOfMessage
         * instead of the generic ListResult.
         */
        override fun messageList(filter: MessageFilter): ListResultOfMessage {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.messageList(ru.gardetra.sbis.communicator.generated.MessageFilter)")
            assert(!this.destroyed.get())
            return native_messageList(this.nativeRef, this.isRef, filter)
        }
        private external fun native_messageList(_nativeRef: Long, _isRef: Boolean, filter: MessageFilter): ListResultOfMessage

        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): Message? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.read(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_read(this.nativeRef, this.isRef, id)
        }
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): Message?

        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: Message): Message {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.update(ru.gardetra.sbis.communicator.generated.Message)")
            assert(!this.destroyed.get())
            return native_update(this.nativeRef, this.isRef, m)
        }
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: Message): Message

        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageController\$CppProxy.delete(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_delete(this.nativeRef, this.isRef, id)
        }
        /**
         * The signature must match the native declaration, including the Boolean return. Changing
         * it breaks the JNI binding.
         */
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean
    }
    /** Creates new incomplete message with new UUID. */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): Message = create()
}
