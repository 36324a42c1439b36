/*
 * Maps a native read-status record to a list view model. It converts the receiver profile to its
 * native employee form, then copies the employee's fields, along with the read time and read flag,
 * into one model.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.holders.vm.factory

import javax.inject.Inject
import ru.gardetra.sbis.communicator.common.data.mapper.getAsNative
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatus
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.holders.vm.ReadStatusVMImpl
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.holders.vm.data.ReadStatusModelImpl
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.persons.PersonName

/**
 * Реализация фабрики создания моделей [ReadStatusVM] из нативных моделей [MessageReceiverReadStatus].
 */
class ReadStatusVMFactoryImpl @Inject constructor() : ReadStatusVMFactory {

    /**
     * The override returns ReadStatusVMImpl, which is narrower than the interface's ReadStatusVM;
     * Kotlin allows this in overrides.
     */
    override fun create(readStatus: MessageReceiverReadStatus): ReadStatusVMImpl {
        val employee = readStatus.profile.getAsNative()

        val model = ReadStatusModelImpl(
            employee.uuid,
            "${(employee.name as PersonName).lastName} ${(employee.name as PersonName).firstName}",
            employee.photoUrl,
            employee.companyOrDepartment,
            readStatus.readDatetime,
            readStatus.read,
            employee.initialsStubData as InitialsStubData
        )

        return ReadStatusVMImpl(model)
    }

}
