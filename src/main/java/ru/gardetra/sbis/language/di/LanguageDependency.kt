package ru.gardetra.sbis.language.di

import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости модуля "Язык" от других модулей.
 */
interface LanguageDependency : LoginInterface.Provider
