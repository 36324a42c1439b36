package ru.gardetra.sbis.calendar.util.extensions

/**
 * Внутренний интерфейс взаимодействия с визуальной сущностью
 * через который открываются диалоги ошибок или показываются быстрые сообщения
 *
 * @see CalendarOpenEvent
 * @see CalendarOpenEventInteractor
 */
interface CalendarOpenEventView {

    /**
     * Устанавливает видимость диалогов
     */
    fun setDialogVisibility(visible: Boolean)

    /**
     * Показывает диалог для ошибки сихронизации календарных событий
     * при открытии события
     */
    fun showSyncErrorDialog(message: String)

    /**
     * Показывает быстрое сообщение с дефолтным заголовком
     */
    fun showServerMessage(message: String)

    /**
     * Показывает диалог с сообщением о том,
     * что пользователь не имеет доступ к событию
     */
    fun showRightDialog(message: String)

    /**
     * Показывает диалог, о том, что идет синхронизация календарных событий
     * при открытии события
     */
    fun showSyncInProgressDialog()
}
