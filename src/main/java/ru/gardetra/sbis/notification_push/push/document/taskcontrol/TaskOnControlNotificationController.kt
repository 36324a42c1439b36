package ru.gardetra.sbis.notification_push.push.document.taskcontrol

import android.content.Context
import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification_push.push.document.BaseDocumentNotificationController

/** Контроллер пуш-уведомлений об отправке задачи на контроль. */
internal class TaskOnControlNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseDocumentNotificationController<TaskOnControlPushData>(
    context,
    TaskOnControlPushDataFactory(),
    intentProviderFactory
) {

    /** @inheritDoc */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_task_on_control

    /** @inheritDoc */
    override fun canOpenCard(data: TaskOnControlPushData) = data.docUid != null

    /** @inheritDoc */
    override fun needToGroup() = true
}
