package ru.gardetra.sbis.verification_decl.login;

import androidx.annotation.NonNull;

import java.util.List;

import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.verification_decl.account.PersonalAccount;

/**
 * Поставщик списка личных аккаунтов пользователя без аккаунта физического лица.
 */
public interface PersonalAccountsExcludePrivate extends Feature {

    /**
     * Личные аккаунты, привязанные к компаниям.
     */
    @NonNull List<PersonalAccount> getPersonalAccountsExcludePrivate();
}
