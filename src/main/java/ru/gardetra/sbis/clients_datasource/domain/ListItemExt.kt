package ru.gardetra.sbis.clients_datasource.domain

import ru.gardetra.sbis.clients_datasource.domain.ClientsMapper.toModelGender
import ru.gardetra.sbis.clients_datasource.domain.ContactsMapper.mapToModels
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
        contactData.mapToModels(),
        comment,
        interactionDate,
        headOrgId,
        birthDate,
        gender.toModelGender(),
        isOurOrg,
        personName.orEmpty(),
        personSurname.orEmpty(),
        personPatronymic.orEmpty(),
        null
    )
