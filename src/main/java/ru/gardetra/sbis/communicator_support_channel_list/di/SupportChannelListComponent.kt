package ru.gardetra.sbis.communicator_support_channel_list.di

import dagger.Component
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SupportChannelListFragmentFactory
import ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListDetailFragment
import ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListFragment
import ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListHostFragment

/**
 * Компонент реестра каналов поддержки.
 */
@SupportChannelScope
@Component(
    modules = [FeatureModule::class, DependencyModule::class, Crud3Module::class],
    dependencies = [SupportChannelListDependency::class]
)
internal interface SupportChannelListComponent {

    /** Фича реестра каналов поддержки. */
    val feature: SupportChannelListFragmentFactory

    /**
     * Фрагменты создаёт система, а не Dagger, поэтому зависимости в них внедряются в поля.
     */
    fun inject(fragment: SupportChannelListHostFragment)
    fun inject(fragment: SupportChannelListFragment)
    fun inject(fragment: SupportChannelListDetailFragment)

    @Component.Factory
    interface Factory {
        fun create(dependency: SupportChannelListDependency): SupportChannelListComponent
    }
}
