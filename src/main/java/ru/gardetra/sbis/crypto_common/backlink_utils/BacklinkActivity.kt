package ru.gardetra.sbis.crypto_common.backlink_utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import ru.gardetra.sbis.crypto_common.log_utils.log

/**
 * Активити для обработки обратных ссылок.
 *
 * Flow построения обратной ссылки:
 * 1. Модуль А вызывает [createBacklink] с форматом ссылки
 * 2. Модуль А добавляет ее во внешнюю ссылку Б
 * 3. Модуль А вызывает Б
 *
 * Flow отработки обратной ссылки:
 * 1. Пользователь переходит по обратной ссылке, и к нам приходит наш intent обратной ссылки
 * 2. Пытаемся вернуть на передний план исходную задачу, иначе любую другую задачу приложения,
 *    иначе открываем приложение
 * 3. Активити закрывается
 */
internal class BacklinkActivity : Activity() {
    /**
     * Пытается переместить задачу с соответствующим [intent.data] на передний план,
     * либо другую задачу приложения.
     * Если задачу активировать не удалось, открывает активность приложения.
     */
    private fun returnToTask() {
        // Проверяем corner case, когда activity стартовали не по ссылке возврата,
        // а напрямую через intent.
        val data = intent.data ?: return
        // The host carries this app's package name, so only backlinks built by this app are
        // accepted.
        if (intent.action != Intent.ACTION_VIEW || data.scheme != SCHEME || data.host != "${packageName}.$HOST") {
            log("Некорректная ссылка возврата: action=${intent.action}, scheme=${data.scheme}, host=${data.host}")
            return
        }

        // taskId передается единственным сегментом пути ссылки.
        val systemTaskId = data.pathSegments.singleOrNull()?.toIntOrNull()?.takeIf { it >= 0 } ?: run {
            log("Некорректная ссылка возврата: отсутствует taskId")
            return
        }

        log("Возврат по ссылке: taskId=$systemTaskId")

        try {
            val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val appTasks = activityManager.appTasks

            // Пытаемся найти задачу по taskId.
            val mainTask = appTasks.findById(taskId)
            // The task this activity runs in is never a target, even when the link names it.
            val desiredTask = appTasks.findById(systemTaskId)
                ?.takeIf { it != mainTask }
            // Try order: the task from the link first, then every other app task except this one.
            val rest = appTasks.filter { it != desiredTask && it != mainTask }
            (listOfNotNull(desiredTask) + rest).forEach {
                try {
                    // Перемещаем задачу на передний план.
                    it.moveToFront()
                    log("Задача активирована: ${if (it == desiredTask) "исходная" else "резервная"}")

                    // Stop at the first task that comes to the front; if one fails, the next is
                    // tried.
                    return
                } catch (@Suppress("TooGenericExceptionCaught") ex: Exception) {
                    log(ex)
                }
            }
        } catch (@Suppress("TooGenericExceptionCaught") ex: Exception) {
            log(ex)
        }

        log("Задачи для возврата недоступны, открываем приложение")
        try {
            // If the package has no launch intent, nothing is started.
            startActivity(packageManager.getLaunchIntentForPackage(packageName)?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) ?: return)
        } catch (@Suppress("TooGenericExceptionCaught") ex: Exception) {
            log(ex)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes onResume read the newest link when the activity is reused.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        try {
            returnToTask()
        } finally {
            // The activity always closes, even if returnToTask throws.
            finish()
        }
    }

    companion object {
        private const val SCHEME = "sabylink"
        private const val HOST = "backlink_return"

        /**
         * On Q and later taskInfo.taskId is compared, on older versions persistentId. Both are
         * matched against Activity.taskId.
         */
        private fun List<ActivityManager.AppTask>.findById(taskId: Int): ActivityManager.AppTask? = find { task ->
            val id = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                task.taskInfo?.taskId
            } else {
                @Suppress("DEPRECATION")
                task.taskInfo?.persistentId
            }
            id == taskId
        }

        /**
         * Создает обратную ссылку с информацией об открытом сейчас [activity]
         * в формате [format].
         *
         * @return строку обратной ссылки либо null в случае ошибки
         */
        fun createBacklink(activity: Activity, format: BacklinkFormat): String? {
            try {
                val taskId = activity.taskId
                // A negative id would be rejected by returnToTask anyway, so no link is built.
                if (taskId < 0) {
                    log("Не удалось создать ссылку возврата: некорректный taskId")
                    return null
                }

                val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // No link is made for a task that appTasks does not list.
                if (activityManager.appTasks.findById(taskId) == null) {
                    log("Не удалось создать ссылку возврата: задача $taskId не найдена")
                    return null
                }

                val deepLink = Uri.Builder()
                    .scheme(SCHEME)
                    .authority("${activity.packageName}.$HOST")
                    .appendPath(taskId.toString())
                    .build()
                val backlink = when (format) {
                    // BROWSABLE and setPackage let a browser open the link, and only this app
                    // resolves it.
                    BacklinkFormat.INTENT_URI -> Intent(Intent.ACTION_VIEW, deepLink).apply {
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        setPackage(activity.packageName)
                    }.toUri(Intent.URI_INTENT_SCHEME)
                    BacklinkFormat.DEEP_LINK -> deepLink.toString()
                }
                log("Создана ссылка возврата: backlink=$backlink, taskId=$taskId, format=$format")

                return backlink
            } catch (@Suppress("TooGenericExceptionCaught") ex: Exception) {
                log(ex)

                return null
            }
        }
    }
}
