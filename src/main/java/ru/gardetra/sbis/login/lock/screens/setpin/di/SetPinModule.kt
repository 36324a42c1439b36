/*
 * Supplies the set-pin screen with its SetPinCase, read from the fragment arguments, and with an
 * Android MVIKotlin store factory.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.di

import android.os.Build
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinCase
import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinFragment
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Module
class SetPinModule {
    /**
     * Throws if the fragment has no arguments, or if the "ARG_SET_PIN_CASE" entry is missing or
     * not a SetPinCase, because the result is forced non-null.
     */
    @Provides
    fun provideCase(fragment: SetPinFragment): SetPinCase =
        fragment.requireArguments().let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("ARG_SET_PIN_CASE", SetPinCase::class.java)
            } else {
                bundle.getSerializable("ARG_SET_PIN_CASE") as? SetPinCase
            }
        }!!

    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}
