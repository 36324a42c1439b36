package ru.gardetra.sbis.verification_decl;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int account_type = 2131951647;

    public static final int content_authority = 2131953285;

    public static final int verification_decl_social_network_fb;

    public static final int verification_decl_social_network_google;

    public static final int verification_decl_social_network_gosuslugi;

    public static final int verification_decl_social_network_mail_ru;

    public static final int verification_decl_social_network_ok;

    public static final int verification_decl_social_network_vk;

    public static final int verification_decl_social_network_yandex;

    static {
      verification_decl_social_network_fb = 2131956520;
      verification_decl_social_network_google = 2131956521;
      verification_decl_social_network_gosuslugi = 2131956522;
      verification_decl_social_network_mail_ru = 2131956523;
      verification_decl_social_network_ok = 2131956524;
      verification_decl_social_network_vk = 2131956525;
      verification_decl_social_network_yandex = 2131956526;
    }

    private string() {
    }
  }
}
