package ru.gardetra.sbis.document.impl.host

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.document.impl.DocumentDependency
import ru.gardetra.sbis.document.impl.HostScope
import ru.gardetra.sbis.document.impl.Router

/**
 * Модуль для фрагмента основного контейнера с экранами.
 */
@Module
internal class HostFragmentModule {

    /**
     * Предоставить модель представления основного контейнера,
     * который является корневым когда открываем документ.
     * Доступ только в рамках компонента.
     *
     * @param uniqueHostKey уникальность Dagger2 HostComponent.
     * @param fragment        фрагмент, которому нужно предоставить ViewModel.
     * @param factory       фабрика создания ViewModel при необходимости.
     */
    @Provides @HostScope
    fun provideHostViewModel(
        @Named(HostFragmentComponent.UNIQUE_HOST_KEY) uniqueHostKey: String,
        fragment: HostFragment,
        factory: ViewModelFactory,
    ) = ViewModelProvider(fragment, factory)[uniqueHostKey, HostViewModel::class.java]

    /**
     * Предоставить фабрику для создания HostViewModel.
     * Доступ только в рамках компонента.
     */
    @Provides @HostScope
    fun provideHostViewModelFactory() = ViewModelFactory()

    /**
     * Предоставить навигацию фрагмента.
     * Доступ только в рамках компонента.
     *
     * @param fragment              фрагмент основного контейнера, для которого выполняется внедрение.
     * @param dependency            зависимости для фичи документов.
     * @return навигацию фрагмента.
     */
    @Provides @HostScope
    fun provideRouter(
        fragment: HostFragment,
        dependency: DocumentDependency
    ) = Router(fragment, dependency, DeviceConfigurationUtils.isTablet(fragment.requireContext()))
}
