/*
 * Supplies the achievements component's own bindings, namely resources and the tablet flag derived
 * from the context and the options read from AchievementsPlugin. Each is created at most once per
 * component.
 */
package ru.gardetra.sbis.achievements_impl.di

import android.app.Application
import android.content.Context
import android.content.res.Resources

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.achievements_impl.AchievementsPlugin
import ru.gardetra.sbis.common.util.DeviceConfigurationInfo

@Module
class AchievementsModule {

    @Provides
    @AchievementsScope
    fun provideResources(context: Context): Resources {
        return context.resources
    }

    @Provides
    @AchievementsScope
    fun providePluginOptions(): AchievementsPlugin.CustomizationOptions {
        return AchievementsPlugin.customizationOptions
    }

    @Provides
    @Named("IS_TABLET")
    @AchievementsScope
    fun provideIsTablet(context: Context): Boolean {
        // The application context is cast because DeviceConfigurationInfo is constructed from an
        // Application.
        return DeviceConfigurationInfo(context.applicationContext as Application).isTablet()
    }
}
