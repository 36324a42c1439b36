package ru.gardetra.sbis.clients_contact_list_feature.feature

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.clients_feature.data.ContactItem

/** Менеджер с логикой обработки результата выбора Контактов вопользователем. */
interface SelectionContactsResultManager {

    /** Поток выбранных пользователем контактов. */
    val selectedContactsFlow: Flow<List<ContactItem>>

}
