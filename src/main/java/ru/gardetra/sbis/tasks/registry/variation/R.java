package ru.gardetra.sbis.tasks.registry.variation;

public final class R {

    private R() {
    }

    public static final class id {

        public static int tasks_registry_variation_item_accent_image_collage = 0x7F0A198B;

        public static int tasks_registry_variation_item_accent_image_icon = 0x7F0A198C;

        public static int tasks_registry_variation_item_description_first_audio = 0x7F0A198D;

        public static int tasks_registry_variation_item_description_first_video = 0x7F0A198E;

        public static int tasks_registry_variation_item_description_text = 0x7F0A198F;

        public static int tasks_registry_variation_item_root = 0x7F0A1990;

        public static int tasks_registry_variation_view = 0x7F0A1991;

        private id() {
        }
    }

    public static final class raw {

        public static int tasks_registry_variation_keep = 0x7F130215;

        private raw() {
        }
    }
}
