/*
 * Progress entity whose allowed flag starts true and is then set by ProgressInteractor.
 */
package ru.gardetra.sbis.motivation.feature.common.domain.entity

import javax.inject.Inject

import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@FragmentScope
class ProgressEntity @Inject constructor(): BaseEntity() {

    var allowed = true

}
