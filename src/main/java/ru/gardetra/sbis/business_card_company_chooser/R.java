package ru.gardetra.sbis.business_card_company_chooser;

/**
 * Resource identifiers of the module.
 */
public final class R {

    private R() {}

    /**
     * Layout resources identifiers.
     */
    public static final class layout {

        public static int business_card_company_chooser_fragment = 2131558671;

        private layout() {}
    }

    /**
     * Id resources identifiers.
     */
    public static final class id {

        public static int business_card_company_chooser_list = 2131362763;

        private id() {}
    }
}
