/*
 * Each editable client property gets a singleton here that knows how to read its original value
 * from a ClientBase and how to write a new value into a Client. ClientDraft compares edits against
 * read(base) to decide whether a patch entry is kept, and falls back to read(base) when a field
 * has no patch entry. Person-only fields go through getPerson and updatePerson, so writing them to
 * a legal client returns that client unchanged. Several writes normalize or drop values, so
 * reading back after a write need not return the written value.
 */
package ru.gardetra.sbis.client_details.ui.card.model

import ru.gardetra.sbis.client_details.ui.models.ResponsibleModel
import ru.gardetra.sbis.clients_decl.data.AddressModel
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_decl.data.PhotoVariant
import ru.gardetra.sbis.clients_decl.data.RequisitesModel
import ru.gardetra.sbis.clients_feature.data.ClientName
import ru.gardetra.sbis.clients_views.Utils
import ru.gardetra.sbis.clients_decl.data.PersonalData as ClientPersonalData
import ru.gardetra.sbis.clients_feature.data.Gender as ClientGender

/**
 * Для каждого поля в [ru.gardetra.sbis.clients_decl.data.Client] и других его потомках есть своя реализация,
 * которая позволяет читать/обновлять конкретные поля без учета их местоположение в объекте, то есть он сам знает,
 * как прочитать значение из [ClientBase] и записать его в [Client].
 * Дженерик задает тип значения поля.
 */
sealed class ClientField<T> {

    /**
     * Reads from the unedited base; any edit equal to this result is removed from the patch by
     * ClientDraft.edit.
     */
    abstract fun read(base: ClientBase): T

    /**
     * Returns a new Client built with copy rather than modifying the one passed in.
     */
    abstract fun write(client: Client, value: T): Client

    data object Name : ClientField<ClientName>() {

        override fun read(base: ClientBase): ClientName = base.client.clientName

        /**
         * A person only accepts a ClientName.Fio; any other name kind is ignored and the person
         * keeps its current name.
         */
        override fun write(client: Client, value: ClientName): Client = when (client) {
            is Client.Legal -> client.copy(clientName = value)
            is Client.Person -> client.copy(
                    clientName = if (value is ClientName.Fio) value else client.clientName
            )
        }
    }

    data object Comment : ClientField<String>() {

        /**
         * A missing comment reads as an empty string, so a base comment of null and an edit that
         * erases all text compare equal, and the patch entry is removed.
         */
        override fun read(base: ClientBase): String = base.client.comment ?: ""

        override fun write(client: Client, value: String): Client {
            // Writing an empty string stores null, matching how read treats null.
            val comment = if (value.isEmpty()) null else value
            return when (client) {
                is Client.Legal -> client.copy(comment = comment)
                is Client.Person -> client.copy(comment = comment)
            }
        }
    }

    data object BirthDateText : ClientField<String>() {

        override fun read(base: ClientBase): String = Utils.toBirthDateText(base.getPerson()?.birthDate)

        override fun write(client: Client, value: String): Client {
            return client.updatePerson { person ->
                person.copy(birthDate = Utils.parseDate(value))
            }
        }
    }

    data object Addresses : ClientField<List<AddressModel>>() {

        override fun read(base: ClientBase): List<AddressModel> = base.getPerson()?.addresses ?: emptyList()

        /**
         * Entries whose address text is empty are filtered out, so an edited list of three with
         * one blank address is stored as two.
         */
        override fun write(client: Client, value: List<AddressModel>): Client {
            return client.updatePerson { person ->
                person.copy(addresses = value.filter { it.address.isNotEmpty() })
            }
        }
    }

    data object AdditionalFieldsValues : ClientField<String?>() {

        override fun read(base: ClientBase): String? = base.getPerson()?.additionalFieldsValues

        override fun write(client: Client, value: String?): Client {
            return client.updatePerson { person ->
                person.copy(additionalFieldsValues = value)
            }
        }
    }

    data object PersonalData : ClientField<ClientPersonalData?>() {

        override fun read(base: ClientBase): ClientPersonalData? = base.getPerson()?.personalData

        override fun write(client: Client, value: ClientPersonalData?): Client {
            return client.updatePerson { person ->
                person.copy(personalData = value)
            }
        }
    }

    data object Requisites : ClientField<RequisitesModel?>() {

        /**
         * Only legal clients have requisites; the four fields are gathered into one
         * RequisitesModel and passed through RequisitesModel.trim before edits are compared with
         * it.
         */
        override fun read(base: ClientBase): RequisitesModel? = (base.client as? Client.Legal)?.let {
            RequisitesModel.trim(
                    RequisitesModel(
                            inn = it.inn,
                            kpp = it.kpp,
                            legalAddress = it.legalAddress,
                            actualAddress = it.actualAddress
                    )
            )
        }

        override fun write(client: Client, value: RequisitesModel?): Client {
            return when {
                client !is Client.Legal -> client
                // A null value keeps the existing requisites instead of clearing them.
                value == null -> client
                else -> client.copy(
                        inn = value.inn,
                        kpp = value.kpp,
                        legalAddress = value.legalAddress,
                        actualAddress = value.actualAddress
                )
            }
        }
    }

    data object Responsible : ClientField<ResponsibleModel?>() {

        /**
         * Taken from ClientBase rather than from the client, because the client holds only the two
         * uuids and not the model.
         */
        override fun read(base: ClientBase): ResponsibleModel? = base.responsible

        override fun write(client: Client, value: ResponsibleModel?): Client {
            // The model kind decides which uuid is sent. A PersonModel fills responsible and
            // leaves responsibleDept null, a Department does the reverse, and null clears both.
            val uuidEmployee = (value as? ResponsibleModel.PersonModel)?.uuid
            val uuidSubdivision = (value as? ResponsibleModel.Department)?.uuid
            return when (client) {
                is Client.Legal -> client.copy(responsible = uuidEmployee, responsibleDept = uuidSubdivision)
                is Client.Person -> client.copy(responsible = uuidEmployee, responsibleDept = uuidSubdivision)
            }
        }
    }

    data object Photo : ClientField<PhotoVariant?>() {

        override fun read(base: ClientBase): PhotoVariant? = base.getPerson()?.photoVariant

        override fun write(client: Client, value: PhotoVariant?): Client {
            return client.updatePerson { person ->
                person.copy(photoVariant = value)
            }
        }
    }

    data object Gender : ClientField<ClientGender?>() {

        override fun read(base: ClientBase): ClientGender? = base.getPerson()?.gender

        override fun write(client: Client, value: ClientGender?): Client {
            return client.updatePerson { person ->
                person.copy(gender = value)
            }
        }
    }
}
