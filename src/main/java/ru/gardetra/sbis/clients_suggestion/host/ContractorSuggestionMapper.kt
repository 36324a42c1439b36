/*
 * Maps a contractor view model to the ContractorSuggestion used outside this feature. For
 * individual entrepreneurs and peasant farms it tries to split the name into surname, first name
 * and patronymic, keeping the legal-form abbreviation as the postfix. For other types, or when the
 * split fails, the whole name is kept as ClientName.Name. The two ClientType enums are matched
 * entry by entry, and a null inn, kpp or regionName becomes an empty string.
 */
package ru.gardetra.sbis.clients_suggestion.host

import ru.gardetra.sbis.clients_feature.data.ClientName
import ru.gardetra.sbis.clients_feature.data.ContractorSuggestion
import ru.gardetra.sbis.crm.generated.ClientType
import ru.gardetra.sbis.crm.generated.ClientsContractorsViewModel

/**
 * Парсит ФИО из модели данных контрагента.
 *
 * @return - ФИО или null, если не удалось.
 */
private fun ClientsContractorsViewModel.parsePersonName(): ClientName.Fio? {
    // Any other client type returns null at once, so it never gets a Fio.
    val suffix = when (data.type) {
        ClientType.INDIVIDUAL_ENTREPRENEUR -> "ИП"
        ClientType.PEASANT_FARM -> "КФХ"
        else -> return null
    }

    // The abbreviation is stripped whether it comes first or after a comma. For example, "ИП A B
    // C" and "A B C, ИП" both become the words A, B and C.
    return this
        .name
        .trim()
        .removePrefix("$suffix ")
        .removeSuffix(", $suffix")
        .trim()
        .split("\\s+".toRegex())
        .takeIf {
            // Exactly three words are required. A name with two or four words gives null, and the
            // caller then falls back to ClientName.Name.
            it.size == 3
        }
        ?.let {
            ClientName.Fio(
                last = it[0],
                first = it[1],
                patronymic = it[2],
                postfix = suffix
            )
        }
}

/**
 * Преобразует полную модель в модель для передачи наружу.
 *
 * @return - преобразованную модель.
 */
fun ClientsContractorsViewModel.toContractorSuggestion() =
    ContractorSuggestion(
        id = id,
        name = parsePersonName() ?: ClientName.Name(name),
        clientType = when (data.type) {
            // This when is used as a value, so it must cover every ClientType entry. A new entry
            // in the source enum stops compilation until a branch is added here.
            ClientType.COMPANY -> ru.gardetra.sbis.clients_feature.data.ClientType.COMPANY
            ClientType.PERSON -> ru.gardetra.sbis.clients_feature.data.ClientType.PERSON
            ClientType.INDIVIDUAL_ENTREPRENEUR -> ru.gardetra.sbis.clients_feature.data.ClientType.INDIVIDUAL_ENTREPRENEUR
            ClientType.PEASANT_FARM -> ru.gardetra.sbis.clients_feature.data.ClientType.PEASANT_FARM
            ClientType.STATE_INSPECTION -> ru.gardetra.sbis.clients_feature.data.ClientType.STATE_INSPECTION
        },
        inn = inn ?: "",
        kpp = kpp ?: "",
        address = regionName ?: ""
    )
