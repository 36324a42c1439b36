package ru.gardetra.sbis.verification_decl.login;

import androidx.annotation.Nullable;

import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.verification_decl.account.UserAccount;

/**
 * Поставщик текущей учетной записи.
 */
public interface CurrentAccount extends Feature {

    /**
     * Текущая учетная запись, null если пользователь не авторизован.
     */
    @Nullable UserAccount getCurrentAccount();
}
