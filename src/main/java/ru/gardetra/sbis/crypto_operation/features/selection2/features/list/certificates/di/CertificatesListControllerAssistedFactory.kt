package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.di

import android.view.View

import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi.CertificatesListController
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi.CertificatesListView
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.CertificatesListFragment

/** Фабрика mvi-контроллера "Список сертификатов". */
@AssistedFactory
internal interface CertificatesListControllerAssistedFactory {

    /**
     * Создать mvi-контроллер.
     *
     * @param fragment фрагмент "Список сертификатов".
     * @param viewFactory фабрика поставщика mvi-представления.
     *
     * @return экземпляр mvi-контроллер "Список сертификатов".
     */
    fun create(fragment: CertificatesListFragment, viewFactory: (View) -> CertificatesListView): CertificatesListController
}
