package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.employee

import android.text.Spannable
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.Identifiable
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import java.util.UUID

/**
 * Модель данных для таба "Сотрудники"
 *
 * @param uuid            идентификатор элемента списка
 * @param profileUuid     идентификатор профиля
 * @param personViewData  данные фото
 * @param name            имя
 * @param position        должность
 * @param phoneNumbers    номера телефона
 * @param shouldApplyAlternativeMarginToPhoto  флаг применения альтернативного отступа к фото
 * @param isCurrentAccount признак текущего аккаунта
 * @param highlightFullName индексы подсвеченных символов ФИО
 */
@ExcludeFromCoverageGenerated
class EmployeeModel(
    override val uuid: UUID,
    val profileUuid: UUID,
    val personViewData: PhotoData,
    val name: Spannable,
    val position: String?,
    val phoneNumbers: List<String>,
    val shouldApplyAlternativeMarginToPhoto: Boolean = false,
    val isCurrentAccount: Boolean = false,
    val highlightFullName: List<Int>
) : Identifiable, ComparableItem<EmployeeModel> {

    /**
     * Content check for list updates: uuid takes no part here, so models
     * differing only in it count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmployeeModel) return false

        if (profileUuid != other.profileUuid) return false
        if (personViewData != other.personViewData) return false
        // Names are compared by text only, so models whose names differ only in spans (such as
        // highlighting) count as equal here.
        if (name.toString() != other.name.toString()) return false
        if (highlightFullName != other.highlightFullName) return false
        if (position != other.position) return false
        if (shouldApplyAlternativeMarginToPhoto != other.shouldApplyAlternativeMarginToPhoto) return false
        if (isCurrentAccount != other.isCurrentAccount) return false
        if (phoneNumbers != other.phoneNumbers) return false

        return true
    }

    override fun hashCode(): Int {
        var result = profileUuid.hashCode()
        result = 31 * result + personViewData.hashCode()
        result = 31 * result + name.toString().hashCode()
        result = 31 * result + highlightFullName.hashCode()
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + phoneNumbers.hashCode()
        result = 31 * result + shouldApplyAlternativeMarginToPhoto.hashCode()
        result = 31 * result + isCurrentAccount.hashCode()
        return result
    }

    /**
     * Row identity is the profile, not uuid: two models with the same profileUuid are the same
     * row, and equals then decides whether its content changed.
     */
    override fun areTheSame(otherItem: EmployeeModel): Boolean =
        profileUuid == otherItem.profileUuid
}
