/*
 * Reads the employees controller on a background scheduler to answer two questions for the host
 * screen: has the company-type filter changed, and which folder should reopen. The filter check
 * writes new values into EmployeesSettings when they differ. The folder restore is a chain of maps
 * that passes state through three fields. It stores the folder UUID and department, validates the
 * department once per instance, and builds an EmployeeFolderModel that falls back to the nil UUID.
 */
package ru.gardetra.sbis.employee.employees_registry.ui

import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.employee.employees_registry.data.model.folder.EmployeeFolderModel
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.profile_service.models.employee.EmployeeDepartment
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

internal class EmployeesHostInteractor @Inject constructor(
    private val mEmployeesControllerWrapper: DependencyProvider<EmployeesControllerWrapper>,
    private val employeesSettings: EmployeesSettings
) : BaseInteractor() {

    /**
     * Once true it stays true, so later restoreFolder calls skip the validation request.
     */
    private var validatedDepartment = false
    private var restoredFolderUUID: UUID? = null
    private var restoredDepartment: EmployeeDepartment? = null

    /**
     * Emits true after updating the filters and false when nothing differs; the callable returns
     * null when the controller has no company type setting.
     */
    internal fun isCurrentFilterCompanyTypeSettingChanged() = Single.fromCallable {
        val employeeSetting = mEmployeesControllerWrapper.get().companyTypeSetting
        employeeSetting?.run {
            // Counts as changed when either differs. A null stored partner state counts as a
            // differing company type.
            val isFilterChanged =
                employeesSettings.employeePartnerState?.run { companyType.toInt() == partnerId } != true
                        || isMultiState != employeesSettings.employeePartnerMultiState
            if (isFilterChanged) {
                // Stores the controller's values, so the next check compares against them.
                employeesSettings.updateFilters(companyType.toInt(), isMultiState)
                return@fromCallable true
            }
            return@fromCallable false
        }

        return@fromCallable null
    }.compose(singleBackgroundSchedulers)

    /**
     * When validation fails, folder and parent become the nil UUID, but the stored department name
     * is kept, or an empty string if there is none.
     */
    internal fun restoreFolder() = Single.fromCallable {
        mEmployeesControllerWrapper.get().restoreFilter()
    }.map {
        // A restored filter with no parent folder throws here and fails the Single.
        it.parentUuid!!.also { uuid ->
            restoredFolderUUID = uuid
        }
    }.map { folderUUID ->
        mEmployeesControllerWrapper.get().getDepartment(folderUUID)
    }.map { department ->
        val departmentUuid = department.uuid!!
        restoredDepartment = department
        if (validatedDepartment) {
            return@map true
        } else {
            // This is a blocking call bounded by VALIDATE_TIMEOUT_MS, and its result is cached for
            // later calls.
            validatedDepartment = mEmployeesControllerWrapper.get().validateDepartment(
                departmentUuid, VALIDATE_TIMEOUT_MS
            )
            return@map validatedDepartment
        }
    }.map { restored ->
        EmployeeFolderModel(
            if (restored) restoredFolderUUID!! else UUIDUtils.NIL_UUID,
            if (restored) restoredDepartment?.run { parentUuid } else UUIDUtils.NIL_UUID,
            restoredDepartment?.run { name } ?: "",
            null,
            0,
            null,
            null,
            null
        )
    }.compose(singleBackgroundSchedulers)

    companion object {
        const val VALIDATE_TIMEOUT_MS = 3_000
    }
}
