package ru.gardetra.sbis.our_organisations.host

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Предоставляет поток действий в списке "Наших организаций".
 */
internal class OurOrgListActionContract {

    /**
     * Действия, происходящие в списке "Наших организаций".
     */
    val actions = MutableSharedFlow<OurOrgListAction>()
}
