/*
 * Supplies the phone confirmation store with its scenario setting and its MVI store factory. The
 * setting is read from the fragment's arguments through the file-level serializable, non-null key
 * spec, so the arguments must be written under that same key when the fragment is created.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.di

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.serializable
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**Модуль с необходимыми зависимостями для PhoneConfirmStore*/
@Module
internal class PhoneConfirmModule {

    /** Вернуть объект настройки store*/
    @Provides
    fun provideCase(fragment: PhoneConfirmFragment): PhoneConfirmCase {
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle,
        // so the scenario must be passed in when the fragment is built.
        val arguments = fragment.requireArguments()
        return argPhoneConfirmKeySpec.get(arguments)
    }

    /**Вернуть фабрику для Mvi Store*/
    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}

/** Ключ аргумента с настройкой сценария подтверждения телефона*/
internal val argPhoneConfirmKeySpec: KeySpec<PhoneConfirmCase> =
    KeySpec.serializable<PhoneConfirmCase>("argPhoneConfirmKs").nonNull()
