package ru.gardetra.sbis.tasks.shared.impl;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int tasks_shared_impl_list_item_person_name_fading_edge = 2131167858;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int tasks_shared_impl_list_divider = 2131231729;

        private drawable() {
        }
    }

    public static final class id {
        public static final int tasks_shared_impl_accept_button = 2131367116;
        public static final int tasks_shared_impl_prepare_progress = 2131367117;

        private id() {
        }
    }

    public static final class layout {
        public static final int tasks_shared_impl_accept_button = 2131560094;
        public static final int tasks_shared_impl_prepare_fragment = 2131560095;

        private layout() {
        }
    }
}
