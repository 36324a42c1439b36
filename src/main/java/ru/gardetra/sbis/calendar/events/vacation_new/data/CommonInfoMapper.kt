package ru.gardetra.sbis.calendar.events.vacation_new.data

import java.util.Date
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.CommonInfo
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.wtm_doc.generated.PostInfoDto

/**
 * Маппер для дополнительной информации экрана.
 */
internal object CommonInfoMapper {

    /**
     * Маппинг информации о персоне и текущей день.
     *
     * @param person информация о персоне.
     * @param position информация о позиции.
     */
    fun mapCommonInfo(
        person: Person,
        position: PostInfoDto?
    ): CommonInfo {
        // The date is always the current moment, orgName is always empty, and a null position
        // leaves department and post empty.
        return person.run {
            val date = Date()
            // Both the display name and the initials stub come from the same full name.
            CommonInfo(
                personUuid = uuid,
                organization = "",
                date = DateFormatUtils.format(
                    date,
                    DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
                ),
                fullName = name.fullName,
                department = position?.departmentName ?: "",
                position = position?.postName ?: "",
                profile = PersonData(
                    uuid = uuid,
                    photoUrl = photoUrl,
                    initialsStubData = InitialsStubData.createByFullName(name.fullName)
                )
            )
        }
    }

    /**
     * Маппинг информации о персоне и текущей день.
     *
     * @param date переданная дата.
     * @param person информация о персоне.
     * @param orgName информация о организации.
     * @param department название отдела
     * @param positionName название должности
     */
    fun mapCommonInfo(
        date: Date? = null,
        person: Person,
        orgName: String,
        department: String?,
        positionName: String?
    ): CommonInfo {
        // A null date falls back to the current moment. A null department or position becomes an
        // empty string, so CommonInfo never holds null text here.
        return person.run {
            CommonInfo(
                personUuid = uuid,
                organization = orgName,
                date = DateFormatUtils.format(
                    date ?: Date(),
                    DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
                ),
                fullName = name.fullName,
                department = department ?: "",
                position = positionName ?: "",
                profile = PersonData(
                    uuid = uuid,
                    photoUrl = photoUrl,
                    initialsStubData = InitialsStubData.createByFullName(name.fullName)
                )
            )
        }
    }
}
