/*
 * A content category that carries only the push type whose notifications the digest groups.
 */
package ru.gardetra.sbis.pushnotification.controller.notification;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.pushnotification.PushContentCategory;
import ru.gardetra.sbis.pushnotification.PushType;

/**
 * Категория дайджеста push-уведомлений одного типа.
 */
public class DigestContentCategory implements PushContentCategory {

    /**
     * Set once in the constructor; the class holds no other state.
     */
    @NonNull
    private final PushType pushType;

    public DigestContentCategory(@NonNull PushType pushType) {
        this.pushType = pushType;
    }

    /**
     * Тип push-уведомлений дайджеста.
     */
    @NonNull
    public PushType getPushType() {
        return pushType;
    }
}
