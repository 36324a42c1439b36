/*
 * Supplies the resources, plugin options and tablet flag for AchievementsComponent. Every provider
 * is AchievementsScope-scoped, so each value is computed once per component instance.
 */
package ru.gardetra.sbis.achievements.di

import android.app.Application
import android.content.Context
import android.content.res.Resources

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.achievements.AchievementsPlugin
import ru.gardetra.sbis.common.util.DeviceConfigurationInfo

/**
 * This is the qualifier shared by provideIsTablet and AchievementsComponent.isTablet.
 */
const val IS_TABLET = "IS_TABLET"

@Module
internal class AchievementsModule {

    @AchievementsScope
    @Provides
    fun provideResources(
            context: Context
    ): Resources = context.resources

    @AchievementsScope
    @Provides
    fun providePluginOptions(): AchievementsPlugin.CustomizationOptions = AchievementsPlugin.customizationOptions

    /**
     * The flag is computed once and then kept for the component's lifetime. The cast requires the
     * context's applicationContext to be an Application.
     */
    @AchievementsScope
    @Provides
    @Named(IS_TABLET)
    fun provideIsTablet(context: Context) = DeviceConfigurationInfo(context.applicationContext as Application).isTablet
}
