package ru.gardetra.sbis.clients_datasource.domain.contacts

import androidx.annotation.AnyThread
import java.util.UUID
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.crm.generated.RepresentativeModel
import ru.gardetra.sbis.profiles.generated.PersonName

/** Контактор представителей. */
internal interface RepresentativeEditor {

    /** Сохранить представителя. */
    @AnyThread
    suspend fun updateRepresentative(model: RepresentativeModel): RepresentativeModel

    /** Удалить представителя. */
    @AnyThread
    suspend fun deleteRepresentative(id: UUID): Boolean

    /** Создать представителя. */
    @AnyThread
    suspend fun createRepresentative(ownerKey: OwnerKey): RepresentativeModel

    /** Проверить корректность ФИО представителя. */
    @AnyThread
    suspend fun validatePersonName(name: PersonName): String?
}
