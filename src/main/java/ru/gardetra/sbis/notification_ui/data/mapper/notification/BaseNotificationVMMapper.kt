package ru.gardetra.sbis.notification_ui.data.mapper.notification

import android.content.Context
import android.net.Uri

import androidx.annotation.AttrRes
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.StringRes

import java.util.Date

import org.apache.commons.lang3.StringUtils

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_api.util.NotificationDateUtil
import ru.gardetra.sbis.notification_ui.data.mapper.createStatusVM
import ru.gardetra.sbis.notification_ui.data.mapper.getImageUrl
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Базовый маппер данных
 *
 * @param <T> базовая модель отображения
 */
internal abstract class BaseNotificationVMMapper<T : BaseNotificationVM>(
    context: Context,
    val mSyncType: NotificationSyncType,
    val mSingleMode: Boolean
) : BaseModelMapper<Notification, T>(context) {


    /**
     * Генерация модели статуса
     * @see createStatusVM
     *
     * @param titleRes id строки
     * @param color цвет
     * @param icon иконка
     *
     * @return модель статуса
     */
    open fun generateStatusVM(
        @StringRes titleRes: Int,
        @ColorInt color: Int,
        icon: SabyFontIcon?
    ): NotificationStatus = createStatusVM(mContext, titleRes, color, icon)

    /**
     * Атрибут цвета заголовка шапки уведомления
     */
    @AttrRes
    open fun getHeaderColorAttr(jsonViewModel: JsonViewModel, vm: T): Int =
        R.attr.unaccentedTextColor

    /**
     * Заголовок шапки уведомления, по умолчанию отсутствует
     */
    open fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: T): CharSequence? = null

    /**
     * Реализация базового маппинга
     * @see BaseModelMapper.apply
     *
     * @param notification данные сообщения
     *
     * @return модель отображения
     */
    override fun apply(notification: Notification): T? =
        notification.viewModel?.let { viewModelJson ->
            val uuid = NotificationUUID(notification.guid, mSyncType.value)
            // The uuid joins the guid with the sync type value, so one guid under two sync types
            // gives two distinct models. When notification.viewModel is null, apply returns null
            // and no model is built.
            createBlank(uuid.toString()).apply {
                singleMode = mSingleMode
                notificationUuid = uuid
                readed = notification.isRead
                // A null isNoRemovable is treated as removable.
                noRemove = notification.isNoRemovable ?: false
                syncStatus = notification.syncStatus
                publishDate = notification.dateTime
                publishDateRaw = notification.dateTimeStr
                // These fields must be set before mapViewModel runs, because createHeader reads
                // formattedPublishDate and readed from the model.
                formattedPublishDate = NotificationDateUtil.getFormattedDate(notification.dateTime)
                viewModel = viewModelJson
            }.also { vm -> mapViewModel(vm, JsonViewModel(viewModelJson)) }
        }


    /**
     * Создание "пустой" модели отображения телеграмм с уже проставленным уидом
     *
     * @param uuid идентификатор телеграммы
     *
     * @return пустая модель отображения уведомления
     */
    abstract fun createBlank(uuid: String): T

    /**
     * Стандартное маппирование данных из модели отображения сообщения
     *
     * @param vm модель отображения данных сообщения
     * @param jsonViewModel данные сообщения
     */
    @CallSuper
    open fun mapViewModel(vm: T, jsonViewModel: JsonViewModel) {
        // The header also calls the overridable getHeaderTitle and getHeaderColorAttr, which can
        // read fields set in apply. Subclasses call super first so everything here is filled
        // before their own fields.
        vm.headerModel = createHeader(jsonViewModel, vm)
        vm.syncType = mSyncType
        // A missing "webUrl" gives null; any other value goes through UrlUtils.formatUrl.
        vm.webUrl = getUrl(jsonViewModel, "webUrl")
        parseIdentifiers(vm, jsonViewModel)
    }

    /**
     * Получить комментарий к телеграмме
     *
     * @param jsonViewModel модель сообщения
     *
     * @return текст комментария
     */
    open fun getPhaseComment(jsonViewModel: JsonViewModel): String? =
        jsonViewModel.getAsStringNonEmpty("comment")

    /**
     * Формирование модели заголовка
     */
    private fun createHeader(jsonViewModel: JsonViewModel, vm: T) =
        NotificationHeaderVM(getHeaderTitle(jsonViewModel, vm),
            vm.formattedPublishDate,
            vm.readed,
            getHeaderColorAttr(jsonViewModel, vm),
            if (mSingleMode) R.attr.fontSize_xs_scaleOff else R.attr.fontSize_m_scaleOff)

    /**
     * Парсинг идентификаторов телеграммы, при нечисловом "sendId" проставляется -1
     */
    private fun parseIdentifiers(vm: T, jsonViewModel: JsonViewModel) {
        // A missing or empty "entityUrl" leaves documentUuid, documentId and sendDocumentId as
        // createBlank set them; the -1 default applies only when a URL is present.
        jsonViewModel.getAsString("entityUrl")
            .takeUnless { it.isNullOrEmpty() }
            ?.let { url -> Uri.parse(url) }
            ?.also { uri ->
                vm.documentUuid = uri.path
                // Example: "/doc/abc?id=5&sendId=12" gives documentUuid "/doc/abc", documentId "5"
                // and sendDocumentId 12. A missing sendId, or one like "-3" or "1.5" that fails
                // StringUtils.isNumeric, gives -1.
                vm.documentId = uri.getQueryParameter("id")
            }
            ?.let { uri ->
                vm.sendDocumentId = uri.getQueryParameter("sendId")
                    ?.takeIf { StringUtils.isNumeric(it) }
                    ?.toLong()
                    ?: -1L
            }
    }

    companion object {

        /**
         * Получение даты с учетом временной зоны
         */
        @JvmStatic
        fun getDate(jsonViewModel: JsonViewModel, key: String?): Date? =
            jsonViewModel.getAsStringNonEmpty(key)
                ?.let { dateStr -> NotificationDateUtil.parseDate(dateStr) }

        /**
         * Получение даты без учета временной зоны
         */
        @JvmStatic
        fun getDateWithoutTimezone(jsonViewModel: JsonViewModel, key: String): Date? =
            jsonViewModel.getAsStringNonEmpty(key)
                ?.let { dateStr -> NotificationDateUtil.parseDateWithoutTimezone(dateStr) }

        private fun getUrl(jsonViewModel: JsonViewModel, key: String): String? =
            jsonViewModel.getAsString(key)
                ?.let { url -> UrlUtils.formatUrl(url) }

        /**
         * The logo is requested at the ImageSize.M size, in pixels for the given context.
         */
        @JvmStatic
        fun getLogoImageUrl(context: Context, jsonViewModel: JsonViewModel, key: String): String? =
            getImageUrl(jsonViewModel, key, ImageSize.M.getDimenPx(context))
    }
}
