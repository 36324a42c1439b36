package ru.gardetra.sbis.pushnotification;

public final class R {
    private R() {
    }

    public static final class bool {
        /**
         * Включен ли по-умолчанию звук у уведомлений
         */
        public static final int push_notification_default_sound_enabled = 0x7f05000e;

        /**
         * Включен ли по-умолчанию стабильный сервис
         */
        public static final int push_notification_default_stable_push_service_enabled = 0x7f05000f;

        /**
         * Включена ли по-умолчанию вибрация для уведомлений
         */
        public static final int push_notification_default_vibrate_enabled = 0x7f050010;


        private bool() {
        }
    }

    public static final class string {
        /**
         * Название основного канала push-уведомлений
         */
        public static final int push_notification_main_channel_name = 0x7f13114d;

        /**
         * Mime-тип push-уведомлений
         */
        public static final int push_notification_mime_type = 0x7f13114e;

        /**
         * Заголовок стабильного уведомления
         */
        public static final int push_notification_stable_notification_title = 0x7f13114f;


        private string() {
        }
    }
}
