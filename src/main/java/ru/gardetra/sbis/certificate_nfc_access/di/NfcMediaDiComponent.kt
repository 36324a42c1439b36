/*
 * Dagger component for the NFC media screen that builds its graph from NfcMediaDiModule and
 * injects members into an NfcMediaFragment.
 */
package ru.gardetra.sbis.certificate_nfc_access.di

import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import ru.gardetra.sbis.certificate_nfc_access.ui.NfcMediaFragment

/** Компонент di nfc-носителя. */
@Component(
    modules = [NfcMediaDiModule::class, AndroidInjectionModule::class]
)
/**
 * Scoped bindings exist once per component instance.
 */
@NfcMediaDiScope
internal interface NfcMediaDiComponent : AndroidInjector<NfcMediaFragment> {

    /** Внедрить зависимости. */
    override fun inject(fragment: NfcMediaFragment)

    /**
     * create takes no arguments, so every binding comes from the listed modules.
     */
    @Component.Factory
    interface Factory {

        /** Создать компонент. */
        fun create(): NfcMediaDiComponent
    }
}
