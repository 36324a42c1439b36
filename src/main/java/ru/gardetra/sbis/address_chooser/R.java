package ru.gardetra.sbis.address_chooser;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int AddressChooserTheme = 2130968589;

        public static int AddressChooser_isStubImagesVisible = 2130968593;
        public static int AddressChooser_hasGeoTag = 2130968590;
        public static int AddressChooser_title = 2130968597;
        public static int AddressChooser_placeHolder = 2130968595;
        public static int AddressChooser_maxLines = 2130968594;
        public static int AddressChooser_isReadOnly = 2130968592;
        public static int AddressChooser_isClearVisible = 2130968591;
        public static int AddressChooser_showPlaceHolderAsTitle = 2130968596;

        public static int AddressChooserAppliedViewTheme = 2130968576;

        public static int AddressChooserAppliedView_entrance_title = 2130968580;
        public static int AddressChooserAppliedView_entrance_showPlaceholderAsTitle = 2130968579;
        public static int AddressChooserAppliedView_entrance_read_only = 2130968578;
        public static int AddressChooserAppliedView_entrance_placeholder = 2130968577;
        public static int AddressChooserAppliedView_flat_title = 2130968584;
        public static int AddressChooserAppliedView_flat_showPlaceholderAsTitle = 2130968583;
        public static int AddressChooserAppliedView_flat_read_only = 2130968582;
        public static int AddressChooserAppliedView_flat_placeholder = 2130968581;
        public static int AddressChooserAppliedView_floor_title = 2130968588;
        public static int AddressChooserAppliedView_floor_showPlaceholderAsTitle = 2130968587;
        public static int AddressChooserAppliedView_floor_read_only = 2130968586;
        public static int AddressChooserAppliedView_floor_placeholder = 2130968585;
    }

    public static final class style {
        private style() {
        }

        public static int AddressChooserDefaultStyle = 2132082709;

        public static int AddressChooserAppliedViewDefaultStyle = 2132082708;
    }

    public static final class string {
        private string() {
        }

        public static int address_chooser_default_title = 2132017377;
        public static int address_chooser_search_placeholder = 2132017378;
        public static int address_chooser_search_stub_title = 2132017380;
        public static int address_chooser_search_stub_details = 2132017379;
        public static int address_chooser_applied_view_entrance_placeholder = 2132017373;
        public static int address_chooser_applied_view_flat_placeholder = 2132017374;
        public static int address_chooser_applied_view_floor_placeholder = 2132017375;
        public static int address_chooser_default_placeholder = 2132017376;
    }

    public static final class layout {
        private layout() {
        }

        public static int address_chooser_map_content_fragment = 2131558459;
        public static int address_chooser_search_host_fragment = 2131558462;
        public static int address_chooser_search_list = 2131558463;
        public static int address_chooser_search_address_item = 2131558460;
        public static int address_chooser_search_header_item = 2131558461;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] AddressChooserView = {2130968590, 2130968591, 2130968592, 2130968593, 2130968594,
                2130968595, 2130968596, 2130968597};
        public static int AddressChooserView_AddressChooser_isStubImagesVisible = 3;
        public static int AddressChooserView_AddressChooser_hasGeoTag = 0;
        public static int AddressChooserView_AddressChooser_title = 7;
        public static int AddressChooserView_AddressChooser_placeHolder = 5;
        public static int AddressChooserView_AddressChooser_maxLines = 4;
        public static int AddressChooserView_AddressChooser_isReadOnly = 2;
        public static int AddressChooserView_AddressChooser_isClearVisible = 1;
        public static int AddressChooserView_AddressChooser_showPlaceHolderAsTitle = 6;

        public static int[] AddressChooserAppliedView = {2130968577, 2130968578, 2130968579, 2130968580, 2130968581,
                2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588};
        public static int AddressChooserAppliedView_AddressChooserAppliedView_entrance_title = 3;
        public static int AddressChooserAppliedView_AddressChooserAppliedView_entrance_showPlaceholderAsTitle = 2;
        public static int AddressChooserAppliedView_AddressChooserAppliedView_entrance_read_only = 1;
        public static int AddressChooserAppliedView_AddressChooserAppliedView_entrance_placeholder = 0;
        public static int AddressChooserAppliedView_AddressChooserAppliedView_flat_title = 7;
        public static int AddressChooserAppliedView_AddressChooserAppliedView_flat_showPlaceholderAsTitle = 6;
        public static int AddressChooserAppliedView_AddressChooserAppliedView_flat_read_only = 5;
        public static int AddressChooserAppliedView_AddressChooserAppliedView_flat_placeholder = 4;
        public static int AddressChooserAppliedView_AddressChooserAppliedView_floor_title = 11;
        public static int AddressChooserAppliedView_AddressChooserAppliedView_floor_showPlaceholderAsTitle = 10;
        public static int AddressChooserAppliedView_AddressChooserAppliedView_floor_read_only = 9;
        public static int AddressChooserAppliedView_AddressChooserAppliedView_floor_placeholder = 8;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int address_chooser_map_ic_pin = 2131230849;
        public static int address_chooser_point_pin_ic = 2131230850;
    }

    public static final class id {
        private id() {
        }

        public static int address_chooser_map_fragment_overlay = 2131362042;
        public static int address_chooser_map_fragment_container = 2131362041;
        public static int address_chooser_map_content_button = 2131362039;
        public static int address_chooser_map_content_field = 2131362040;
        public static int address_chooser_search_list = 2131362048;
        public static int address_chooser_search_done = 2131362044;
        public static int address_chooser_search_field = 2131362045;
        public static int address_chooser_search_host = 2131362047;
        public static int address_chooser_search_address_item_title = 2131362043;
        public static int address_chooser_search_header_item_title = 2131362046;
        public static int address_chooser_applied_view_entrance_id = 2131362036;
        public static int address_chooser_applied_view_flat_id = 2131362037;
        public static int address_chooser_applied_view_floor_id = 2131362038;
    }
}
