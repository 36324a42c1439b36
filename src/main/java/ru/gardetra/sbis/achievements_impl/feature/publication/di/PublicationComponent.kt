/*
 * Declares the Dagger graph for the publication screen, layered on AchievementsComponent and
 * PublicationModule under PublicationScope. Its factory takes the fragment and the per-screen
 * inputs as bound instances, so PublicationFragment and the view model factory can inject them
 * directly instead of reading them from arguments.
 */
package ru.gardetra.sbis.achievements_impl.feature.publication.di

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.achievements_impl.di.AchievementsComponent
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.DocumentDetails
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.PublishSettings
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.PublicationFragment
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state.PublicationOpenType
import ru.gardetra.sbis.common.rx.RxBus

/**
 * Listing AchievementsComponent under dependencies exposes only that component's provision methods
 * to this graph, not every binding inside it.
 */
@[PublicationScope Component(modules = [PublicationModule::class], dependencies = [AchievementsComponent::class])]
internal interface PublicationComponent {

    /**
     * Exposes the graph's RxBus to whoever holds the component.
     */
    val rxBus: RxBus

    fun inject(fragment: PublicationFragment)

    @Component.Factory
    interface Factory {
        // The UUID is bound without a qualifier, so it must be the only UUID in this graph. The
        // String is qualified with PUBLICATION_UNIQUE_KEY, which keeps it apart from any other
        // String binding.
        fun create(
            component: AchievementsComponent,
            @BindsInstance fragment: PublicationFragment,
            @BindsInstance documentDetails: DocumentDetails,
            @BindsInstance publishSettings: PublishSettings,
            @BindsInstance documentComment: UUID,
            @BindsInstance achievementDocument: AchievementDocument,
            @BindsInstance openType: PublicationOpenType,
            @BindsInstance @Named(PUBLICATION_UNIQUE_KEY) uniqueKey: String
        ): PublicationComponent
    }
}
