/*
 * Builds the view model for a beauty salon booking notification from its JSON, on top of the
 * shared sale point mapper. The overrides give the base class the key of the services list, a
 * blank model, the state-specific button and a parser for each service row. mapViewModel runs the
 * base mapping first, then sets the visit time and the employee. Only after that does it build the
 * click action, because that action reads both fields. Tapping opens the calendar of the employee,
 * or of the current user, at the visit date.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.salepoint

import android.content.Context

import java.util.GregorianCalendar
import java.util.UUID

import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.model.NotificationSyncType.BEAUTY_SALON_RECORDING
import ru.gardetra.sbis.notification.data.viewmodel.salepoint.BeautySalonRecordingNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.salepoint.SalePointRequestState
import ru.gardetra.sbis.notification.data.viewmodel.salepoint.SalePointRequestState.ACCEPTED
import ru.gardetra.sbis.notification.data.viewmodel.salepoint.SalePointRequestState.NEW
import ru.gardetra.sbis.notification.view.employee.EmployeeVM
import ru.gardetra.sbis.notification.view.productlistview.ProductData
import ru.gardetra.sbis.notification.view.productlistview.ProductItemViewPool
import ru.gardetra.sbis.notification.view.productlistview.ProductListPoolConfig

import unnamed.NotificationComponentHolder

/**
 * Маппер для [BeautySalonRecordingNotificationVM].
 * Генериует и маппит данные модели поэтапно.
 *
 * @property intentProvider провайдер intent`а для открытия календаря. Опционален.
 */
class BeautySalonRecordingNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    isEnabled: Boolean,
    pool: ProductItemViewPool,
    config: ProductListPoolConfig,
    private val intentProvider: CalendarMainActivityProvider?
) : BaseSalePointNotificationVMMapper<BeautySalonRecordingNotificationVM>(context, type, isEnabled, pool, config) {

    /**
     * Services are read from the "services" array; each entry goes through parseProductData.
     */
    override fun getProductDataKey() = FIELD_SERVICES

    override fun createBlank(id: String) = BeautySalonRecordingNotificationVM(id)

    /**
     * Only NEW is handled here, and it gets an accept button only for the BEAUTY_SALON_RECORDING
     * sync type. NEW under any other type gets no button and does not fall through to super. Every
     * other state is delegated to the base mapping.
     */
    override fun mapState(state: SalePointRequestState, vm: BeautySalonRecordingNotificationVM) {
        when (state) {
            NEW -> {
                if (mSyncType == BEAUTY_SALON_RECORDING) {
                    vm.button = generateChangeStateButtonVM(
                        R.string.notification_sale_point_accept_button_text,
                        ACCEPTED
                    )
                }
            }
            else -> super.mapState(state, vm)
        }
    }

    override fun mapViewModel(vm: BeautySalonRecordingNotificationVM, model: JsonViewModel) {
        super.mapViewModel(vm, model)

        // The start time and its title are set together and only when the base parser finds a
        // time; otherwise both keep their blank values.
        getStartTime(model)?.let { dateOfVisit ->
            vm.dateOfVisit = dateOfVisit
            vm.startTimeTitle = formatStartTime(dateOfVisit)
        }

        // The employee must be set before generateClickAction, which picks the person to open from
        // it.
        vm.employeeData = parseEmployee(model)

        vm.clickAction = generateClickAction(vm)
    }

    /**
     * Сгенерировать действие по нажатию на сотрудника.
     * Без данных сотрудника используется текущий пользователь.
     */
    private fun generateClickAction(vm: BeautySalonRecordingNotificationVM): Runnable? {
        // If employeeData exists but has no uuid, personId is null and there is no action; the
        // current account is used only when there is no employee at all. Its personId goes through
        // UUID.fromString, which throws on a malformed string.
        val personId = if (vm.employeeData != null) {
            vm.employeeData?.photoData?.uuid
        } else {
            NotificationComponentHolder
                .get().getLoginInterface().currentAccount?.personId?.let(UUID::fromString)
        }
        return personId?.let { employeeUuid ->
            val dateOfVisit = vm.dateOfVisit
            // A missing visit date passes a null date to the calendar parameters.
            val calendarItem: GregorianCalendar? =
                if (dateOfVisit != null) GregorianCalendar().apply { time = dateOfVisit }
                else null

            // With no intent provider, safeThrow reports the problem and the lambda yields null,
            // so the notification gets no click action.
            intentProvider?.let { provider ->
                provider.getCalendarMainActivityIntent(
                    CalendarOpeningParams(
                        personId = employeeUuid,
                        date = calendarItem
                    )
                )
            } ?: run {
                val message = "The \"${CalendarMainActivityProvider::class.java.name}\" is null, action unavailable!"
                safeThrow(message, UnsupportedOperationException(message))
                null
            }
        }?.let { intent ->
            Runnable { mContext.startActivity(intent) }
        }
    }

    /**
     * Разобрать поле "Сотрудник".
     */
    private fun parseEmployee(model: JsonViewModel) = model.getAsViewModel(FIELD_EMPLOYEE)?.let { employee ->
        val photoUrl = employee.getAsStringNonEmpty(FIELD_PHOTO_ID)?.let { photoId ->
            val photoSizePx = mContext.resources.getDimensionPixelSize(PhotoSize.M.photoSize)
            // The photo URL is requested at the pixel size of the PhotoSize.M dimension. It is
            // built only when photoId is non-empty.
            UrlUtils.getPhotoUrlById(photoId, photoSizePx)
        }

        // UUID.fromString throws IllegalArgumentException if personUuid is present but not a valid
        // UUID.
        val uuid = employee.getAsStringNonEmpty(FIELD_PERSON_UUID)?.let { uuid -> UUID.fromString(uuid) }

        val fullName = employee.getAsStringNonEmpty(FIELD_NAME)

        val photoData = PersonData(
            photoUuid = uuid,
            serverPhotoUrl = photoUrl,
            initialsStubData = fullName?.let { InitialsStubData.InitialsHelper.createByFullName(it) }
        )

        // Position uses getAsString, not the non-empty variant, so an empty position is passed
        // through as is.
        val position = employee.getAsString(FIELD_POSITION)

        EmployeeVM(
            photoData = photoData,
            fullName = fullName,
            position = position
        )
    }

    /**
     * Разобрать поле [ProductData] для заказанной услуги.
     */
    override fun parseProductData(model: JsonViewModel): ProductData? {
        // Entries without a non-empty name yield null; the duration is optional and stays null
        // when empty.
        val productName = model.getAsStringNonEmpty(FIELD_NAME)
        return productName?.let { ProductData(productName, model.getAsStringNonEmpty(FIELD_DURATION)) }
    }

    private companion object {
        const val FIELD_SERVICES = "services"
        const val FIELD_DURATION = "duration"
        const val FIELD_EMPLOYEE = "employee"
        const val FIELD_PHOTO_ID = "photoId"
        const val FIELD_PERSON_UUID = "personUuid"
        const val FIELD_NAME = "name"
        const val FIELD_POSITION = "position"
    }
}
