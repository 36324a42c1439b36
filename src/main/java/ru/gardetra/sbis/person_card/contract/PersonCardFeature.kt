package ru.gardetra.sbis.person_card.contract

import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider

/**
 * Фича карточки сотрудника: интент активити и фрагмент карточки.
 */
interface PersonCardFeature : PersonCardProvider
