package ru.gardetra.sbis.notification_ui.data.mapper

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.StringRes
import com.mikepenz.iconics.IconicsDrawable
import java.util.Date
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.notification_api.util.NotificationDateUtil
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification_ui.feature.item.util.toPreviewerUrl
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/** Создаёт иконку данного цвета, если иконка задана. */
internal val DefaultIconCreator: (Context, Int, SabyFontIcon?) -> IconicsDrawable? = { context, colorRes, icon ->
    if (icon != null) createIconDrawable(context, colorRes, icon) else null
}

internal fun createIconDrawable(
    context: Context,
    @ColorInt color: Int,
    icon: SabyFontIcon,
): IconicsDrawable {
    // Every icon gets the fixed X2L pixel size; color is an already resolved ColorInt, not a
    // resource id.
    return IconicUtils.setSabyIcon(IconicsDrawable(context), context, icon)
        .respectFontBounds(true)
        .sizePx(IconSize.X2L.getDimenPx(context))
        .color(color)
}

internal fun createStatusVM(
    context: Context,
    @StringRes titleRes: Int,
    @ColorInt titleColor: Int,
    icon: SabyFontIcon?,
    @ColorInt iconColor: Int = titleColor,
    createIcon: (Context, Int, SabyFontIcon?) -> IconicsDrawable? = DefaultIconCreator,
    titleFontSize: FontSize = FontSize.M,
): NotificationStatus {
    // iconColor defaults to titleColor; with the default creator a null icon gives a status
    // without a drawable.
    val iconDrawable = createIcon(context, iconColor, icon)
    return NotificationStatus(
        text = context.getString(titleRes),
        textColor = titleColor,
        textSize = titleFontSize.getScaleOffDimen(context),
        icon = iconDrawable
    )
}

/** Parse date for event details using the extended template list. */
internal fun JsonViewModel.getDateForDetails(key: String): Date? {
    // A missing or empty value returns null before any parsing is attempted.
    return getAsStringNonEmpty(key)?.let { NotificationDateUtil.parseDateByExtendedTemplateList(it) }
}

/**
 * Функция сокращения константной записи в маппере на проверку на null при помощи [getAsStringNonEmpty] и последующего
 * вызова [toPreviewerUrl] для более компактной и читаемой записи кода
 *
 * @param jsonViewModel объект [JsonViewModel], из которого фетчим ссылку
 * @param key ключ, по которому взять значение из [jsonViewModel]
 * @param size размер
 */
internal fun getImageUrl(jsonViewModel: JsonViewModel, key: String, @Dimension size: Int): String? {
    // A missing or empty value gives null instead of a previewer URL; size is in pixels.
    return jsonViewModel.getAsStringNonEmpty(key)?.toPreviewerUrl(size)
}

/** Возвращает [Runnable], открывающий [url] во встроенном просмотрщике. */
internal fun getOpenUrlInWebViewRunnable(feature: WebViewFeature, context: Context, url: String): Runnable {
    // The Runnable holds the context; the web view opens only when it runs, not when it is
    // created.
    return Runnable { feature.showWebViewActivity(context, url) }
}

/** Сайз пулы для переиспользуемых в списках вью */
internal const val POOL_RESERVE = 2
