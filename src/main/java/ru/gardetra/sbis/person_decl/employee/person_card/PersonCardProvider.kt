package ru.gardetra.sbis.person_decl.employee.person_card

import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardFragmentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory

/**
 * Поставщик карточки персоны: интент активити и фрагмент.
 */
interface PersonCardProvider : PersonCardIntentFactory, PersonCardFragmentFactory
