package ru.gardetra.sbis.pushnotification.repository;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage;

/**
 * Опубликованные (показанные сейчас) push-сообщения по тегу уведомлений контроллера.
 */
public class PushNotificationRepository {

    @NonNull
    private final Map<String, List<PushNotificationMessage>> published = new ConcurrentHashMap<>();

    /**
     * Сообщения, показанные сейчас под тегом {@code tag}.
     */
    @NonNull
    public List<PushNotificationMessage> getPublishedNotifications(@NonNull String tag) {
        List<PushNotificationMessage> messages = published.get(tag);
        return messages != null ? messages : Collections.emptyList();
    }

    /**
     * Запомнить сообщения, показанные под тегом {@code tag}.
     */
    public void setPublishedNotifications(@NonNull String tag, @NonNull List<PushNotificationMessage> messages) {
        published.put(tag, Collections.unmodifiableList(new ArrayList<>(messages)));
    }
}
