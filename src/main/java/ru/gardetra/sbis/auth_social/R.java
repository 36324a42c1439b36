package ru.gardetra.sbis.auth_social;

/**
 * Automatic generated R.java file
 */
public final class R {
  private R() {}

  public static final class drawable {
    public static int auth_social_bird_stub = 0x7f080486;
    public static int auth_social_stub = 0x7f080487;
    public static int auth_social_apple_ic=0x7f0800cb;
    public static int auth_social_esia_ic=0x7f0800cc;
    public static int auth_social_google_ic=0x7f0800cd;
    public static int auth_social_more_ic=0x7f0800ce;
    public static int auth_social_vk_ic=0x7f0800cf;
    public static int auth_social_ya_ic=0x7f0800d0;

    private drawable() {}
  }

  public static final class id {
    public static int auth_social_image = 0x7f0a1d09;
    public static int auth_social_last_provider_stub = 0x7f0a1d0a;
    public static int auth_social_more_content = 0x7f0a1d0b;
    public static int auth_social_more_stub = 0x7f0a1d0c;
    public static int auth_social_movable_panel = 0x7f0a1d0d;
    public static int auth_social_movable_panel_container_id = 0x7f0a1d0e;
    public static int auth_social_name = 0x7f0a1d0f;
    public static int auth_social_progress = 0x7f0a1d10;
    public static int auth_social_provider = 0x7f0a1d11;
    public static int auth_social_search = 0x7f0a1d12;
    public static int auth_social_title = 0x7f0a1d13;
    public static int auth_social_esia_container = 0x7f0a1cee;
    public static int auth_social_webview = 0x7f0a1ced;
    public static int auth_social_img=0x7f0a02d7;
    public static int auth_social_list=0x7f0a02d9;

    private id() {}
  }

  public static final class layout {
    public static int auth_social_more_list = 0x7f0d0779;
    public static int auth_social_panel = 0x7f0d077a;
    public static int auth_social_apple_fragment = 0x7f0d075e;
    public static int auth_social_webview_fragment = 0x7f0d075d;
    public static int auth_social_more_item = 0x7f0d075c;
    public static int auth_social_net_item=0x7f0d00e8;
    public static int auth_social_nets_list=0x7f0d00e9;

    private layout() {}
  }

  public static final class style {
    public static int AuthSocialDialogTheme=0x7f15006b;

    private style() {}
  }

    public final static class dimen {
        private dimen() {
        }

        public static int auth_social_more_padding = 0x7f070e92;

        public static int auth_social_zero_value = 0x7f070e93;
    }

    public final static class string {
        public static int auth_social_error = 0x7f141a04;
        public static int auth_social_error_network_description = 0x7f141a05;
        public static int auth_social_error_network_title = 0x7f141a06;
        public static int auth_social_error_unknown_description = 0x7f141a07;
        public static int auth_social_error_unknown_title = 0x7f141a08;
        public static int auth_social_more_title = 0x7f141a09;
        public static int auth_social_network_error = 0x7f141a0a;
        public static int auth_social_provider_error = 0x7f141a0b;
        public static int auth_social_stub_message = 0x7f141a0c;
        public static int auth_social_stub_title = 0x7f141a0d;
        private string() {
        }

        public static int apple_client_id = 0x7f1419db;
    }

    public final static class integer {
        private integer() {
        }

        public static int com_vk_sdk_AppId = 0x7f0b00a9;
    }
}
