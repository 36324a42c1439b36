/*
 * Listens to authentication events from the login interface and, when a login belongs to a new
 * account, drops and recreates every table of the local reporting database through the delegate.
 */
package ru.gardetra.sbis.reporting.data;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.rx.consumer.FallbackErrorConsumer;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent;

/**
 * Обработчик событий авторизации.
 */
public class ReportingEventHandler {

    @NonNull
    private final DependencyProvider<DatabaseDelegate> mNativeCore;
    @NonNull
    private final LoginInterface mLoginInterface;

    public ReportingEventHandler(@NonNull final DependencyProvider<DatabaseDelegate> nativeCore,
                                 @NonNull final LoginInterface loginInterface) {
        mNativeCore = nativeCore;
        mLoginInterface = loginInterface;
        // The subscription is made in the constructor, so events are handled as soon as the
        // handler exists.
        subscribeOnAuthEvent();
    }

    private void onLogin(final AuthEvent event) {
        if (event.isNewAccount) {
            // The delegate is requested from the provider only here, not in the constructor.
            mNativeCore.get().clearTables();
        }
    }

    private void subscribeOnAuthEvent() {
        mLoginInterface.getEventsObservable().subscribe(event -> {
            // Only LOGIN is handled; other event types fall through the switch, and stream errors
            // go to the default fallback consumer.
            switch (event.eventType) {
                case LOGIN:
                    onLogin(event);
                    break;
            }
        }, FallbackErrorConsumer.DEFAULT);
    }
}
