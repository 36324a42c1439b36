package ru.gardetra.sbis.edo.linked_docs;

/**
 * Все ресурсы, используемые в feature-модуле.
 */
public final class R {

    private R() {
        // empty
    }

    public static final class layout {
        public static final int edolinkeddocs_fragment                      = 2131559171;
        public static final int edolinkeddocs_item                          = 2131559172;
        public static final int edolinkeddocs_extended_item                 = 2131559170;

        private layout() {}
    }

    public static final class attr {
        public static final int edoLinkedDocsTheme                               = 2130969848;

        private attr() {}
    }

    public static final class id {
        public static final int linked_docs_list                            = 2131364986;
        public static final int list_refresher                              = 2131364995;
        public static final int stubView                                    = 2131366815;
        public static final int progress                                    = 2131366313;
        public static final int toolbar                                     = 2131367218;
        public static final int edolinkeddocs_brief                         = 2131364365;
        public static final int edolinkeddocs_comment                       = 2131364366;
        public static final int edolinkeddocs_date                          = 2131364367;
        public static final int edolinkeddocs_header                        = 2131364368;
        public static final int edolinkeddocs_person_name                   = 2131364369;
        public static final int edolinkeddocs_person_photo                  = 2131364370;
        public static final int edolinkeddocs_regulations                   = 2131364371;
        public static final int edolinkeddocs_root                          = 2131364372;

        private id() {}
    }

    /**
     * Строки, используемые feature-модулем.
     */
    public static final class string {
        public static final int edolinkeddocs_empty_list                = 2131954572;
        public static final int edolinkeddocs_screen_title              = 2131954573;

        private string() {}
    }

    /**
     * Размеры, используемые в feature-модуле.
     */
    public static final class dimen {
        public static final int edolinkeddocs_padding_none              = 2131166644;

        private dimen() {}
    }

    public static final class style {
        public static final int EdoLinkedDocsSwipeBackActivityTheme     = 2132017788;
        public static final int EdoLinkedDocsSwipeBackActivityAnim      = 2132017787;

        private style() {}
    }
}
