package ru.gardetra.sbis.login.msal;

public final class R {

    private R() {
    }

    public static final class raw {

        private raw() {
        }

        public static final int auth_msal_config = 2131886101;
    }
}
