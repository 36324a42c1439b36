package ru.gardetra.sbis.certificate_copying.di

import dagger.BindsInstance
import dagger.Component
import dagger.Subcomponent
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import ru.gardetra.sbis.certificate_copying.router.CertificateCopyingRouterImpl
import ru.gardetra.sbis.certificate_copying.ui.CopyingActivity
import ru.gardetra.sbis.certificate_copying.ui.CopyingSupportFragment
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.data.DeviceSelectionInteractor
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo

/**
 * Компонент Dagger с зависимостями области применения [CopyingDiScope].
 *
 * @see CopyingDiModule
 */
@CopyingDiScope
@Component(
    modules = [CopyingDiModule::class],
)
/**
 * The root component has no external dependencies. Everything it needs comes from CopyingDiModule,
 * which is why Factory.create() takes no arguments.
 */
internal interface CopyingDiComponent {

    val storeDiComponentFactory: StoreDiComponent.Factory
    val interactor: DeviceSelectionInteractor
    val router: CertificateCopyingRouterImpl

    /**
     * Вставка зависимостей в [supportFragment]
     */
    fun inject(supportFragment: CopyingSupportFragment)

    /**
     * Фабрика [CopyingDiComponent].
     */
    @Component.Factory
    interface Factory {

        // Each call builds a separate graph with its own scoped instances. Callers must keep one
        // component to share the router and interactors.
        fun create(): CopyingDiComponent
    }

    /**
     * Компонент Dagger с зависимостями области применения [StoreDiScope].
     *
     * @see StoreDiModule
     */
    @StoreDiScope
    @Subcomponent(
        modules = [
            StoreDiModule::class,
            AndroidInjectionModule::class,
            CopyingFragmentInjector::class
        ]
    )
    /**
     * This is created per CopyingInfo through its factory. Store-scoped objects live as long as
     * this subcomponent, while it reuses the parent's interactors and router.
     */
    interface StoreDiComponent : AndroidInjector<CopyingActivity> {

        /**
         * Вставка зависимостей в [activity].
         */
        override fun inject(activity: CopyingActivity)

        /** Фабрика [StoreDiComponent]. */
        @Subcomponent.Factory
        interface Factory {

            /**
             * Создание компонента с областью применения [StoreDiScope].
             *
             * @param copyingInfo зависимость со сценарием операции
             * @return                  компонент
             */
            fun create(
                @BindsInstance copyingInfo: CopyingInfo
            ): StoreDiComponent
        }
    }
}
