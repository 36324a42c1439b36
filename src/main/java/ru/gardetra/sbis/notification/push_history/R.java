package ru.gardetra.sbis.notification.push_history;

/**
 * Класс ресурсов.
 *
 */
public final class R {

    private R() {}

    public static final class attr {

        private attr() {}

        /**
         * Атрибут темы истории push-сообщений.
         */
        public static int pushHistoryTheme = 2130971507;
    }

    public static final class drawable {

        private drawable() {}

        /**
         * Значек сообщения в списке.
         */
        public static int push_history_message_ic = 2131231659;
    }

    public static final class id {

        public static int toolbar = 2131367218;

        public static int searchPanel = 2131366539;

        private id() {}

        /**
         * Идентификатор списка сообщений.
         */
        public static int list_view = 2131366118;

        /**
         * Идентификатор корневого view.
         */
        public static int root = 2131367667;

        /**
         * Идентификатор пункта меню, удаляющего элемент из истории.
         */
        public static int erase_button = 2131365291;

        /**
         * Идентификатор пункта меню, повторно доставляющего сообщение.
         */
        public static int repeat_button = 2131367637;

        /**
         * Идентификатор вью заголовка сообщения
         */
        public static int title = 2131368533;

        /**
         * Идентификатор вью тела сообщения
         */
        public static int body = 2131362717;

        /**
         * Идентификатор иконки избранного
         */
        public static int favorite = 2131365597;

        /**
         * Идентификатор иконки типа сообщения
         */
        public static int type = 2131368672;

        /**
         * Идентификатор заголовка времени доставки сообщения
         */
        public static int receive_time_label = 2131367621;

        /**
         * Идентификатор значения времени доставки сообщения
         */
        public static int receive_time = 2131367620;

        /**
         * Идентификатор заголовка времени отправки сообщения
         */
        public static int send_time_label = 2131367958;

        /**
         * Идентификатор значения времени отправки сообщения
         */
        public static int send_time = 2131367957;

        /**
         * Идентификатор свитчера включения/отключения записи истории.
         */
        public static int enable_switch = 2131365272;

        /**
         * Идентификатор TopBar.
         */
        public static int sbis_top_navigation_view = 2131367746;
    }

    public static final class layout {

        private layout() {}

        /**
         * Макет экрана с историей push-сообщений.
         */
        public static int fragment_push_history = 2131559360;

        /**
         * Макет экрана отправки отчёта по push-сообщениям.
         */
        public static int activity_send_push_report = 2131558456;

        /**
         * Макет пункта списка.
         */
        public static int list_item_history_view = 2131559438;
    }

    public static final class string {

        public static int push_history_open_item_failed_message = 2131956038;

        private string() {}

        /**
         * Строка для тайтла истории.
         */
        public static int push_history_activity_label = 2132022971;

        /**
         * Строка для тайтла экрана отправки отчёта по push-сообщениям.
         */
        public static int push_history_report_activity_label = 2132022979;

        /**
         * Заголовок настройки включения записи истории.
         */
        public static int settings_enable_history_recording_title = 2132023211;

        /**
         * Пункт меню отправки отчёта.
         */
        public static int settings_menu_option_send_report = 2132023220;

        /**
         * пункт меню для полной очистки ранее сохранённой истории.
         */
        public static int settings_menu_option_clear_all = 2132023219;

        /**
         * Текст подтверждения очистки всей сохранённой истории.
         */
        public static int push_history_clear_all_confirmation_message = 2132022974;

        /**
         * Текст подписи для кнопки отмены действия в диалоге.
         */
        public static int push_history_cancel_action = 2132022972;

        /**
         * Текст подписи для кнопки подтверждения действия очистки всей ранее сохранённой истории.
         */
        public static int push_history_clear_all_action = 2132022973;

        /**
         * Текст сообщения об ошибки загрузки списка сообщений.
         */
        public static int push_history_loading_failed_message = 2132022975;

        /**
         * Строка для кнопки действия удаления сообщения из истории.
         */
        public static int push_history_snapshot_action_erase = 2132022981;

        /**
         * Строка для кнопки действия повторной доставки сообщения.
         */
        public static int push_history_snapshot_action_repeat = 2132022982;

        /**
         * Строка для лэйбла об отображении времени получения сообщения.
         */
        public static int push_history_receive_time_label = 2132022977;

        /**
         * Строка для лэйбла об отображении времени отправки сообщения.
         */
        public static int push_history_send_time_label = 2132022980;

        /**
         * Текст сообщения об ошибке действия над сообщениями.
         */
        public static int push_history_action_failed_message = 2132022970;

        /**
         * Текст сообщения об ошибке повторной доставки сообщения.
         */
        public static int push_history_repeat_item_failed_message = 2132022978;

        /**
         * Ярлык для кнопки привязки меню операций над сообщениями.
         */
        public static int push_history_menu_anchor_button_tag = 2132022976;
    }

    public static final class style {

        public static int PushHistoryToolbar = 2132018301;

        private style() {}

        /**
         * Тема экрана отправки отчёта.
         */
        public static int PushReportActivityTheme = 2132084103;

        /**
         * Стиль кнопок истории.
         */
        public static int PushHistoryButtonStyle = 2132084101;

        /**
         * Стиль для кнопок диалога очистки сохранённой истории.
         */
        public static int PushHistoryAlertButtonStyle = 2132084100;

        /**
         * Тема экрана истории.
         */
        public static int PushHistoryActivityTheme = 2132084099;

        /**
         * Стиль диалога снимка сообщения.
         */
        public static int PushShapshotAlertDialog = 2132084104;
    }
}
