/*
 * Declares only int constants, one per binding-variable name, with no behaviour, state or call
 * order to keep beyond the numbering itself.
 */
package ru.gardetra.sbis.edo.doc.card;

/**
 * Integer ids for the data-binding variables, one per name, numbered densely from 0 to 292. The
 * names are in character-code order: all names starting with a capital letter come first, then
 * those starting with a lowercase letter. These are compile-time constants, so other classes hold
 * copies of the values. Renumbering them means recompiling every class that reads them.
 */
public class BR {
  /**
   * This id sits first even though the underscore, character code 95, would otherwise sort between
   * the capitalised names and the lowercase ones. The androidx data-binding runtime reads property
   * id 0 as "every property changed", so this slot must stay 0 and no other name may take it.
   */
  public static final int _all = 0;

  /**
   * Names are compared character by character with case counted. ActionBlockSettings (1) comes
   * before ActionsHandler (2) because 'B' (66) is below 's' (115) at the seventh character.
   */
  public static final int ActionBlockSettings = 1;

  public static final int ActionsHandler = 2;

  public static final int AdditionalDetailsVM = 3;

  public static final int AnswerLoadMoreClickHandler = 4;

  public static final int AnswerLoadMoreVM = 5;

  public static final int ArticleCarouselActionHandler = 6;

  public static final int ArticleCarouselListVM = 7;

  public static final int ArticleCommentNotificationVM = 8;

  public static final int ArticleContentsVM = 9;

  public static final int ArticleEstimationNotificationVM = 10;

  public static final int ArticleItemActionHandler = 11;

  public static final int ArticleLoadMoreButtonVM = 12;

  public static final int ArticleLoadingIndicatorVM = 13;

  public static final int ArticlePublicationNotificationVM = 14;

  public static final int ArticleRecycledViewPool = 15;

  public static final int ArticleRichViewPool = 16;

  public static final int ArticleSnippetSearchVM = 17;

  public static final int ArticleTableActionHandler = 18;

  public static final int ArticleTableVM = 19;

  public static final int AttachmentBriefArticleListVM = 20;

  /**
   * The ordering depends only on the first differing character, not on length. AuthAccessVM (21)
   * follows AttachmentBriefArticleListVM (20) because 'u' is above 't' at the second character.
   */
  public static final int AuthAccessVM = 21;

  public static final int BannerLinkListVM = 22;

  public static final int BaseArticleListVM = 23;

  public static final int BaseContractorCompanyVM = 24;

  public static final int BaseContractorEDOInvitationVM = 25;

  public static final int BaseDocumentVM = 26;

  public static final int BaseLetterVM = 27;

  public static final int BaseReconciliationVM = 28;

  public static final int BaseReportVM = 29;

  public static final int BaseRequirementVM = 30;

  public static final int BaseTenderVM = 31;

  public static final int BaseTradingFloorRequestNotificationVM = 32;

  public static final int BaseWorkShiftVM = 33;

  public static final int BeautySalonRecordingVM = 34;

  public static final int ButtonActionHandler = 35;

  public static final int ButtonPanelClickHandler = 36;

  public static final int ChannelFilterListVM = 37;

  public static final int ChannelHeaderVM = 38;

  public static final int ChannelItemClickHandler = 39;

  public static final int CheckContractorVM = 40;

  public static final int CheckableOption = 41;

  public static final int CheckedChangeListener = 42;

  public static final int ClickHandler = 43;

  /**
   * ClickHandler (43) and ClickListener (44) have their own ids, apart from clickHandler (228) and
   * clickListener (229). Names that differ only in the case of the first letter are separate
   * variables, so a value bound under one is not seen under the other.
   */
  public static final int ClickListener = 44;

  public static final int ClientInfoVM = 45;

  public static final int CommentAnchor = 46;

  public static final int CommentVM = 47;

  public static final int CompanyInn = 48;

  public static final int CompanyName = 49;

  public static final int ContractorEDOInvitationVM = 50;

  public static final int ContractorNewContractVM = 51;

  public static final int CryptoOperationVM = 52;

  public static final int DeliveryOrderVM = 53;

  public static final int DescriptionArticleListVM = 54;

  public static final int DeviceNotificationVM = 55;

  public static final int EarlySalaryAdvanceVM = 56;

  public static final int EmptyListMessageVM = 57;

  public static final int EmptySearchResultVM = 58;

  public static final int EncryptedLetterVM = 59;

  public static final int EncryptedReportContentVM = 60;

  public static final int EncryptedRequirementVM = 61;

  public static final int EstimationClickListener = 62;

  public static final int EstimationVM = 63;

  public static final int EventItem = 64;

  public static final int ExplanationViolationVM = 65;

  public static final int FundVM = 66;

  public static final int GroupItemClickHandler = 67;

  public static final int HandlingNotificationVM = 68;

  public static final int InstructionSignVM = 69;

  public static final int IntegrationErrorsVM = 70;

  public static final int InterviewNotificationVM = 71;

  public static final int InvitationData = 72;

  /**
   * IsClickable (73) and IsSeparatorVisible (74) start with a capital, so they fall in the upper
   * block, far from isBlocking, isChecked and isShading (250 to 252).
   */
  public static final int IsClickable = 73;

  public static final int IsSeparatorVisible = 74;

  public static final int ItemActionHandler = 75;

  public static final int ItemClickHandler = 76;

  public static final int ItemIcon = 77;

  /**
   * ItemText (78) has a lowercase twin, itemText (254). The four Item names run ActionHandler,
   * ClickHandler, Icon, Text because 'A' < 'C' < 'I' < 'T'.
   */
  public static final int ItemText = 78;

  public static final int KnowledgeBaseArticleSnippetActionHandler = 79;

  public static final int KnowledgeBaseCarouselActionHandler = 80;

  public static final int KnowledgeBaseCarouselListVM = 81;

  public static final int KnowledgeBaseDescriptionVM = 82;

  public static final int KnowledgeBaseListActionHandler = 83;

  public static final int KnowledgeBaseVM = 84;

  public static final int KnowledgeBaseWidgetDescriptionVM = 85;

  public static final int LeadNotificationVM = 86;

  public static final int LetterContentVM = 87;

  public static final int LicenseVM = 88;

  /**
   * ListVM (89) precedes Listener (90) because at the fifth character 'V' (86) is below 'e' (101).
   * A capital letter sorts ahead of any lowercase letter, even in the middle of a name.
   */
  public static final int ListVM = 89;

  public static final int Listener = 90;

  public static final int LoadingBranchProvider = 91;

  public static final int LogicalFilterAllVM = 92;

  public static final int LogicalFilterCategoryVM = 93;

  public static final int LogicalFilterListener = 94;

  public static final int MainChangesTextVM = 95;

  public static final int MainChangesTextWithImageVM = 96;

  public static final int MainText = 97;

  public static final int MarketplacesVM = 98;

  public static final int MediaArticleListVM = 99;

  public static final int MissedCallVM = 100;

  public static final int MotivationListVM = 101;

  public static final int MotivationVM = 102;

  public static final int NewTenderNotificationVM = 103;

  public static final int NewsAttachmentVM = 104;

  public static final int NewsBaseTextVM = 105;

  public static final int NewsButtonPanelVM = 106;

  public static final int NewsCaptionVM = 107;

  public static final int NewsCommentHeaderVM = 108;

  public static final int NewsGroupChannelListVM = 109;

  public static final int NewsHeaderVM = 110;

  public static final int NewsInterviewVM = 111;

  public static final int NewsInvitationActionListener = 112;

  public static final int NewsInvitationActionVM = 113;

  public static final int NewsLikeVM = 114;

  public static final int NewsListVM = 115;

  public static final int NewsOpenOutsideVM = 116;

  public static final int NewsPersonChannelListVM = 117;

  public static final int NewsRepostCaptionCommentVM = 118;

  /**
   * The longer NewsRepostCaptionCommentVM (118) precedes this name because at the first differing
   * character 'C' is below 'V'.
   */
  public static final int NewsRepostCaptionVM = 119;

  public static final int NewsRepostVM = 120;

  public static final int NotificationSettingsDaysVM = 121;

  public static final int NotificationSettingsHeaderVM = 122;

  public static final int NotificationSettingsSimpleToggleVM = 123;

  public static final int NotificationSettingsTextVM = 124;

  public static final int NotificationSettingsTimeIntervalVM = 125;

  public static final int NotificationSettingsTimeValueVM = 126;

  public static final int NotificationSettingsToggleVM = 127;

  public static final int NotificationSettingsTypeToggleVM = 128;

  public static final int NotificationSettingsWithNestedVM = 129;

  public static final int NotificationTemplateVM = 130;

  public static final int NotificationVM = 131;

  /**
   * OfdVM (132) precedes OneColumnDetailsVM (133) because 'f' is below 'n'. Acronym-style names
   * are not treated specially.
   */
  public static final int OfdVM = 132;

  public static final int OneColumnDetailsVM = 133;

  public static final int OnlineFormNotificationVM = 134;

  public static final int OnlyTextDetailsVM = 135;

  public static final int OpenOutsideClickHandler = 136;

  public static final int OpenOutsideItem = 137;

  public static final int OpenRepostNewsClickHandler = 138;

  public static final int ParticipantData = 139;

  public static final int ParticipantTitle = 140;

  public static final int PaymentVM = 141;

  public static final int PersonItemClickHandler = 142;

  public static final int PersonalViolationVM = 143;

  public static final int Presenter = 144;

  public static final int ProblemEmployeeCommentVM = 145;

  public static final int ProblemEmployeeDetailsVM = 146;

  public static final int ProblemEmployeeEducationDetailsVM = 147;

  public static final int ProblemEmployeeEventTypeVM = 148;

  public static final int ProblemEmployeeMainTextVM = 149;

  public static final int ProblemEmployeeMoneyDetailsVM = 150;

  public static final int ProblemEmployeeSimpleDetailVM = 151;

  public static final int ProblemEmployeeVM = 152;

  public static final int PurchaseLicenseBackListener = 153;

  public static final int PurchaseLicenseListener = 154;

  public static final int RatingDetailsSubheaderVM = 155;

  public static final int RatingDetailsVM = 156;

  public static final int RatingFooterVM = 157;

  public static final int RatingPanelClickHandler = 158;

  public static final int RatingVM = 159;

  public static final int ReportContentVM = 160;

  public static final int ReportVM = 161;

  public static final int ReportWithCommentVM = 162;

  public static final int ReportingAttachmentsVM = 163;

  public static final int ReportingOpenOutsideClickHandler = 164;

  public static final int ReportingOpenOutsideVM = 165;

  public static final int RepostComment = 166;

  public static final int RepostDividerColor = 167;

  public static final int RequirementContentVM = 168;

  public static final int RequirementDocumentsLoadedVM = 169;

  public static final int RequirementVM = 170;

  public static final int ReviewNotificationVM = 171;

  public static final int RichTextArticleListVM = 172;

  public static final int Rotation = 173;

  public static final int ScannedImageListItem = 174;

  public static final int ScannedImageListItemClickHandler = 175;

  public static final int ScheduledEventNotificationVM = 176;

  public static final int SecurityVM = 177;

  public static final int ServiceCallNotificationVM = 178;

  public static final int SettingsFontCheckVM = 179;

  public static final int SettingsVM = 180;

  public static final int SignatureCompanyRequestVM = 181;

  public static final int SignatureRequestVM = 182;

  public static final int SimpleImageNotificationVM = 183;

  public static final int SimpleNotificationVM = 184;

  public static final int SmsInformingNotificationVM = 185;

  public static final int StateLetterVM = 186;

  public static final int StatusVM = 187;

  public static final int SubtypeToNotifyVM = 188;

  public static final int SummaryReportOfViolationsVM = 189;

  public static final int SystemVM = 190;

  public static final int TableReservationVM = 191;

  /**
   * TaxesAndPenaltiesVM (192) sorts before the three TaxesPenalties names (193 to 195) because 'A'
   * is below 'P' after the shared "Taxes".
   */
  public static final int TaxesAndPenaltiesVM = 192;

  public static final int TaxesPenaltiesDetailsVM = 193;

  public static final int TaxesPenaltiesMainContentVM = 194;

  public static final int TaxesPenaltiesNameValueVM = 195;

  public static final int TenderCardPresenter = 196;

  public static final int TenderChangeVM = 197;

  public static final int TenderResultVM = 198;

  public static final int TenderSearchVM = 199;

  public static final int ThumbnailListItem = 200;

  public static final int ToggleHandler = 201;

  public static final int ToolbarVM = 202;

  public static final int TradingFloorInvitationVM = 203;

  public static final int TypeVM = 204;

  public static final int VideoMonitoringNotificationVM = 205;

  /**
   * ViewModel (206) and viewModel (289) are two distinct ids.
   */
  public static final int ViewModel = 206;

  public static final int VisibilityClickHandler = 207;

  public static final int VisibilityVM = 208;

  public static final int VotingActionListener = 209;

  public static final int WallNewsBannerVM = 210;

  public static final int WallNewsZenVM = 211;

  public static final int WidgetDescriptionArticleListVM = 212;

  public static final int WidgetFrameArticleListVM = 213;

  public static final int WithTitle = 214;

  /**
   * This is the last capitalised name. Ids 1 to 215 all start with a capital letter, and 216 to
   * 292 all start with a lowercase one.
   */
  public static final int ZeroReportVM = 215;

  public static final int actionBack = 216;

  /**
   * A name that is a prefix of another sorts first. For example, actionClick (217) precedes
   * actionClickHandler (218), and adapter (222) precedes adapters (223).
   */
  public static final int actionClick = 217;

  public static final int actionClickHandler = 218;

  public static final int actionClickListener = 219;

  public static final int actionListener = 220;

  /**
   * This is the lowercase twin of ActionsHandler (2). The two are numbered 219 apart and are bound
   * independently.
   */
  public static final int actionsHandler = 221;

  public static final int adapter = 222;

  public static final int adapters = 223;

  public static final int autoFlashEnabled = 224;

  public static final int burstModeUiVisibility = 225;

  public static final int changingAccessRightType = 226;

  public static final int changingListener = 227;

  public static final int clickHandler = 228;

  public static final int clickListener = 229;

  public static final int closeAction = 230;

  public static final int closestBarVisibility = 231;

  public static final int comment = 232;

  public static final int confirmationUi = 233;

  public static final int currentAccessRightType = 234;

  public static final int currentSortType = 235;

  public static final int currentType = 236;

  public static final int data = 237;

  public static final int dateFormatted = 238;

  public static final int dateVisible = 239;

  public static final int description = 240;

  public static final int detailsViewModel = 241;

  public static final int durationFormatted = 242;

  public static final int durationVisible = 243;

  public static final int employeesList = 244;

  public static final int eventHandler = 245;

  public static final int executorViewModel = 246;

  public static final int headerApprovalViewModel = 247;

  public static final int headerViewModel = 248;

  public static final int imageResId = 249;

  /**
   * The lowercase "is" names group here. isBlocking (250), isChecked (251) and isShading (252)
   * follow the order 'B' < 'C' < 'S'.
   */
  public static final int isBlocking = 250;

  public static final int isChecked = 251;

  public static final int isShading = 252;

  public static final int item = 253;

  public static final int itemText = 254;

  public static final int laserColor = 255;

  public static final int listHolder = 256;

  public static final int menuItems = 257;

  public static final int message = 258;

  public static final int onItemClick = 259;

  public static final int passageEndItemViewModel = 260;

  public static final int passageStartItemViewModel = 261;

  public static final int plusDrawable = 262;

  public static final int progressModel = 263;

  public static final int reason = 264;

  public static final int reasonVisibility = 265;

  public static final int responsibilityFaceModel = 266;

  public static final int rewardVM = 267;

  public static final int scanningModeDrawable = 268;

  public static final int scanningModeHintVisibility = 269;

  public static final int scanningModeVisibility = 270;

  /**
   * The selected names are ordered by the character after "selected": 'A' (271) < 'I' (272) < 'L'
   * (273).
   */
  public static final int selectedAfMode = 271;

  public static final int selectedIds = 272;

  public static final int selectedLibraryId = 273;

  public static final int selectionType = 274;

  public static final int service = 275;

  public static final int settings = 276;

  public static final int signatureClickListener = 277;

  public static final int stateProvider = 278;

  public static final int style = 279;

  public static final int taskCountItem = 280;

  /**
   * termIsVisible (281) precedes termTitle (282) because 'I' is below 'T'.
   */
  public static final int termIsVisible = 281;

  public static final int termTitle = 282;

  public static final int thisAccessRightType = 283;

  public static final int timeZone = 284;

  public static final int timeZoneVisibility = 285;

  /**
   * DataBinderMapperImpl.InnerBrLookup numbers the same names separately, mapping 10 to "title".
   * Its keys run only from 0 to 13, so passing 286 to convertBrIdToString there finds no entry.
   */
  public static final int title = 286;

  public static final int tutorialMode = 287;

  public static final int uploadActionClickHandler = 288;

  public static final int viewModel = 289;

  /**
   * viewParams (290) follows viewModel (289) because 'P' is above 'M'. visibility (291) comes
   * after both because 'i' (105) is above 'e' (101) at the second character.
   */
  public static final int viewParams = 290;

  public static final int visibility = 291;

  /**
   * This is the highest id. With 293 names packed from 0, a new name sorting after "vm" would take
   * 293. A name inserted anywhere earlier shifts every later id up by one; for example, one
   * between title and tutorialMode would move tutorialMode from 287 to 288.
   */
  public static final int vm = 292;
}
