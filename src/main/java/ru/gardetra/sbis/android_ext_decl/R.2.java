package ru.gardetra.sbis.android_ext_decl;

@SuppressWarnings("unused")
public final class R {
    private R() {
        // Прячем конструктор
    }

    public static final class string {
        public static final int main_app_id = 2131954949;

        private string() {
            // Прячем конструктор
        }
    }
}
