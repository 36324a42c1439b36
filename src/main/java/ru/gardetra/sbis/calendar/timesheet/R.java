package ru.gardetra.sbis.calendar.timesheet;

/**
 * Contains references to Android generated resources.
 * <p>
 * Ресурсы Android.
 *
 */
public final class R {
    private R() { /* Do nothing */}

    /**
     * Resources identifiers.
     * <p>
     * Идентификаторы ресурсов.
     *
     */
    public static final class id {
        private id() { /* Do nothing */}

        public static int coefficient_marks = 2131363666;

        /**
         * Id of Comment mark layout.
         * <p>
         * Id лейаута комментария марки.
         *
         */
        public static int comment_marks = 2131363682;

        /**
         * Id of Marks name layout.
         * <p>
         * Id лейаута названия марки.
         *
         */
        public static int name_marks = 2131366933;

        /**
         * Id of Timesheet marks list container.
         * <p>
         * Id контейнера списка лейблов марок.
         *
         */
        public static int timesheet_marks_container_id = 2131368529;
    }

    /**
     * Description of the user interface styles.
     * <p>
     * Перечисление стилей для пользовательского интерфейса.
     *
     */
    public static final class style {
        private style() { /* Do nothing */}

        public static int TimesheetMarksListComponent = 2132085046;
    }
}
