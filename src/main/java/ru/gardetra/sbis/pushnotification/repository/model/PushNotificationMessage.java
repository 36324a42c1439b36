/*
 * Holds one cloud push message as immutable fields, parsed from the string map the push service
 * delivers. fromPayload reads the "data" and "system" entries as JSON, using empty objects when
 * either is missing or malformed. It takes most fields from data, the title and body from system,
 * and the type from the top-level "type" entry. Missing numbers become zero, a missing title or
 * body becomes an empty string, and a missing or unknown action becomes NOTIFY, so parsing does
 * not fail on incomplete input.
 */
package ru.gardetra.sbis.pushnotification.repository.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

import ru.gardetra.sbis.pushnotification.PushType;
import ru.gardetra.sbis.pushnotification.util.PushLogger;
import ru.gardetra.sbis.pushnotification.util.PushParserUtil;

/**
 * Push-сообщение облака.
 * <p>
 * Полезная нагрузка push-сообщения - словарь строк: тип ("type"), данные ("data", JSON) и системная часть
 * ("system", JSON с заголовком "title" и текстом "body"). Поля сообщения берутся из данных по их именам.
 */
public class PushNotificationMessage {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";
    private static final String KEY_SYSTEM = "system";
    private static final String KEY_TITLE = "title";
    private static final String KEY_BODY = "body";
    private static final String KEY_DATE = "date";

    private final PushType type;
    private final UUID notificationUuid;
    private final int subType;
    private final long sendTime;
    private final long documentTime;
    private final long addresseeId;
    private final String documentId;
    /**
     * Null when data has no usable sendDocumentId, or when its text is not a valid long.
     */
    private final Long sendDocumentId;
    private final String title;
    private final String message;
    private final String alert;
    private final PushCloudAction cloudAction;
    /**
     * The whole data object is kept so callers can read keys that have no field of their own, as
     * the dialog cancel matcher does with "dialogUuid".
     */
    private final JSONObject data;
    /**
     * Never null from fromPayload, which substitutes an empty object.
     */
    private final JSONObject extraData;

    public PushNotificationMessage(
            @NonNull PushType type,
            UUID notificationUuid,
            int subType,
            long sendTime,
            long documentTime,
            long addresseeId,
            String documentId,
            Long sendDocumentId,
            String title,
            String message,
            String alert,
            @NonNull PushCloudAction cloudAction,
            @NonNull JSONObject data,
            @NonNull JSONObject extraData
    ) {
        this.type = type;
        this.notificationUuid = notificationUuid;
        this.subType = subType;
        this.sendTime = sendTime;
        this.documentTime = documentTime;
        this.addresseeId = addresseeId;
        this.documentId = documentId;
        this.sendDocumentId = sendDocumentId;
        this.title = title;
        this.message = message;
        this.alert = alert;
        this.cloudAction = cloudAction;
        this.data = data;
        this.extraData = extraData;
    }

    /**
     * Разобрать push-сообщение из его полезной нагрузки.
     */
    @NonNull
    public static PushNotificationMessage fromPayload(@NonNull Map<String, String> payload) {
        // An empty object stands in for a missing or broken entry, so every opt call below returns
        // its default instead of throwing.
        JSONObject data = json(payload.get(KEY_DATA));
        JSONObject system = json(payload.get(KEY_SYSTEM));
        // extraData is nested inside data, not a top-level payload entry.
        JSONObject extraData = data.optJSONObject("extraData");
        String sendDocumentId = PushParserUtil.optStringNonEmpty(data, "sendDocumentId");
        String cloudAction = PushParserUtil.optStringNonEmpty(data, "cloudAction");
        long sendTime = data.optLong("sendTime", 0L);
        // A missing or zero sendTime is replaced by the "date" field when parseDate returns a
        // date, and otherwise by the clock at parse time. For example, data with neither key gets
        // the current time.
        if (sendTime == 0L) {
            java.util.Date date = PushParserUtil.parseDate(PushParserUtil.optStringNonEmpty(data, KEY_DATE));
            sendTime = date != null ? date.getTime() : System.currentTimeMillis();
        }
        // org.json's optInt and optLong give 0 when subType, documentTime or addresseeId is absent
        // or not numeric.
        return new PushNotificationMessage(
                PushType.fromValue(payload.get(KEY_TYPE)),
                PushParserUtil.optUUID(data, "notificationUuid"),
                data.optInt("subType"),
                sendTime,
                data.optLong("documentTime"),
                data.optLong("addresseeId"),
                PushParserUtil.optStringNonEmpty(data, "documentId"),
                sendDocumentId != null ? parseLong(sendDocumentId) : null,
                system.optString(KEY_TITLE),
                system.optString(KEY_BODY),
                PushParserUtil.optStringNonEmpty(data, "alert"),
                parseCloudAction(cloudAction),
                data,
                extraData != null ? extraData : new JSONObject()
        );
    }

    @NonNull
    private static JSONObject json(@Nullable String value) {
        // A missing entry gives an empty object silently; only a present but unparseable value is
        // logged.
        if (value == null) return new JSONObject();
        try {
            return new JSONObject(value);
        } catch (JSONException e) {
            PushLogger.error(e);
            return new JSONObject();
        }
    }

    @Nullable
    private static Long parseLong(@NonNull String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @NonNull
    private static PushCloudAction parseCloudAction(@Nullable String value) {
        if (value != null) {
            for (PushCloudAction action : PushCloudAction.values()) {
                // The match ignores case, so "cancel" and "CANCEL" both give CANCEL.
                if (action.name().equalsIgnoreCase(value)) return action;
            }
        }
        // An absent or unrecognised action is treated as a plain notification.
        return PushCloudAction.NOTIFY;
    }

    @NonNull
    public PushType getType() {
        return type;
    }

    public UUID getNotificationUuid() {
        return notificationUuid;
    }

    public int getSubType() {
        return subType;
    }

    public long getSendTime() {
        return sendTime;
    }

    public long getDocumentTime() {
        return documentTime;
    }

    public long getAddresseeId() {
        return addresseeId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public Long getSendDocumentId() {
        return sendDocumentId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getAlert() {
        return alert;
    }

    @NonNull
    public PushCloudAction getCloudAction() {
        return cloudAction;
    }

    @NonNull
    public JSONObject getData() {
        return data;
    }

    @NonNull
    public JSONObject getExtraData() {
        return extraData;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only type, notification UUID, action and document id; title, text and data are
        // left out.
        return "PushNotificationMessage{type=" + type + ", notificationUuid=" + notificationUuid
                + ", cloudAction=" + cloudAction + ", documentId=" + documentId + "}";
    }
}
