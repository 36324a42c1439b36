/*
 * Builds the entry screen's arguments for Dagger from the fragment's bundle plus the lock-screen
 * and after-exit flags, and supplies a default Android store factory; both bindings live in the
 * fragment scope.
 */
package ru.gardetra.sbis.login.screens.mainscreen.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.di.IsAfterExit
import ru.gardetra.sbis.login.di.IsFromLockScreen
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment
import ru.gardetra.sbis.login.screens.mainscreen.store.data.EntryScreenArgs
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Module
internal class EntryModule {

    @Provides
    @FragmentScope
    fun provideEntryArgs(
        fragment: EntryFragment,
        @IsFromLockScreen isFromLockScreen: Boolean,
        @IsAfterExit isAfterExit: Boolean
    ): EntryScreenArgs {
        val keySpecArgs = fragment.arguments?.getKeySpec(entryArgsKs)
        // A missing bundle gives null here, which becomes false when the arguments are built.
        val phoneIsAutocalled = fragment.arguments?.getBoolean(PHONE_IS_AUTOCALLED_ARG, false)
        // Stays null when the bundle or the key is absent.
        val phoneNumber = fragment.arguments?.getString(PHONE_NUMBER_ARG)
        // The key-spec event's back-button flag wins; the plain bundle flag is only a fallback,
        // and a missing bundle or flag yields false.
        val withBackArrow = keySpecArgs?.isShowBackButton
            ?: fragment.arguments?.getBoolean(WITH_BACK_ARROW_ARG)
            ?: false
        return EntryScreenArgs(
            isAfterExit,
            isFromLockScreen,
            phoneIsAutocalled ?: false,
            phoneNumber,
            withBackArrow,
            keySpecArgs
        )
    }

    @Provides
    @FragmentScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}
