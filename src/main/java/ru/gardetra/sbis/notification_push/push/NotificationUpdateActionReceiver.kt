/*
 * Applies a stored update to a notification when a push action broadcast arrives. getIntent packs
 * the UUID, a parameter map and an optional NotificationTransferModel under three keys that
 * onReady reads back. onReady asks notificationUpdateHelper to update the existing record, or to
 * update or create it when a model was sent, and then calls cancelPush for the UUID.
 * generateActionRequestCode derives a request code from the same inputs.
 */
package ru.gardetra.sbis.notification_push.push

import android.content.Context
import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU

import java.util.Arrays

import ru.gardetra.sbis.entrypoint_guard.bcr.EntryPointAsyncBroadcastReceiver
import ru.gardetra.sbis.info_decl.notification.NotificationTransferModel
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_push.NotificationPushPlugin

import timber.log.Timber

/**
 * Перехватываемый [BroadcastReceiver] для обновления уведомления в БД
 */
class NotificationUpdateActionReceiver : EntryPointAsyncBroadcastReceiver() {

    override suspend fun onReady(context: Context, intent: Intent) {
        // Without a NotificationUUID under this key nothing runs and onReady returns Unit.
        return (intent.getSerializableExtra(ARG_NOTIFICATION_UUID) as? NotificationUUID)
            ?.let {
                val notificationUpdateHelper =
                    NotificationPushPlugin.moduleDependency.notificationUpdateHelper
                @Suppress("UNCHECKED_CAST")
                val params = (if (SDK_INT >= TIRAMISU) {
                    intent.extras?.getSerializable(ARG_NOTIFICATION_PARAMS, HashMap::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.extras?.getSerializable(ARG_NOTIFICATION_PARAMS) as? HashMap<*, *>
                })!! as HashMap<String, Any>
                Timber.d("Обновление $params для уведомления $it")

                // The model extra is optional; getIntent puts it even when it is null, and a
                // missing or mistyped value gives null here.
                val updateModel = if (SDK_INT >= TIRAMISU) {
                    intent.extras?.getSerializable(ARG_NOTIFICATION_MODEL, NotificationTransferModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.extras?.getSerializable(ARG_NOTIFICATION_MODEL) as? NotificationTransferModel
                }
                // Without a model only an existing record can be updated, and the lambda passed to
                // update just logs that the record was not found.
                if (updateModel == null) {
                    notificationUpdateHelper.update(it, params) {
                        Timber.d("Уведомление $it не найдено в БД, данные для добавления в БД не переданы")
                    }
                } else {
                    notificationUpdateHelper.updateOrCreate(updateModel, params)
                }
                // cancelPush runs on both branches, after the helper call.
                cancelPush(it, context)
            } ?: Unit
    }

    companion object {

        private const val ARG_NOTIFICATION_UUID = "NOTIFICATION_UUID"
        private const val ARG_NOTIFICATION_PARAMS = "NOTIFICATION_PARAMS"
        private const val ARG_NOTIFICATION_MODEL = "NOTIFICATION_MODEL"

        /**
         * Получить интент для отправки уведомления для обновления [NotificationModel] в бд
         *
         * @param context Контекст приложения
         * @param notificationUUID UUID уведомления
         * @param params  подготовленные параметры для обновления
         * @param notificationModel модель данных уведомления
         */
        @JvmStatic
        fun getIntent(
            context: Context,
            notificationUUID: NotificationUUID,
            params: HashMap<String, Any>,
            notificationModel: NotificationTransferModel? = null
        ): Intent {
            return Intent(context, NotificationUpdateActionReceiver::class.java).apply {
                putExtra(ARG_NOTIFICATION_UUID, notificationUUID)
                putExtra(ARG_NOTIFICATION_PARAMS, params)
                putExtra(ARG_NOTIFICATION_MODEL, notificationModel)
            }
        }

        /**
         * Генератор уникального кода для действий из пушей
         */
        @Suppress("UNUSED")
        fun generateActionRequestCode(
            requestCode: Int,
            notificationUUID: NotificationUUID,
            params: HashMap<String, Any>
        ): Int {
            // Arrays.hashCode combines the hashes of requestCode, the UUID and the map in that
            // order, so equal inputs give equal codes, though different inputs can still collide.
            return Arrays.hashCode(arrayOf(requestCode, notificationUUID, params))
        }
    }
}
