package ru.gardetra.sbis.certificate_copying.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.gardetra.sbis.certificate_copying.ui.contract.CopyingFragment
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.presentation.DeviceListContainer
import ru.gardetra.sbis.certificate_copying.via_sbis.qr.presentation.QrContainer
import ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.presentation.SbisInfoContainer

/**
 * Списка предоставляемых зависимостей для фрагментов, участвующих в переносе сертификатов.
 */
@Module
internal interface CopyingFragmentInjector {

    /**
     * Предоставляет [CopyingFragment].
     */
    @ContributesAndroidInjector
    @FragmentDiScope
    fun bindCopyingFragment(): CopyingFragment

    /**
     * Предоставляет [DeviceListContainer].
     */
    @ContributesAndroidInjector
    @FragmentDiScope
    fun bindDeviceListContainer(): DeviceListContainer

    /**
     * Предоставляет [QrContainer].
     */
    @ContributesAndroidInjector
    @FragmentDiScope
    fun bindQrContainer(): QrContainer

    /**
     * Предоставляет [SbisInfoContainer].
     */
    @ContributesAndroidInjector
    @FragmentDiScope
    fun bindSbisInfoContainer(): SbisInfoContainer
}
