/*
 * Builds the header view model of a meeting card from a MeetingBase in a single apply call. Most
 * fields come from shared formatting helpers that receive the mapper's context. A missing modify
 * date, start date or client name becomes an empty string, and a missing room gives a null place.
 * When an interview candidate is present, it becomes an IntervieweeModel with person data, a
 * surname-name-patronymic name, a position and a click action. The click action forwards the
 * candidate's link and profile id to the optional listener. With no candidate, an empty
 * IntervieweeModel is used instead.
 */
package ru.gardetra.sbis.meeting.data.mapper.meeting_card

import android.content.Context

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.meeting.cards.meeting_card.MeetingCardActionListener
import ru.gardetra.sbis.meeting.data.mapper.formatStartEventDate
import ru.gardetra.sbis.meeting.data.mapper.getDescription
import ru.gardetra.sbis.meeting.data.mapper.getEventDurationTimeAsTerm
import ru.gardetra.sbis.meeting.data.mapper.getEventStateText
import ru.gardetra.sbis.meeting.data.mapper.getSimpleTitle
import ru.gardetra.sbis.meeting.data.vm.base.EventPlace
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.IntervieweeModel
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingInfoVM
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.richtext.converter.TextConverter

/**
 * Маппер Модели представления для заголовка карточки.
 *
 * @property textConverter парсер верхнего описания
 */
internal class MeetingInfoVMMapper(
    context: Context,
    private val listener: MeetingCardActionListener? = null,
    private val textConverter: TextConverter?,
) : BaseModelMapper<MeetingBase, MeetingInfoVM>(context) {

    /**
     * No state is kept between calls; each call reads only the source, the context and the two
     * optional constructor arguments.
     */
    override fun apply(source: MeetingBase): MeetingInfoVM {
        // The duration gets the raw start and end dates, either of which may be null. The
        // description gets the textConverter, which may also be null. How those helpers handle
        // null is decided inside them.
        return MeetingInfoVM(
            type = source.type,
            state = source.state,
            periodicalDescription = source.periodicalString,
            eventPlace = source.room?.let { EventPlace(it.id, it.name) },
            typeName = getSimpleTitle(mContext, source.type),
            modifiedDateText = source.dateTimeModify?.let { DateFormatUtils.formatDateFromNow(it, false) }.orEmpty(),
            stateText = getEventStateText(mContext, source),
            name = source.name,
            startDate = source.dateTimeStart?.let { formatStartEventDate(it) }.orEmpty(),
            subtitle = source.clientInfo?.name.orEmpty(),
            durationTime = getEventDurationTimeAsTerm(
                mContext,
                source.dateTimeStart,
                source.dateTimeEnd
            ),
            description = getDescription(source, textConverter),
            intervieweeModel = source.interviewCandidate?.run {
                // Inside run, profileId, lastName, firstName, patronymic, photoUrl, position and
                // link belong to the candidate. The initials are built from the last and first
                // names only, while the displayed name also includes the patronymic.
                IntervieweeModel(
                    personData = PersonData(
                        uuid = profileId,
                        photoUrl = photoUrl,
                        initialsStubData = InitialsStubData.InitialsHelper.createByNameParts(lastName, firstName)
                    ),
                    name = PersonNameTemplate.SURNAME_NAME_PATRONYMIC.format(
                        surname = lastName,
                        name = firstName,
                        patronymic = patronymic
                    ),
                    position = position
                ) {
                    // With the default null listener, a click on the candidate has no effect.
                    listener?.onClickCandidate(link, profileId)
                }
            } ?: IntervieweeModel()
        )
    }
}
