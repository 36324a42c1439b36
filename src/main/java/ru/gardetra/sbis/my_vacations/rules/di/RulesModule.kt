/*
 * Provides the rules screen's objects under ScreenScope, so each component instance creates each
 * of them once. The repository gets a VacationController provider and the login interface taken
 * from the addon plugin. The rules store factory gets the default Android MVI store factory and a
 * Lazy repository.
 */
package ru.gardetra.sbis.my_vacations.rules.di

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Lazy
import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.my_vacations.MyVacationsMainScreenAddonPlugin
import ru.gardetra.sbis.my_vacations.rules.data.RulesRepository
import ru.gardetra.sbis.my_vacations.rules.store.RulesStoreFactory
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.staffdoc.generated.VacationController
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@Module
internal class RulesModule {

    @ScreenScope
    @Provides
    fun provideVacationController(): DependencyProvider<VacationController> {
        return DependencyProvider.create { VacationController.instance() }
    }

    @ScreenScope
    @Provides
    fun provideLoginInterface(): LoginInterface {
        // The cast throws if the plugin's stored provider is not a LoginInterface.Provider.
        val loginInterfaceProvider =
            MyVacationsMainScreenAddonPlugin.loginInterfaceProvider.get() as LoginInterface.Provider
        return loginInterfaceProvider.loginInterface
    }

    @ScreenScope
    @Provides
    fun provideRulesRepository(
        controllerProvider: DependencyProvider<VacationController>,
        loginInterface: LoginInterface
    ): RulesRepository {
        return RulesRepository(controllerProvider, loginInterface)
    }

    @ScreenScope
    @Provides
    fun provideStoreFactory(): StoreFactory {
        return AndroidStoreFactory.default()
    }

    @ScreenScope
    @Provides
    fun provideRulesStoreFactory(
        storeFactory: StoreFactory,
        repository: Lazy<RulesRepository>
    ): RulesStoreFactory {
        return RulesStoreFactory(storeFactory, repository)
    }
}
