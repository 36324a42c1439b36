package ru.gardetra.sbis.clients_representative_card;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int clients_representative_card_birthday_icon = 0x7f0a0708;

    public static int clients_representative_card_birthday_label = 0x7f0a0709;

    public static int clients_representative_card_decision_icon = 0x7f0a070a;

    public static int clients_representative_card_fab = 0x7f0a070b;

    public static int clients_representative_card_fab_container = 0x7f0a070c;

    public static int clients_representative_card_gender_label = 0x7f0a070d;

    public static int clients_representative_card_input_comment = 0x7f0a070e;

    public static int clients_representative_card_input_date = 0x7f0a070f;

    public static int clients_representative_card_input_first_name = 0x7f0a0710;

    public static int clients_representative_card_input_last_name = 0x7f0a0711;

    public static int clients_representative_card_input_patronymic = 0x7f0a0712;

    public static int clients_representative_card_input_position = 0x7f0a0713;

    public static int clients_representative_card_list = 0x7f0a0714;

    public static int clients_representative_card_selection_owner_input = 0x7f0a0715;

    public static int clients_representative_card_top_navigation = 0x7f0a0716;
  }

  public static final class layout {
    private layout() {}

    public static int clients_representative_card_fragment = 0x7f0d022f;

    public static int clients_representative_card_info_container = 0x7f0d0230;
  }

  public static final class string {
    private string() {}

    public static int clients_representative_card_birthday = 0x7f140711;

    public static int clients_representative_card_comment = 0x7f140712;

    public static int clients_representative_card_decision_maker = 0x7f140713;

    public static int clients_representative_card_face = 0x7f140714;

    public static int clients_representative_card_full_name_error = 0x7f140715;

    public static int clients_representative_card_gender = 0x7f140716;

    public static int clients_representative_card_initials = 0x7f140717;

    public static int clients_representative_card_invalid_date = 0x7f140718;

    public static int clients_representative_card_organization = 0x7f140719;

    public static int clients_representative_card_position = 0x7f14071a;

    public static int clients_representative_card_select_organization = 0x7f14071b;

    public static int clients_representative_card_wrong_birt_date_after_current_date = 0x7f14071c;
  }

  public static final class style {
    private style() {}

    public static int RepresentativeIconStyle = 0x7f1505a8;

    public static int RepresentativeLabelStyle = 0x7f1505a9;

    public static int RepresentativeListStyle = 0x7f1505aa;

    public static int RepresentativeListTheme = 0x7f1505ab;

    public static int RepresentativeTextFieldStyle = 0x7f1505ac;
  }
}
