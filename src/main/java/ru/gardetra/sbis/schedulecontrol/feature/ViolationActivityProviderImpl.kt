package ru.gardetra.sbis.schedulecontrol.feature

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationScreenType
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.schedulecontrol.R
import ru.gardetra.sbis.schedulecontrol.ui.ViolationContainerFragmentContentCreator
import ru.gardetra.sbis.schedulecontrol.ui.ViolationWebViewInitializer
import ru.gardetra.sbis.webviewer_decl.WebViewInitializer
import ru.gardetra.sbis.webviewer_decl.data.BackButtonType
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewPageConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewToolbarConfiguration

/**
 * Реализация провайдера окон и созданий фрагментов документа "Нарушение графика".
 *
 * @property applicationContext контекст приложения
 */
internal class ViolationActivityProviderImpl(
    private val applicationContext: Context
) : ViolationActivityProvider {

    /**
     * Embedded variant: returns a panel fragment the caller attaches itself. Each call builds a
     * new ViolationWebViewInitializer.
     */
    override fun getViolationDocumentFragment(screenType: ViolationScreenType): Fragment {
        return buildViolationPanel(
            builder = ContainerMovableFragment.Builder(),
            url = createUrlString(screenType),
            webViewInitializer = ViolationWebViewInitializer()
        )
    }

    /**
     * Dialog variant of the same panel. It is set up like getViolationDocumentFragment but shown
     * right away.
     */
    override fun showViolationDocumentFragment(
        screenType: ViolationScreenType,
        fragmentManager: FragmentManager
    ) {
        val containerMovableDialogFragment = buildViolationPanel(
            builder = ContainerMovableDialogFragment.Builder(),
            url = createUrlString(screenType),
            webViewInitializer = ViolationWebViewInitializer()
        )
        // Shown under a fixed tag, so the panel can be looked up in fragmentManager by
        // VIOLATION_PANEL_TAG.
        containerMovableDialogFragment.show(fragmentManager, VIOLATION_PANEL_TAG)
    }

    /**
     * Карточка нарушения: экран открывается по действию, uuid документа передаётся строкой.
     */
    override fun getViolationDetailsIntent(documentUuid: UUID, eventUuid: UUID?): Intent =
        Intent("ru.gardetra.saby.my.VIOLATION_DETAILS_ACTIVITY")
            .putExtra("violation_document_uuid", UUIDUtils.toString(documentUuid))
            .putExtra("violation_event_uuid", eventUuid)

    /**
     * Список нарушений: экран открывается по действию, период и тип передаются строками.
     */
    override fun getViolationsListIntent(
        startDate: String,
        endDate: String,
        violationType: String,
        title: String?,
        eventUuid: UUID?
    ): Intent =
        Intent("ru.gardetra.saby.my.VIOLATION_LIST_ACTIVITY")
            .putExtra("violation_list_start_date", startDate)
            .putExtra("violation_list_end_date", endDate)
            .putExtra("violation_list_violation_type", violationType)
            .putExtra("violation_list_title", title)
            .putExtra("violation_event_uuid", eventUuid)

    /**
     * Собрать объект документа "Нарушение графика".
     *
     * @property builder конструктор создаваемого объекта документа "Нарушение графика"
     * @property url ссылка на документ для отображения
     * @property webViewInitializer инициализатор web контента документа
     */
    private fun <T: Fragment> buildViolationPanel(
        builder: ContainerMovableDelegateImpl.AbstractBuilder<T>,
        url: String,
        webViewInitializer: WebViewInitializer
    ): T {
        // Generic over the builder type, so the embedded fragment and the dialog get the same
        // panel setup.
        with(builder) {
            instant(true)
            // Percent(1f) makes the expanded state take the full panel height.
            setExpandedPeekHeight(MovablePanelPeekHeight.Percent(1f))
            // Content comes from a parcelable creator holding url, config and initializer. The
            // container fragment is built only when the creator's createFragment() runs.
            setContentCreator(
                ViolationContainerFragmentContentCreator(
                url = url,
                config = getWebViewConfig(),
                webViewInitializer = webViewInitializer)
            )
            setMovablePanelTheme(R.style.ScheduleControlMovablePanelTheme)
            return build()
        }
    }

    /**
     * Сформировать строку с ссылкой на зависимости от нужного типа
     * документа "Нарушение графика".
     *
     * @property screenType тип запрашиваемого документа
     */
    private fun createUrlString(screenType: ViolationScreenType): String {
        // The when has no else branch, so a new ViolationScreenType subtype will not compile until
        // it gets a link builder here.
        return when (screenType) {
            is ViolationScreenType.BatchRegistry -> createBatchRegistryLink(screenType)
            is ViolationScreenType.EmployeeRegistry -> createEmployeeRegistryLink(screenType)
            is ViolationScreenType.Single -> createSingleLink(screenType)
        }
    }

    /**
     * Сформировать строку с ссылкой на реестр нарушений
     * от одного руководителя.
     *
     * @property screenType тип запрашиваемого документа
     */
    private fun createBatchRegistryLink(
        screenType: ViolationScreenType.BatchRegistry
    ): String {
        // Date and name are optional and appended in that order; name is percent-encoded. Example:
        // batchUuid "b1", date "d", name "n" gives
        // "/page/violations-batch?batchId=b1&date=d&name=n". With no date and no name it gives
        // "/page/violations-batch?batchId=b1".
        return buildString {
            append(VIOLATION_BATCH_REGISTRY_PAGE_TEMPLATE).append(screenType.batchUuid)
            (screenType.date)?.let {
                append(VIOLATION_BATCH_REGISTRY_DATE_TEMPLATE).append(it)
            }
            (screenType.name)?.let {
                append(VIOLATION_BATCH_REGISTRY_NAME_TEMPLATE).append(Uri.encode(it))
            }
        }.run { UrlUtils.checkAndFormatUrlWithHost(this)!! }
    }

    /**
     * Сформировать строку с ссылкой на открытие сотрудника
     * в новом документе "Нарушение графика".
     *
     * @property screenType тип запрашиваемого документа
     */
    private fun createEmployeeRegistryLink(
        screenType: ViolationScreenType.EmployeeRegistry
    ): String {
        // Example: employeeId "e1" gives "/page/mobile-violations?employee=e1" before formatting.
        // A null result from checkAndFormatUrlWithHost throws NullPointerException via !!.
        return "$VIOLATION_EMPLOYEE_REGISTRY_PAGE_TEMPLATE${screenType.employeeId}"
            .run { UrlUtils.checkAndFormatUrlWithHost(this)!! }
    }

    /**
     * Сформировать строку с ссылкой на документ
     * "Нарушение графика".
     *
     * @property screenType тип запрашиваемого документа
     */
    private fun createSingleLink(
        screenType: ViolationScreenType.Single
    ): String {
        // Example: violationUuid "v1" gives "/page/rule-violation/v1". As with the other links, a
        // null formatted URL throws via !!.
        return "$SINGLE_VIOLATION_PAGE_TEMPLATE${screenType.violationUuid}"
            .run { UrlUtils.checkAndFormatUrlWithHost(this)!! }
    }

    /** Собрать конфигурацию отображения нового окна документа "Нарушение графика". */
    private fun getWebViewConfig() = WebViewConfiguration(
        pageConfig = WebViewPageConfiguration(
            customUserAgent = WebSettings.getDefaultUserAgent(applicationContext) + " $USER_AGENT_CUSTOM_FLAG"
        ),
        toolbarConfig = WebViewToolbarConfiguration(
            backButtonType = BackButtonType.NONE
        )
    )

    /**
     * The paths are relative and reach the panel only after UrlUtils.checkAndFormatUrlWithHost.
     */
    private companion object {
        /** Ключ тега для фрагмента "Нарушение графика". */
        const val VIOLATION_PANEL_TAG = "VIOLATION_PANEL_TAG"

        /** Флажок передачи пользовательского агента для открытия странички в мобильном режиме. */
        const val USER_AGENT_CUSTOM_FLAG = "forceAdaptive"

        /**
         * Шаблон формирования ссылки на реестр нарушений от одного руководителя.
         *  [uuid] идентификатор документа.
         */
        const val VIOLATION_BATCH_REGISTRY_PAGE_TEMPLATE = "/page/violations-batch?batchId="

        /** Шаблон added для отображения реестра от одного руководителя на определенную дату. */
        const val VIOLATION_BATCH_REGISTRY_DATE_TEMPLATE = "&date="

        /** Шаблон added для отображения реестра от одного руководителя содержащих поисковый запрос в наименовании. */
        const val VIOLATION_BATCH_REGISTRY_NAME_TEMPLATE = "&name="

        /**
         * Шаблон формирования ссылки на открытие сотрудника в новом документе "Нарушение графика".
         *  [uuid] идентификатор сотрудника.
         */
        const val VIOLATION_EMPLOYEE_REGISTRY_PAGE_TEMPLATE = "/page/mobile-violations?employee="

        /**
         * Шаблон формирования ссылки на документ "Нарушения графика".
         *  [uuid] идентификатор документа.
         */
        const val SINGLE_VIOLATION_PAGE_TEMPLATE = "/page/rule-violation/"
    }
}
