/*
 * Supplies the view-scoped objects of the business card view component. The router is built from
 * four inputs: the Android component, the module's external dependency, and the nested container
 * id and fragment-manager flag that the view component's factory binds as instances. The module
 * also supplies an MVIKotlin store factory. Both providers carry BusinessCardViewScope, so one
 * component instance returns the same router every time it is asked.
 */
package ru.gardetra.sbis.business_card.di.view

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.business_card.contract.BusinessCardDependency
import ru.gardetra.sbis.business_card.contract.internal.BusinessCardRouter
import ru.gardetra.sbis.business_card.presentation.router.BusinessCardRouterImpl

/**
 * Модуль, предоставляющий зависимости [BusinessCardViewComponent].
 */
@Module
class BusinessCardViewModule {

    /**
     * Предоставляет роутер модуля деловой карточки с учетом поведения по открытию дочерних экранов
     * по id контейнера и FragmentManager.
     */
    @BusinessCardViewScope
    @Provides
    @JvmName("provideRouter\$business_card_release")
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        businessCardDependency: BusinessCardDependency,
        nestedContainerId: Int,
        useChildFragmentManager: Boolean
    ): BusinessCardRouter =
        BusinessCardRouterImpl(
            androidComponent,
            businessCardDependency,
            nestedContainerId,
            useChildFragmentManager
        )

    /**
     * Returns MVIKotlin's default store factory, and the scope keeps a single instance per view
     * component.
     */
    @BusinessCardViewScope
    @Provides
    @JvmName("provideStoreFactory\$business_card_release")
    internal fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()
}
