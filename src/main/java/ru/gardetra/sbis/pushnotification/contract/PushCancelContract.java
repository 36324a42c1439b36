/*
 * Builds and reads the Bundle that holds cancel parameters for shown push notifications, keyed by
 * notification UUID, document id and dialog UUID, all stored as strings. The create methods fill a
 * fresh Bundle and the get methods read the same keys back, returning null for a key that was
 * never put or was put as null. Callers pass the Bundle to a controller's cancel, which hands it
 * to a cancel strategy.
 */
package ru.gardetra.sbis.pushnotification.contract;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

/**
 * Параметры отмены показанных push-уведомлений: по уведомлению, документу или диалогу.
 */
public final class PushCancelContract {

    /**
     * The create and get methods share these keys, so both sides must keep the same strings.
     */
    private static final String KEY_NOTIFICATION_UUID = "push_cancel_notification_uuid";
    private static final String KEY_DOCUMENT_ID = "push_cancel_document_id";
    private static final String KEY_DIALOG_UUID = "push_cancel_dialog_uuid";

    private PushCancelContract() {
    }

    /**
     * Параметры отмены уведомления (и/или уведомлений по документу).
     */
    @NonNull
    public static Bundle createNotificationParams(@Nullable String documentId, @Nullable String notificationUuid) {
        // Built on top of the document Bundle, so the result carries both keys; a null documentId
        // is stored as a null value.
        Bundle params = createDocumentParams(documentId);
        params.putString(KEY_NOTIFICATION_UUID, notificationUuid);
        return params;
    }

    /**
     * Параметры отмены уведомлений по документу.
     */
    @NonNull
    public static Bundle createDocumentParams(@Nullable String documentId) {
        Bundle params = new Bundle();
        params.putString(KEY_DOCUMENT_ID, documentId);
        return params;
    }

    /**
     * Параметры отмены уведомлений по диалогу (переписке).
     */
    @NonNull
    public static Bundle createDialogParams(@Nullable UUID dialogUuid) {
        Bundle params = new Bundle();
        // Stored as the UUID's text form, so getDialogUuid returns a String, not a UUID; a null
        // dialogUuid stays null.
        params.putString(KEY_DIALOG_UUID, dialogUuid != null ? dialogUuid.toString() : null);
        return params;
    }

    @Nullable
    public static String getNotificationUuid(@NonNull Bundle params) {
        // Null for a Bundle made by createDocumentParams or createDialogParams, since neither puts
        // this key.
        return params.getString(KEY_NOTIFICATION_UUID);
    }

    @Nullable
    public static String getDocumentId(@NonNull Bundle params) {
        return params.getString(KEY_DOCUMENT_ID);
    }

    @Nullable
    public static String getDialogUuid(@NonNull Bundle params) {
        return params.getString(KEY_DIALOG_UUID);
    }
}
