/*
 * Supplies the bindings behind the our-organisation component: a lazily created platform
 * controller feeding the data service wrapper, the area sync informer, IO and main dispatchers,
 * the feature over that wrapper, the list action contract and the store factory. Singleton-marked
 * providers yield one object per component; the others run again on every request.
 */
package ru.gardetra.sbis.our_organisations

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.our_organisations.common.OurOrgDataServiceWrapperImpl
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.our_organisations.host.OurOrgListActionContract
import ru.gardetra.sbis.our_organisations.list.data.DispatcherProvider
import ru.gardetra.sbis.ourorg.generated.OurorgController
import ru.gardetra.sbis.ourorg.generated.OurorgService
import ru.gardetra.sbis.platform.sync.generated.AreaSyncInformer

/**
 * Модуль даггер зависимостей для выбора нашей организацией
 *
 */
@Module
class OurOrgDiModule {

    /**
     * Bound as Kotlin's Lazy, so the service lookup below runs only when the value is first read,
     * not when the graph is built.
     */
    @Provides
    fun provideOurOrgListController(): Lazy<OurorgController> =
        lazy {
            OurorgService.instance().getOurorgController()
        }

    @Provides
    @Singleton
    fun provideOurOrgDataServiceWrapper(
        controller: Lazy<OurorgController>,
        areaSyncInformer: AreaSyncInformer,
        dispatcherProvider: DispatcherProvider
    ): OurOrgDataServiceWrapper =
        OurOrgDataServiceWrapperImpl(
            controller = controller,
            areaSyncInformer = areaSyncInformer,
            dispatcherProvider = dispatcherProvider
        )

    /**
     * Shared per component, so every consumer in this graph gets the same contract object.
     */
    @Provides
    @Singleton
    @JvmName("provideOurOrgListActionContract")
    internal fun provideOurOrgListActionContract(): OurOrgListActionContract =
        OurOrgListActionContract()


    @Provides
    @Singleton
    fun provideFeature(
        ourOrgDataServiceWrapper: OurOrgDataServiceWrapper
    ): OurOrgFeature =
        OurOrgFeatureImpl(ourOrgDataServiceWrapper)


    /**
     * A new provider per request, using IO for background work and Main for UI.
     */
    @Provides
    fun provideCoroutineDispatcher(): DispatcherProvider =
        DispatcherProvider(
            io = Dispatchers.IO,
            ui = Dispatchers.Main
        )

    @Provides
    fun provideAreaSyncInformer(): AreaSyncInformer {
        return AreaSyncInformer.instance()
    }


    @Provides
    fun provideStoreFactory(): StoreFactory {
        return AndroidStoreFactory.default()
    }
}
