/*
 * Declares the fragment-scoped Dagger component for the selector screen; it takes upstream
 * bindings from AchievementsComponent and installs PivAndFundsCommonModule. Its factory binds the
 * fragment and the per-screen arguments as instances, so the module and ViewModelFactory can
 * inject them by their @Named keys. inject fills the fragment's fields, while rxBus, isTablet and
 * bottomNavigationScrollHelper expose graph bindings to whoever holds the component.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.di

import dagger.BindsInstance
import dagger.Component

import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.achievements_impl.di.AchievementsComponent
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.PivAndFundsSelectorFragment
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsPivFundsMode
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.scroll.ScrollHelper

@Component(
    dependencies = [AchievementsComponent::class],
    modules = [PivAndFundsCommonModule::class],
)
@AchievementsFragmentScope
internal interface PivFundsListComponent {

    fun inject(fragment: PivAndFundsSelectorFragment)

    fun rxBus(): RxBus

    /**
     * A literal key, not a constant from this package; it must match the qualifier of the binding
     * that supplies the flag exactly.
     */
    @Named("IS_TABLET")
    fun isTablet(): Boolean

    /**
     * Интерфейс помощник скроллинга
     */
    val bottomNavigationScrollHelper: ScrollHelper

    @Component.Factory
    interface Factory {

        /**
         * AchievementsComponent is the component dependency, not a bound instance; the three ids
         * may be null, while mode and callbackId must not be; a null fundId later becomes
         * fundKindId 0.
         */
        fun create(
            @BindsInstance fragment: PivAndFundsSelectorFragment,
            component: AchievementsComponent,
            @BindsInstance @Named(PIV_FUNDS_RECEIVER_UUID) receiverUuid: UUID?,
            @BindsInstance @Named(PIV_FUNDS_RECEIVER_ID) receiverId: Long?,
            @BindsInstance @Named(PIV_FUNDS_FUND_ID) fundId: Long?,
            @BindsInstance @Named(PIV_FUNDS_SELECTOR) mode: AchievementsPivFundsMode,
            @BindsInstance @Named(PIV_FUNDS_CALLBACK_ID) callbackId: String,
        ): PivFundsListComponent
    }
}
