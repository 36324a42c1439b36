/*
 * Builds a predicate over shown PushData that decides which notifications a cancel request
 * removes. The bundle's parameters are checked in a fixed priority: notification UUID first, then
 * document id, then dialog UUID. Only the first one present shapes the matcher, and the rest are
 * ignored. Subclasses may override getInnerCancelMatcher, while getCancelMatcher is final and
 * always delegates to it.
 */
package ru.gardetra.sbis.pushnotification.controller.base.strategy;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;
import java.util.UUID;

import ru.gardetra.sbis.common.util.collections.Predicate;
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract;
import ru.gardetra.sbis.pushnotification.model.PushData;
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage;

/**
 * Сценарий отмены показанных push-уведомлений по параметрам {@link PushCancelContract}: уведомление
 * совпадает по UUID уведомления, иначе по идентификатору документа, иначе по диалогу.
 */
public class DefaultPushCancelStrategy {

    /**
     * Условие отмены уведомления по параметрам. Null - отменять нечего.
     */
    @Nullable
    public final Predicate<PushData> getCancelMatcher(@NonNull Bundle cancelParams) {
        // Final entry point, so every caller goes through the overridable inner matcher. A null
        // result means no recognised parameter was given.
        return getInnerCancelMatcher(cancelParams);
    }

    /**
     * Условие отмены уведомления по параметрам, которое могут уточнять наследники.
     */
    @Nullable
    public Predicate<PushData> getInnerCancelMatcher(@NonNull Bundle cancelParams) {
        // All three parameters are read up front, but only the highest-priority non-null one is
        // used below.
        String notificationUuid = PushCancelContract.getNotificationUuid(cancelParams);
        String documentId = PushCancelContract.getDocumentId(cancelParams);
        String dialogUuid = PushCancelContract.getDialogUuid(cancelParams);
        if (notificationUuid != null) {
            return data -> {
                UUID uuid = data.getMessage().getNotificationUuid();
                // A message without its own UUID never matches. The comparison is a case-sensitive
                // match against the UUID's toString form, which is lowercase and hyphenated.
                return uuid != null && uuid.toString().equals(notificationUuid);
            };
        }
        if (documentId != null) {
            // documentId is non-null in this branch, so a message whose document id is null never
            // matches.
            return data -> Objects.equals(data.getMessage().getDocumentId(), documentId);
        }
        if (dialogUuid != null) {
            return data -> {
                PushNotificationMessage message = data.getMessage();
                // A dialog matches when the message's document id equals the dialog UUID, or when
                // its data holds the same value under "dialogUuid". optString with a null fallback
                // gives null for a missing key, and equals then returns false.
                return dialogUuid.equals(message.getDocumentId())
                        || dialogUuid.equals(message.getData().optString("dialogUuid", null));
            };
        }
        // None of the three parameters is present, so there is nothing to cancel.
        return null;
    }
}
