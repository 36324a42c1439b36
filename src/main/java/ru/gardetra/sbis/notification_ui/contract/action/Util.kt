package ru.gardetra.sbis.notification_ui.contract.action

import android.content.Intent
import androidx.fragment.app.Fragment
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.util.NotificationDateUtil
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.webviewer_decl.data.BackButtonType
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewToolbarConfiguration

/**
 * Resolved from the plugin singleton component on every access and never cached, so each call sees
 * that component's current dependency.
 */
private val dependency: NotificationDependency
    get() = NotificationPlugin.singletonComponent.dependency

/**
 * Проверка возможности работы с фичей календаря.
 * @return true если в приложении есть поддержка фичи календаря.
 */
fun isCalendarFeatureAvailable(): Boolean = dependency.calendarMainActivityProvider != null

/**
 * Получить интент для перехода на экран календаря активности.
 * @param personUuid uuid сотрудника
 * @param date дата для перехода
 * @return intent для перехода на экран календаря активности.
 */
fun getCalendarIntent(personUuid: UUID? = null, date: Date? = null): Intent? {
    val calendarMainActivityProvider = dependency.calendarMainActivityProvider
    // The calendar provider is optional. If safeThrow returns, callers get null instead of an
    // intent.
    if (calendarMainActivityProvider == null) {
        val message = "The \"${CalendarMainActivityProvider::class.java.name}\" is null, action unavailable!"
        safeThrow(message, UnsupportedOperationException(message))
        return null
    }
    return calendarMainActivityProvider
        .getCalendarMainActivityIntent(
            CalendarOpeningParams(
                personUuid,
                date,
                CalendarMode.ACTIVITY_DAY
            )
        )
}

/**
 * Получить фрагмент для открытия документа.
 *
 * @param documentUuid идентификатор документа.
 * @param documentType тип документа.
 * @param eventUuid    идентификатор источника просмотра.
 * @param webUrl       URL для открытия, если приложение не умеет отрисовывать такой документ.
 */
fun getDocumentFragment(
    documentUuid: String?,
    documentType: String?,
    eventUuid: String?,
    webUrl: String?,
    isToSign: Boolean = false
): Fragment? {
    // A null or empty type or id returns null before the opener is looked up, so no missing opener
    // is reported for such input.
    if (documentType.isNullOrEmpty() || documentUuid.isNullOrEmpty()) {
        return null
    }
    // An unparseable id, or one equal to NIL_UUID, also gives null.
    val docUuid = documentUuid.stringToNotEmptyUUID() ?: return null
    val docOpener = dependency.docOpener
    // Checked only after the id is validated, so a missing opener is reported only for otherwise
    // usable requests.
    if (docOpener == null) {
        val message = "The \"${DocOpener::class.java.name}\" is null, action unavailable!"
        safeThrow(message, UnsupportedOperationException(message))
        return null
    }
    return docOpener
        .createOpenerFragment(
            request = OpenDocByModelRequest(
                DefaultDocModel(
                    docUuid,
                    documentType,
                    webUrl,
                    "",
                    null,
                    DocumentOpenArgs(
                        documentUuid = docUuid,
                        docType = documentType,
                        eventUuid = eventUuid.stringToNotEmptyUUID(),
                        canCryptoRun = isToSign
                    )
                )
            )
        )
}

/**
 * Получить фрагмент для открытия мотивационного документа.
 *
 * @param notificationUuid идентификатор документа.
 * @param isPositive       признак поощрения (иначе взыскание).
 * @param webUrl           URL для открытия, если приложение не умеет отрисовывать такой документ.
 */
fun getMotivationFragment(
    notificationUuid: UUID,
    isPositive: Boolean,
    webUrl: String?
): Fragment? {
    // The same opener check as in getDocumentFragment. The notification id is not validated here.
    val docOpener = dependency.docOpener
    if (docOpener == null) {
        val message = "The \"${DocOpener::class.java.name}\" is null, action unavailable!"
        safeThrow(message, UnsupportedOperationException(message))
        return null
    }
    return docOpener
        .createOpenerFragment(
            request = OpenDocByModelRequest(
                MotivationDocModel(
                    notificationUuid,
                    if (isPositive) AchievementsType.INCENTIVE.docType else AchievementsType.PENALTY.docType,
                    webUrl,
                    "",
                    null
                )
            )
        )
}

/**
 * Метод получения новостной фичи для отображения мотивационных элементов.
 *
 * @see NewsActivityProvider.getNewsMotivationFragment
 */
fun getNewsMotivationFragment(newsUuid: String, isPositive: Boolean): Fragment? {
    val newsActivityProvider = dependency.newsActivityProvider
    if (newsActivityProvider == null) {
        val message = "The \"${NewsActivityProvider::class.java.name}\" is null, action unavailable!"
        safeThrow(message, UnsupportedOperationException(message))
        return null
    }
    return newsActivityProvider.getNewsMotivationFragment(newsUuid, isPositive)
}

/** Получает фрагмент веб-просмотра **/
fun getWebViewFragment(webUrl: String, openArgs: FragmentOpenArgs): Fragment {
    // This has no availability check. The dependency's web view fragment is always requested.
    return dependency.getWebViewFragment(
        url = webUrl,
        config = WebViewConfiguration(
            toolbarConfig = WebViewToolbarConfiguration(
                backButtonType = openArgs.getBackButtonType()
            )
        )
    )
}

/** Преобразует тип кнопки назад для веб-виев по параметрам, переданным в openArgs **/
private fun FragmentOpenArgs.getBackButtonType(): BackButtonType {
    // needShowBackButton true shows an arrow, false shows no back button.
    return if (needShowBackButton) BackButtonType.ARROW else BackButtonType.NONE
}

/** Преобразует строку в не-пустой UUID **/
private fun String?.stringToNotEmptyUUID(): UUID? {
    // A result equal to UUIDUtils.NIL_UUID becomes null, so callers treat it like a missing id.
    val uuid = UUIDUtils.validateUuid(this)
    return if (uuid == UUIDUtils.NIL_UUID) null else uuid
}

/** Название ключа для получения доступа к данным обратного события с id события **/
private const val EVENT_UUID_KEY = "eventUid"

/**
 * Получить [JsonViewModel] для детальной информации.
 */
fun getDocDetails(viewModel: JsonViewModel): JsonViewModel? = viewModel.getAsViewModel("docDetails")

/**
 * Получить uuid события.
 */
fun JsonViewModel.getEventUuid(): String? = getAsStringNonEmpty(EVENT_UUID_KEY)

/**
 * Получить дату события.
 */
inline fun JsonViewModel.parseEventDate(dateKey: String): Date {
    // A missing key and an unparseable date both fall back to the current time. The result is
    // never null, but those cases cannot be told apart from a real date of now.
    val dateString = getAsStringNonEmpty(dateKey)
    return if (dateString != null) {
        NotificationDateUtil.parseDateWithoutTime(dateString) ?: Date()
    } else {
        Date()
    }
}
