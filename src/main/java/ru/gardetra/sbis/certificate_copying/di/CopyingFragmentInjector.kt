package ru.gardetra.sbis.certificate_copying.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.gardetra.sbis.certificate_copying.ui.contract.CopyingFragment
import ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.ui.DeviceListContainer
import ru.gardetra.sbis.certificate_copying.ui.dialogs.qr.ui.QrContainer
import ru.gardetra.sbis.certificate_copying.ui.dialogs.saby_info.ui.SabyInfoContainer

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
     * Предоставляет [SabyInfoContainer].
     */
    @ContributesAndroidInjector
    @FragmentDiScope
    fun bindSbisInfoContainer(): SabyInfoContainer
}
