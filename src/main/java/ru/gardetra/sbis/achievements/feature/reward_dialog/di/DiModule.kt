/*
 * Supplies the reward dialog graph with two scoped objects: an achievement edit interactor built
 * from the generated card controllers, and a store factory.
 */
package ru.gardetra.sbis.achievements.feature.reward_dialog.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.toDomain
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor
import ru.gardetra.sbis.achievements.feature.utils.provideDefaultStoreFactory
import ru.gardetra.sbis.piv_card.generated.PivCardController
import ru.gardetra.sbis.piv_card.generated.PivCardUpdateController

@Module
internal class DiModule {

    @Provides
    @RewardDialogScope
    fun provideAchievementEditUseCase(): AchievementEditInteractor =
        AchievementEditInteractor(
            PivCardUpdateController.instance(),
            PivCardController.instance().docflowApiProvider().getMobileDocflow(),
            { it.toDomain() }
        )

    /**
     * Delegates to the shared default factory. The scope gives every consumer in one component the
     * same instance.
     */
    @Provides
    @RewardDialogScope
    fun provideStoreFactory(): StoreFactory = provideDefaultStoreFactory()
}
