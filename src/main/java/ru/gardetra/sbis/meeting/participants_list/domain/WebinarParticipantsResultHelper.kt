/*
 * Tells the generic list layer how to page webinar participant results. Neither direction has an
 * anchor, so only haveMore decides whether another page exists.
 */
package ru.gardetra.sbis.meeting.participants_list.domain

import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.meetings.generated.ListResultOfEmployeeProfileMapOfStringString
import javax.inject.Inject

class WebinarParticipantsResultHelper @Inject constructor() : ResultHelper<String, ListResultOfEmployeeProfileMapOfStringString> {

    override fun getAnchorForNextPage(data: ListResultOfEmployeeProfileMapOfStringString): String? = null

    override fun getAnchorForPreviousPage(data: ListResultOfEmployeeProfileMapOfStringString): String? = null

    override fun hasNext(data: ListResultOfEmployeeProfileMapOfStringString) = data.haveMore

    override fun isEmpty(result: ListResultOfEmployeeProfileMapOfStringString): Boolean = result.result.isEmpty()

    /**
     * Every empty page counts as a stub, and a page with at least one participant never does.
     */
    override fun isStub(result: ListResultOfEmployeeProfileMapOfStringString) = isEmpty(result)
}
