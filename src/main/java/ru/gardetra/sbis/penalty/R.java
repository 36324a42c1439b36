package ru.gardetra.sbis.penalty;

public final class R {
  private R() {
  }

  public static final class dimen {
    /**
     * Key pointing to penalty horizontal text divider value
     */
    public static int penalty_horizontal_text_divider = 2131168290;

    /**
     * Key pointing to qr code size value
     */
    public static int penalty_qr_code_size = 2131168291;

    /**
     * Key pointing to penalty vertical image divider value
     */
    public static int penalty_vertical_image_divider = 2131168292;

    /**
     * Key pointing to penalty vertical text divider value
     */
    public static int penalty_vertical_text_divider = 2131168293;

    private dimen() {
    }
  }

  public static final class drawable {
    /**
     * Key pointing to penalty map icon
     */
    public static int penalty_map_icon_penalty = 2131231645;

    private drawable() {
    }
  }

  public static final class id {
    /**
     * Key pointing to penalty address title
     */
    public static int penalty_address_title = 2131367363;

    /**
     * Key pointing to penalty address value
     */
    public static int penalty_address_value = 2131367364;

    /**
     * Key pointing to penalty button
     */
    public static int penalty_button_id = 2131367365;

    /**
     * Key pointing to date title
     */
    public static int penalty_date_title = 2131367366;

    /**
     * Key pointing to date value
     */
    public static int penalty_date_value = 2131367367;

    /**
     * Key pointing to penalty description
     */
    public static int penalty_description = 2131367368;

    /**
     * Key pointing to penalty discount description
     */
    public static int penalty_discount_description = 2131367369;

    /**
     * Key pointing to penalty discount group
     */
    public static int penalty_discount_group = 2131367370;

    /**
     * Key pointing to discount line
     */
    public static int penalty_discount_line = 2131367371;

    /**
     * Key pointing to discount sum fraction
     */
    public static int penalty_discount_sum_fraction = 2131367372;

    /**
     * Key pointing to penalty discount sum integer
     */
    public static int penalty_discount_sum_integer = 2131367373;

    /**
     * Key pointing to penalty images
     */
    public static int penalty_images = 2131367374;

    /**
     * Key pointing to penalty isPayed
     */
    public static int penalty_isPayed = 2131367375;

    /**
     * Key pointing to penalty not paid group
     */
    public static int penalty_not_paid_group = 2131367376;

    /**
     * Key pointing to penalty paid description
     */
    public static int penalty_paid_description = 2131367377;

    /**
     * Key pointing to penalty paid group
     */
    public static int penalty_paid_group = 2131367378;

    /**
     * Key pointing to penalty paid line
     */
    public static int penalty_paid_line = 2131367379;

    /**
     * Key pointing to penalty paid sum fraction
     */
    public static int penalty_paid_sum_fraction = 2131367380;

    /**
     * Key pointing to penalty paid sum integer
     */
    public static int penalty_paid_sum_integer = 2131367381;

    /**
     * Key pointing to penalty sum fraction
     */
    public static int penalty_sum_fraction = 2131367382;

    /**
     * Key pointing to penalty sum integer
     */
    public static int penalty_sum_integer = 2131367383;

    /**
     * Key pointing to penalty text
     */
    public static int penalty_text = 2131367384;

    /**
     * Key pointing to penalty uin action
     */
    public static int penalty_uin_action = 2131367385;

    /**
     * Key pointing to penalty uin title
     */
    public static int penalty_uin_title = 2131367386;

    /**
     * Key pointing to penalty uin value
     */
    public static int penalty_uin_value = 2131367387;

    /**
     * Key pointing to v title
     */
    public static int penalty_v_title = 2131367388;

    /**
     * Key pointing to v value
     */
    public static int penalty_v_value = 2131367389;

    private id() {
    }
  }

  public static final class layout {
    /**
     * Key pointing to penalty dop info item
     */
    public static int penalty_dop_info_item = 2131559864;

    /**
     * Key pointing to penalty info item
     */
    public static int penalty_info_item = 2131559865;

    private layout() {
    }
  }

  public static final class plurals {
    /**
     * Key pointing to penalty title plural
     */
    public static int penalty_penalty_title_plural = 2131886222;

    private plurals() {
    }
  }

  public static final class string {
    /**
     * Key pointing to address title string value
     */
    public static int penalty_address_title = 2132022868;

    /**
     * Key pointing to date title string value
     */
    public static int penalty_date_title = 2132022869;

    /**
     * Key pointing to account label string value
     */
    public static int penalty_hand_payment_account_label = 2132022870;

    /**
     * Key pointing to bank label string value
     */
    public static int penalty_hand_payment_bank_label = 2132022871;

    /**
     * Key pointing to bik label string value
     */
    public static int penalty_hand_payment_bik_label = 2132022872;

    /**
     * Key pointing to correspondent account label string value
     */
    public static int penalty_hand_payment_corr_account_label = 2132022873;

    /**
     * Key pointing to details title string value
     */
    public static int penalty_hand_payment_details_title = 2132022874;

    /**
     * Key pointing to instruction step 1 string value
     */
    public static int penalty_hand_payment_instruction_step_1 = 2132022875;

    /**
     * Key pointing to instruction step 2 string value
     */
    public static int penalty_hand_payment_instruction_step_2 = 2132022876;

    /**
     * Key pointing to instruction step 3 string value
     */
    public static int penalty_hand_payment_instruction_step_3 = 2132022877;

    /**
     * Key pointing to instruction step 4 string value
     */
    public static int penalty_hand_payment_instruction_step_4 = 2132022878;

    /**
     * Key pointing to instruction title string value
     */
    public static int penalty_hand_payment_instruction_title = 2132022879;

    /**
     * Key pointing to KBK label string value
     */
    public static int penalty_hand_payment_kbk_label = 2132022880;

    /**
     * Key pointing to OKTMO label string value
     */
    public static int penalty_hand_payment_oktmo_label = 2132022881;

    /**
     * Key pointing to qr save error string value
     */
    public static int penalty_hand_payment_qr_save_error = 2132022882;

    /**
     * Key pointing to qr save success string value
     */
    public static int penalty_hand_payment_qr_saved_success = 2132022883;

    /**
     * Key pointing to receiver label string value
     */
    public static int penalty_hand_payment_receiver_label = 2132022884;

    /**
     * Key pointing to save qr string value
     */
    public static int penalty_hand_payment_save_qr_button = 2132022885;

    /**
     * Key pointing to is not payed string value
     */
    public static int penalty_is_not_payed = 2132022886;

    /**
     * Key pointing to is payed string value
     */
    public static int penalty_is_payed = 2132022887;

    /**
     * Key pointing to penalty action toast string value
     */
    public static int penalty_penalty_action_toast = 2132022888;

    /**
     * Key pointing to penalty card payment string value
     */
    public static int penalty_penalty_payment_card_title = 2132022889;

    /**
     * Key pointing to penalty title string value
     */
    public static int penalty_penalty_title = 2132022890;

    /**
     * Key pointing to penalty title template string value
     */
    public static int penalty_penalty_title_template = 2132022891;

    /**
     * Key pointing to penalty uin title string value
     */
    public static int penalty_penalty_uin_title = 2132022892;

    /**
     * Key pointing to penalty v title string value
     */
    public static int penalty_v_title = 2132022893;

    private string() {
    }
  }

  public static final class style {
    /**
     * Key pointing to style IsPayed
     */
    public static int penalty_item_IsPayed = 2132085538;

    /**
     * Key pointing to style SumFractionStyle
     */
    public static int penalty_item_SumFractionStyle = 2132085539;

    /**
     * Key pointing to style SumIntegerStyle
     */
    public static int penalty_item_SumIntegerStyle = 2132085540;

    /**
     * Key pointing to style discount price
     */
    public static int penalty_item_discount_price = 2132085541;

    /**
     * Key pointing to style discount text
     */
    public static int penalty_item_discount_text = 2132085542;

    /**
     * Key pointing to style penalty description
     */
    public static int penalty_item_penalty_description = 2132085543;

    /**
     * Key pointing to style penalty text
     */
    public static int penalty_item_penalty_text = 2132085544;

    private style() {
    }
  }
}
