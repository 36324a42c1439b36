/*
 * Turns screen-level requests into actions on a fragment: showing the phone picker, the filter
 * panel and toasts, and starting calls. All methods except startVideoCall pass a lambda to
 * execute, and that lambda receives a Fragment. startVideoCall skips execute and goes straight to
 * the call provider from the feature's dependencies; it does nothing when that provider is null.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui

import androidx.fragment.app.Fragment
import java.util.UUID
import javax.inject.Inject
import android.widget.Toast
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.design.filter.SbisFilterComponent
import ru.gardetra.sbis.design_dialogs.fragment.ResultPicker
import ru.gardetra.sbis.employee.employee_register.EmployeeRegisterFeatureFacade
import ru.gardetra.sbis.employee.employee_register.features.filter.DataSourceProvider
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.EmployeePartner
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.EmployeeType
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.FilterSettings
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

@ExcludeFromCoverageGenerated
internal class EmployeesRouter @Inject constructor() :
    FragmentRouter(),
    Router<Fragment> {

    companion object {
        /**
         * Request code given to the ResultPicker opened by showDialogWithPhoneNumbers.
         */
        const val DIALOG_CODE_PHONES = 10
    }

    /**
     * Показать диалог с выбором номера для позвонить/связатьстя.
     *
     * @param phoneNumbers - список номеров телефонов.
     */
    fun showDialogWithPhoneNumbers(phoneNumbers: List<String>) {
        // The picker is added to the fragment's child fragment manager, tagged with the picker
        // class's simple name. The numbers are handed over as an ArrayList.
        execute(command = {
            ResultPicker.newInstance(
                DIALOG_CODE_PHONES,
                it.getString(R.string.common_another_user_call),
                phoneNumbers.asArrayList()
            ).show(it.childFragmentManager, ResultPicker::class.java.simpleName)
        })
    }

    fun showFiltersPanel(
        initFilterSettings: FilterSettings,
        employeesFilterItems: List<EmployeeType>,
        organizationFilterItems: List<EmployeePartner>
    ) {
        execute {
            // The filter component reads its data through a DataSourceProvider, built from the
            // initial settings and both item lists. It is shown in the fragment's child fragment
            // manager.
            SbisFilterComponent.show(
                dataSourceProvider = DataSourceProvider(
                    initFilterSettings = initFilterSettings,
                    employeesFilterItems = employeesFilterItems,
                    organizationFilterItems = organizationFilterItems
                ),
                fragmentManager = it.childFragmentManager
            )
        }
    }

    fun showToast(text: UiText) {
        execute {
            // requireContext throws if the fragment is not attached to a context when the command
            // runs.
            Toast
                .makeText(
                    it.requireContext(),
                    text.asString(it.requireContext()),
                    Toast.LENGTH_SHORT
                )
                .show()
        }
    }

    /**
     * Перейти в приложение звонков, чтобы позвонить указанному контакту.
     */
    fun startPhoneCall(phoneNumber: String) {
        execute {
            // The phone number is handed on unchanged to CommonUtils.callPhone along with the
            // fragment's context.
            CommonUtils.callPhone(it.requireContext(), phoneNumber)
        }
    }

    /**
     * Перейти в приложение видеозвонков, чтобы позвонить указанному контакту.
     */
    fun startVideoCall(personUuid: UUID, phoneNumbers: List<String>?) {
        // The provider is read at call time. A null provider skips the call silently.
        val provider: CallActivityProvider? =
            EmployeeRegisterFeatureFacade.employeeRegisterDependency.callActivityProvider
        // The person's UUID is passed in its string form, and the phone numbers may be null.
        provider?.performOutgoingCall(
            personId = personUuid.toString(),
            isVideoCall = false,
            phoneNumbers = phoneNumbers
        )
    }
}
