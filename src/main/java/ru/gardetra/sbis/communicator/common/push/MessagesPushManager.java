package ru.gardetra.sbis.communicator.common.push;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.UUID;


/**
 * Интерфейс управления пушами о сообщениях.
 * Позволяет отписываться от пушей и восстанавливать подписку,
 * а также передавать команды управления пушами подписчикам.
 */

public interface MessagesPushManager {

    /***
     * команда управления пушем о сообщении
     */

    int UNSUBSCRIBE_PUSH = 1;
    int RESTORE_PUSH_SUBSCRIPTION = 2;
    int SHOW_NEW_MESSAGE_PUSH = 3;
    int HIDE_NEW_MESSAGE_PUSH = 4;
    int UNSUBSCRIBE_VIDEOCALL_REJECT_MESSAGE_PUSH = 5;
    int ON_CHAT_LIST = 6;
    int NO_ON_CHAT_LIST = 7;

    /**
     * Source retention means only lint and the IDE check these values. At runtime executeAction
     * accepts any int.
     */
    @IntDef({UNSUBSCRIBE_PUSH, RESTORE_PUSH_SUBSCRIPTION, SHOW_NEW_MESSAGE_PUSH, HIDE_NEW_MESSAGE_PUSH,
            UNSUBSCRIBE_VIDEOCALL_REJECT_MESSAGE_PUSH, ON_CHAT_LIST, NO_ON_CHAT_LIST})
    @Retention(RetentionPolicy.SOURCE)
    @interface Action {
    }

    /***
     * Отписка от пуша о сообщении.
     * @param id уникальный идентификатор
     */
    void unsubscribeFromPush(@NonNull UUID id);

    /***
     * Восстановление подписки на пуш о сообщении.
     * @param id уникальный идентификатор
     */
    void restorePushSubscription(@NonNull UUID id);

    /***
     * Поток действий менеджера пушей.
     */
    @NonNull
    Observable<MessagesPushAction> getObservable();

    /**
     * Передаёт действие с подпиской на пуши их обработчикам.
     */
    void executeAction(@NonNull MessagesPushAction action);
}
