package ru.gardetra.sbis.certificate_copying.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.certificate_copying.CertificateCopyingPlugin
import ru.gardetra.sbis.certificate_copying.CopyingStoreFactory
import ru.gardetra.sbis.certificate_copying.base.CopyingInteractor
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.data.DeviceSelectionInteractor
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils

@Module
internal class StoreDiModule {

    /**
     * [StoreFactory], для инициализации in-memory хранилища сценариев переноса сертификатов.
     */
    @Suppress("unused")
    @Provides
    @StoreDiScope
    fun provideStoreFactory(): StoreFactory =
        DefaultStoreFactory()

    /**
     * Предоставляет [NetworkUtils] из [CommonSingletonComponent].
     */
    @Provides
    @StoreDiScope
    fun provideNetworkUtils(): NetworkUtils =
        CertificateCopyingPlugin.commonSingletonComponent.get().networkUtils

    /**
     * Предоставляет [CopyingStoreFactory] для управления состоянием переноса сертификатов.
     *
     * @param storeFactory                      зависимость [StoreFactory]
     * @param copyingInfo                       зависимость копируемых данных
     * @param copyingInteractor                 интерактор копирования сертификатов
     * @param deviceSelectionInteractor         интерактор списка устройств для выбора пользователем
     * @param networkUtils                      утилиты для работы с сетью
     */
    @Provides
    @StoreDiScope
    fun provideCopyingStoreFactory(
        storeFactory: StoreFactory,
        copyingInfo: CopyingInfo,
        copyingInteractor: CopyingInteractor,
        deviceSelectionInteractor: DeviceSelectionInteractor,
        networkUtils: NetworkUtils
    ): CopyingStoreFactory =
        CopyingStoreFactory(
            storeFactory, copyingInfo, copyingInteractor, deviceSelectionInteractor, networkUtils
        )
}
