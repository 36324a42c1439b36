package ru.gardetra.sbis.verification_decl.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.reactivex.Completable;
import io.reactivex.Observable;

import kotlinx.coroutines.flow.Flow;

import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.verification_decl.account.UserAccount;
import ru.gardetra.sbis.verification_decl.lockscreen.data.NextLaunchScreen;

/**
 * Предоставляет данные авторизации в другие модули: состояние авторизации, данные текущей и других
 * учеток, токен текущей учетки, возможность логаута.
 */
public interface LoginInterface extends
        CurrentAccount,
        CurrentPersonalAccount,
        LoadCurrentPersonalAccount,
        PersonalAccounts,
        PersonalAccountsExcludePrivate,
        AuthEventsObservableProvider {

    /**
     * Поток изменений текущей учетной записи.
     */
    @kotlin.Deprecated(message = "Мигрируем с Rx на Coroutines API. Используй userAccountFlow.")
    @NonNull Observable<UserAccount> getUserAccountObservable();

    /**
     * Поток изменений текущей учетной записи.
     */
    @NonNull Flow<UserAccount> getUserAccountFlow();

    /**
     * Интент экрана блокировки, после которого будет открыт [sourceIntent].
     */
    @NonNull Intent createLockScreenIntent(@NonNull Context context, @NonNull Intent sourceIntent);

    /**
     * Идентификатор текущего пользователя.
     */
    int getCurrentUserId();

    /**
     * Идентификатор персоны текущего пользователя.
     */
    String getCurrentPersonId();

    /**
     * Класс активити авторизации.
     */
    @NonNull Class<? extends Activity> getLoginActivityClass();

    /**
     * Фрагмент-хост экранов авторизации.
     */
    @NonNull Fragment getHostFragment(boolean isFromLockScreen, boolean isAfterExit);

    /**
     * Открыть экран авторизации.
     */
    void startLoginActivity(boolean force, boolean isAuthActivityProviderExist);

    /**
     * Открыть экран авторизации.
     */
    default void startLoginActivity(boolean force) {
        startLoginActivity(force, false);
    }

    /**
     * Синхронизировать данные текущей учетной записи.
     */
    void syncCurrentAccount();

    /**
     * Сменить пароль текущего пользователя.
     */
    @NonNull Completable changePassword(@NonNull String currentPassword, @NonNull String newPassword);

    /**
     * Привязать внешний токен к текущему пользователю.
     */
    @NonNull Completable linkExternalTokenWithUser(@NonNull String token);

    /**
     * Токен текущей сессии.
     */
    @Nullable String getToken();

    /**
     * Авторизован ли пользователь.
     */
    boolean isAuthorized();

    /**
     * Выход из текущей учетной записи.
     */
    void logout();

    /**
     * Экран, который нужно показать при следующем запуске.
     */
    @NonNull NextLaunchScreen nextLaunchScreen();

    /**
     * Корректны ли данные авторизации.
     */
    @kotlin.Deprecated(message = "Более не используется. Будет удалено.")
    boolean isAuthorizationDataCorrect();

    /**
     * Поставщик [LoginInterface].
     */
    interface Provider extends Feature {

        @NonNull LoginInterface getLoginInterface();
    }
}
