package ru.gardetra.sbis.verification_decl.login;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.verification_decl.account.PersonalAccount;

/**
 * Поставщик текущего личного аккаунта.
 */
public interface CurrentPersonalAccount extends Feature {

    /**
     * Текущий личный аккаунт.
     */
    @NonNull PersonalAccount getCurrentPersonalAccount();
}
