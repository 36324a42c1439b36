package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.holders.vm.data

import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData

/**
 * Реализация [ReadStatusModel].
 */
data class ReadStatusModelImpl(
    override val personUuid: UUID,
    override val name: String,
    override val photoUrl: String?,
    override val companyOrDepartment: String,
    override val readDatetime: Date?,
    override val read: Boolean,
    override val initialsStubData: InitialsStubData
) : ReadStatusModel
