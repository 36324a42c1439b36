package ru.gardetra.sbis.viewer;

public final class R {
  private R() {}

  public static final class dimen {
    public static final int viewer_slider_thumbnail_list_central_item_size = 2131168030;

    public static final int viewer_slider_thumbnail_list_item_corners = 2131168031;

    public static final int viewer_slider_thumbnail_list_item_horizontal_offset = 2131168032;

    public static final int viewer_slider_thumbnail_list_item_size = 2131168033;

    public static final int viewer_slider_thumbnail_list_vertical_padding = 2131168034;

    public static final int viewer_slider_toolbar_menu_item_padding = 2131168035;

    private dimen() {}
  }

  public static final class id {
    public static final int icon = 2131364893;

    public static final int previewView = 2131366309;

    public static final int root = 2131366406;

    public static final int sabyDocFrameContainer = 2131366419;

    public static final int sabyDocProgress = 2131366420;

    public static final int sabyDocToolbar = 2131366421;

    public static final int slider = 2131366719;

    public static final int thumbnailList = 2131367201;

    public static final int thumbnail_view = 2131367202;

    public static final int toolbar = 2131367218;

    public static final int toolbarMenuContainer = 2131367220;

    public static final int toolbarTitle = 2131367221;

    private id() {}
  }

  public static final class layout {
    public static final int image_viewer_fragment = 2131559287;

    public static final int saby_doc_viewer_activity = 2131559889;

    public static final int stub_viewer_fragment = 2131560022;

    public static final int viewer_progress_viewer = 2131560159;

    public static final int viewer_slider_activity = 2131560160;

    public static final int viewer_slider_custom_toolbar = 2131560161;

    public static final int viewer_slider_thumbnail_list_item = 2131560162;

    public static final int viewer_slider_toolbar_menu_item = 2131560163;

    private layout() {}
  }

  public static final class string {
    public static final int viewer_stub_title = 2131956629;

    private string() {}
  }

  public static final class style {
    public static final int ViewerSliderActivityAnim = 2132019103;

    public static final int ViewerSliderActivityTheme = 2132019104;

    public static final int ViewerSliderToolbarTheme = 2132019105;

    private style() {}
  }
}
