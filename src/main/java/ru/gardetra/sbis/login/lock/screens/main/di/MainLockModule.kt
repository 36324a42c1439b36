/*
 * Supplies the main lock screen's dependencies: its MainLockArgs, built from the fragment's
 * arguments bundle and the injected single-user flag, and the MVI store factory. The fragment must
 * have arguments before injection.
 */
package ru.gardetra.sbis.login.lock.screens.main.di

import android.os.Build
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.login.lock.di.modules.IsSingleUserMode
import ru.gardetra.sbis.login.lock.host.di.usersKs
import ru.gardetra.sbis.login.lock.screens.main.store.data.MainLockArgs
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockFragment
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль для предоставления аргументов экрана на основе [MainLockFragment] и фабрики store.
 */
@Module
internal class MainLockModule {

    /**
     * Получение [MainLockArgs] из аргументов для
     * [ru.gardetra.sbis.login.lock.screens.main.ui.MainLockFragment]
     */
    @Provides
    fun provideScreenArgs(
        fragment: MainLockFragment,
        @IsSingleUserMode isSingleUserMode: Boolean
    ): MainLockArgs {
        // requireArguments throws if the fragment has no arguments bundle.
        val args = fragment.requireArguments()
        // A missing flag means the screen is not limited.
        val isLimited = args.getBoolean("IS_LIMITED", false)
        // From API 33 the type-checked overload is used.
        val externalUserUuid = if (Build.VERSION.SDK_INT >= 33) {
            args.getSerializable("EXTERNAL_USER_UUID", UUID::class.java)
        } else {
            // Because of the safe cast, a value that is not a UUID becomes null instead of
            // throwing.
            @Suppress("DEPRECATION")
            args.getSerializable("EXTERNAL_USER_UUID") as? UUID
        }
        // A missing users entry becomes an empty list.
        val users = args.getKeySpec(usersKs) ?: emptyList()
        return MainLockArgs(isLimited, isSingleUserMode, externalUserUuid, users)
    }

    /**
     * Возвращает реализацию [StoreFactory].
     */
    @Provides
    fun provideStoreFactory(): StoreFactory {
        return AndroidStoreFactory.default()
    }
}
