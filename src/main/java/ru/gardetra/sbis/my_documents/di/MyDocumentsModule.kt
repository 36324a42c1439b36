/*
 * Supplies Dagger bindings for the my-documents component: a tablet flag derived from the
 * application context, the plugin's customization options, and resources. The first two are cached
 * per MyDocumentsScope component, so repeated injections get the same value.
 */
package ru.gardetra.sbis.my_documents.di

import android.app.Application
import android.content.Context
import android.content.res.Resources

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.common.util.DeviceConfigurationInfo
import ru.gardetra.sbis.my_documents.MyDocumentsPlugin
import ru.gardetra.sbis.my_documents.di.scope.MyDocumentsScope

@Module
internal class MyDocumentsModule {

    /**
     * Значение флага, можно ли отображать устройство в планшетной конфигурации.
     */
    @Provides
    @Named("IS_TABLET")
    @MyDocumentsScope
    fun provideIsTablet(context: Context) = DeviceConfigurationInfo(context.applicationContext as Application).isTablet

    /**
     * Опции кастомизации фич из плагина.
     */
    @Provides
    @MyDocumentsScope
    fun providePluginOptions() = MyDocumentsPlugin.customizationOptions

    /**
     * This binding is unscoped, so every injection calls this method and reads resources from the
     * injected context again.
     */
    @Provides
    fun provideResources(context: Context): Resources = context.resources
}
