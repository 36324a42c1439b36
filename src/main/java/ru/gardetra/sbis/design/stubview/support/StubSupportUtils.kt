/*
 * Turns SimpleInformationView.Content into an error stub with the SBIS_ERROR icon attribute,
 * preferring resource ids over texts. messageRes picks the first positive id among header, base
 * info and details.
 */
package ru.gardetra.sbis.design.stubview.support

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.stubview.ResourceAttributeStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.text_span.SimpleInformationView

/**
 * Ресурс сообщения информационного содержимого: первый заданный из заголовка, основного текста
 * и подробностей (0 - ни один не задан). По нему выбирается случай заглушки.
 */
@get:StringRes
internal val SimpleInformationView.Content.messageRes: Int
    get() = intArrayOf(headerResId, baseInfoResId, detailsResId).firstOrNull { it > 0 } ?: 0

/**
 * Заглушка ошибки с текстами информационного содержимого.
 */
internal fun SimpleInformationView.Content.toStubViewContent(): StubViewContent {
    val actions = actionsOnClick ?: emptyMap()
    val messageRes = messageRes
    if (messageRes != 0) {
        // Details take the next positive id that differs from the message: header 0, base info A
        // and details B give message A and details B.
        val detailsRes = intArrayOf(baseInfoResId, detailsResId).firstOrNull { it > 0 && it != messageRes } ?: 0
        return ResourceAttributeStubContent(StubViewCase.SBIS_ERROR.iconAttr, messageRes, detailsRes, actions)
    }
    val message = headerText ?: baseInfoText
    // With a header text, base info becomes the details, falling back to the details text; without
    // a header, base info is the message and the details text is the details.
    val details = if (headerText != null) baseInfoText ?: detailsText else detailsText
    return if (message != null || details != null) {
        ResourceAttributeStubContent(StubViewCase.SBIS_ERROR.iconAttr, message?.toString(), details?.toString(), actions)
    } else {
        // With no ids and no texts, the result falls back to the standard SBIS_ERROR stub.
        StubViewCase.SBIS_ERROR.getContent()
    }
}
