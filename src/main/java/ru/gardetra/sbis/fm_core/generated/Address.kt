package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.quadkey.generated.GeoPoint

/**
 * Адрес
 *
 * @property uuid идентификатор адреса
 * @property fieldworkUuid идентификатор полевого задания
 * @property addressText текст адреса
 * @property contractorId идентификатор организации
 * @property contractorName название организации
 * @property contractorActivityId идентификатор деятельности организации
 * @property geoPos координаты
 * @property contactData данные контакта
 * @property contactList список контактов
 * @property additionalInfo дополнительная информация
 * @property dateStart дата начала
 * @property dateEnd дата окончания
 * @property durationType тип полевого задания
 * @property type тип адреса
 * @property isDone по адресу выполнена работа
 * @property userIsLate признак "опоздание"
 */
@Keep
data class Address(

    var uuid: UUID,

    var fieldworkUuid: UUID? = null,

    var addressText: String? = null,

    var contractorId: Long? = null,

    var contractorName: String? = null,

    var contractorActivityId: Long? = null,

    var geoPos: GeoPoint? = null,

    var contactData: String? = null,

    var contactList: ArrayList<Contact> = arrayListOf<Contact>(),

    var additionalInfo: String? = null,

    var dateStart: Date? = null,

    var dateEnd: Date? = null,

    var durationType: FieldworkDurationType = FieldworkDurationType.IN_TIME,

    var type: AddressType = AddressType.ADDRESS,

    var isDone: Boolean = false,

    var userIsLate: Boolean = false,
)
