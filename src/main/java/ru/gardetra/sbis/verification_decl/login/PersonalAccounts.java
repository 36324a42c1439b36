package ru.gardetra.sbis.verification_decl.login;

import androidx.annotation.NonNull;

import java.util.List;

import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.verification_decl.account.PersonalAccount;

/**
 * Поставщик списка личных аккаунтов пользователя.
 */
public interface PersonalAccounts extends Feature {

    /**
     * Все личные аккаунты пользователя.
     */
    @NonNull List<PersonalAccount> getPersonalAccounts();
}
