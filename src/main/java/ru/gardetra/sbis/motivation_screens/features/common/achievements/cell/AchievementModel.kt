package ru.gardetra.sbis.motivation_screens.features.common.achievements.cell

import java.util.UUID
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsType
import ru.gardetra.sbis.motivation_screens.features.common.achievements.AchievementValue

/**
 * Модель для ячейки свода достижений сотрудника
 *
 * @property docUUID              UUID документа
 * @property docType              Тип документа
 * @property title                Название достижения
 * @property calculationDate      Отформатированная дата и время начисления достижения
 * @property authorPhotoData      Фотка автора
 * @property authorName           Имя автора
 * @property authorPosition       Отформатированная должность автора
 * @property isAutoPiv            Признак автоматического ПиВ
 * @property name                 Название подзаголовка
 * @property badgeUrl             Ссылка на иконку бейджа
 * @property commonComment        Комментарий к достижению в общей части
 * @property personalComment      Персональный комментарий к достижению
 * @property firstValue           Первое значение достижения
 * @property secondValue          Второе значение достижения
 * @property virtualIconUrl       Ссылка на изображение отображаемой виртуальной валюты
 */
data class AchievementModel(
    val docUUID: UUID,
    val docType: AchievementsType,
    val title: CharSequence,
    val name: String,
    val authorPhotoData: PersonData?,
    val authorName: String?,
    val authorPosition: String?,
    val isAutoPiv: Boolean,
    val calculationDate: String?,
    val badgeUrl: String?,
    val commonComment: String,
    val personalComment: String,
    val firstValue: AchievementValue?,
    val secondValue: AchievementValue?,
    val virtualIconUrl: String?,
) : ComparableItem<AchievementModel> {

    /**
     * Отображение первого значения
     */
    val firstValueIsVisible: Boolean
        get() = firstValue != null

    /**
     * Отображение второго значения
     */
    val secondValueIsVisible: Boolean
        get() = secondValue != null

    /**
     * Отображение значения вхождения виртуальной валюты
     */
    val virtualMoneyIsVisible: Boolean
        get() = !virtualIconUrl.isNullOrEmpty() && (firstValueIsVisible || secondValueIsVisible)

    /**
     * List identity is docUUID alone, so an item whose other fields change still counts as the
     * same item.
     */
    override fun areTheSame(otherItem: AchievementModel): Boolean = docUUID == otherItem.docUUID

    /**
     * Content equality checks every constructor field, in the same order hashCode combines them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AchievementModel

        if (docUUID != other.docUUID) return false
        if (docType != other.docType) return false
        // title is a CharSequence, so it is compared through CommonUtils.equals rather than with
        // !=.
        if (!CommonUtils.equals(title, other.title)) return false
        if (name != other.name) return false
        if (authorPhotoData != other.authorPhotoData) return false
        if (authorName != other.authorName) return false
        if (authorPosition != other.authorPosition) return false
        if (isAutoPiv != other.isAutoPiv) return false
        if (calculationDate != other.calculationDate) return false
        if (badgeUrl != other.badgeUrl) return false
        if (commonComment != other.commonComment) return false
        if (personalComment != other.personalComment) return false
        if (firstValue != other.firstValue) return false
        if (secondValue != other.secondValue) return false
        if (virtualIconUrl != other.virtualIconUrl) return false

        return  true
    }

    /**
     * Must stay in step with equals: a field added there needs a term here. Null fields contribute
     * 0.
     */
    override fun hashCode(): Int {
        var result = docUUID.hashCode()
        result = 31 * result + docType.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (authorPhotoData?.hashCode() ?: 0)
        result = 31 * result + (authorName?.hashCode() ?: 0)
        result = 31 * result + (authorPosition?.hashCode() ?: 0)
        result = 31 * result + isAutoPiv.hashCode()
        result = 31 * result + (calculationDate?.hashCode() ?: 0)
        result = 31 * result + (badgeUrl?.hashCode() ?: 0)
        result = 31 * result + commonComment.hashCode()
        result = 31 * result + personalComment.hashCode()
        result = 31 * result + (firstValue?.hashCode() ?: 0)
        result = 31 * result + (secondValue?.hashCode() ?: 0)
        result = 31 * result + (virtualIconUrl?.hashCode() ?: 0)
        return result
    }
}
