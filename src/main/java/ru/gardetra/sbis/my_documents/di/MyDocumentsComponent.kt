/*
 * Feature-wide Dagger component under MyDocumentsScope. Its factory takes the common singleton
 * component and binds the MyDocumentsDependency instance passed to it. Dagger lets a dependent
 * component such as MyDocsRegistryComponent inject only what is exposed here. The provision
 * methods therefore re-export bindings from CommonSingletonComponent and MyDocumentsModule, and
 * removing one makes it unavailable downstream.
 */
package ru.gardetra.sbis.my_documents.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.my_documents.MyDocumentsPlugin
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency
import ru.gardetra.sbis.my_documents.di.scope.MyDocumentsScope

/**
 * Компонент фичи MyDocs.
 */
@MyDocumentsScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [MyDocumentsModule::class]
)
interface MyDocumentsComponent {

    fun bus(): RxBus

    fun context(): Context

    fun getApp(): AppLifecycleTracker

    fun getNetworkUtils(): NetworkUtils

    @Named("IS_TABLET")
    fun isTablet(): Boolean

    fun getDependency(): MyDocumentsDependency

    fun getPluginOptions(): MyDocumentsPlugin.CustomizationOptions

    fun getResourceProvider(): ResourceProvider

    fun getBottomNavigationScrollHelper(): ScrollHelper

    fun getClipboardManager(): ClipboardManager

    /**
     * Фабрика для создания компонента.
     */
    @Component.Factory
    interface Factory {
        /**
         * Создание экземпляра компонента.
         *
         * @param commonSingletonComponent общий компонент-синглтон
         * @param dependency зависимости модуля
         * @return экземпляр компонента
         */
        fun create(commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance dependency: MyDocumentsDependency): MyDocumentsComponent
    }
}
