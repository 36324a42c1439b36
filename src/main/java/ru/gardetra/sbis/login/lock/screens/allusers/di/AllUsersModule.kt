/*
 * Supplies the all-users screen with its user list, read from the fragment's arguments, and with
 * one store factory per subcomponent instance.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.lock.host.di.usersKs
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersFragment
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.verification_decl.login.User

@Module
internal class AllUsersModule {
    /**
     * A missing users entry yields an empty list, but requireArguments throws
     * IllegalStateException if the fragment has no arguments bundle at all.
     */
    @Provides
    fun provideScreenArgs(fragment: AllUsersFragment): List<User> =
        fragment.requireArguments().getKeySpec(usersKs) ?: listOf()

    @Provides
    @FragmentScope
    fun provideStoreFactory(): StoreFactory =
        AndroidStoreFactory.default()
}
