package ru.gardetra.sbis.communicator.base.conversation.presentation.crud

import android.content.Context

/**
 * Минимальная высота сообщения в dp, по которой считается, сколько сообщений помещается на экран.
 */
private const val MIN_MESSAGE_HEIGHT_DP = 48

/**
 * Сколько экранов сообщений загружается одной страницей.
 */
private const val SCREENS_PER_PAGE = 2

/**
 * Размер страницы до инициализации.
 */
private const val DEFAULT_LIST_SIZE = 30

/**
 * Настройки размера страницы списка сообщений переписки по высоте экрана.
 */
object ConversationListSizeSettings {

    /** Размер страницы списка сообщений. */
    var listSize: Int = DEFAULT_LIST_SIZE
        private set

    /**
     * Посчитать размер страницы по высоте экрана.
     *
     * @param context контекст приложения.
     */
    fun init(context: Context) {
        val metrics = context.resources.displayMetrics
        val screenHeightDp = metrics.heightPixels / metrics.density
        val perScreen = (screenHeightDp / MIN_MESSAGE_HEIGHT_DP).toInt()
        listSize = maxOf(perScreen * SCREENS_PER_PAGE, DEFAULT_LIST_SIZE)
    }
}
