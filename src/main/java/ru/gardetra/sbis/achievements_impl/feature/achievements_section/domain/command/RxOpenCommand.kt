/*
 * Forwards each RxOpenEvent unchanged to the injected RxBus; the parameter type limits posts to
 * the sealed event subtypes.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command

import javax.inject.Inject
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope
import ru.gardetra.sbis.common.rx.RxBus

@AchievementsSectionScope
class RxOpenCommand @Inject constructor(private val rxBus: RxBus) {

    fun post(event: RxOpenEvent){
        rxBus.post(event)
    }

}
