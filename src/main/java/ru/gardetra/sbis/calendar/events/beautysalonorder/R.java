package ru.gardetra.sbis.calendar.events.beautysalonorder;

public final class R {
  private R() {
  }

  public static final class id {
    public static int beauty_salon_order_comment=2131362677;

    public static int beauty_salon_order_customer_icon=2131362678;

    public static int beauty_salon_order_customer_name=2131362679;

    public static int beauty_salon_order_customer_name_container=2131362680;

    public static int beauty_salon_order_customer_phone=2131362681;

    public static int beauty_salon_order_customer_phone_container=2131362682;

    public static int beauty_salon_order_customer_phone_icon=2131362683;

    public static int beauty_salon_order_duration_view=2131362684;

    public static int beauty_salon_order_fragment_master_month_picker=2131362685;

    public static int beauty_salon_order_fragment_master_scroll_view=2131362686;

    public static int beauty_salon_order_fragment_master_toolbar=2131362687;

    public static int beauty_salon_order_fragment_master_toolbar_title=2131362688;

    public static int beauty_salon_order_icon_status=2131362689;

    public static int beauty_salon_order_master_icon=2131362690;

    public static int beauty_salon_order_nomenclature_duration=2131362691;

    public static int beauty_salon_order_nomenclature_list=2131362692;

    public static int beauty_salon_order_nomenclature_price=2131362693;

    public static int beauty_salon_order_nomenclature_quantity=2131362694;

    public static int beauty_salon_order_nomenclature_title=2131362695;

    public static int beauty_salon_order_second_time_period=2131362696;

    public static int beauty_salon_order_short_duration_text=2131362697;

    public static int beauty_salon_order_short_period=2131362698;

    public static int beauty_salon_order_short_time_end=2131362699;

    public static int beauty_salon_order_short_time_hint=2131362700;

    public static int beauty_salon_order_short_time_start=2131362701;

    public static int beauty_salon_order_text_status=2131362702;

    public static int beauty_salon_order_total_price=2131362703;

    public static int calendar_beauty_salon_order_details=2131363021;

    public static int calendar_beauty_salon_order_duration=2131363022;

    public static int calendar_beauty_salon_order_service=2131363023;

    private id() {
    }
    public static int beauty_salon_order_fragment_master_toolbar_icon_done = 0x7f0a02bc;

    public static int beauty_salon_order_fragment_master_toolbar_layout = 0x7f0a02bd;

  }

  public static final class layout {
    public static int calendar_beauty_salon_order_details=2131558767;

    public static int calendar_beauty_salon_order_duration=2131558768;

    public static int calendar_beauty_salon_order_fragment=2131558769;

    public static int calendar_beauty_salon_order_nomenclature_item=2131558770;

    public static int calendar_beauty_salon_order_service=2131558771;

    public static int calendar_beauty_salon_order_toolbar_content=2131558772;

    private layout() {
    }
  }
}
