package ru.gardetra.sbis.design.stubview

import android.view.View
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.stubview.actionrange.ActionRangeProvider

/**
 * Параметры контента для установки в станднартную заглушку в виде [View].
 * При указании строк содержимое заглушки описывается двумя строковыми параметрами: обязательным [message] и опциональным [details].
 *
 * @property icon Представление на заглушке.
 * @property message текстовое описание заглушки.
 * @property details Текст, следующий под [message]. В режиме раскрытой заглушки идет под [message]
 * и под иконкой, в свернутом режиме показывается в [StubViewActionsArea].
 * @property messageRes ресурс [message].
 * @property detailsRes ресурс [details].
 * @property actions Описание действий заглушки.
 */
data class ViewStubContent(
    internal val icon: View,
    override val message: String? = null,
    override val details: String? = null,
    @StringRes override val messageRes: Int = 0,
    @StringRes override val detailsRes: Int = 0,
    override val actions: Map<ActionRangeProvider, () -> Unit> = emptyMap()
) : StubViewContent() {

    /**
     * @param view см. [ViewStubContent.icon]
     * @param message см. [ViewStubContent.message]
     * @param details см. [ViewStubContent.details]
     * @param actions см. [ViewStubContent.actions]
     */
    constructor(
        view: View,
        message: String? = null,
        details: String? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(view, message, details, actions = actions.toRangeProviderIntMap())

    /**
     * @param view см. [ViewStubContent.icon]
     * @param messageRes см. [ViewStubContent.messageRes]
     * @param detailsRes см. [ViewStubContent.detailsRes]
     * @param actions см. [ViewStubContent.actions]
     */
    constructor(
        view: View,
        @StringRes messageRes: Int = 0,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(view, messageRes = messageRes, detailsRes = detailsRes, actions = actions.toRangeProviderIntMap())

    /**
     * @param view см. [ViewStubContent.icon]
     * @param message см. [ViewStubContent.message]
     * @param detailsRes см. [ViewStubContent.detailsRes]
     * @param actions см. [ViewStubContent.actions]
     */
    constructor(
        view: View,
        message: String? = null,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(view, message = message, detailsRes = detailsRes, actions = actions.toRangeProviderIntMap())

    /**
     * @param view см. [ViewStubContent.icon]
     * @param messageRes см. [ViewStubContent.messageRes]
     * @param details см. [ViewStubContent.details]
     * @param actions см. [ViewStubContent.actions]
     */
    constructor(
        view: View,
        @StringRes messageRes: Int = 0,
        details: String? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(view, messageRes = messageRes, details = details, actions = actions.toRangeProviderIntMap())
}
