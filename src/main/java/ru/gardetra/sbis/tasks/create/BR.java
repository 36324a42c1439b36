/*
 * Maps a fixed set of names to unique int ids: _all is 0 and each other constant takes the next
 * integer, running without gaps from 1 to 238, so 239 ids in all. After _all the names are ordered
 * by character code, which puts every name that starts with an uppercase letter (1 to 170) ahead
 * of every lowercase one (171 to 238). The class holds no state and no methods, and callers only
 * read the constants, using each as a key that stands for its name. Because names are compared
 * with case, pairs such as ItemText and itemText get separate ids.
 */
package ru.gardetra.sbis.tasks.create;

/**
 * Every field is a static final int set from a literal, so Java treats each as a compile-time
 * constant and copies its value into the classes that read it; after changing any number here,
 * every class that uses it must be recompiled, or it keeps the old value.
 */
public class BR {
  /**
   * _all stands outside the ordering of the rest: the underscore sorts after the uppercase letters
   * and before the lowercase ones, yet _all holds 0 ahead of them all, so 0 belongs to it and no
   * named entry below uses it.
   */
  public final static int _all = 0;

  /**
   * Ids follow position in the sorted list, so adding or removing a name shifts every later id by
   * one; for example, a new name sorting between ActionBlockSettings and ActionsHandler would take
   * 2, push ActionsHandler to 3, and move everything after it up by one, ending with vm at 239.
   */
  public final static int ActionBlockSettings = 1;

  public final static int ActionsHandler = 2;

  /**
   * AnswerLoadMoreClickHandler comes before AnswerLoadMoreVM because the comparison runs character
   * by character and 'C' precedes 'V' at the first point where the names differ.
   */
  public final static int AnswerLoadMoreClickHandler = 3;

  public final static int AnswerLoadMoreVM = 4;

  public final static int ArticleCommentNotificationVM = 5;

  public final static int ArticleEstimationNotificationVM = 6;

  public final static int ArticlePublicationNotificationVM = 7;

  public final static int AuthAccessVM = 8;

  public final static int BannerLinkListVM = 9;

  /**
   * BaseContractorCompanyVM (10) precedes BaseContractorEDOInvitationVM (11) because at the first
   * differing character 'C' is lower than 'E'.
   */
  public final static int BaseContractorCompanyVM = 10;

  public final static int BaseContractorEDOInvitationVM = 11;

  public final static int BaseDocumentVM = 12;

  public final static int BaseLetterVM = 13;

  public final static int BaseReconciliationVM = 14;

  public final static int BaseReportVM = 15;

  public final static int BaseRequirementVM = 16;

  public final static int BaseTenderVM = 17;

  public final static int BaseTradingFloorRequestNotificationVM = 18;

  public final static int BaseWorkShiftVM = 19;

  public final static int BeautySalonRecordingVM = 20;

  public final static int ButtonActionHandler = 21;

  public final static int ChannelFilterListVM = 22;

  public final static int ChannelHeaderVM = 23;

  public final static int ChannelItemClickHandler = 24;

  public final static int CheckContractorVM = 25;

  /**
   * CheckableOption (26) sorts before CheckedChangeListener (27) since 'a' precedes 'e' at the
   * sixth character, while ClickHandler (28) follows both because 'l' comes after 'h' at the
   * second.
   */
  public final static int CheckableOption = 26;

  public final static int CheckedChangeListener = 27;

  public final static int ClickHandler = 28;

  public final static int ClickListener = 29;

  public final static int ClientInfoVM = 30;

  public final static int CommentVM = 31;

  public final static int CompanyInn = 32;

  public final static int CompanyName = 33;

  public final static int ContractorEDOInvitationVM = 34;

  public final static int ContractorNewContractVM = 35;

  public final static int CryptoOperationVM = 36;

  public final static int DeliveryOrderVM = 37;

  public final static int EarlySalaryAdvanceVM = 38;

  public final static int EmptyListMessageVM = 39;

  public final static int EmptySearchResultVM = 40;

  public final static int EncryptedLetterVM = 41;

  public final static int EncryptedReportContentVM = 42;

  public final static int EncryptedRequirementVM = 43;

  public final static int EstimationClickListener = 44;

  public final static int EstimationVM = 45;

  public final static int ExplanationViolationVM = 46;

  public final static int FundVM = 47;

  public final static int GroupItemClickHandler = 48;

  public final static int HandlingNotificationVM = 49;

  public final static int InstructionSignVM = 50;

  public final static int IntegrationErrorsVM = 51;

  public final static int InvitationData = 52;

  /**
   * IsClickable and IsSeparatorVisible sit at 53 and 54, ahead of ItemActionHandler, because 's'
   * precedes 't'; the lowercase names isBlocking, isChecked and isShading are far below at 200 to
   * 202.
   */
  public final static int IsClickable = 53;

  public final static int IsSeparatorVisible = 54;

  public final static int ItemActionHandler = 55;

  public final static int ItemClickHandler = 56;

  public final static int ItemIcon = 57;

  /**
   * ItemText (58) and itemText (203) differ only in the case of the first letter, yet they are
   * distinct names with distinct ids, so reading one where the other is meant picks up an
   * unrelated entry.
   */
  public final static int ItemText = 58;

  public final static int LeadNotificationVM = 59;

  public final static int LetterContentVM = 60;

  public final static int LicenseVM = 61;

  /**
   * ListVM (62) comes before Listener (63) because uppercase 'V' has a lower character code than
   * lowercase 'e'; Listener then precedes LoadingBranchProvider (64) since 'i' sorts before 'o'.
   */
  public final static int ListVM = 62;

  public final static int Listener = 63;

  public final static int LoadingBranchProvider = 64;

  public final static int LogicalFilterAllVM = 65;

  public final static int LogicalFilterCategoryVM = 66;

  public final static int LogicalFilterListener = 67;

  public final static int MainText = 68;

  public final static int MarketplacesVM = 69;

  public final static int MissedCallVM = 70;

  public final static int MotivationListVM = 71;

  public final static int MotivationVM = 72;

  public final static int NewTenderNotificationVM = 73;

  public final static int NewsAttachmentVM = 74;

  public final static int NewsBaseTextVM = 75;

  public final static int NewsCaptionVM = 76;

  public final static int NewsCommentHeaderVM = 77;

  public final static int NewsGroupChannelListVM = 78;

  public final static int NewsHeaderVM = 79;

  public final static int NewsInterviewVM = 80;

  public final static int NewsInvitationActionListener = 81;

  public final static int NewsInvitationActionVM = 82;

  public final static int NewsLikeVM = 83;

  public final static int NewsListVM = 84;

  public final static int NewsOpenOutsideVM = 85;

  public final static int NewsPersonChannelListVM = 86;

  public final static int NewsRepostCaptionCommentVM = 87;

  /**
   * NewsRepostCaptionCommentVM (87) precedes NewsRepostCaptionVM (88) because after the shared
   * prefix 'C' sorts before 'V'.
   */
  public final static int NewsRepostCaptionVM = 88;

  public final static int NewsRepostVM = 89;

  public final static int NotificationSettingsDaysVM = 90;

  public final static int NotificationSettingsHeaderVM = 91;

  public final static int NotificationSettingsTextVM = 92;

  public final static int NotificationSettingsTimeValueVM = 93;

  public final static int NotificationSettingsToggleVM = 94;

  public final static int NotificationSettingsTypeToggleVM = 95;

  public final static int NotificationVM = 96;

  public final static int OfdVM = 97;

  public final static int OnlineFormNotificationVM = 98;

  public final static int OpenOutsideClickHandler = 99;

  public final static int OpenOutsideItem = 100;

  public final static int OpenRepostNewsClickHandler = 101;

  public final static int ParticipantData = 102;

  public final static int ParticipantTitle = 103;

  public final static int PaymentVM = 104;

  public final static int PersonItemClickHandler = 105;

  public final static int PersonalViolationVM = 106;

  /**
   * Presenter (107) comes before the ProblemEmployee names because 'e' is lower than 'r' at the
   * second character.
   */
  public final static int Presenter = 107;

  public final static int ProblemEmployeeCommentVM = 108;

  public final static int ProblemEmployeeDetailsVM = 109;

  public final static int ProblemEmployeeEducationDetailsVM = 110;

  public final static int ProblemEmployeeEventTypeVM = 111;

  public final static int ProblemEmployeeMainTextVM = 112;

  public final static int ProblemEmployeeMoneyDetailsVM = 113;

  public final static int ProblemEmployeeSimpleDetailVM = 114;

  public final static int ProblemEmployeeVM = 115;

  public final static int PurchaseLicenseBackListener = 116;

  public final static int PurchaseLicenseListener = 117;

  public final static int RatingDetailsSubheaderVM = 118;

  public final static int RatingDetailsVM = 119;

  public final static int RatingFooterVM = 120;

  public final static int RatingPanelClickHandler = 121;

  public final static int RatingVM = 122;

  public final static int ReportContentVM = 123;

  public final static int ReportVM = 124;

  public final static int ReportWithCommentVM = 125;

  public final static int ReportingAttachmentsVM = 126;

  public final static int ReportingOpenOutsideClickHandler = 127;

  public final static int ReportingOpenOutsideVM = 128;

  public final static int RepostComment = 129;

  public final static int RequirementContentVM = 130;

  public final static int RequirementDocumentsLoadedVM = 131;

  public final static int RequirementVM = 132;

  public final static int ReviewNotificationVM = 133;

  public final static int Rotation = 134;

  public final static int ScannedImageListItem = 135;

  public final static int ScannedImageListItemClickHandler = 136;

  public final static int ScheduledEventNotificationVM = 137;

  public final static int SecurityVM = 138;

  public final static int ServiceCallNotificationVM = 139;

  public final static int SettingsFontCheckVM = 140;

  public final static int SettingsVM = 141;

  public final static int SignatureCompanyRequestVM = 142;

  public final static int SignatureRequestVM = 143;

  public final static int SmsInformingNotificationVM = 144;

  public final static int StateLetterVM = 145;

  public final static int StatusVM = 146;

  public final static int SubtypeToNotifyVM = 147;

  public final static int SummaryReportOfViolationsVM = 148;

  public final static int SystemVM = 149;

  public final static int TableReservationVM = 150;

  public final static int TaxesAndPenaltiesVM = 151;

  public final static int TaxesPenaltiesDetailsVM = 152;

  public final static int TaxesPenaltiesMainContentVM = 153;

  public final static int TaxesPenaltiesNameValueVM = 154;

  public final static int TenderCardPresenter = 155;

  public final static int TenderChangeVM = 156;

  public final static int TenderResultVM = 157;

  public final static int TenderSearchVM = 158;

  public final static int ThumbnailListItem = 159;

  public final static int ToolbarVM = 160;

  public final static int TradingFloorInvitationVM = 161;

  public final static int VideoMonitoringNotificationVM = 162;

  /**
   * ViewModel (163) and viewModel (235) are another pair that differs only by case;
   * VisibilityClickHandler follows ViewModel at 164 because 'e' precedes 's'.
   */
  public final static int ViewModel = 163;

  public final static int VisibilityClickHandler = 164;

  public final static int VisibilityVM = 165;

  public final static int VotingActionListener = 166;

  public final static int WallNewsBannerVM = 167;

  public final static int WallNewsZenVM = 168;

  public final static int WithTitle = 169;

  /**
   * ZeroReportVM at 170 is the last uppercase name, so the next id, 171, starts the lowercase
   * block.
   */
  public final static int ZeroReportVM = 170;

  /**
   * actionBack through actionsHandler (171 to 175) show the rule at work: uppercase 'B', 'C' and
   * 'L' all sort ahead of lowercase 's', so actionsHandler comes last of the five.
   */
  public final static int actionBack = 171;

  public final static int actionClick = 172;

  /**
   * actionClickHandler follows actionClick because a name that is a prefix of a longer one sorts
   * first.
   */
  public final static int actionClickHandler = 173;

  public final static int actionListener = 174;

  public final static int actionsHandler = 175;

  public final static int adapter = 176;

  /**
   * adapters (177) follows adapter (176) by the same prefix rule.
   */
  public final static int adapters = 177;

  public final static int autoFlashEnabled = 178;

  public final static int burstModeUiVisibility = 179;

  public final static int changingAccessRightType = 180;

  public final static int changingListener = 181;

  public final static int clickHandler = 182;

  public final static int closeAction = 183;

  public final static int closestBarVisibility = 184;

  public final static int comment = 185;

  public final static int currentAccessRightType = 186;

  public final static int currentSortType = 187;

  public final static int data = 188;

  public final static int dateFormatted = 189;

  public final static int dateVisible = 190;

  public final static int description = 191;

  public final static int detailsViewModel = 192;

  public final static int durationFormatted = 193;

  public final static int durationVisible = 194;

  public final static int employeesList = 195;

  public final static int executorViewModel = 196;

  public final static int headerApprovalViewModel = 197;

  public final static int headerViewModel = 198;

  public final static int imageResId = 199;

  public final static int isBlocking = 200;

  public final static int isChecked = 201;

  public final static int isShading = 202;

  public final static int itemText = 203;

  public final static int laserColor = 204;

  public final static int listHolder = 205;

  public final static int menuItems = 206;

  public final static int message = 207;

  public final static int passageEndItemViewModel = 208;

  public final static int passageStartItemViewModel = 209;

  public final static int plusDrawable = 210;

  public final static int progressModel = 211;

  public final static int reason = 212;

  public final static int reasonVisibility = 213;

  public final static int responsibilityFaceModel = 214;

  public final static int rewardVM = 215;

  public final static int scanningModeDrawable = 216;

  public final static int scanningModeHintVisibility = 217;

  public final static int scanningModeVisibility = 218;

  /**
   * selectedAfMode, selectedIds and selectedLibraryId take 219 to 221 because 'A' < 'I' < 'L', and
   * selectionType follows at 222 since 'e' sorts before 'i' at the seventh character.
   */
  public final static int selectedAfMode = 219;

  public final static int selectedIds = 220;

  public final static int selectedLibraryId = 221;

  public final static int selectionType = 222;

  public final static int settings = 223;

  public final static int stateProvider = 224;

  public final static int style = 225;

  public final static int taskCountItem = 226;

  public final static int termIsVisible = 227;

  public final static int termTitle = 228;

  public final static int thisAccessRightType = 229;

  public final static int timeZone = 230;

  public final static int timeZoneVisibility = 231;

  public final static int title = 232;

  public final static int tutorialMode = 233;

  public final static int uploadActionClickHandler = 234;

  public final static int viewModel = 235;

  public final static int viewParams = 236;

  public final static int visibility = 237;

  /**
   * vm at 238 is the highest id, because 'm' sorts after the 'i' in visibility; a new name sorting
   * after it would take 239.
   */
  public final static int vm = 238;
}
