package ru.gardetra.sbis.design.utils.insets

import android.view.View
import android.view.WindowInsets

/**
 * Конфигурация слушателя инсета для [View].
 * @property viewsToAddInset - вью на которые будет добавлен инсет
 * @property viewToOverrideInsetsListener - вью на которые будет правильно приходить слушатель инсетов
 * @property customInsetsHandler - кастомный обработчик инсетов
 */
data class DefaultViewInsetDelegateParams(
    val viewsToAddInset: List<ViewToAddInset> = ArrayList(),
    val viewToOverrideInsetsListener: List<View> = ArrayList(),
    @Deprecated("Будет удален https://docs.example/opendoc.html?guid=0773c24d-10cd-4459-b9b3-4537a84aa0fa")
    val customInsetsHandler: Pair<View?, (WindowInsets) -> Unit>? = null
)
