/*
 * Supplies the language component's LoginInterface by asking LanguagePlugin.loginInterfaceProvider
 * on every call, so this class caches nothing.
 */
package ru.gardetra.sbis.language

import ru.gardetra.sbis.language.di.LanguageDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости [ru.gardetra.sbis.language.di.LanguageComponent], полученные плагином.
 */
internal class LanguageComponentDependency : LanguageDependency {

    override fun getLoginInterface(): LoginInterface = LanguagePlugin.loginInterfaceProvider.get()
}
