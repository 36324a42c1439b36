package ru.gardetra.sbis.verification_decl.login;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import kotlinx.coroutines.flow.Flow;

import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent;

/**
 * Поставщик для получения событий аутентификации.
 */
public interface AuthEventsObservableProvider extends Feature {

    /**
     * Получение {@link Observable} для результатов аутентификации.
     */
    @kotlin.Deprecated(message = "Переезжаем на использование Coroutines API. Используй getEventsFlow")
    @NonNull Observable<AuthEvent> getEventsObservable();

    /**
     * Получение {@link Flow} для результатов аутентификации.
     */
    @NonNull Flow<AuthEvent> getEventsFlow();
}
