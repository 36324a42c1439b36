package ru.gardetra.sbis.subdocs.impl;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int subdocs_impl_item_background = 2131231706;
        public static final int subdocs_impl_item_last_comment_background = 2131231707;

        private drawable() {
        }
    }

    public static final class id {
        public static final int subdocs_impl_item_attachments_frame = 2131366819;
        public static final int subdocs_impl_item_bell_icon = 2131366820;
        public static final int subdocs_impl_item_comment = 2131366821;
        public static final int subdocs_impl_item_comment_author = 2131366822;
        public static final int subdocs_impl_item_container = 2131366823;
        public static final int subdocs_impl_item_description = 2131366824;
        public static final int subdocs_impl_item_milestone;
        public static final int subdocs_impl_item_persons_collage = 2131366826;
        public static final int subdocs_impl_item_persons_text;
        public static final int subdocs_impl_item_phase;
        public static final int subdocs_impl_item_priority_icon;
        public static final int subdocs_impl_item_state_icon;
        public static final int subdocs_impl_item_sync_animation = 2131366831;
        public static final int subdocs_impl_item_term;
        public static final int subdocs_impl_item_time_label = 2131366833;
        public static final int subtasks_impl_header = 2131366839;
        public static final int subtasks_impl_loader = 2131366840;
        public static final int subtasks_impl_more = 2131366841;

        static {
            subdocs_impl_item_milestone = 2131366825;
            subdocs_impl_item_persons_text = 2131366827;
            subdocs_impl_item_phase = 2131366828;
            subdocs_impl_item_priority_icon = 2131366829;
            subdocs_impl_item_state_icon = 2131366830;
            subdocs_impl_item_term = 2131366832;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int subdocs_impl_item;
        public static final int subdocs_impl_item_header;
        public static final int subdocs_impl_item_more;

        static {
            subdocs_impl_item = 2131560023;
            subdocs_impl_item_header = 2131560024;
            subdocs_impl_item_more = 2131560025;
        }

        private layout() {
        }
    }

    public static final class plurals {
        public static final int subdocs_impl_count;

        static {
            subdocs_impl_count = 2131820660;
        }

        private plurals() {
        }
    }

    public static final class string {
        public static final int subdocs_impl_more;

        static {
            subdocs_impl_more = 2131956395;
        }

        private string() {
        }
    }
}
