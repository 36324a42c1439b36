package ru.gardetra.sbis.onboarding_tour.ui.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.onboarding_tour.domain.DispatcherProvider
import ru.gardetra.sbis.onboarding_tour.ui.TourFragment
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour

/**
 * Модуль фрагмента тура.
 */
@Module
class TourModule {

    /** Имя показываемого тура. */
    @Provides
    fun provideTourName(fragment: TourFragment): OnboardingTour.Name = fragment.tourName

    /** @SelfDocumented */
    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /** Диспетчер для фоновой работы тура. */
    @Provides
    @DefaultDispatcher
    fun providesWorkDispatcher(dispatcher: DispatcherProvider): CoroutineDispatcher = dispatcher.default
}
