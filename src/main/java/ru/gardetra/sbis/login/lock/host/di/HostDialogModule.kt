/*
 * Supplies the lock host dialog's view model through Dagger, scoped to the dialog fragment so it
 * survives dialog recreation. Also defines a key spec that stores a user list in a Bundle or
 * Intent as a parcelable array list.
 */
package ru.gardetra.sbis.login.lock.host.di

import android.os.Build

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getArrayList
import ru.gardetra.sbis.android_ext_decl.getParcelableArrayListUniversally
import ru.gardetra.sbis.login.lock.host.LockHostDialogFragment
import ru.gardetra.sbis.verification_decl.login.User

/**
 * Модуль диалога хоста блокировки.
 */
@Module
internal class HostDialogModule {

    /** ViewModel хоста, переживающая пересоздание диалога. */
    @Provides
    fun provideVm(fragment: LockHostDialogFragment, factory: LockHostVmFactory): LockHostVM =
        ViewModelProvider(fragment, factory)[LockHostVM::class.java]
}

/**
 * Bundle reads use the typed getter on Android 13 and later and the untyped one before that. A
 * missing key yields an empty list. A null user list is written as null.
 */
val usersKs: KeySpec<List<User>> = KeySpecImpl<List<User>>(
    "lockUsersKs",
    { bundle, key, users -> bundle.putParcelableArrayList(key, users?.getArrayList()) },
    { bundle, key -> (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelableArrayList(key,
        User::class.java) else bundle.getParcelableArrayList<User>(key)) ?: listOf() },
    { intent, key, users -> intent.putParcelableArrayListExtra(key, users?.getArrayList()) },
    { intent, key -> intent.getParcelableArrayListUniversally(key, User::class.java) }
)
