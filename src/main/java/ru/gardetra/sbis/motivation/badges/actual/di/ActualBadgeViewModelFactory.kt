/*
 * Creates ActualBadgeListViewModel from the employee UUID bound under the name badge_person_uuid
 * and the scoped read command.
 */
package ru.gardetra.sbis.motivation.badges.actual.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.motivation.badges.actual.ActualBadgeListViewModel
import ru.gardetra.sbis.motivation.badges.actual.data.BadgesList
import ru.gardetra.sbis.motivation.generated.BadgesFilter
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

/**
 * Фабрика для создания [ActualBadgeListViewModel].
 */
@ActualBadgeListScope
internal class ActualBadgeViewModelFactory @Inject constructor(
    @param:Named("badge_person_uuid")
    private val personUuid: UUID,
    private val readCommand: BaseListObservableCommand<PagedListResult<BadgesList>, BadgesFilter, () -> Unit>
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted and the result is an unchecked cast, so this factory must only
     * be asked for ActualBadgeListViewModel, as provideViewModel does.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ActualBadgeListViewModel(personUuid, readCommand) as T
}
