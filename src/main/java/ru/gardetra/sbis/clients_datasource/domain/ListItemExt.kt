package ru.gardetra.sbis.clients_datasource.domain

import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.crm.generated.ClientBaseModel

/** Преобразует модель базового клиента в модель отображения. */
fun ClientBaseModel.mapToModel(): CrmClient.Client =
    CrmClient.Client(
        id,
        crmPk?.toLong(),
        entrepreneur,
        name,
        type.toType(),
        inn,
        kpp,
        actualAddress,
        archived,
        legalAddress,
        sppId,
        groups.mapGroupsToPresentation(),
        ContactsMapper.mapToModels(contactData),
        comment,
        interactionDate,
        headOrgId,
        birthDate,
        ClientsMapper.toModelGender(gender),
        isOurOrg,
        personName.orEmpty(),
        personSurname.orEmpty(),
        personPatronymic.orEmpty(),
        null
    )
