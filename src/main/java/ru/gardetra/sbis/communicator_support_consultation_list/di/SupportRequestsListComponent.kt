/*
 * Dagger component over FeatureModule under PluginScope: it injects the consultation list fragment
 * and exposes the fragment factory and mapper factory.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.di

import dagger.Component
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFragmentFactory
import ru.gardetra.sbis.communicator_support_consultation_list.mapper.SupportConsultationMapperFactory
import ru.gardetra.sbis.communicator_support_consultation_list.presentation.SupportConsultationListFragment

@Component(modules = [FeatureModule::class])
@PluginScope
interface SupportRequestsListComponent {
    fun inject(fragment: SupportConsultationListFragment)
    fun getFeature(): SupportConsultationListFragmentFactory
    fun getSupportCConsultationMapperFactory(): SupportConsultationMapperFactory

}
