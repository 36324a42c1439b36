package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

/** Получатели: папки и профили */
@Keep
data class ProfilesFoldersResult(
    var profiles: ArrayList<EmployeeProfile> = arrayListOf(),
    var folders: ArrayList<RecipientFolder> = arrayListOf(),
    var status: CommandStatus = CommandStatus()
)
