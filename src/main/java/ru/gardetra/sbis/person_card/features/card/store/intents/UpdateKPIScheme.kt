/*
 * Forwards the new KPI scheme value unchanged as a label, and never reads or changes the store
 * state.
 */
package ru.gardetra.sbis.person_card.features.card.store.intents

import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Публикует обновление схемы KPI.
 */
internal class UpdateKPIScheme(
    private val newScheme: Long,
) : Intent {

    override fun handle(args: IntentArgs) =
        args.publish(PersonCardStore.Label.UpdateKPIScheme(newScheme))
}
