package ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * Модель сотрудника для карточки.
 *
 * @param uuid Идентификатор сотрудника.
 * @param fullName ФИО сотрудника.
 * @param department Наименование отдела с сотрудником.
 * @param position Наименование должности сотрудника.
 * @param photoUrl Ссылка на аватарку сотрудника.
 * @param personDecoration Модель роли на аватарке.
 */
@Parcelize
data class Employee(
    val uuid: UUID,
    val fullName: FullName,
    val department: String,
    val position: String,
    val photoUrl: String,
    val personDecoration: PersonDecoration?
): Parcelable
