package ru.gardetra.sbis.notification_ui.data.model.action;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.info_decl.model.NotificationType;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;

/**
 * Данные необходимые для выполнения действия по клику на уведомление
 */
public class NotificationIntentAction {

    //region Переменные

    /**
     * Уникальный идентификатор уведомления
     */
    @NonNull
    private final NotificationUUID uuid;
    /**
     * Тип уведомления
     */
    @NonNull
    private final NotificationType type;
    /**
     * Интент, который открывает объект уведомления
     */
    @NonNull
    private final Intent intent;
    /**
     * Параметры перехода
     */
    @NonNull
    private final TransitionParams transitionParams;
    //endregion

    public NotificationIntentAction(@NonNull NotificationUUID uuid,
                                    @NonNull NotificationType type,
                                    @NonNull Intent intent) {
        this.uuid = uuid;
        this.type = type;
        this.intent = intent;
        // Falls back to the shared DEFAULT parameters: no request code and animation enabled.
        transitionParams = TransitionParams.DEFAULT;
    }

    public NotificationIntentAction(@NonNull NotificationUUID uuid,
                                    @NonNull NotificationType type,
                                    @NonNull Intent intent,
                                    @NonNull TransitionParams transitionParams) {
        this.uuid = uuid;
        this.type = type;
        this.intent = intent;
        this.transitionParams = transitionParams;
    }

    @NonNull
    public Intent getIntent() {
        return intent;
    }

    @NonNull
    public NotificationType getNotificationType() {
        return type;
    }

    @NonNull
    public TransitionParams getTransitionParams() {
        return transitionParams;
    }

    @NonNull
    public NotificationUUID getUuid() {
        return uuid;
    }

    /**
     * Параметры для открытия Activity на которое осуществляется переход на основе Intent'а.
     */
    public static class TransitionParams {

        /**
         * Параметры по умолчанию: {@code null} код запроса и переход с анимацией.
         */
        @NonNull
        public static final TransitionParams DEFAULT = new TransitionParams();

        /**
         * Код запроса.
         * Если задан то будет осуществляться переход с результатом.
         */
        @Nullable
        private final Integer requestCode;
        /**
         * Флаг отключения анимации при переходе
         */
        private final boolean noAnimation;

        /**
         * All fields are final, so the single DEFAULT instance can be shared. The no-argument form
         * gives no request code with animation on.
         */
        public TransitionParams() {
            this(false);
        }

        public TransitionParams(boolean noAnimation) {
            this(null, noAnimation);
        }

        /**
         * The int is boxed into a non-null request code, which marks the transition as expecting a
         * result. Animation stays on.
         */
        public TransitionParams(int requestCode) {
            this(requestCode, false);
        }

        /**
         * A null requestCode means no result is expected. The other constructors and factories all
         * delegate here.
         */
        public TransitionParams(@Nullable Integer requestCode, boolean noAnimation) {
            this.requestCode = requestCode;
            this.noAnimation = noAnimation;
        }

        /**
         * Получить параметры для перехода без анимации
         *
         * @return Параметры перехода
         */
        @NonNull
        public static TransitionParams noAnimation() {
            return new TransitionParams(true);
        }

        /**
         * Получить параметры для перехода - c результатом
         *
         * @param requestCode Код запроса
         * @return Параметры перехода
         */
        @NonNull
        public static TransitionParams withResult(int requestCode) {
            return new TransitionParams(requestCode);
        }

        /**
         * Null unless the parameters were built with a request code, for example through
         * withResult.
         */
        @Nullable
        public Integer getRequestCode() {
            return requestCode;
        }

        /**
         * True only when built via noAnimation or with noAnimation explicitly set.
         */
        public boolean needDisableAnimation() {
            return noAnimation;
        }
    }

}
