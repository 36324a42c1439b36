package ru.gardetra.sbis.clients_datasource.domain

import ru.gardetra.sbis.clients_feature.data.ClientName
import ru.gardetra.sbis.crm.generated.ClientType
import ru.gardetra.sbis.crm.generated.LegalPersonClientModel
import ru.gardetra.sbis.crm.generated.PersonClientModel
import ru.gardetra.sbis.profiles.generated.PersonName

/**
 * Блок для функций, связанных с преобразованием имен клиентов.
 */

fun ClientName.asNameNative(): String? = (this as? ClientName.Name)?.fullName
/**
 * The fourth PersonName argument is always null here.
 */
fun ru.gardetra.sbis.clients_feature.data.PersonName.asNative(): PersonName =
        PersonName(last, first, patronymic, null)

/**
 * Returns null for any ClientName that is not Fio, including Name.
 */
fun ClientName.asPersonNameNative(): PersonName? = (this as? ClientName.Fio)?.asNative()

/**
 * Создание имени для клиента из физ лица
 * @return сформированное имя клиента
 */
fun PersonClientModel.createName(): ClientName.Fio = name.toPersonName()

/**
 * Создание имени для клиента из юр лица
 * @return сформированное имя клиента
 */
fun LegalPersonClientModel.createName(): ClientName {
    // Individual entrepreneurs and peasant farms are named by the owner's full name plus a
    // postfix. Every other type uses the organisation name, with null becoming an empty string.
    return when (type) {
        ClientType.INDIVIDUAL_ENTREPRENEUR -> personName.toPersonName(INDIVIDUAL_ENTREPRENEUR_POSTFIX)
        ClientType.PEASANT_FARM -> personName.toPersonName(PEASANT_FARM_POSTFIX)
        else -> ClientName.Name(name.orEmpty())
    }
}

/**
 * Создание имени для клиента из имени из генерируемой модели
 * @return имя клиента
 */
fun PersonName?.toPersonName(postfix: String? = null): ClientName.Fio {
    // A null PersonName, or null parts, give empty strings, so the result never holds null name
    // parts.
    return ClientName.Fio(
            this?.last.orEmpty(),
            this?.first.orEmpty(),
            this?.patronymic.orEmpty(),
            postfix = postfix)
}

private const val INDIVIDUAL_ENTREPRENEUR_POSTFIX = "ИП"
private const val PEASANT_FARM_POSTFIX = "КФХ"
