package ru.gardetra.sbis.edo.passage;

public final class R {
  private R() {}

  public static final class dimen {
    public static int edopas_default_passage_item_corner_radius=2131167168;

    public static int edopas_default_passage_item_executors_avatar_size=2131167169;

    public static int edopas_default_passage_item_height=2131167170;

    public static int edopas_linear_passage_item_executors_avatar_size=2131167171;

    public static int edopas_linear_passage_item_height=2131167172;

    public static int edopas_passage_executors_top_margin=2131167173;

    public static int edopas_passage_info_arrow_horizontal_padding=2131167174;

    public static int edopas_passage_info_large_horizontal_margin=2131167175;

    public static int edopas_passage_info_small_horizontal_margin=2131167176;

    public static int edopas_passage_list_desc_vertical_divider=2131167177;

    public static int edopas_passage_list_horizontal_large_space=2131167178;

    public static int edopas_passage_list_horizontal_space=2131167179;

    public static int edopas_passage_list_vertical_divider=2131167180;

    public static int edopas_passage_message_desc_start_offset=2131167181;

    private dimen() {}
  }

  public static final class drawable {
    public static int edopas_default_passage_item_bg=2131231211;

    public static int edopas_default_passage_item_bg_not_accented=2131231212;

    private drawable() {}
  }

  public static final class id {
    public static int documentListContainer=2131364723;

    public static int edoaddfields_face_list_input=2131364985;

    public static int edopasAppliedBlockContainer=2131365066;

    public static int edopasCurrentPassageArrow=2131365067;

    public static int edopasCurrentPassageDate=2131365068;

    public static int edopasCurrentPassageName=2131365069;

    public static int edopasDescTextView=2131365070;

    public static int edopasExecutionArea=2131365071;

    public static int edopasExecutionProgressBar=2131365072;

    public static int edopasItemRoot=2131365073;

    public static int edopasItemTitle=2131365074;

    public static int edopasList=2131365075;

    public static int edopasMessagePanel=2131365076;

    public static int edopasPassageArrowIcon=2131365077;

    public static int edopasPassageExecutors=2131365078;

    public static int edopasPassageExecutorsAvatar=2131365079;

    public static int edopasPassageExecutorsChangeIcon=2131365080;

    public static int edopasPassageIcon=2131365081;

    public static int edopasPassageInfo=2131365082;

    public static int edopasPassageNextPhase=2131365083;

    public static int edopasPassageProcessContainer=2131365084;

    public static int edopasPassageSignatureIcon=2131365085;

    public static int edopasPassageSignatureIconWithExecutors=2131365086;

    public static int edopasPassagesList=2131365087;

    public static int edopasProgressBar=2131365088;

    public static int edopasSigningButton=2131365089;

    public static int edopasSinglePassageFragmentContainer=2131365090;

    public static int edopasStatisticsItemCounter=2131365091;

    public static int edopasStatisticsItemState=2131365092;

    public static int edopasStatisticsItemTitle=2131365093;

    public static int edopasStatisticsSelectionFragmentContainer=2131365094;

    public static int edopasStatisticsSelectionList=2131365095;

    public static int edopasTitle=2131365096;

    public static int edopasTitleIcon=2131365097;

    public static int edopasToolbar=2131365098;

    private id() {}
  }

  public static final class layout {
    public static int edopas_applied_block_item=2131559226;

    public static int edopas_collapsed_passage_item=2131559227;

    public static int edopas_collapsed_passages_item=2131559228;

    public static int edopas_current_passage_name_item=2131559229;

    public static int edopas_default_passage_item=2131559230;

    public static int edopas_description_item=2131559231;

    public static int edopas_mass_passages_fragment=2131559232;

    public static int edopas_mass_passages_progress_dialog_fragment=2131559233;

    public static int edopas_message_panel=2131559234;

    public static int edopas_message_panel_item=2131559235;

    public static int edopas_multi_phase_section_title=2131559236;

    public static int edopas_passage_fragment_content=2131559237;

    public static int edopas_passage_group_title=2131559238;

    public static int edopas_phase_executor_selection_item=2131559239;

    public static int edopas_signing_info_fragment=2131559240;

    public static int edopas_statistics_item=2131559241;

    public static int edopas_statistics_selection_fragment=2131559242;

    public static int edopas_truncated_passage_item=2131559243;

    private layout() {}
  }

  public static final class string {
    public static int edopas_action_open_in_browser=2132021115;

    public static int edopas_contractor_email_dialog_title=2132021116;

    public static int edopas_current_passage_date_from=2132021117;

    public static int edopas_linear_passage_group_title_next=2132021118;

    public static int edopas_linear_passage_group_title_prev=2132021119;

    public static int edopas_linear_passage_group_title_result=2132021120;

    public static int edopas_mass_passages_failed_comment=2132021121;

    public static int edopas_mass_passages_failed_comment_def=2132021122;

    public static int edopas_mass_passages_failed_negative_btn=2132021123;

    public static int edopas_mass_passages_failed_positive_btn=2132021124;

    public static int edopas_mass_passages_failed_title=2132021125;

    public static int edopas_mass_passages_progress_message=2132021126;

    public static int edopas_mass_passages_title_to_process=2132021127;

    public static int edopas_multi_phase_section_title=2132021128;

    public static int edopas_passage_message_panel_comment_hint=2132021129;

    public static int edopas_passage_no_internet_error_message=2132021130;

    public static int edopas_passage_signing_info_title=2132021131;

    public static int edopas_phase_executor_selection_item_placeholder=2132021132;

    private string() {}
  }

  public static final class style {
    public static int EdopasPassageDefaultTitleStyle=2132083602;

    public static int EdopasPassageGroupTitleStyle=2132083603;

    public static int EdopasPassageMediumTitleStyle=2132083604;

    private style() {}
  }
}
