package ru.gardetra.sbis.communicator.send_message;

/**
 * Вспомогательный класс для доступа к идентификаторам ресурсов.
 */
public final class R {

    private R() {
    }

    /**
     * Строки
     */
    public static final class string {

        /**
         * Заголовок уведомления об отправке сообщения
         */
        public static final int send_message_notification_title = 2131956207;

        private string() {
        }
    }
}
