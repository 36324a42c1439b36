/*
 * Routes a click on a violation notification, by its sync type, to one of four targets: a
 * violation document screen, an employee's calendar, a web card, or the base card. For
 * MY_VIOLATION, a known violation id opens the Single screen, otherwise the calendar of
 * personUuid. For the two employee types, a known id picks Single or BatchRegistry by sync type.
 * Without an id, the route follows violationEntity. Every dead end falls back to showDefaultCard:
 * an unknown type, a nil person UUID, an unavailable calendar feature or a missing intent. The
 * only state read is the viewModel and NotificationPlugin.moduleDependency.
 */
package ru.gardetra.sbis.notification_ui.contract.action.violation

import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationScreenType
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.isNullOrNil
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.notification_ui.contract.action.createBaseCardFragment
import ru.gardetra.sbis.notification_ui.contract.action.getCalendarIntent
import ru.gardetra.sbis.notification_ui.contract.action.getWebViewFragment
import ru.gardetra.sbis.notification_ui.contract.action.isCalendarFeatureAvailable
import ru.gardetra.sbis.notification_ui.contract.action.parseEventDate
import java.util.UUID

/**
 * Действие для карточки нарушения.
 *
 * Параметры в viewModel:
 * - id: Идентификатор нарушения.
 * - violationDateTime: Дата/время нарушения.
 * - publishedDateTime: Дата/время публикации.
 */
object ViolationCardAction : (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit {

    /**
     * Read both from the top level of the viewModel and from each entry of the violators list.
     */
    private const val VIOLATION_PERSON_UUID = "personUuid"
    /**
     * Preferred over publishedDateTime for the event date, and the only key used to parse the
     * calendar date.
     */
    private const val VIOLATION_DATE_TIME = "violationDateTime"
    private const val VIOLATION_ENTITY_DOCUMENT = "document"
    private const val VIOLATION_ENTITY_ACTIVITY = "activity"

    override fun invoke(notification: TransferModel, delegate: ActionDelegate, openArgs: FragmentOpenArgs) {
        // Any sync type other than the three violation types goes straight to the base card.
        when (notification.syncType) {
            NotificationSyncType.MY_VIOLATION -> openMyViolation(notification, delegate, openArgs)
            NotificationSyncType.EMPLOYEE_VIOLATION_SINGLE, NotificationSyncType.EMPLOYEE_VIOLATION_GROUP ->
                openOthersViolation(notification, delegate, openArgs)

            else -> showDefaultCard(notification, delegate, openArgs)
        }
    }

    /**
     * Получить дату события как строку из viewModel.
     */
    private fun getEventDateAsString(notification: TransferModel): String? {
        // publishedDateTime is used only when violationDateTime yields null.
        return notification.viewModel.getAsString(VIOLATION_DATE_TIME)
            ?: notification.viewModel.getAsString("publishedDateTime")
    }

    private fun getEventId(notification: TransferModel): UUID {
        // Callers test the result with isNullOrNil to choose between the id-based screen and the
        // fallback routes.
        return UUIDUtils.validateUuid(notification.viewModel.getAsStringNonEmpty("id"))
    }

    private fun getEventTitle(notification: TransferModel): String? {
        return notification.viewModel.getAsString("title")
    }

    private fun getPersonUuid(notification: TransferModel): UUID {
        return UUIDUtils.validateUuid(notification.viewModel.getAsString(VIOLATION_PERSON_UUID))
    }

    /**
     * Получить UUID пользователя для группового нарушения.
     */
    private fun getPersonUuidForGroup(notification: TransferModel): UUID {
        // Only the first violator is used. A missing list, an empty list or an entry without
        // personUuid gives null to validateUuid.
        val violatorsUuid =
            notification.viewModel.getAsPropertiesList("violators")
                ?.firstOrNull()?.get(VIOLATION_PERSON_UUID)?.toString()
        return UUIDUtils.validateUuid(violatorsUuid)
    }

    /**
     * Получить тип объекта нарушения, к которому будет совершен переход по клику из уведомления.
     */
    private fun getViolationEntity(notification: TransferModel): String? {
        // Compared with "document" and "activity". Any other value, including null, leads to the
        // base card.
        return notification.viewModel.getAsStringNonEmpty("violationEntity")
    }

    /**
     * Открыть собственное нарушение пользователя.
     *
     * Если идентификатор нарушения неизвестен, открывается календарь сотрудника,
     * иначе - документ нарушения.
     */
    private fun openMyViolation(
        notification: TransferModel,
        delegate: ActionDelegate,
        openArgs: FragmentOpenArgs
    ) {
        val eventUUID = getEventId(notification)
        // With a nil id, the own calendar is opened at the violation date instead of a violation
        // document.
        if (eventUUID.isNullOrNil()) {
            val personUuid = getPersonUuid(notification)
            startCalendarIntent(notification, delegate, openArgs, personUuid)
        } else {
            showViolationFragment(notification, delegate, openArgs, ViolationScreenType.Single(eventUUID))
        }
    }

    /**
     * Открыть нарушение, не являющееся нарушением пользователя.
     *
     * Если идентификатор нарушения неизвестен, переход выполняется по типу объекта нарушения,
     * иначе - по типу экрана.
     */
    private fun openOthersViolation(
        notification: TransferModel,
        delegate: ActionDelegate,
        openArgs: FragmentOpenArgs,
    ) {
        val eventUUID = getEventId(notification)
        // For example, EMPLOYEE_VIOLATION_GROUP with a nil id and violationEntity "activity" opens
        // the calendar of the first violator.
        if (eventUUID.isNullOrNil()) {
            openViolationByEntityType(notification, delegate, openArgs)
        } else {
            openViolationByScreenType(notification, delegate, openArgs, eventUUID)
        }
    }

    /**
     * Открыть нарушение по его типу.
     */
    private fun openViolationByEntityType(
        notification: TransferModel,
        delegate: ActionDelegate,
        openArgs: FragmentOpenArgs
    ) {
        when (getViolationEntity(notification)) {
            VIOLATION_ENTITY_DOCUMENT -> {
                // Открываем веб-карточку документа.
                delegate.showFragmentOrDefault(notification, openArgs) {
                    // The web card is built lazily inside showFragmentOrDefault, like the
                    // requirement card.
                    getWebViewFragment(notification, openArgs)
                }
            }

            VIOLATION_ENTITY_ACTIVITY -> {
                // Открываем календарь первого из нарушителей.
                val personUuid = getPersonUuidForGroup(notification)
                startCalendarIntent(notification, delegate, openArgs, personUuid)
            }

            else -> {
                // Тип объекта не задан или неизвестен.
                showDefaultCard(notification, delegate, openArgs)
            }
        }
    }

    /**
     * Открыть нарушение по его профильному экрану.
     */
    private fun openViolationByScreenType(
        notification: TransferModel,
        delegate: ActionDelegate,
        openArgs: FragmentOpenArgs,
        eventUuid: UUID
    ) {
        // invoke calls this only for the two employee types, so the null branch is reached only by
        // other sync types.
        val violationOpenArg = when (notification.syncType) {
            // The date and title may be null and are passed to BatchRegistry as they are.
            NotificationSyncType.EMPLOYEE_VIOLATION_GROUP -> ViolationScreenType.BatchRegistry(
                eventUuid,
                getEventDateAsString(notification),
                getEventTitle(notification)
            )
            NotificationSyncType.EMPLOYEE_VIOLATION_SINGLE -> ViolationScreenType.Single(eventUuid)
            else -> null
        }
        if (violationOpenArg != null) {
            showViolationFragment(notification, delegate, openArgs, violationOpenArg)
        } else {
            showDefaultCard(notification, delegate, openArgs)
        }
    }

    /**
     * Показать карточку по умолчанию.
     */
    private fun showDefaultCard(
        notification: TransferModel,
        delegate: ActionDelegate,
        openArgs: FragmentOpenArgs
    ) {
        // Uses showFragment rather than showFragmentOrDefault, because this is itself the last
        // fallback.
        delegate.showFragment(openArgs) { createBaseCardFragment(notification, openArgs) }
    }

    /**
     * Открыть фрагмент нарушения.
     */
    private fun showViolationFragment(
        notification: TransferModel,
        delegate: ActionDelegate,
        openArgs: FragmentOpenArgs,
        violationOpenArg: ViolationScreenType
    ) {
        // Read once before the lambda is built, so the factory sees the provider as it was at call
        // time.
        val violationActivityProvider = NotificationPlugin.moduleDependency.violationActivityProvider
        delegate.showFragmentOrDefault(notification, openArgs) {
            if (violationActivityProvider == null) {
                val message =
                    "The \"${ViolationActivityProvider::class.java.name}\" is null, action unavailable!"
                safeThrow(message, UnsupportedOperationException(message))
                // The labeled return makes the factory yield null instead of leaving
                // showViolationFragment.
                return@showFragmentOrDefault null
            }
            violationActivityProvider.getViolationDocumentFragment(violationOpenArg)
        }
    }

    /**
     * Открыть календарь сотрудника.
     */
    private fun startCalendarIntent(
        notification: TransferModel,
        delegate: ActionDelegate,
        openArgs: FragmentOpenArgs,
        personUuid: UUID
    ) {
        // A nil person UUID never reaches the calendar check.
        if (personUuid.isNullOrNil()) {
            showDefaultCard(notification, delegate, openArgs)
        } else {
            // If the calendar feature is unavailable or no intent is built, the base card opens
            // instead.
            if (isCalendarFeatureAvailable()) {
                // Parsed only from violationDateTime. The publishedDateTime fallback used for
                // BatchRegistry is not applied here.
                val violationDate = notification.viewModel.parseEventDate(VIOLATION_DATE_TIME)
                val intent = getCalendarIntent(personUuid, violationDate)
                if (intent != null) {
                    // The intent is built beforehand, so the lambda only returns it.
                    delegate.startActivity { intent }
                } else {
                    showDefaultCard(notification, delegate, openArgs)
                }
            } else {
                showDefaultCard(notification, delegate, openArgs)
            }
        }
    }
}
