package ru.alrotia.base;

public final class R {
    private R() {
    }

    public static final class xml {
        private xml() {
        }

        public static int data_extraction_rules = 2132213762;
    }
}
