package ru.gardetra.sbis.profile.contract

import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости модуля профилей от сторонних модулей.
 */
interface ProfileDependency : LoginInterface.Provider
