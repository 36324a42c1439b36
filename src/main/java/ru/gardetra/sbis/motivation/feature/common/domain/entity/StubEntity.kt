/*
 * Stub entity whose allowed flag starts false, unlike ProgressEntity's, until an interactor sets
 * it.
 */
package ru.gardetra.sbis.motivation.feature.common.domain.entity

import javax.inject.Inject

import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@FragmentScope
class StubEntity @Inject constructor() : BaseEntity() {
    var allowed = false
}
