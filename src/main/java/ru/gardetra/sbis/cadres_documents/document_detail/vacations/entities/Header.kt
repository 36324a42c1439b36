package ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities

import org.joda.time.LocalDate
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.FullName
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Информация заголовка.
 *
 * @property vacationName название документа ОТПУСК
 * @property vacationSubtitle тип отпуска
 * @property organization организация
 * @property docNumber номер документа
 * @property docDate дата документа
 * @property fullName информация о ФИО сотрудника
 * @property department департамент
 * @property position должность
 * @property photoData данные фото сотрудника
 *
 * @property hasUserInfo принадлежность к разделу информация о сотруднике на вкладке ПРИКАЗ
 * @property hasOrganization принадлежность к разделу данные для расчета отпуска и его сроки от сотрудника на вкладке ПРИКАЗ
 * @property hasDepartment принадлежность к разделу данные для расчета отпуска и его сроки от сотрудника на вкладке ПРИКАЗ
 * @property hasPosition принадлежность к разделу данные для расчета отпуска и его сроки от сотрудника на вкладке ПРИКАЗ
 *
 */
data class Header(
    val vacationName: String = "",
    val vacationSubtitle: String? = null,
    val organization: String? = null,
    val docNumber: String = "",
    val docDate: LocalDate = LocalDate.now(),
    val fullName: FullName? = null,
    val department: String? = null,
    val position: String? = null,
    val photoData: PhotoData? = null
) {
    /**
     * Computed once at construction. copy() recomputes these flags, but they are outside the
     * primary constructor, so equals, hashCode and toString ignore them.
     */
    val hasUserInfo: Boolean = fullName != null
    /**
     * Blank counts as absent: null, "" and "  " all give false. In contrast, hasUserInfo checks
     * only for null.
     */
    val hasOrganization: Boolean = !organization.isNullOrBlank()
    val hasDepartment: Boolean = !department.isNullOrBlank()
    val hasPosition: Boolean = !position.isNullOrBlank()
}
