/*
 * Lists the standard stubs. Each case pairs an image type, message and details resources, and a
 * theme attribute holding an icon; two cases also name the details fragment that carries a retry
 * action. Every getContent overload builds ImageStubContent from the case's image type and does
 * not read the theme attribute; that attribute is read elsewhere, as with SBIS_ERROR's iconAttr. A
 * details resource of 0 means the stub has no details line.
 */
package ru.gardetra.sbis.design.stubview

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

/**
 * Стандартные случаи заглушек.
 *
 * @property imageType тип изображения.
 * @property messageRes сообщение.
 * @property detailsRes уточнение к сообщению.
 * @property iconAttr атрибут темы с изображением заглушки.
 * @property actionTextRes кликабельный фрагмент уточнения для действия повтора (0 — нет действия).
 */
enum class StubViewCase(
    val imageType: StubViewImageType,
    @StringRes val messageRes: Int,
    @StringRes val detailsRes: Int,
    @AttrRes val iconAttr: Int,
    @StringRes internal val actionTextRes: Int = 0
) {
    /**
     * Has a clickable details fragment, so getContent(retryAction) turns it into a retry link.
     */
    NO_CONNECTION(
        StubViewImageType.NO_CONNECTION,
        R.string.design_stub_view_no_connection_message,
        R.string.design_stub_view_no_connection_details,
        R.attr.stubViewNoConnectionIcon,
        R.string.design_stub_view_no_connection_details_clickable
    ),
    /**
     * Besides its own retry fragment, its iconAttr and its getContent() serve as the generic error
     * stub when information content is converted.
     */
    SBIS_ERROR(
        StubViewImageType.ERROR,
        R.string.design_stub_view_sbis_error_message,
        R.string.design_stub_view_sbis_error_details,
        R.attr.stubViewErrorIcon,
        R.string.design_stub_view_sbis_error_details_clickable
    ),
    /**
     * Has no actionTextRes, so a retry action passed to getContent(retryAction) is dropped.
     */
    SERVICE_UNAVAILABLE(
        StubViewImageType.ERROR,
        R.string.design_stub_view_service_unavailable_message,
        R.string.design_stub_view_service_unavailable_details,
        R.attr.stubViewErrorIcon
    ),
    /**
     * Details id 0: StubView resolves no details and hides that line.
     */
    NO_SEARCH_RESULTS(
        StubViewImageType.NOT_FOUND,
        R.string.design_stub_view_no_search_results_message,
        0,
        R.attr.stubViewNotFoundIcon
    ),
    /**
     * Shares its image with NO_SEARCH_RESULTS but adds a details line.
     */
    NO_FILTER_RESULTS(
        StubViewImageType.NOT_FOUND,
        R.string.design_stub_view_no_filter_results_message,
        R.string.design_stub_view_no_filter_results_details,
        R.attr.stubViewNotFoundIcon
    ),
    NO_PERMISSIONS(
        StubViewImageType.ETC,
        R.string.design_stub_view_no_permissions_message,
        0,
        R.attr.stubViewEtcIcon
    ),
    PAGE_NOT_FOUND(
        StubViewImageType.NOT_FOUND,
        R.string.design_stub_view_page_not_found_message,
        0,
        R.attr.stubViewNotFoundIcon
    ),
    NO_DATA(
        StubViewImageType.NO_DATA,
        R.string.design_stub_view_no_data_message,
        0,
        R.attr.stubViewNoDataIcon
    ),
    EMPTY_LIST(
        StubViewImageType.EMPTY_LIST,
        R.string.design_stub_view_empty_list_message,
        0,
        R.attr.stubViewEmptyListIcon
    ),
    EMPTY(
        StubViewImageType.EMPTY,
        R.string.design_stub_view_empty_message,
        0,
        R.attr.stubViewEmptyIcon
    ),
    /**
     * Same image and icon as EMPTY with another message; StubConfiguration.default keys cases by
     * message id, so the two stay apart only while their message ids differ.
     */
    NO_NOTIFICATIONS(
        StubViewImageType.EMPTY,
        R.string.design_stub_view_no_notifications_message,
        0,
        R.attr.stubViewEmptyIcon
    ),
    NO_FILES(
        StubViewImageType.NO_FILES,
        R.string.design_stub_view_no_files_message,
        0,
        R.attr.stubViewNoFilesIcon
    ),
    NO_TASKS(
        StubViewImageType.EMPTY_LIST,
        R.string.design_stub_view_no_tasks_message,
        0,
        R.attr.stubViewEmptyListIcon
    ),
    NO_EMPLOYEES(
        StubViewImageType.EMPTY_LIST,
        R.string.design_stub_view_no_employees_message,
        0,
        R.attr.stubViewEmptyListIcon
    ),
    NO_SALARY_DATA(
        StubViewImageType.NO_DATA,
        R.string.design_stub_view_no_salary_data_message,
        R.string.design_stub_view_no_salary_data_details,
        R.attr.stubViewNoDataIcon
    ),
    NO_EVENTS(
        StubViewImageType.EMPTY,
        R.string.design_stub_view_no_events_message,
        0,
        R.attr.stubViewEmptyIcon
    ),
    NO_NEWS(
        StubViewImageType.EMPTY,
        R.string.design_stub_view_no_news_message,
        0,
        R.attr.stubViewEmptyIcon
    ),
    /**
     * Its icon attribute is the error one, while getContent shows its own RESTART_APP image.
     */
    RESTART_APP(
        StubViewImageType.RESTART_APP,
        R.string.design_stub_view_restart_app_message,
        R.string.design_stub_view_restart_app_details,
        R.attr.stubViewErrorIcon
    ),
    AUTH_SOCIAL(
        StubViewImageType.AUTH_SOCIAL,
        R.string.design_stub_view_auth_social_message,
        0,
        R.attr.stubViewEtcIcon
    );

    /** Содержимое заглушки без действий. */
    val content: StubViewContent
        get() = getContent()

    /**
     * Содержимое заглушки с действиями [actions] (ключ — id строкового ресурса кликабельного фрагмента).
     */
    fun getContent(actions: Map<Int, () -> Unit> = emptyMap()): StubViewContent =
        ImageStubContent(imageType, messageRes, detailsRes, actions)

    /**
     * Содержимое заглушки с действием повтора [retryAction] на кликабельном фрагменте уточнения.
     */
    fun getContent(retryAction: (() -> Unit)?): StubViewContent =
        if (retryAction != null && actionTextRes != 0) {
            // The fragment's resource id becomes the key. toRangeProviderIntMap wraps it in
            // ResourceActionRangeProvider, which finds that text inside the details;
            // NO_CONNECTION, for example, marks design_stub_view_no_connection_details_clickable.
            getContent(mapOf(actionTextRes to retryAction))
        } else {
            // Without an action or a clickable fragment, the content has no actions at all.
            getContent()
        }

    /**
     * Содержимое заглушки с изображением [imageType] и текстами из ресурсов.
     */
    fun getContent(
        imageType: StubViewImageType,
        @StringRes messageRes: Int = this.messageRes,
        @StringRes detailsRes: Int = this.detailsRes
    ): StubViewContent = ImageStubContent(imageType, messageRes, detailsRes)

    /**
     * Содержимое заглушки с текстами [message] и [details]; незаданный текст берётся из ресурсов случая.
     */
    fun getContent(
        message: CharSequence? = null,
        details: CharSequence?,
        actions: Map<Int, () -> Unit>? = null
    ): StubViewContent = ImageStubContent(
        imageType = imageType,
        message = message,
        details = details,
        messageRes = if (message == null) messageRes else 0,
        detailsRes = if (details == null) detailsRes else 0,
        actions = (actions ?: emptyMap()).toRangeProviderIntMap()
    )
}
