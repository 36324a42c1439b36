/*
 * Stores the employee list filters in SharedPreferences: the employment-status filter, the partner
 * filter with an optional organization, and a multi-state flag. On construction, saved filters are
 * reset when the logged-in person id differs from the saved one. updateFilters writes the partner
 * and multi-state values and then posts EmployeesFilterUpdated on the RxBus. All writes use
 * apply().
 */
package ru.gardetra.sbis.employee.employees_registry.ui

import android.content.SharedPreferences
import androidx.annotation.IntDef
import java.util.UUID
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeePartner
import ru.gardetra.sbis.employee.employees_registry.ui.filters.EmployeesFilterUpdated
import ru.gardetra.sbis.profile_service.models.employee.EmployeeFilterOrganizationItem
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Настройки (фильтры) по которым происходит фильтрация списка сотрудников и контактов (сообщников).
 */
internal class EmployeesSettings(
    private val sharedPreferences: SharedPreferences,
    private val rxBus: RxBus,
    li: LoginInterface
) {
    /**
     * Runs only when the login interface returns an account with a person id; otherwise saved
     * filters are left unchanged.
     */
    init {
        li.getCurrentAccount()?.getPersonId()?.let {
            checkAccountChanged(it)
        }
    }

    /**
     * Очищаем сохраненные настройки фильтров при входе из-под другой учетки (другого person-id).
     */
    private fun checkAccountChanged(personId: String) {
        val currentPersonID = sharedPreferences.getString(CURRENT_USER_PREFERENCE_KEY, "")

        // Any mismatch, including no saved id yet, resets the filters for the new person.
        if (!currentPersonID.equals(personId)) {
            // The status filter goes back to working, the new person id is recorded, and the
            // organization name, multi-state flag and partner id are removed. As a result,
            // getEmployeePartnerState returns null until a partner is saved again.
            sharedPreferences.edit()
                .putInt(EMPLOYEES_FILTER_STATE_PREFERENCE_KEY, EMPLOYEES_FILTER_WORKING)
                .putString(CURRENT_USER_PREFERENCE_KEY, personId)
                .remove(EMPLOYEES_PARTNER_ORGANIZATION_NAME_PREFERENCE_KEY)
                .remove(EMPLOYEES_COMPANY_TYPE_IS_MULTI_STATE)
                .remove(EMPLOYEES_PARTNER_ID_PREFERENCE_KEY)
                .apply()
        }
    }

    /**
     * Lint restricts annotated Int parameters to the three status constants; it has no effect at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        EMPLOYEES_FILTER_WORKING,
        EMPLOYEES_FILTER_FIRED,
        EMPLOYEES_FILTER_ALL
    )
    annotation class EmployeesFilterState

    /**
     * Called only from updateFilters, so the multi-state flag is written together with a partner
     * change.
     */
    private fun saveEmployeePartnerMultiState(isMultiState: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(EMPLOYEES_COMPANY_TYPE_IS_MULTI_STATE, isMultiState)
        editor.apply()
    }

    /**
     * Получить сохраненное состояние фильтра по статусам сотрудников.
     * Возможные состояния:
     * [EMPLOYEES_FILTER_WORKING],
     * [EMPLOYEES_FILTER_FIRED],
     * [EMPLOYEES_FILTER_ALL].
     */
    fun getEmployeeFilterState(): Int {
        // Returns working if nothing has been saved.
        return sharedPreferences.getInt(EMPLOYEES_FILTER_STATE_PREFERENCE_KEY, EMPLOYEES_FILTER_WORKING)
    }

    /**
     * Получить сохраненное состояние фильтра - мульти режим отображения.
     */
    fun getEmployeePartnerMultiState(): Boolean {
        // Returns false if nothing has been saved.
        return sharedPreferences.getBoolean(EMPLOYEES_COMPANY_TYPE_IS_MULTI_STATE, false)
    }

    /**
     * Получить сохраненное состояние фильтра по юл/физ.лицам.
     */
    fun getEmployeePartnerState(): EmployeePartner? {
        // A saved organization name takes precedence: the partner is rebuilt from that name and
        // the saved UUID. Otherwise the saved partner id is used; for example, id 3 with no name
        // gives getDefaultValueFromPartnerId(3), and the NO_FOUND_VALUE default means nothing was
        // saved and yields null.
        val organizationName: String? = sharedPreferences.getString(EMPLOYEES_PARTNER_ORGANIZATION_NAME_PREFERENCE_KEY,
            null)
        return when {
            organizationName != null -> EmployeePartner(
                organization = EmployeeFilterOrganizationItem.EmployeeOrganization(
                    uuid = UUID.fromString(sharedPreferences.getString(EMPLOYEES_PARTNER_ORGANIZATION_UUID_PREFERENCE_KEY, null)),
                    name = organizationName
                )
            )
            else -> {
                val partnerId = sharedPreferences.getInt(EMPLOYEES_PARTNER_ID_PREFERENCE_KEY, NO_FOUND_VALUE)
                when (partnerId) {
                    NO_FOUND_VALUE -> null
                    else -> EmployeePartner.getDefaultValueFromPartnerId(partnerId)
                }
            }
        }
    }

    /**
     * Произошли изменения в настройках.
     */
    fun pushSettingsUpdate() {
        // Subscribers to EmployeesFilterUpdated on the RxBus are told to reload; true is passed
        // every time.
        rxBus.post(EmployeesFilterUpdated(true))
    }

    /**
     * Сбросить сохраненное состояние фильтра по статусам сотрудников в дефолтное состояние -
     * [EMPLOYEES_FILTER_WORKING] (работающие сотрудники).
     */
    fun resetEmployeeFilterState() {
        // Writes only the status filter and posts no update event.
        saveEmployeeFilterState(EMPLOYEES_FILTER_WORKING)
    }

    /**
     * Сохранить состояние фильтра по статусам сотрудников.
     * Возможные состояния:
     * [EMPLOYEES_FILTER_WORKING],
     * [EMPLOYEES_FILTER_FIRED],
     * [EMPLOYEES_FILTER_ALL].
     */
    fun saveEmployeeFilterState(@EmployeesFilterState filterState: Int) {
        sharedPreferences.edit().putInt(EMPLOYEES_FILTER_STATE_PREFERENCE_KEY, filterState).apply()
    }

    /**
     * Сохранить состояние фильтра по юл/физ.лицам.
     */
    fun saveEmployeePartnerState(employeePartner: EmployeePartner) {
        val editor = sharedPreferences.edit()

        // The partner id is written every time, so the fallback branch in getEmployeePartnerState
        // always has a value.
        editor.putInt(EMPLOYEES_PARTNER_ID_PREFERENCE_KEY, employeePartner.getPartnerId())

        // Organization name and UUID are written together or removed together, so a previous
        // organization cannot win over the new partner id on the next read.
        employeePartner.organization?.let { organizationData ->
            editor.putString(EMPLOYEES_PARTNER_ORGANIZATION_NAME_PREFERENCE_KEY, organizationData.name)
            editor.putString(EMPLOYEES_PARTNER_ORGANIZATION_UUID_PREFERENCE_KEY, organizationData.uuid.toString())
        } ?: run {
            editor.remove(EMPLOYEES_PARTNER_ORGANIZATION_NAME_PREFERENCE_KEY)
            editor.remove(EMPLOYEES_PARTNER_ORGANIZATION_UUID_PREFERENCE_KEY)
        }
        editor.apply()
    }

    /**
     * Обновить фильтры.
     */
    fun updateFilters(partnerId: Int, multiState: Boolean) {
        // Both values are saved before the event is posted, so subscribers that read on the event
        // see the new state in memory.
        saveEmployeePartnerState(EmployeePartner.getDefaultValueFromPartnerId(partnerId))
        saveEmployeePartnerMultiState(multiState)
        pushSettingsUpdate()
    }

    companion object {
        /**
         * Состояние фильтра - Работающие сотрудники.
         */
        const val EMPLOYEES_FILTER_WORKING = 0
        /**
         * Состояние фильтра - Уволенные сотрудники.
         */
        const val EMPLOYEES_FILTER_FIRED = 2
        /**
         * Состояние фильтра - Все сотрудники.
         */
        const val EMPLOYEES_FILTER_ALL = 1

        /**
         * Used as the getInt default for the partner id, so receiving it back means no partner id
         * has been saved.
         */
        const val NO_FOUND_VALUE = -123

        /**
         * Every key is prefixed with the class's simple name, so renaming the class changes all
         * keys and earlier saved filters are no longer read. Only this status key is visible
         * outside the class.
         */
        val EMPLOYEES_FILTER_STATE_PREFERENCE_KEY = EmployeesSettings::class.java.simpleName +
                "_EMPLOYEES_FILTER_STATE"
        private val EMPLOYEES_PARTNER_ID_PREFERENCE_KEY = EmployeesSettings::class.java.simpleName +
                "_EMPLOYEES_PARTNER_STATE"
        private val EMPLOYEES_PARTNER_ORGANIZATION_NAME_PREFERENCE_KEY = EmployeesSettings::class.java.simpleName +
                "_EMPLOYEES_PARTNER_ORGANIZATION_NAME"
        private val EMPLOYEES_PARTNER_ORGANIZATION_UUID_PREFERENCE_KEY = EmployeesSettings::class.java.simpleName +
                "_EMPLOYEES_PARTNER_ORGANIZATION_UUID"
        private val CURRENT_USER_PREFERENCE_KEY = EmployeesSettings::class.java.simpleName +
                ".CURRENT_USER_PERSON_ID"
        private val EMPLOYEES_COMPANY_TYPE_IS_MULTI_STATE = EmployeesSettings::class.java.simpleName +
                ".COMPANY_TYPE_IS_MULTI_STATE"
    }
}
