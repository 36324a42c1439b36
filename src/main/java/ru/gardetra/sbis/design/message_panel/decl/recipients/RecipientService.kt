package ru.gardetra.sbis.design.message_panel.decl.recipients

import ru.gardetra.sbis.persons.IContactVM

/**
 * Сервис получателей сообщения панели.
 *
 * @param CONTACT тип получателя.
 */
interface RecipientService<CONTACT : IContactVM>
