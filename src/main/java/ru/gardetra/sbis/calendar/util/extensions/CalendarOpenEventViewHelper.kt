package ru.gardetra.sbis.calendar.util.extensions

import android.content.Context
import androidx.fragment.app.FragmentManager

/**
 * Помощник для отображения диалогов,
 * возникающих при открытии событий из календаря
 *
 * @see CalendarOpenEvent
 */
interface CalendarOpenEventViewHelper {

    /**
     * Показывает диалог ошибки синхронизации
     */
    fun showSyncErrorDialog(message: String,
                            context: Context,
                            manager: FragmentManager)

    /**
     * Показывает диалог с сообщением о том,
     * что пользователь не имеет доступ к событию
     */
    fun showRightDialog(context: Context,
                        manager: FragmentManager,
                        message: String)

    /**
     * Показывает диалог о том, что идет синхранизация
     */
    fun showSyncInProgressDialog( context: Context,
                                  manager: FragmentManager)
}
