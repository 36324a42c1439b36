/*
 * Command that, when invoked as a plain function, marks the fragment-scoped refresh state as a
 * swipe refresh.
 */
package ru.gardetra.sbis.motivation.feature.common.domain.command

import javax.inject.Inject

import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshType
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@FragmentScope
class SwipeRefreshCommand @Inject constructor(private val entity: RefreshStateEntity) : () -> Unit {
    override fun invoke() {
        // Subscribers of the refreshing subject receive SWIPE_REFRESHING.
        entity.update(RefreshType.SWIPE_REFRESHING)
    }
}
