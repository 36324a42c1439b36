/*
 * Dagger module supplying login storage, session handling, a main-thread coroutine scope and two
 * qualified flags to the lock graph.
 */
package ru.gardetra.sbis.login.lock.di.modules

import android.app.Application

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.utils.test.isHelperAppInstalled
import ru.gardetra.sbis.login.lock.AuthLockPlugin

@Module
class LockModule {

    @Provides
    @PerApp
    fun providePrefs(): Prefs {
        // The cast throws if the login component is not a BaseLoginSingletonComponent; PerApp
        // keeps the first result for the component's lifetime.
        return (AuthLockPlugin.loginSingletonComponent.get() as BaseLoginSingletonComponent).prefs
    }

    @PerApp
    @Provides
    fun provideSessionInteractor(): SessionInteractor {
        return (AuthLockPlugin.loginSingletonComponent.get() as BaseLoginSingletonComponent).sessionInteractor
    }

    @PerApp
    @MainScope
    @Provides
    fun provideAppMainScope(): CoroutineScope {
        // MainScope runs on Dispatchers.Main with a SupervisorJob, and PerApp makes every
        // injection share this one scope.
        return kotlinx.coroutines.MainScope()
    }

    /**
     * Both Boolean bindings need their own qualifier, or Dagger would reject them as duplicates;
     * this one is unscoped, so the check runs on each injection.
     */
    @IsHelperAppInstalled
    @Provides
    fun provideIsHelperAppInstalled(app: Application): Boolean = isHelperAppInstalled(app)

    @IsSingleUserMode
    @Provides
    fun provideIsSingleUserAppFlag(): Boolean {
        return AuthLockPlugin.customizationOptions.isSingleUserMode
    }
}
