/*
 * Dagger component for one rating details fragment. It takes shared bindings from
 * MotivationComponent, adds RatingNewsModule, and binds the rating id and title from its factory
 * under named qualifiers. It injects RatingDetailsFragment and supplies the CommonRatingNewsVM
 * through ViewModelComponent. It also exposes the stub interactor, the context and the device
 * utilities.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.motivation.di.MotivationComponent
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.interactors.RatingNewsStubInteractor
import ru.gardetra.sbis.motivation.feature.ratingnews.view.RatingDetailsFragment
import ru.gardetra.sbis.motivation.feature.ratingnews.view.vm.CommonRatingNewsVM
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.ViewModelComponent

@FragmentScope
@Component(dependencies = [MotivationComponent::class], modules = [RatingNewsModule::class])
interface RatingDetailsFragmentComponent : ViewModelComponent<CommonRatingNewsVM> {
    fun inject(fragment: RatingDetailsFragment)
    fun getRatingNewsStubInteractor(): RatingNewsStubInteractor
    fun getContext(): Context
    fun getDeviceUtils(): DeviceUtils

    @Component.Factory
    interface Factory {
        /**
         * The id and title must be passed for every build; the module reads the id by the same
         * RN_RATING_ID name.
         */
        fun create(
            @BindsInstance
            @Named("RN_RATING_ID")
            ratingId: Long,
            @BindsInstance
            @Named("RN_RATING_TITLE")
            ratingTitle: String,
            motivationComponent: MotivationComponent
        ): RatingDetailsFragmentComponent
    }
}
