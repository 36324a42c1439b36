/*
 * Models the two recipient kinds, departments and employees, as a sealed Parcelable type whose
 * behaviour lives in lambda properties rather than methods. Data from the selection screen passes
 * through selectionMapper into RecipientShort items. Existing recipients are turned into
 * preselection ids by preselectMapper. A chosen recipient list becomes a PublicationConfig through
 * createPublicationConfig. Both configs use extractDepartments to build a capped list of
 * department names.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.common.recipients

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.achievements.feature.publication.contract.PublicationConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientDepartmentId
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientId
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPersonId
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.piv_card.generated.RecipientShort
import androidx.annotation.VisibleForTesting

/**
 * Тип получателей.
 *
 * @property selectionMapper функция, которая принимает данные, возвращенные с экрана выбора,
 * и возвращает список [RecipientShort] в нужном типе.
 * @property selectionUseCaseFactory функция, которая создает [RecipientSelectionUseCase] для экрана выбора.
 * @property preselectMapper функция, используемая для предварительного выбора получателей: преобразует
 * [Recipient] в [RecipientId].
 * @property createPublicationConfig функция, которая принимает список получателей и число и возвращает
 * [PublicationConfig].
 */
sealed interface RecipientType : Parcelable {

    /**
     * The Department default maps only data.departments through mapDepartment, and the Employee
     * default maps only data.allPersons through mapEmployee.
     */
    val selectionMapper: (RecipientSelectionData, SelectionMapper) -> List<RecipientShort>

    /**
     * Neither class gives this a default, so every constructor call must supply it.
     */
    val selectionUseCaseFactory: () -> RecipientSelectionUseCase

    /**
     * Both defaults wrap the recipient's uuid, as a department id or as a person id.
     */
    val preselectMapper: (Recipient) -> RecipientId

    /**
     * Employee passes the Int on as the minimum of RecipientConfig. Department ignores it and
     * builds DepartmentConfig from department names alone.
     */
    val createPublicationConfig:  (List<Recipient>, Int) -> PublicationConfig

    /**
     * Получатель — подразделение.
     */
    @Parcelize
    class Department(
        override val selectionMapper: (RecipientSelectionData, SelectionMapper) -> List<RecipientShort> = { data, mapper ->
            data.departments.map { mapper.mapDepartment(it) }
        },
        override val preselectMapper: (Recipient) -> RecipientId = { RecipientDepartmentId(it.uuid) },
        override val createPublicationConfig: (List<Recipient>, Int) -> PublicationConfig = { recipients, _ ->
            PublicationConfig.DepartmentConfig(recipients.extractDepartments())
        },
        override val selectionUseCaseFactory: () -> RecipientSelectionUseCase
    ) : RecipientType

    /**
     * Получатель — сотрудник.
     */
    @Parcelize
    class Employee(
        override val selectionMapper: (RecipientSelectionData, SelectionMapper) -> List<RecipientShort> = { data, mapper ->
            data.allPersons.map { mapper.mapEmployee(it) }
        },
        override val preselectMapper: (Recipient) -> RecipientId = { RecipientPersonId(it.uuid) },
        override val createPublicationConfig: (List<Recipient>, Int) -> PublicationConfig = { recipients, min ->
            PublicationConfig.RecipientConfig(
                recipients.take(MAX_DISPLAYED_PUBLICATION_RECEIVERS)
                    .mapNotNull { it.toPublicationRecipient() },
                min,
                recipients.extractDepartments()
            )
        },
        override val selectionUseCaseFactory: () -> RecipientSelectionUseCase
    ) : RecipientType
}

/**
 * This is the default cap used by extractDepartments.
 */
const val MAX_DISPLAYED_PUBLICATION_DEPARTMENTS = 30

/**
 * The cap applies before mapNotNull, so fewer than 10 receivers remain if toPublicationRecipient
 * returns null for some of them.
 */
private const val MAX_DISPLAYED_PUBLICATION_RECEIVERS = 10

/**
 * Извлекает и отдает выборку отделов.
 */
@VisibleForTesting
fun List<Recipient>.extractDepartments(maxDepartments: Int = MAX_DISPLAYED_PUBLICATION_DEPARTMENTS): List<String> {
    // Duplicates are removed first, then null and blank names, then the list is capped. First-seen
    // order is kept. Example: [A, null, A, " ", B] becomes [A, null, " ", B], then [A, B], and
    // with maxDepartments = 1 it becomes [A]. An empty input gives an empty list.
    return asSequence()
        .map { it.department }
        .distinct()
        .filter { !it.isNullOrBlank() }
        .filterNotNull()
        .take(maxDepartments)
        .toList()
}
