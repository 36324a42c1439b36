/*
 * Collects the default KPI scheme flow for one person and forwards each non-null scheme to the
 * store as UpdateKPIScheme.
 */
package ru.gardetra.sbis.person_card.features.card.store.actions

import java.util.UUID
import kotlinx.coroutines.launch
import ru.gardetra.sbis.person_card.features.card.store.intents.UpdateKPIScheme

/**
 * Загрузка KPI схемы сотрудника.
 */
internal class SubscribeToPersonKPIScheme(private val personUUID: UUID) : Action {

    override fun handle(args: ActionArgs) {
        args.scope.launch {
            args.repository.defaultKpiSchemeForPerson(personUUID).collect {
                // Null emissions send no intent.
                if (it != null) {
                    args.accept(UpdateKPIScheme(it))
                }
            }
        }
    }
}
