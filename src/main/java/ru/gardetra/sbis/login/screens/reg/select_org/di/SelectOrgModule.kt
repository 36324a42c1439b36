/*
 * Supplies the Dagger bindings for the organization search screen. These are the account type read
 * from the fragment's arguments, a RegSessionMobile provider built from a lambda, and an MVIKotlin
 * store factory.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment

/**
 * Di модуль с функциями для создания зависимостей для контроллера формы поиска организации.
 */
@Module
internal class SelectOrgModule {

    @Provides
    fun provideLegalType(fragment: SelectOrgFragment): AccountType {
        // requireArguments throws IllegalStateException when the fragment has no arguments. The
        // fragment must therefore come from SelectOrgFragment.create, which stores the type under
        // this same typeKeySpec.
        return fragment.requireArguments().getKeySpec(typeKeySpec)
    }

    /** Создаёт сервис для выполнения API методов */
    @Provides
    fun provideService(): DependencyProvider<RegSessionMobile> {
        // The lambda hands the RegSessionMobile.instance() call to the provider; the repository
        // reads the provider only on its first search.
        return DependencyProvider.create {
            RegSessionMobile.instance()
        }
    }

    /** Создаёт фабрику сторов. */
    @Provides
    fun provideStoreFactory(): StoreFactory {
        return DefaultStoreFactory()
    }
}
