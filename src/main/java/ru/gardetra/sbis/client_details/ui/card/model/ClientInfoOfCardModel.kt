package ru.gardetra.sbis.client_details.ui.card.model

import java.util.UUID

import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель данных клиента КА для отображения на экране КШ.
 *
 * @property id Идентификатор клиента.
 * @property fullName ФИО клиента.
 * @property comment Комментарий к клиенту.
 * @property personData Модель данных для отображения аватара.
 * @property commentMaxLines Максимальное количество строк у комментария, оставшиеся скройтся  в expand-части.
 *
 */
internal data class ClientInfoOfCardModel(
    val id: UUID,
    val fullName: String,
    val comment: String,
    val personData: PersonData?,
    val commentMaxLines: Int
) : ComparableItem<ClientInfoOfCardModel> {
    /**
     * Returns true for any pair, ignoring id, so any two instances count as the same item.
     * commentClickAction is declared in the body, so data-class equals and hashCode leave it out.
     */
    override fun areTheSame(otherItem: ClientInfoOfCardModel): Boolean = true

    /**
     * Обработчик нажатия на комментарий клиента.
     */
    var commentClickAction: (() -> Unit)? = null
}
