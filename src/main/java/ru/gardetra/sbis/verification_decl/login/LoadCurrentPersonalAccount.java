package ru.gardetra.sbis.verification_decl.login;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.verification_decl.account.PersonalAccount;

/**
 * Загрузка актуальных данных текущего личного аккаунта.
 */
public interface LoadCurrentPersonalAccount extends Feature {

    /**
     * Загрузить текущий личный аккаунт.
     */
    @NonNull Observable<PersonalAccount> loadCurrentPersonalAccount();
}
