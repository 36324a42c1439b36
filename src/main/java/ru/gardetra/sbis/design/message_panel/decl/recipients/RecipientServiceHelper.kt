package ru.gardetra.sbis.design.message_panel.decl.recipients

import ru.gardetra.sbis.persons.IContactVM

/**
 * Разбор получателей [RecipientService].
 *
 * @param CONTACT тип получателя.
 */
interface RecipientServiceHelper<CONTACT : IContactVM>
