package ru.gardetra.sbis.auth_social;

/**
 * Automatic generated R.java file
 */
public final class R {
  private R() {}

  public static final class drawable {
    public static int auth_social_apple_ic=0x7f0800cb;
    public static int auth_social_esia_ic=0x7f0800cc;
    public static int auth_social_google_ic=0x7f0800cd;
    public static int auth_social_more_ic=0x7f0800ce;
    public static int auth_social_vk_ic=0x7f0800cf;
    public static int auth_social_ya_ic=0x7f0800d0;

    private drawable() {}
  }

  public static final class id {
    public static int auth_social_esia_container = 0x7f0a1cee;
    public static int auth_social_webview = 0x7f0a1ced;
    public static int auth_social_img=0x7f0a02d7;
    public static int auth_social_list=0x7f0a02d9;

    private id() {}
  }

  public static final class layout {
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
        private string() {
        }

        public static int apple_client_id = 0x7f1419db;
    }
}
