package ru.gardetra.sbis.calendar.events.business_trip.data

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import java.util.Locale
import java.util.UUID
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.calendar.design.R

/**
 * Модель места в командировке / отметке в поездке для отображения в элементах UI.
 *
 * @property uuid uuid места/точки
 * @property id id места/точки
 * @property daysCount количество дней
 * @property locality населенный пункт/страна
 * @property address полный адрес
 * @property addressFormatted адрес для отображения
 * @property addressObjectGuid адрес для подсказки
 * @property counterpartyId контрагент в БД
 * @property counterpartyUuid контрагент в БД
 * @property counterpartyName название контрагента
 * @property counterpartyFreeForm введенное название контрагента, не из списка
 * @property assignees список исполнителей
 * @property contacts список контактов
 * @property beginPoint является ли место отправным
 * @property arrivalDate дата прибытия
 * @property departureDate дата убытия
 * @property serialNumber порядковый номер отметки в командировке
 */
@Parcelize
data class BtDestinationDtoUi(
    var uuid: UUID,
    var id: Long?,
    var daysCount: Int,
    var locality: String,
    var address: String,
    val addressFormatted: String,
    var addressObjectGuid: UUID,
    var counterpartyId: Long?,
    var counterpartyUuid: UUID?,
    var counterpartyName: String?,
    var counterpartyFreeForm: String?,
    var assignees: List<BtAssigneeDtoUi>,
    var contacts: List<BtContactDtoUi>,
    val beginPoint: Boolean,
    val arrivalDate: LocalDate? = null,
    val departureDate: LocalDate? = null,
    val serialNumber: Long? = null,
    val addressModel: AddressModel? = AddressModel.default().copy(label = address),
) : Parcelable {

    /**
     * Создать новое пустое место
     */
    constructor(beginPoint: Boolean) : this(
        uuid = UUID.randomUUID(),
        id = null,
        daysCount = 0,
        locality = "",
        address = "",
        addressFormatted = "",
        addressObjectGuid = UUID.randomUUID(),
        counterpartyId = null,
        counterpartyUuid = null,
        counterpartyName = null,
        counterpartyFreeForm = null,
        assignees = listOf(),
        contacts = listOf(),
        beginPoint = beginPoint,
    )

    companion object {

        /**
         * Получить строку с исполнителями и контактами через запятую.
         * Если их больше двух, выводится первый и количество остальных.
         */
        @SuppressLint("StringFormatInvalid")
        fun contactsAsShortenedString(
            contacts: List<BtContactDtoUi>,
            assignees: List<BtAssigneeDtoUi>,
            context: Context,
        ): String {
            val contactsNameList = contacts.map { it.value }
            val assignedContactsString = assignees.map { it.asContactsString() }
            // Assignees go before contacts, so with more than two entries the name shown in full
            // is the first assignee if there is one, and the first contact otherwise.
            val allContacts = assignedContactsString + contactsNameList
            return when {
                // Empty inputs give an empty string, and one or two entries are listed in full,
                // e.g. "A, B".
                allContacts.size <= 2 -> allContacts.joinToString(", ")
                else -> {
                    // The list has at least three entries here, so first() cannot throw.
                    val first = allContacts.first()
                    // Counts everyone after the first. For 5 entries the result is the first name
                    // plus the "more" string formatted with 4. That string is lowercased with the
                    // default locale.
                    val moreCount = allContacts.size - 1
                    "$first, ${context.getString(R.string.calendar_design_month_events_item_view_more, moreCount).lowercase(Locale.getDefault())}"
                }
            }
        }
    }
}
