package ru.gardetra.sbis.viewer;

/**
 * Class used for create/find resources in Android systems.
 * There are resources for viewer components.
 */
public final class R {
    private R() { }

    /**
     * Contains references to all fields that are in directory `res/layout`.
     */
    public static final class layout {
        /**
         * Identifier for layout created in file `res/layout/image_viewer_fragment.xml`
         */
        public static int image_viewer_fragment = 2131559373;
        /**
         * Identifier for layout created in file `res/layout/saby_doc_viewer_activity.xml`
         */
        public static int saby_doc_viewer_activity = 2131559926;
        /**
         * Identifier for layout created in file `res/layout/stub_viewer_fragment.xml`
         */
        public static int stub_viewer_fragment = 2131560112;
        /**
         * Identifier for layout created in file `res/layout/viewer_progress_viewer.xml`
         */
        public static int viewer_progress_viewer = 2131560213;
        /**
         * Identifier for layout created in file `res/layout/viewer_slider_activity.xml`
         */
        public static int viewer_slider_activity = 2131560214;
        /**
         * Identifier for layout created in file `res/layout/viewer_slider_custom_toolbar.xml`
         */
        public static int viewer_slider_custom_toolbar = 2131560215;
        /**
         * Identifier for layout created in file `res/layout/viewer_slider_thumbnail_list_item.xml`
         */
        public static int viewer_slider_thumbnail_list_item = 2131560216;
        /**
         * Identifier for layout created in file `res/layout/viewer_slider_toolbar_menu_item.xml`
         */
        public static int viewer_slider_toolbar_menu_item = 2131560217;

        private layout() { }
    }

    /**
     * Contains references to dimension resources.
     */
    public static final class dimen {

        public static int viewer_slider_thumbnail_list_central_item_size = 2131168777;

        /**
         * resource identifier for corner radius of a slider thumbnails
         */
        public static int viewer_slider_thumbnail_list_item_corners = 2131168778;

        /**
         * resource identifier for horizontal offset of slider thumbnails list
         */
        public static int viewer_slider_thumbnail_list_item_horizontal_offset = 2131168779;

        /**
         * resource identifier for item size of a slider thumbnails list
         */
        public static int viewer_slider_thumbnail_list_item_size = 2131168780;

        /**
         * resource identifier for vertical padding of slider thumbnails list
         */
        public static int viewer_slider_thumbnail_list_vertical_padding = 2131168781;

        /**
         * resource identifier for toolbar menu item padding
         */
        public static int viewer_slider_toolbar_menu_item_padding = 2131168782;
        private dimen() { }
    }

    /**
     * Contains references to view id resources.
     */
    public static final class id {
        public static int icon = 2131365889;
        public static int previewView = 2131367562;
        public static int root = 2131367667;
        public static int sabyDocFrameContainer = 2131367680;
        public static int sabyDocProgress = 2131367681;
        public static int sabyDocToolbar = 2131367682;
        public static int slider = 2131368057;
        public static int thumbnailList = 2131368513;
        public static int thumbnail_view = 2131368514;
        public static int toolbar = 2131368543;
        public static int toolbarMenuContainer = 2131368544;
        public static int toolbarTitle = 2131368545;
        private id() { }
    }

    /**
     * Contains references to string resources.
     */
    public static final class string {
        /**
         * Title for stub viewer
         */
        public static int viewer_stub_title = 2132023673;

        private string() { }
    }

    /**
     * Contains references to style resources.
     */
    public static final class style {
        public static int ViewerSliderActivityAnim = 0x7f150b7b;

        public static int ViewerSliderActivityTheme = 2132085103;

        /**
         * style identifier for toolbar theme
         */
        public static int ViewerSliderToolbarTheme = 2132085104;

        private style() { }
    }
}
