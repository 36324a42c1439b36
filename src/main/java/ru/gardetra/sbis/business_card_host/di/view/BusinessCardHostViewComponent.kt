package ru.gardetra.sbis.business_card_host.di.view

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import java.util.UUID
import ru.gardetra.sbis.business_card_host.di.BusinessCardHostComponent
import ru.gardetra.sbis.business_card_host.presentation.controller.BusinessCardHostController
import ru.gardetra.sbis.business_card_host.presentation.view.BusinessCardHostFragment

/**
 * Компонент экрана хоста визиток.
 */
@BusinessCardHostViewScope
@Component(dependencies = [BusinessCardHostComponent::class], modules = [BusinessCardHostViewModule::class])
internal interface BusinessCardHostViewComponent {

    /** Внедряет зависимости во фрагмент. */
    fun inject(fragment: BusinessCardHostFragment)

    /** Фабрика контроллера экрана. */
    fun injector(): Injector

    /** Assisted factory of the controller. */
    @AssistedFactory
    interface Injector {

        /** @SelfDocumented */
        fun inject(fragment: BusinessCardHostFragment): BusinessCardHostController
    }

    /** @SelfDocumented */
    @Component.Factory
    interface Factory {

        /**
         * @param nestedContainerId контейнер, в который открываются экраны визитки и списка.
         * @param personUUID сотрудник, чьи визитки показываются.
         */
        fun create(
            component: BusinessCardHostComponent,
            @BindsInstance viewModelStoreOwner: ViewModelStoreOwner,
            @BindsInstance lifecycleCoroutineScope: LifecycleCoroutineScope,
            @BindsInstance nestedContainerId: Int,
            @BindsInstance personUUID: UUID
        ): BusinessCardHostViewComponent
    }
}
