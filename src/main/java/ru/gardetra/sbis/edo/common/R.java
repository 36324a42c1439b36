package ru.gardetra.sbis.edo.common;

/**
 * Класс общих ресурсов плагина
 */
public final class R {

    private R() {
    }

    /**
     * Ресурсы для атрибутов
     */
    public static final class attr {

        public static int collapsedHeight = 2130969666;

        public static int gradientColor = 2130970203;

        public static int toggleStyle = 2130972103;

        private attr() {
        }
    }

    /**
     * Ресурсы для идентификаторов экранных элементов
     */
    public static final class id {

        public static int edocommonExpandableRichTextViewTextViewId = 2131365010;

        public static int edocommonExpandableRichTextViewGradientId = 2131365009;

        public static int edocommonExpandableRichTextViewToggleButtonId = 2131365011;

        public static int icon = 2131365889;

        public static int text = 2131368340;

        private id() {
        }
    }

    /**
     * Ресурсы для размерных значений
     */
    public static final class dimen {

        public static int edocommon_expandable_rich_text_view_gradient_height = 2131167159;

        private dimen() {
        }
    }

    /**
     * Ресурсы для строковых значений
     */
    public static final class string {

        public static int edocommon_action_delete_success_message = 2132021002;

        public static int edocommon_deletion_dialog_title = 2132021003;

        private string() {
        }
    }

    /**
     * Ресурсы для стилизуемых атрибутов
     */
    public static final class styleable {

        public static int ExpandableRichTextView_collapsedHeight = 0;

        public static int[] ExpandableRichTextView =  {
                2130969666, 2130970203, 2130972103
        };

        public static int ExpandableRichTextView_gradientColor = 1;

        public static int ExpandableRichTextView_toggleStyle = 2;

        private styleable() {
        }
    }
}
