package ru.gardetra.sbis.business_card_domain

import ru.gardetra.sbis.business_card_domain.command.BusinessCardDomainCommandWrapper
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Фича, предоставляющая [BusinessCardDomainCommandWrapper] модулям визиток. */
interface BusinessCardDomainCommandProvider : Feature {

    /** Команды для работы с визитками. */
    val wrapper: BusinessCardDomainCommandWrapper
}
