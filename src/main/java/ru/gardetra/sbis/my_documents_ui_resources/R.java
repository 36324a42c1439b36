package ru.gardetra.sbis.my_documents_ui_resources;

public final class R {
 private R() {}

 public static final class attr {
  public static final int documentsTheme = 2130969820;

  public static final int my_documents_offset_zero = 2130970850;

  private attr() {}
 }

 public static final class dimen {
  public static final int my_documents_dimen_big_24dp = 2131167317;

  public static final int my_documents_dimen_large_34dp = 2131167318;

  public static final int my_documents_dimen_large_36dp = 2131167319;

  public static final int my_documents_dimen_large_48dp = 2131167320;

  public static final int my_documents_dimen_large_55dp = 2131167321;

  public static final int my_documents_dimen_large_70dp = 2131167322;

  public static final int my_documents_dimen_large_75dp = 2131167323;

  public static final int my_documents_dimen_large_80dp = 2131167324;

  public static final int my_documents_dimen_large_94dp = 2131167325;

  public static final int my_documents_dimen_medium_10dp = 2131167326;

  public static final int my_documents_dimen_medium_plus_12dp = 2131167327;

  public static final int my_documents_dimen_minimal_1dp = 2131167328;

  public static final int my_documents_dimen_minimal_plus_2dp = 2131167329;

  public static final int my_documents_dimen_small_6dp = 2131167330;

  public static final int my_documents_dimen_small_plus_8dp = 2131167331;

  public static final int my_documents_dimen_standard_16dp = 2131167332;

  public static final int my_documents_dimen_standard_extra_20dp = 2131167333;

  public static final int my_documents_dimen_tiny_4dp = 2131167334;

  public static final int my_documents_text_size_normal_16sp = 2131167344;

  public static final int my_documents_text_size_normal_18sp = 2131167345;

  private dimen() {}
 }

 public static final class string {
  public static final int my_documents_document_additional_agreement = 2131955366;

  public static final int my_documents_document_application_in_free_form = 2131955367;

  public static final int my_documents_document_change_in_class_of_working_conditions = 2131955368;

  public static final int my_documents_document_change_of_accruals_by_position = 2131955369;

  public static final int my_documents_document_changing_working_conditions = 2131955370;

  public static final int my_documents_document_dismissal = 2131955371;

  public static final int my_documents_document_holiday = 2131955372;

  public static final int my_documents_document_indexation = 2131955373;

  public static final int my_documents_document_recruitment = 2131955374;

  public static final int my_documents_document_transfer = 2131955375;

  public static final int my_documents_empty_string = 2131955381;

  private string() {}
 }

 public static final class style {
  public static final int DocumentsListTheme = 2132017747;

  public static final int DocumentsThemeLight = 2132017748;

  public static final int MyDocumentsStatementsDefaultTextStyle = 2132018052;

  private style() {}
 }
}
