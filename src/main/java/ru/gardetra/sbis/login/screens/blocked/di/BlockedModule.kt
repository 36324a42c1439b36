/*
 * Dagger module that supplies the blocked screen's fragment-scoped dependencies: the screen mode
 * read from the fragment arguments, the UI coroutine context, and the store factory. The arguments
 * are written and read through one shared key spec, so the screen must be created with that key
 * filled.
 */
package ru.gardetra.sbis.login.screens.blocked.di

import android.content.Intent
import android.os.Bundle
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import kotlin.coroutines.CoroutineContext
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment
import ru.gardetra.sbis.login.screens.blocked.store.data.BlockedDataMode
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Module
internal class BlockedModule {

    @Provides
    @FragmentScope
    fun provideArgs(fragment: BlockedFragment): BlockedDataMode {
        // requireArguments throws if the fragment was created without an arguments Bundle.
        val args = fragment.requireArguments()
        return args.getKeySpec(blockedArgsKs)
    }

    @Provides
    @FragmentScope
    fun provideExContext(dispatcherProvider: DispatcherProvider): CoroutineContext {
        // BlockedExecutor takes a CoroutineContext by injection, so its launched work runs on this
        // UI context.
        return dispatcherProvider.ui
    }

    @Provides
    @FragmentScope
    fun provideStoreFactory(): StoreFactory {
        return AndroidStoreFactory.default()
    }

    companion object {
        // Ключ аргумента с режимом экрана, передаваемым как Parcelable через Bundle или Intent.
        internal val blockedArgsKs: KeySpec<BlockedDataMode> = nonNull(
            KeySpecImpl<BlockedDataMode?>(
                "blockedArgsKs",
                Bundle::putParcelable,
                Bundle::getParcelableUniversally,
                Intent::putExtra,
                Intent::getParcelableUniversally
            )
        )
    }
}
