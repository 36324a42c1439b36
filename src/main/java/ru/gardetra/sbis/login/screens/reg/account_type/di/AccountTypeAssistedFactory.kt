package ru.gardetra.sbis.login.screens.reg.account_type.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeController
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeView

/**
 * Dagger генерирует реализацию: фрагмент и фабрика view передаются при вызове, остальные
 * зависимости контроллера берутся из графа.
 */
@AssistedFactory
internal interface AccountTypeAssistedFactory {
    fun inject(fragment: AccountTypeFragment, viewFactory: (rootView: View) -> AccountTypeView): AccountTypeController
}
