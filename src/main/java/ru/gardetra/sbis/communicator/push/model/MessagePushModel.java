/*
 * Parses the data JSON of one message push once, in the constructor, into final fields and exposes
 * them through getters. Missing dialog or sender data give null, missing flags false and a missing
 * member count 0, while a missing messageUuid becomes UUIDUtils.NIL_UUID, so getMessageUuid never
 * returns null. A Sender is built only when the sender object carries a UUID, pairing it with an
 * optional photo id.
 */
package ru.gardetra.sbis.communicator.push.model;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.UUID;

import ru.gardetra.sbis.common.util.UUIDUtils;
import ru.gardetra.sbis.pushnotification.model.PushData;
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage;
import ru.gardetra.sbis.pushnotification.util.PushParserUtil;

/**
 * Модель push-уведомления о сообщении: данные {@link PushNotificationMessage#getData()}, разобранные
 * для показа уведомления и перехода по нему.
 */
public class MessagePushModel extends PushData {

    /**
     * Every field is final and set once in the constructor, so a model does not change after
     * parsing.
     */
    private final UUID dialogUuid;
    private final UUID messageUuid;
    private final Sender sender;
    /**
     * Document fields are kept as strings, not parsed into UUIDs.
     */
    private final String documentUuid;
    private final String documentUrl;
    private final String documentName;
    private final String conversationTitle;
    private final String conversationSubtitle;
    private final boolean isPrivateDialog;
    private final boolean isSocnetEvent;
    private final boolean isSubscription;
    private final boolean isComment;
    private final boolean isChannel;
    private final boolean isArticleDiscussionMessage;
    private final boolean isDiscussionMentioning;
    private final boolean isMail;
    private final boolean isMessageSignRequest;
    private final boolean isThemeIsChat;
    private final boolean isSupport;
    private final boolean isSabySupport;
    private final boolean isAuthorBlocked;
    private final boolean isSabygetOperatorsMessage;
    private final boolean isOperatorsConsultationMessage;
    private final boolean isCrmRateMessage;
    private final int membersCount;

    public MessagePushModel(@NonNull PushNotificationMessage message) {
        // PushData receives the whole message; this class reads only its data JSON.
        super(message);
        // data may be null; each read below is either guarded by data != null or handed to
        // PushParserUtil as it is.
        JSONObject data = message.getData();
        dialogUuid = PushParserUtil.optUUID(data, "dialogUuid");
        UUID parsedMessageUuid = PushParserUtil.optUUID(data, "messageUuid");
        // Substituting NIL_UUID keeps messageUuid non-null, which the controller's notificationId
        // uses without a null check.
        messageUuid = parsedMessageUuid != null ? parsedMessageUuid : UUIDUtils.NIL_UUID;
        // optJSONObject gives null when the key is absent or not an object, and no lookup happens
        // when data is null.
        JSONObject senderJson = data != null ? data.optJSONObject("sender") : null;
        UUID senderUuid = PushParserUtil.optUUID(senderJson, "uuid");
        // Without a sender UUID there is no Sender at all, even if a photoId is present.
        sender = senderUuid != null
                ? new Sender(senderUuid, PushParserUtil.optStringNonEmpty(senderJson, "photoId"))
                : null;
        documentUuid = PushParserUtil.optStringNonEmpty(data, "documentUuid");
        documentUrl = PushParserUtil.optStringNonEmpty(data, "documentUrl");
        documentName = PushParserUtil.optStringNonEmpty(data, "documentName");
        conversationTitle = PushParserUtil.optStringNonEmpty(data, "conversationTitle");
        conversationSubtitle = PushParserUtil.optStringNonEmpty(data, "conversationSubtitle");
        // optBoolean yields false for an absent key and the data != null guard gives false for
        // missing data; the same pattern fills every flag below.
        isPrivateDialog = data != null && data.optBoolean("isPrivateDialog");
        isSocnetEvent = data != null && data.optBoolean("isSocnetEvent");
        isSubscription = data != null && data.optBoolean("isSubscription");
        isComment = data != null && data.optBoolean("isComment");
        isChannel = data != null && data.optBoolean("isChannel");
        isArticleDiscussionMessage = data != null && data.optBoolean("isArticleDiscussionMessage");
        isDiscussionMentioning = data != null && data.optBoolean("isDiscussionMentioning");
        isMail = data != null && data.optBoolean("isMail");
        isMessageSignRequest = data != null && data.optBoolean("isMessageSignRequest");
        isThemeIsChat = data != null && data.optBoolean("isThemeIsChat");
        isSupport = data != null && data.optBoolean("isSupport");
        isSabySupport = data != null && data.optBoolean("isSabySupport");
        isAuthorBlocked = data != null && data.optBoolean("isAuthorBlocked");
        isSabygetOperatorsMessage = data != null && data.optBoolean("isSabygetOperatorsMessage");
        isOperatorsConsultationMessage = data != null && data.optBoolean("isOperatorsConsultationMessage");
        isCrmRateMessage = data != null && data.optBoolean("isCrmRateMessage");
        // optInt yields 0 for an absent key, and missing data also gives 0.
        membersCount = data != null ? data.optInt("membersCount") : 0;
    }

    /** Переписка сообщения; null - пуш не относится к переписке. */
    public UUID getDialogUuid() {
        return dialogUuid;
    }

    /** Сообщение; {@link UUIDUtils#NIL_UUID} - пуш без сообщения. */
    public UUID getMessageUuid() {
        return messageUuid;
    }

    /** Отправитель сообщения; null - неизвестен. */
    public Sender getSender() {
        return sender;
    }

    /** Число участников переписки. */
    public int getMembersCount() {
        return membersCount;
    }

    /** Документ, к которому относится сообщение (новость, статья). */
    public String getDocumentUuid() {
        return documentUuid;
    }

    /** Адрес документа. */
    public String getDocumentUrl() {
        return documentUrl;
    }

    /** Название документа. */
    public String getDocumentName() {
        return documentName;
    }

    /** Заголовок переписки. */
    public String getConversationTitle() {
        return conversationTitle;
    }

    /** Подзаголовок переписки. */
    public String getConversationSubtitle() {
        return conversationSubtitle;
    }

    /**
     * The flag getters return values fixed at construction; a push without the key reports false.
     */
    public boolean isPrivateDialog() {
        return isPrivateDialog;
    }

    public boolean isSocnetEvent() {
        return isSocnetEvent;
    }

    public boolean isSubscription() {
        return isSubscription;
    }

    public boolean isComment() {
        return isComment;
    }

    public boolean isChannel() {
        return isChannel;
    }

    public boolean isArticleDiscussionMessage() {
        return isArticleDiscussionMessage;
    }

    public boolean isDiscussionMentioning() {
        return isDiscussionMentioning;
    }

    public boolean isMail() {
        return isMail;
    }

    public boolean isMessageSignRequest() {
        return isMessageSignRequest;
    }

    public boolean isThemeIsChat() {
        return isThemeIsChat;
    }

    public boolean isSupport() {
        return isSupport;
    }

    public boolean isSabySupport() {
        return isSabySupport;
    }

    public boolean isAuthorBlocked() {
        return isAuthorBlocked;
    }

    public boolean isSabygetOperatorsMessage() {
        return isSabygetOperatorsMessage;
    }

    public boolean isOperatorsConsultationMessage() {
        return isOperatorsConsultationMessage;
    }

    public boolean isCrmRateMessage() {
        return isCrmRateMessage;
    }

    /**
     * Отправитель сообщения.
     */
    public static class Sender implements Serializable {

        @NonNull
        private final UUID uuid;
        /**
         * May be null when the sender object has no photoId.
         */
        private final String photoId;

        public Sender(@NonNull UUID uuid, String photoId) {
            this.uuid = uuid;
            this.photoId = photoId;
        }

        /** Персона отправителя. */
        @NonNull
        public UUID getUuid() {
            return uuid;
        }

        /** Id фото отправителя. */
        public String getPhotoId() {
            return photoId;
        }
    }
}
