/*
 * Dagger component for the month tab host, scoped to MonthFragmentScope and built from
 * CommonSingletonComponent plus MonthModule. Dependent components see only bindings exposed as
 * provision members. So the device utils, context, bus, scroll helper, month repository and the
 * "isTablet" flag are listed here for MonthCurrentComponent to consume. It also injects
 * MonthHostPagerFragment.
 */
package ru.gardetra.sbis.motivation.feature.month.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.MonthRepository
import ru.gardetra.sbis.motivation.feature.month.view.MonthHostPagerFragment
import ru.gardetra.sbis.motivation.feature.month.view.vm.host.MonthVM
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.MonthFragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod
import ru.gardetra.sbis.motivation.presentation.utils.ViewModelComponent

/**
 * Компонент вкладки Месяц.
 *
 * @property deviceUtils инструмент для проверки типа устройства
 * @property context контекст фрагмента
 * @property rxBus шина событий
 * @property scrollHelper единый скролл хелпер
 * @property monthRepository репозиторий за месяцы
 *
 * @see ViewModelComponent
 */
@MonthFragmentScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [MonthModule::class]
)
interface MonthComponent : ViewModelComponent<MonthVM> {

    /** @SelfDocumented **/
    val deviceUtils: DeviceUtils

    /** @SelfDocumented **/
    val context: Context

    /** @SelfDocumented **/
    val rxBus: RxBus

    /** @SelfDocumented **/
    val scrollHelper: ScrollHelper

    /** @SelfDocumented **/
    val monthRepository: MonthRepository

    /** @SelfDocumented **/
    fun inject(fragment: MonthHostPagerFragment)

    /** @SelfDocumented **/
    @get:Named("isTablet")
    val isTablet:Boolean

    @Component.Factory
    interface Factory {
        /**
         * The two flags and the period are bound as instances under their names, so anything in
         * this graph can inject them. The singleton component must be passed in because it is
         * declared as a dependency.
         */
        fun create(
            @BindsInstance @Named("sd_toolbar_visible") toolbarVisible: Boolean,
            @BindsInstance @Named("sd_nav_icons_visible") navIconsVisible: Boolean,
            @BindsInstance @Named("sd_period") period: DatePeriod,
            commonSingletonComponent: CommonSingletonComponent
        ): MonthComponent
    }
}
