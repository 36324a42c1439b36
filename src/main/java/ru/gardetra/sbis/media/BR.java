/*
 * Assigns each data binding variable or property name a distinct int id, so binding code can name
 * a property by number rather than by string. Ids run without gaps from 0 to 238, giving 239
 * names. _all takes 0. Names starting with a capital letter follow in case-sensitive alphabetical
 * order as 1 to 170, and names starting with a lowercase letter take 171 to 238. The class holds
 * no state or methods, and because every member is a static final int constant, code that reads
 * these values has them inlined where it is compiled.
 */
package ru.gardetra.sbis.media;

/**
 * Any code that reads an id keeps the number it was compiled against, so changing or reordering a
 * value here needs every user recompiled, or old and new ids will disagree.
 */
public class BR {
  /**
   * Id 0 is the value that androidx data binding's change notifications treat as meaning every
   * property changed, so it is held apart from the sorted names. By character code the underscore
   * would otherwise sort after the capital letters, not before them.
   */
  public static final int _all = 0;

  /**
   * Capitalized names start at 1 and each following name is one higher, so a name's id equals one
   * plus the count of capitalized names that sort before it.
   */
  public static final int ActionBlockSettings = 1;

  /**
   * ActionsHandler differs from actionsHandler only by the case of its first letter, yet they get
   * 2 and 175, because the lowercase name sorts after all 170 capitalized names.
   */
  public static final int ActionsHandler = 2;

  public static final int AnswerLoadMoreClickHandler = 3;

  public static final int AnswerLoadMoreVM = 4;

  public static final int ArticleCommentNotificationVM = 5;

  public static final int ArticleEstimationNotificationVM = 6;

  public static final int ArticlePublicationNotificationVM = 7;

  public static final int AuthAccessVM = 8;

  public static final int BannerLinkListVM = 9;

  public static final int BaseContractorCompanyVM = 10;

  public static final int BaseContractorEDOInvitationVM = 11;

  public static final int BaseDocumentVM = 12;

  public static final int BaseLetterVM = 13;

  public static final int BaseReconciliationVM = 14;

  public static final int BaseReportVM = 15;

  public static final int BaseRequirementVM = 16;

  public static final int BaseTenderVM = 17;

  public static final int BaseTradingFloorRequestNotificationVM = 18;

  public static final int BaseWorkShiftVM = 19;

  public static final int BeautySalonRecordingVM = 20;

  public static final int ButtonActionHandler = 21;

  public static final int ChannelFilterListVM = 22;

  public static final int ChannelHeaderVM = 23;

  public static final int ChannelItemClickHandler = 24;

  /**
   * CheckContractorVM (25) sorts before CheckableOption (26) because at the sixth character
   * capital C has code 67 and lowercase a has 97; the order compares raw character codes and does
   * not ignore case.
   */
  public static final int CheckContractorVM = 25;

  public static final int CheckableOption = 26;

  public static final int CheckedChangeListener = 27;

  /**
   * ClickHandler, ClickListener and ClientInfoVM take 28, 29 and 30: the first two share "Click"
   * and part at H versus L, and both come before "Clien" since c precedes e.
   */
  public static final int ClickHandler = 28;

  public static final int ClickListener = 29;

  public static final int ClientInfoVM = 30;

  public static final int CommentVM = 31;

  public static final int CompanyInn = 32;

  public static final int CompanyName = 33;

  public static final int ContractorEDOInvitationVM = 34;

  public static final int ContractorNewContractVM = 35;

  public static final int CryptoOperationVM = 36;

  public static final int DeliveryOrderVM = 37;

  public static final int EarlySalaryAdvanceVM = 38;

  public static final int EmptyListMessageVM = 39;

  public static final int EmptySearchResultVM = 40;

  public static final int EncryptedLetterVM = 41;

  public static final int EncryptedReportContentVM = 42;

  public static final int EncryptedRequirementVM = 43;

  public static final int EstimationClickListener = 44;

  public static final int EstimationVM = 45;

  public static final int ExplanationViolationVM = 46;

  public static final int FundVM = 47;

  public static final int GroupItemClickHandler = 48;

  public static final int HandlingNotificationVM = 49;

  public static final int InstructionSignVM = 50;

  public static final int IntegrationErrorsVM = 51;

  public static final int InvitationData = 52;

  /**
   * IsClickable (53) and IsSeparatorVisible (54) precede ItemActionHandler (55) because their
   * second letter s comes before t.
   */
  public static final int IsClickable = 53;

  public static final int IsSeparatorVisible = 54;

  public static final int ItemActionHandler = 55;

  public static final int ItemClickHandler = 56;

  public static final int ItemIcon = 57;

  /**
   * ItemText (58) and itemText (203) are separate names with separate ids, 145 apart, since only
   * one starts with a capital letter.
   */
  public static final int ItemText = 58;

  public static final int LeadNotificationVM = 59;

  public static final int LetterContentVM = 60;

  public static final int LicenseVM = 61;

  public static final int ListVM = 62;

  public static final int Listener = 63;

  public static final int LoadingBranchProvider = 64;

  public static final int LogicalFilterAllVM = 65;

  public static final int LogicalFilterCategoryVM = 66;

  public static final int LogicalFilterListener = 67;

  public static final int MainText = 68;

  public static final int MarketplacesVM = 69;

  public static final int MissedCallVM = 70;

  public static final int MotivationListVM = 71;

  public static final int MotivationVM = 72;

  /**
   * NewTenderNotificationVM (73) comes before NewsAttachmentVM (74) because capital T, code 84, is
   * lower than lowercase s, code 115.
   */
  public static final int NewTenderNotificationVM = 73;

  public static final int NewsAttachmentVM = 74;

  public static final int NewsBaseTextVM = 75;

  public static final int NewsCaptionVM = 76;

  public static final int NewsCommentHeaderVM = 77;

  public static final int NewsGroupChannelListVM = 78;

  public static final int NewsHeaderVM = 79;

  public static final int NewsInterviewVM = 80;

  public static final int NewsInvitationActionListener = 81;

  public static final int NewsInvitationActionVM = 82;

  public static final int NewsLikeVM = 83;

  public static final int NewsListVM = 84;

  public static final int NewsOpenOutsideVM = 85;

  public static final int NewsPersonChannelListVM = 86;

  public static final int NewsRepostCaptionCommentVM = 87;

  public static final int NewsRepostCaptionVM = 88;

  public static final int NewsRepostVM = 89;

  public static final int NotificationSettingsDaysVM = 90;

  public static final int NotificationSettingsHeaderVM = 91;

  public static final int NotificationSettingsTextVM = 92;

  public static final int NotificationSettingsTimeValueVM = 93;

  public static final int NotificationSettingsToggleVM = 94;

  public static final int NotificationSettingsTypeToggleVM = 95;

  public static final int NotificationVM = 96;

  public static final int OfdVM = 97;

  public static final int OnlineFormNotificationVM = 98;

  public static final int OpenOutsideClickHandler = 99;

  public static final int OpenOutsideItem = 100;

  public static final int OpenRepostNewsClickHandler = 101;

  public static final int ParticipantData = 102;

  public static final int ParticipantTitle = 103;

  public static final int PaymentVM = 104;

  public static final int PersonItemClickHandler = 105;

  public static final int PersonalViolationVM = 106;

  public static final int Presenter = 107;

  public static final int ProblemEmployeeCommentVM = 108;

  public static final int ProblemEmployeeDetailsVM = 109;

  public static final int ProblemEmployeeEducationDetailsVM = 110;

  public static final int ProblemEmployeeEventTypeVM = 111;

  public static final int ProblemEmployeeMainTextVM = 112;

  public static final int ProblemEmployeeMoneyDetailsVM = 113;

  public static final int ProblemEmployeeSimpleDetailVM = 114;

  public static final int ProblemEmployeeVM = 115;

  public static final int PurchaseLicenseBackListener = 116;

  public static final int PurchaseLicenseListener = 117;

  public static final int RatingDetailsSubheaderVM = 118;

  public static final int RatingDetailsVM = 119;

  public static final int RatingFooterVM = 120;

  public static final int RatingPanelClickHandler = 121;

  public static final int RatingVM = 122;

  public static final int ReportContentVM = 123;

  public static final int ReportVM = 124;

  public static final int ReportWithCommentVM = 125;

  public static final int ReportingAttachmentsVM = 126;

  public static final int ReportingOpenOutsideClickHandler = 127;

  public static final int ReportingOpenOutsideVM = 128;

  public static final int RepostComment = 129;

  public static final int RequirementContentVM = 130;

  public static final int RequirementDocumentsLoadedVM = 131;

  public static final int RequirementVM = 132;

  public static final int ReviewNotificationVM = 133;

  public static final int Rotation = 134;

  public static final int ScannedImageListItem = 135;

  public static final int ScannedImageListItemClickHandler = 136;

  public static final int ScheduledEventNotificationVM = 137;

  public static final int SecurityVM = 138;

  public static final int ServiceCallNotificationVM = 139;

  public static final int SettingsFontCheckVM = 140;

  public static final int SettingsVM = 141;

  public static final int SignatureCompanyRequestVM = 142;

  public static final int SignatureRequestVM = 143;

  public static final int SmsInformingNotificationVM = 144;

  public static final int StateLetterVM = 145;

  public static final int StatusVM = 146;

  public static final int SubtypeToNotifyVM = 147;

  public static final int SummaryReportOfViolationsVM = 148;

  public static final int SystemVM = 149;

  public static final int TableReservationVM = 150;

  public static final int TaxesAndPenaltiesVM = 151;

  public static final int TaxesPenaltiesDetailsVM = 152;

  public static final int TaxesPenaltiesMainContentVM = 153;

  public static final int TaxesPenaltiesNameValueVM = 154;

  public static final int TenderCardPresenter = 155;

  public static final int TenderChangeVM = 156;

  public static final int TenderResultVM = 157;

  public static final int TenderSearchVM = 158;

  public static final int ThumbnailListItem = 159;

  public static final int ToolbarVM = 160;

  public static final int TradingFloorInvitationVM = 161;

  public static final int VideoMonitoringNotificationVM = 162;

  /**
   * ViewModel (163) and viewModel (235) follow the same case split, while vm at 238 is a third,
   * separate name.
   */
  public static final int ViewModel = 163;

  public static final int VisibilityClickHandler = 164;

  public static final int VisibilityVM = 165;

  public static final int VotingActionListener = 166;

  public static final int WallNewsBannerVM = 167;

  public static final int WallNewsZenVM = 168;

  public static final int WithTitle = 169;

  /**
   * ZeroReportVM closes the capitalized block at 170; one more capitalized name inserted anywhere
   * before it in the order would push ZeroReportVM and every lowercase id up by one.
   */
  public static final int ZeroReportVM = 170;

  /**
   * Lowercase names start at 171, right after the last capitalized id, with no gap between the two
   * blocks.
   */
  public static final int actionBack = 171;

  public static final int actionClick = 172;

  public static final int actionClickHandler = 173;

  public static final int actionListener = 174;

  public static final int actionsHandler = 175;

  public static final int adapter = 176;

  public static final int adapters = 177;

  public static final int autoFlashEnabled = 178;

  public static final int burstModeUiVisibility = 179;

  public static final int changingAccessRightType = 180;

  public static final int changingListener = 181;

  /**
   * clickHandler (182) sits apart from ClickHandler (28); the lowercase block repeats several
   * capitalized names this way, including actionsHandler, itemText and viewModel.
   */
  public static final int clickHandler = 182;

  public static final int closeAction = 183;

  public static final int closestBarVisibility = 184;

  public static final int comment = 185;

  public static final int currentAccessRightType = 186;

  public static final int currentSortType = 187;

  public static final int data = 188;

  public static final int dateFormatted = 189;

  public static final int dateVisible = 190;

  public static final int description = 191;

  public static final int detailsViewModel = 192;

  public static final int durationFormatted = 193;

  public static final int durationVisible = 194;

  public static final int employeesList = 195;

  public static final int executorViewModel = 196;

  public static final int headerApprovalViewModel = 197;

  public static final int headerViewModel = 198;

  public static final int imageResId = 199;

  /**
   * isBlocking (200), isChecked (201) and isShading (202) are ordered by their third letters B, C
   * and S, and all of them sort far after IsClickable (53) because their first letter is
   * lowercase.
   */
  public static final int isBlocking = 200;

  public static final int isChecked = 201;

  public static final int isShading = 202;

  public static final int itemText = 203;

  public static final int laserColor = 204;

  public static final int listHolder = 205;

  public static final int menuItems = 206;

  public static final int message = 207;

  public static final int passageEndItemViewModel = 208;

  public static final int passageStartItemViewModel = 209;

  public static final int plusDrawable = 210;

  public static final int progressModel = 211;

  public static final int reason = 212;

  public static final int reasonVisibility = 213;

  public static final int responsibilityFaceModel = 214;

  public static final int rewardVM = 215;

  public static final int scanningModeDrawable = 216;

  public static final int scanningModeHintVisibility = 217;

  public static final int scanningModeVisibility = 218;

  public static final int selectedAfMode = 219;

  /**
   * selectedAfMode (219) comes before selectedIds (220) and selectedLibraryId (221) by the letter
   * after "selected": A, then I, then L.
   */
  public static final int selectedIds = 220;

  public static final int selectedLibraryId = 221;

  public static final int selectionType = 222;

  public static final int settings = 223;

  public static final int stateProvider = 224;

  public static final int style = 225;

  public static final int taskCountItem = 226;

  public static final int termIsVisible = 227;

  public static final int termTitle = 228;

  public static final int thisAccessRightType = 229;

  /**
   * timeZone (230) precedes timeZoneVisibility (231) because a name sorts before any longer name
   * that starts with it.
   */
  public static final int timeZone = 230;

  public static final int timeZoneVisibility = 231;

  public static final int title = 232;

  public static final int tutorialMode = 233;

  public static final int uploadActionClickHandler = 234;

  public static final int viewModel = 235;

  public static final int viewParams = 236;

  public static final int visibility = 237;

  /**
   * vm is the last name in the order and holds the highest id, 238, so a name added after it at
   * the end would take 239.
   */
  public static final int vm = 238;
}
