/*
 * Interns push type values so that each distinct trimmed string maps to exactly one PushType
 * object, and identity comparison works in place of equals. All creation goes through fromValue.
 * It stores instances in a shared concurrent map keyed by the trimmed value, and null or blank
 * input becomes the undefined key. Predefined constants are built from NotificationType numbers
 * turned into strings. Deserialization routes back through fromValue, so a restored object is
 * replaced by the registered instance.
 */
package ru.gardetra.sbis.pushnotification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ru.gardetra.sbis.info_decl.model.NotificationType;

/**
 * Тип push-уведомления. Значение типа совпадает со значением типа уведомления {@link NotificationType}
 * сервиса нотификаций; экземпляр каждого значения единственный, поэтому типы можно сравнивать по ссылке.
 */
public final class PushType implements Serializable {

    /**
     * Must be declared before UNDEFINED and the other constants, because static initializers run
     * in textual order. If it came later, every fromValue call below would meet a null map.
     */
    private static final Map<String, PushType> TYPES = new ConcurrentHashMap<>();

    private static final String UNDEFINED_VALUE = "-1";

    /** Неизвестный тип. */
    public static final PushType UNDEFINED = fromValue(UNDEFINED_VALUE);

    /**
     * Each constant goes through the NotificationType overload, so its key is String.valueOf of
     * the numeric value. Two notification types with the same number would share one PushType.
     */
    public static final PushType NEW_MESSAGE = fromValue(NotificationType.MESSAGE);
    public static final PushType NEW_CHAT_MESSAGE = fromValue(NotificationType.CHAT_MESSAGE);
    public static final PushType OPERATORS_CONSULTATION_MESSAGE = fromValue(NotificationType.OPERATORS_CONSULTATION_MESSAGE);
    public static final PushType WAITER_MESSAGE = fromValue(NotificationType.WAITER_MESSAGE);
    public static final PushType MAIL = fromValue(NotificationType.MAIL);
    public static final PushType IMPORT_CONTACTS = fromValue(NotificationType.IMPORT_CONTACTS);
    public static final PushType NEW_INCOMING_CALL = fromValue(NotificationType.NEW_INCOMING_CALL);
    public static final PushType NEW_VIDEO_CONFERENCE_CALL = fromValue(NotificationType.NEW_VIDEO_CONFERENCE_CALL);
    public static final PushType SABYGET_INCOMING_CALL = fromValue(NotificationType.SABYGET_INCOMING_CALL);
    public static final PushType TASK = fromValue(NotificationType.TASK);
    public static final PushType TASK_ON_DEPARTMENT = fromValue(NotificationType.TASK_ON_DEPARTMENT);
    public static final PushType AUTH_ACCESS = fromValue(NotificationType.AUTH_ACCESS);
    public static final PushType OPEN_BUFFER_DISK = fromValue(NotificationType.OPEN_BUFFER_DISK);
    public static final PushType NEWS = fromValue(NotificationType.NEWS);
    public static final PushType SABYGET_NEWS = fromValue(NotificationType.SABYGET_NEWS);
    public static final PushType DIGEST = fromValue(NotificationType.DIGEST);
    public static final PushType CALENDAR = fromValue(NotificationType.CALENDAR);
    public static final PushType PLAN_VACATION = fromValue(NotificationType.PLAN_VACATION);
    public static final PushType CONTRACTOR = fromValue(NotificationType.CONTRACTROR);
    public static final PushType CLEAR_NOTIFICATION_CACHE = fromValue(NotificationType.CLEAR_NOTIFICATION_CACHE);
    public static final PushType CRYPTO_OPERATION = fromValue(NotificationType.CRYPTO_OPERATION);
    public static final PushType COURIER_FEES = fromValue(NotificationType.COURIER_FEES);
    public static final PushType MEETING = fromValue(NotificationType.MEETING);
    public static final PushType MEETING_RESULT = fromValue(NotificationType.MEETING_RESULT);
    public static final PushType ACTIVITY = fromValue(NotificationType.ACTIVITY);
    public static final PushType WEBINAR = fromValue(NotificationType.WEBINAR);
    public static final PushType PRESENTATION = fromValue(NotificationType.PRESENTATION);
    public static final PushType EVENT_CANCELED = fromValue(NotificationType.EVENT_CANCELED);
    public static final PushType SETTINGS_CHANGED = fromValue(NotificationType.SETTINGS_CHANGED);
    public static final PushType SIGNATURE_COPY = fromValue(NotificationType.SIGNATURE_COPY);
    public static final PushType INCENTIVE = fromValue(NotificationType.INCENTIVE);
    public static final PushType PENALTY = fromValue(NotificationType.PENALTY);

    @NonNull
    private final String value;

    /**
     * Private, and called only as the computeIfAbsent mapping function. No other path creates an
     * instance, which is what makes identity comparison valid.
     */
    private PushType(@NonNull String value) {
        this.value = value;
    }

    /**
     * Тип по строковому значению из push-сообщения. Пустое или отсутствующее значение - {@link #UNDEFINED}.
     */
    @NonNull
    public static PushType fromValue(@Nullable String value) {
        // Whitespace is trimmed before lookup. So fromValue(" 12 ") and fromValue("12") return the
        // same object, and fromValue(null), fromValue("") and fromValue("   ") all return
        // UNDEFINED. An explicit "-1" also yields UNDEFINED.
        String key = value == null || value.trim().isEmpty() ? UNDEFINED_VALUE : value.trim();
        // computeIfAbsent on the concurrent map creates at most one instance per key, even when
        // threads race on the same new value.
        return TYPES.computeIfAbsent(key, PushType::new);
    }

    /**
     * Тип push-уведомления для типа уведомления.
     */
    @NonNull
    public static PushType fromValue(@NonNull NotificationType type) {
        // Converts the numeric notification value to its decimal string, so for example a value of
        // 7 is looked up under the key "7".
        return fromValue(String.valueOf(type.getValue()));
    }

    /**
     * Строковое значение типа.
     */
    @NonNull
    public String getValue() {
        return value;
    }

    /**
     * Числовое значение типа, -1 для нечислового.
     */
    public int getIntValue() {
        try {
            // Parses the raw stored string. For example, "12" gives 12.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // Any non-numeric value, such as "abc", collapses to -1, the same number UNDEFINED
            // reports.
            return -1;
        }
    }

    /**
     * Тип уведомления сервиса нотификаций, соответствующий типу push-уведомления.
     */
    @Nullable
    public NotificationType toNotificationType() {
        // Passes getIntValue() through, so a non-numeric push type looks up notification type -1.
        return NotificationType.fromValue(getIntValue());
    }

    /**
     * Восстанавливает единственный экземпляр типа после десериализации.
     */
    private Object readResolve() {
        // Java serialization calls this after reading an object. Returning the registered instance
        // replaces the freshly read copy, which would otherwise break identity comparison.
        return fromValue(value);
    }

    @NonNull
    @Override
    public String toString() {
        // Returns the raw stored key, the same string as getValue().
        return value;
    }
}
