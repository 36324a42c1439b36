package ru.gardetra.sbis.edo.doc.registry;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int forceBackgroundColor = 2130970187;

    private attr() {
    }
  }

  public static final class dimen {
    public static int edodocregistryCellIconViewSize = 2131167161;

    public static int edodocregistryCellViewRow1Height = 2131167162;

    public static int edodocregistryCellViewRow2Height = 2131167163;

    public static int edodocregistryCellViewRow3Height = 2131167164;

    public static int edodocregistryCellViewRow4Height = 2131167165;

    public static int edodocregistryCellViewRow5Height = 2131167166;

    public static int edodocregistryCellViewRow6Height = 2131167167;

    private dimen() {
    }
  }

  public static final class id {
    public static int dark = 2131364265;

    public static int edodocregistry_folders_view = 2131365055;

    public static int none = 2131367100;

    public static int white = 2131368921;

    private id() {
    }
  }

  public static final class layout {
    public static int edodocregistry_folders_item = 2131559220;

    private layout() {
    }
  }

  public static final class string {
    public static int edodocregistry_addfields_validation_fail = 2132021044;

    public static int edodocregistry_content_desc_active_event_view = 2132021045;

    public static int edodocregistry_content_desc_add_info_view_view = 2132021046;

    public static int edodocregistry_content_desc_attachments_view = 2132021047;

    public static int edodocregistry_content_desc_contractor_view = 2132021048;

    public static int edodocregistry_content_desc_date_view = 2132021049;

    public static int edodocregistry_content_desc_doc_comment_view = 2132021050;

    public static int edodocregistry_content_desc_docflow_comment_person_view = 2132021051;

    public static int edodocregistry_content_desc_docflow_comment_text_view = 2132021052;

    public static int edodocregistry_content_desc_docflow_comment_view = 2132021053;

    public static int edodocregistry_content_desc_double_row_view_group = 2132021054;

    public static int edodocregistry_content_desc_faces_view = 2132021055;

    public static int edodocregistry_content_desc_icon_view = 2132021056;

    public static int edodocregistry_content_desc_important_icon_view = 2132021057;

    public static int edodocregistry_content_desc_person_photo_view = 2132021058;

    public static int edodocregistry_content_desc_person_view = 2132021059;

    public static int edodocregistry_content_desc_posting_icon_view = 2132021060;

    public static int edodocregistry_content_desc_root_view = 2132021061;

    public static int edodocregistry_content_desc_signing_icon_view = 2132021062;

    public static int edodocregistry_content_desc_simple_text_view = 2132021063;

    public static int edodocregistry_content_desc_state_icon_view = 2132021064;

    public static int edodocregistry_content_desc_status_icons_view = 2132021065;

    public static int edodocregistry_content_desc_sum_view = 2132021066;

    public static int edodocregistry_content_desc_triple_row_view_group = 2132021067;

    public static int edodocregistry_content_desc_two_part_text_view = 2132021068;

    public static int edodocregistry_contractor_stub = 2132021069;

    public static int edodocregistry_currency_amd_char = 2132021070;

    public static int edodocregistry_currency_aud_char = 2132021071;

    public static int edodocregistry_currency_azn_char = 2132021072;

    public static int edodocregistry_currency_bgn_char = 2132021073;

    public static int edodocregistry_currency_brl_char = 2132021074;

    public static int edodocregistry_currency_byn_char = 2132021075;

    public static int edodocregistry_currency_cad_char = 2132021076;

    public static int edodocregistry_currency_chf_char = 2132021077;

    public static int edodocregistry_currency_cny_char = 2132021078;

    public static int edodocregistry_currency_czk_char = 2132021079;

    public static int edodocregistry_currency_dkk_char = 2132021080;

    public static int edodocregistry_currency_dollar_char = 2132021081;

    public static int edodocregistry_currency_euro_char = 2132021082;

    public static int edodocregistry_currency_gbp_char = 2132021083;

    public static int edodocregistry_currency_hkd_char = 2132021084;

    public static int edodocregistry_currency_huf_char = 2132021085;

    public static int edodocregistry_currency_inr_char = 2132021086;

    public static int edodocregistry_currency_jpy_char = 2132021087;

    public static int edodocregistry_currency_kgs_char = 2132021088;

    public static int edodocregistry_currency_krw_char = 2132021089;

    public static int edodocregistry_currency_kzt_char = 2132021090;

    public static int edodocregistry_currency_mdl_char = 2132021091;

    public static int edodocregistry_currency_nok_char = 2132021092;

    public static int edodocregistry_currency_pln_char = 2132021093;

    public static int edodocregistry_currency_ron_char = 2132021094;

    public static int edodocregistry_currency_rouble_char = 2132021095;

    public static int edodocregistry_currency_sek_char = 2132021096;

    public static int edodocregistry_currency_sgd_char = 2132021097;

    public static int edodocregistry_currency_tjs_char = 2132021098;

    public static int edodocregistry_currency_tmt_char = 2132021099;

    public static int edodocregistry_currency_try_char = 2132021100;

    public static int edodocregistry_currency_uah_char = 2132021101;

    public static int edodocregistry_currency_uzs_char = 2132021102;

    public static int edodocregistry_currency_xdr_char = 2132021103;

    public static int edodocregistry_currency_zar_char = 2132021104;

    public static int edodocregistry_date_term_until_prefix = 2132021105;

    public static int edodocregistry_icon_empty = 2132021106;

    public static int edodocregistry_swipe_menu_label_delete = 2132021107;

    public static int edodocregistry_swipe_menu_label_execute = 2132021108;

    public static int edodocregistry_swipe_menu_label_importat = 2132021109;

    public static int edodocregistry_swipe_menu_label_read = 2132021110;

    public static int edodocregistry_swipe_menu_label_remove_importance = 2132021111;

    public static int edodocregistry_swipe_menu_label_unread = 2132021112;

    private string() {
    }
  }

  public static final class style {
    public static int EdodocregistryCellAppliedBlockViewStyle = 2132083574;

    public static int EdodocregistryCellCommentAddInfoViewStyle = 2132083575;

    public static int EdodocregistryCellCommentViewIconDangerStyle = 2132083576;

    public static int EdodocregistryCellCommentViewIconStyle = 2132083577;

    public static int EdodocregistryCellCommentViewTextDangerStyle = 2132083578;

    public static int EdodocregistryCellCommentViewTextStyle = 2132083579;

    public static int EdodocregistryCellContractorViewStyle = 2132083580;

    public static int EdodocregistryCellDocflowCommentViewStyle = 2132083581;

    public static int EdodocregistryCellFIOViewStyle = 2132083582;

    public static int EdodocregistryCellFacesFIOViewStyle = 2132083583;

    public static int EdodocregistryCellImageViewStyle = 2132083584;

    public static int EdodocregistryCellMainInfoCommentViewStyle = 2132083585;

    public static int EdodocregistryCellStateIconViewStyle = 2132083586;

    public static int EdodocregistryCellSumFractionalPartStyle = 2132083587;

    public static int EdodocregistryCellSumFractionalPartStyleNegative = 2132083588;

    public static int EdodocregistryCellSumFractionalPartStylePositive = 2132083589;

    public static int EdodocregistryCellSumFractionalZerosPartStyle = 2132083590;

    public static int EdodocregistryCellSumIntegerPartNegative = 2132083591;

    public static int EdodocregistryCellSumIntegerPartPositive = 2132083592;

    public static int EdodocregistryCellSumIntegerPartStyle = 2132083593;

    public static int EdodocregistryCellSumIntegerPartStylePosted = 2132083594;

    public static int EdodocregistryCellTextViewAccentedStyle = 2132083595;

    public static int EdodocregistryCellTextViewFontPaddingsFalseStyle = 2132083596;

    public static int EdodocregistryCellTextViewRegularLStyle = 2132083597;

    public static int EdodocregistryCellTextViewRegularXSStyle = 2132083598;

    public static int EdodocregistryCellTextViewUnaccentedMStyle = 2132083599;

    public static int EdodocregistryCellTextViewUnaccentedXSStyle = 2132083600;

    public static int EdodocregistryDateViewStyle = 2132083601;

    private style() {
    }
  }

  public static final class styleable {
    public static int DocRegistryComponentView_forceBackgroundColor;

    public static int[] DocRegistryComponentView = new int[] {
        2130970187
    };

    private styleable() {
    }
  }
}
