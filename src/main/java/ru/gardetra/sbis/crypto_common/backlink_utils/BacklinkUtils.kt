package ru.gardetra.sbis.crypto_common.backlink_utils

import android.app.Activity
import android.net.Uri
import androidx.annotation.MainThread
import ru.gardetra.sbis.crypto_common.log_utils.log

/**
 * Добавляет к [url] ссылку возврата с учетом [Activity].
 *
 * @receiver текущая активность, из которой возвращаемся
 * @param url базовая ссылка
 * @param params параметры обратной ссылки
 * @return [url] с учетом ссылки возврата
 */
@MainThread
fun Activity.addBacklink(url: String, params: BacklinkParams): String {
    // If no backlink can be built, the url is returned unchanged.
    val backlink = createBacklink(format = params.format) ?: return url
    val modifiedUrl = addBacklink(url = url, backlink = backlink, parameterName = params.parameterName)
    log("Добавлена ссылка возврата: backlink=$backlink, parameterName=${params.parameterName}, format=${params.format}")

    return modifiedUrl
}

/**
 * Формирует обратную ссылку с информацией об открытой сейчас активности
 * в формате [format].
 *
 * @return строку обратной ссылки либо null в случае ошибки
 **/
fun Activity.createBacklink(format: BacklinkFormat = BacklinkFormat.DEEP_LINK): String? =
    BacklinkActivity.createBacklink(this, format)

/**
 * Добавляет к заданной ссылке [url] обратную ссылку [backlink] с именем [parameterName].
 *
 * @return ссылка с добавленной обратной ссылкой
 */
private fun addBacklink(url: String, backlink: String, parameterName: String): String {
    val uri = Uri.parse(url)

    // Existing parameters with the same decoded name are dropped so the backlink appears once. For
    // example, "a=1&back=x" with name "back" leaves "a=1". An empty result becomes null, so no
    // bare "?" is left.
    val encodedQuery = uri.encodedQuery?.split('&')
        ?.filter { Uri.decode(it.substringBefore('=')) != parameterName }?.joinToString("&")
        ?.takeIf { it.isNotEmpty() }

    // appendQueryParameter encodes the backlink, so its own "&" and "=" stay inside the value.
    return uri.buildUpon()
        .encodedQuery(encodedQuery)
        .appendQueryParameter(parameterName, backlink).build()
        .toString()
}
