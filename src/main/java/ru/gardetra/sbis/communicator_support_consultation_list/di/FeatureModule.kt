/*
 * Binds SupportConsultationListFragmentFactory to SupportConsultationListFragmentFactoryImpl in
 * the plugin's graph.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFragmentFactory
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFragmentFactoryImpl

/**
 * Фича списка консультаций, которую плагин отдаёт другим плагинам.
 */
@Module
internal class FeatureModule {

    /**
     * PluginScope makes the component build the implementation once and hand that same instance to
     * every consumer for the life of the plugin component.
     */
    @Provides
    @PluginScope
    fun provideFeature(): SupportConsultationListFragmentFactory = SupportConsultationListFragmentFactoryImpl()
}
