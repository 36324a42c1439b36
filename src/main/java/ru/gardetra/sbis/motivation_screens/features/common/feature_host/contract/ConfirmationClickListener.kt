package ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Обработчик нажатий кнопок в диалоге [ConfirmationDialog].
 *
 */
fun interface ConfirmationClickListener {
    /**
     * Вызывается при нажатии на одну из кнопок в диалоге [ConfirmationDialog].
     * @param scope Корутин скоуп.
     * @param tag Тег диалога.
     * @param buttonId Идентификатор нажатой кнопки.
     * @param sbisContainer Контейнер диалога.
     * @param router Роутер.
     */
    fun onButtonClick(
        scope: CoroutineScope,
        tag: String?,
        buttonId: String,
        sbisContainer: SbisContainerImpl,
        router: DelegateRouter
    )
}
