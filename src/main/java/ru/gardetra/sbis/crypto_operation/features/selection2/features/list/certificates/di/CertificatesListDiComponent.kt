package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.di

import dagger.Subcomponent

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.CertificatesListFragment

/** Dagger-компонент, предоставляющий зависимости для функционала "Экран выбора сертификата. Список сертификатов". */
@Subcomponent
@CertificatesListDiScope
internal interface CertificatesListDiComponent {

    /**
     * Сконфигурировать функционал "Экран выбора сертификата. Список сертификатов".
     *
     * @param fragment диалоговое окно-контейнер для функционала.
     */
    fun inject(fragment: CertificatesListFragment)

    /** Фабрика компонента. */
    @Subcomponent.Factory
    interface Factory {
        // Each call builds a new subcomponent, so bindings under CertificatesListDiScope live only
        // as long as the instance the caller keeps.
        fun create(): CertificatesListDiComponent
    }

}
