package ru.gardetra.sbis.design.message_panel.decl.recipients.data

import ru.gardetra.sbis.persons.IContactVM
import java.util.UUID

/**
 * Модель для представления в списке получателей однго сотрудника.
 *
 * @property personModel Редерит аватар, имя, фамилию.
 */
data class RecipientPersonItem(
    val personModel: IContactVM
) : RecipientItem, IContactVM by personModel {

    /**
     * Read once at construction, so the list id equals the contact's uuid.
     */
    override val uuid: UUID = personModel.uuid
}
