/*
 * Holds what a notification template shows: an optional status, term text, up to three button
 * titles and the styles for the primary and secondary buttons. The left and right button getters
 * place primary and secondary content by priorityAsRight. With the default true, primary goes
 * right and secondary left; with false they swap, and each button keeps its own title and style.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.template

import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification_ui.feature.item.view.buttons.ButtonContent
import ru.gardetra.sbis.notification_ui.feature.item.view.buttons.ButtonStyleConfig
import ru.gardetra.sbis.notification_ui.feature.item.view.buttons.primaryConfig
import ru.gardetra.sbis.notification_ui.feature.item.view.buttons.secondaryConfig

/**
 * Модель состояния шаблона уведомления.
 */
data class StateVM(
    val status: NotificationStatus? = null,
    val term: CustomizableTextVM? = null,
    val primaryButtonTitle: String? = null,
    val secondaryButtonTitle: String? = null,
    val linkButtonTitle: String? = null,
    val priorityAsRight: Boolean = true,
    val primaryStyleConfig: ButtonStyleConfig = primaryConfig,
    val secondaryStyleConfig: ButtonStyleConfig = secondaryConfig,
) {
    /**
     * Содержимое левой кнопки.
     */
    val leftButtonContent
        get() = if (!priorityAsRight) ButtonContent(primaryButtonTitle, primaryStyleConfig)
        else ButtonContent(secondaryButtonTitle, secondaryStyleConfig)

    /**
     * Содержимое правой кнопки.
     */
    val rightButtonContent
        get() = if (priorityAsRight) ButtonContent(primaryButtonTitle, primaryStyleConfig)
        else ButtonContent(secondaryButtonTitle, secondaryStyleConfig)

    /**
     * Возвращает значение, говорящее о том, что следует отобразить контейнер со срокам действительности задачи.
     */
    fun needShowTerm(): Boolean {
        // The term container is shown only when there is no status and anyNotNull is false for all
        // three button titles; for example, a link title alone hides it.
        return status == null && !CommonUtils.anyNotNull(primaryButtonTitle, secondaryButtonTitle, linkButtonTitle)
    }
}
