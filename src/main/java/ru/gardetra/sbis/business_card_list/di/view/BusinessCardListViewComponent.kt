package ru.gardetra.sbis.business_card_list.di.view

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import java.util.UUID
import ru.gardetra.sbis.business_card_list.di.BusinessCardListComponent
import ru.gardetra.sbis.business_card_list.presentation.controller.BusinessCardListController
import ru.gardetra.sbis.business_card_list.presentation.view.BusinessCardListFragment
import ru.gardetra.sbis.business_card_list.presentation.view.BusinessCardListView

/**
 * Компонент экрана списка визиток.
 */
@BusinessCardListViewScope
@Component(dependencies = [BusinessCardListComponent::class], modules = [BusinessCardListViewModule::class])
internal interface BusinessCardListViewComponent {

    /** Внедряет вьюмодель списка во вью. */
    fun inject(businessCardListView: BusinessCardListView)

    /** Фабрика контроллера экрана. */
    fun injector(): Injector

    /** Assisted factory of the controller. */
    @AssistedFactory
    interface Injector {

        /** @SelfDocumented */
        fun inject(
            fragment: BusinessCardListFragment,
            viewFactory: (View) -> BusinessCardListView
        ): BusinessCardListController
    }

    /** @SelfDocumented */
    @Component.Factory
    interface Factory {

        /**
         * @param nestedContainerId контейнер, в который открывается визитка.
         * @param personUUID сотрудник, чьи визитки показываются.
         */
        fun create(
            component: BusinessCardListComponent,
            @BindsInstance viewModelStoreOwner: ViewModelStoreOwner,
            @BindsInstance nestedContainerId: Int,
            @BindsInstance personUUID: UUID
        ): BusinessCardListViewComponent
    }
}
