/*
 * Builds a fragment-scoped Dagger graph for the salary, payouts and options pager. Its factory
 * binds the start tab and the back-arrow flag as named instances and takes a MotivationComponent,
 * which must provide everything the module does not, including RxBus, NetworkUtils and the named
 * "isTablet" flag. The module combines these into one MotivationPagerVM per component instance.
 * The component injects that view model into MotivationPagerFragment and exposes the bus and the
 * scroll helper to callers.
 */
package ru.gardetra.sbis.motivation.feature.motivation.di

import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.motivation.di.MotivationComponent
import ru.gardetra.sbis.motivation.feature.motivation.view.MotivationPagerFragment
import ru.gardetra.sbis.motivation.feature.motivation.view.vm.MotivationPagerVM
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.ViewModelComponent
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationStartTabs

/**
 * Компонента для страницы с fragment'ами зарплаты, выплат и опций
 */
@FragmentScope
@Component(
    modules = [MotivationPagerComponent.MotivationPagerModule::class],
    dependencies = [MotivationComponent::class]
)
interface MotivationPagerComponent : ViewModelComponent<MotivationPagerVM> {

    /**
     * @see MotivationPagerFragment
     */
    fun inject(motivationFragment: MotivationPagerFragment)

    /**
     * @see RxBus
     */
    fun rxBus(): RxBus

    /**
     * @see ScrollHelper
     */
    fun getScrollHelper(): ScrollHelper

    /**
     * Фабрика для создания [MotivationPagerComponent]
     */
    @Component.Factory
    interface Factory {
        /**
         * Фабричный метод
         */
        fun create(
            @BindsInstance @Named("START_TAB") startTab: MotivationStartTabs,
            @BindsInstance @Named("SHOW_TABBAR_BACK_ARROW") showTabbarBackArrow: Boolean,
            motivationComponent: MotivationComponent
        ): MotivationPagerComponent
    }

    /**
     * Модуль [MotivationPagerComponent]
     */
    @Module
    class MotivationPagerModule {

        /**
         * FragmentScope caches the result, so every request within one component instance gets the
         * same view model object.
         */
        @FragmentScope
        @Provides
        fun provideViewModel(
            rxBus: RxBus,
            networkUtils: NetworkUtils,
            @Named("isTablet") isTablet: Boolean,
            @Named("START_TAB") stratTabs: MotivationStartTabs,
            @Named("SHOW_TABBAR_BACK_ARROW") backArrowVisibility: Boolean,
        ): MotivationPagerVM {
            // The @Named keys must match the Factory keys exactly, or Dagger fails at compile time
            // with a missing binding; the constructor order differs from the parameter order here.
            return MotivationPagerVM(stratTabs, rxBus, networkUtils, isTablet, backArrowVisibility)
        }
    }
}
