package ru.gardetra.sbis.personal_documents_decl;

public final class R {
    private R() {}

    public static final class string {
        public static int main_app_id = 2132021863;

        private string() {}
    }
}
