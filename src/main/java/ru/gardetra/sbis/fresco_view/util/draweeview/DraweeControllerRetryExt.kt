package ru.gardetra.sbis.fresco_view.util.draweeview

import com.facebook.drawee.components.RetryManager
import com.facebook.drawee.controller.AbstractDraweeController

/**
 * Включить повтор загрузки для контроллера: после ошибки загрузка повторяется по нажатию
 * и при появлении сети (см. [DraweeViewRetryManager]).
 * Менеджер повторов контроллера Fresco не открыт наружу, поэтому берётся через рефлексию.
 */
fun <C : AbstractDraweeController<*, *>> C.enableRetry(): C = apply {
    val retryManager = AbstractDraweeController::class.java
        .getDeclaredMethod("getRetryManager")
        .apply { isAccessible = true }
        .invoke(this) as RetryManager?
    retryManager?.setTapToRetryEnabled(true)
}
