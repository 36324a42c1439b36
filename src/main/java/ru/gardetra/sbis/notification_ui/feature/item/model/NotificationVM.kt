package ru.gardetra.sbis.notification_ui.feature.item.model

import android.util.SparseArray
import android.view.View
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.FullNotificationVM

/**
 * VM уведомления.
 *
 * VM для DataBinding.
 *
 * @property templateModel VM для конкретного шаблона. Не может быть nullable.
 */
internal class NotificationVM(
    documentId: String
) : BaseNotificationVM(documentId) {

    /**
     * Действие для нажатия на основную кнопку (принять / всегда принять / типовое).
     */
    var primaryButtonAction: ((TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit)? =
        null

    /**
     * Действие для нажатия на второстепенную кнопку (отклонить / оставить черновиком / типовое).
     */
    var secondaryButtonAction: ((TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit)? =
        null

    var canOpenCard: Boolean = false

    /**
     * Gives null when there is no handler or no action, so the button gets no listener. The
     * listener passes this VM, not templateModel, to the handler.
     */
    private fun getButtonClickListener(
        actionHandler: NotificationActionHandler?,
        notificationVM: BaseNotificationVM,
        action: ((TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit)?
    ): View.OnClickListener? =
        actionHandler?.let { handler ->
            if (action == null) return@let null

            // The action is captured now, so assigning primaryButtonAction or
            // secondaryButtonAction later does not change a listener that already exists.
            return@let View.OnClickListener {
                handler.handleAction(notificationVM, action)
            }
        }

    /**
     * Возвращает обработчик для нажатия на кнопку слева, в зависимости от конкретного шаблона.
     */
    fun getLeftClickListener(actionHandler: NotificationActionHandler?): View.OnClickListener? =
        getButtonClickListener(
            actionHandler,
            this,
            if (showPriorityButtonAsRight()) secondaryButtonAction else primaryButtonAction
        )

    /**
     * Возвращает обработчик для нажатия на кнопку справа, в зависимости от конкретного шаблона.
     */
    fun getRightClickListener(actionHandler: NotificationActionHandler?): View.OnClickListener? =
        getButtonClickListener(
            actionHandler,
            this,
            if (showPriorityButtonAsRight()) primaryButtonAction else secondaryButtonAction
        )

    /**
     * При изменении прочитанности, обновляем дату в дочерних VM.
     */
    override fun onReadedChanged(readed: Boolean) {
        // This can run before templateModel is assigned, and reading an unassigned lateinit
        // property throws. Until then the read flag is simply not carried over.
        if (::templateModel.isInitialized) {
            // Only the read flag of the date changes. templateModel is replaced with a new copy
            // rather than changed in place.
            templateModel = templateModel.copy(date = templateModel.date.copy(isRead = readed))
        }
    }

    /**
     * A null state counts as false, so by default the primary action is on the left. This throws
     * if templateModel is not yet assigned.
     */
    private fun showPriorityButtonAsRight(): Boolean =
        templateModel.state?.priorityAsRight == true

    override fun canOpenCard(): Boolean = canOpenCard

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>().apply {
            // Binds this whole VM under NotificationTemplateVM, so layouts reach templateModel
            // through it.
            put(BR.NotificationTemplateVM, this@NotificationVM)
        }

    lateinit var templateModel: FullNotificationVM
}
