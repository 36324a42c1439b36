package ru.gardetra.sbis.manage_features.contract

import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.verification_decl.login.CurrentPersonalAccount

/**
 * Зависимости модуля управления фичами: текущий аккаунт и текущий личный аккаунт.
 */
interface ManageFeaturesDependency : CurrentAccount, CurrentPersonalAccount
