/*
 * Assigns a fixed int identifier to each of 293 names, with no methods, no instance state and no
 * logic. Every value is a distinct compile-time constant, and together they run without gaps from
 * 0 to 292 in declaration order. The names fall into two runs. Each run lists capitalised names
 * before lowercase ones, in ascending name order. The first run covers 0 to 202 and the second
 * covers 203 to 292, so a name's position in the file tells you its number but not where it sits
 * alphabetically across the whole class.
 */
package ru.gardetra.sbis.calendar.events.business_trip;

/**
 * Each field is public, static, final and initialised with an int literal, which makes it a
 * constant variable in Java. Code compiled against this class therefore copies the number into its
 * own bytecode instead of reading the field at run time. Renumbering an existing name leaves
 * already-compiled callers holding the old number until they are rebuilt. Adding a new name at the
 * end with the next free value, 293, changes no number that callers already hold.
 */
public class BR {
  /**
   * The leading underscore keeps this name from clashing with any of the other names. Its value 0
   * is the lowest in the class, and no other constant shares it.
   */
  public static final int _all = 0;
  /**
   * Numbering inside the first run follows declaration order, so ActionBlockSettings gets 1, the
   * next name gets 2, and so on through 202.
   */
  public static final int ActionBlockSettings = 1;
  /**
   * Java names are case-sensitive, so ActionsHandler here (2) and actionsHandler further down
   * (262) are two separate constants with different values.
   */
  public static final int ActionsHandler = 2;
  public static final int AdditionalDetailsVM = 3;
  public static final int AnswerLoadMoreClickHandler = 4;
  public static final int AnswerLoadMoreVM = 5;
  public static final int ArticleCarouselActionHandler = 6;
  public static final int ArticleCarouselListVM = 7;
  public static final int ArticleContentsVM = 8;
  public static final int ArticleItemActionHandler = 9;
  public static final int ArticleLoadMoreButtonVM = 10;
  public static final int ArticleLoadingIndicatorVM = 11;
  public static final int ArticleRecycledViewPool = 12;
  public static final int ArticleRichViewPool = 13;
  public static final int ArticleSnippetSearchVM = 14;
  public static final int ArticleTableActionHandler = 15;
  public static final int ArticleTableVM = 16;
  public static final int AttachmentBriefArticleListVM = 17;
  public static final int BannerLinkListVM = 18;
  public static final int BaseArticleListVM = 19;
  public static final int BaseTenderVM = 20;
  public static final int BaseTradingFloorRequestNotificationVM = 21;
  public static final int BaseWorkShiftVM = 22;
  public static final int BeautySalonRecordingVM = 23;
  /**
   * ClickHandler (29) and clickHandler (166) differ only in the case of their first letter.
   * Because Java treats them as different identifiers, a mistyped capital silently selects the
   * other number rather than failing to compile.
   */
  public static final int ButtonActionHandler = 24;
  /**
   * ClickListener (30) and clickListener (167) pair up the same way as the ClickHandler names,
   * with values 137 apart.
   */
  public static final int ButtonPanelClickHandler = 25;
  public static final int ChannelFilterListVM = 26;
  public static final int ChannelHeaderVM = 27;
  public static final int ChannelItemClickHandler = 28;
  /**
   * CompanyInn and CompanyName sit next to each other only because of name order, and they take
   * the consecutive values 34 and 35.
   */
  public static final int ClickHandler = 29;
  public static final int ClickListener = 30;
  public static final int ClientInfoVM = 31;
  public static final int CommentAnchor = 32;
  public static final int CommentVM = 33;
  public static final int CompanyInn = 34;
  public static final int CompanyName = 35;
  public static final int ContractorNewContractVM = 36;
  public static final int DeliveryOrderVM = 37;
  public static final int DescriptionArticleListVM = 38;
  public static final int DeviceNotificationVM = 39;
  public static final int EmptyListMessageVM = 40;
  public static final int EmptySearchResultVM = 41;
  public static final int EncryptedReportContentVM = 42;
  public static final int EstimationClickListener = 43;
  public static final int EstimationVM = 44;
  public static final int EventItem = 45;
  public static final int GroupItemClickHandler = 46;
  public static final int InterviewNotificationVM = 47;
  public static final int InvitationData = 48;
  /**
   * ItemText is 54 and itemText is 178; both names exist side by side as distinct constants.
   */
  public static final int IsClickable = 49;
  public static final int IsSeparatorVisible = 50;
  public static final int ItemActionHandler = 51;
  public static final int ItemClickHandler = 52;
  public static final int ItemIcon = 53;
  public static final int ItemText = 54;
  public static final int KnowledgeBaseArticleSnippetActionHandler = 55;
  public static final int KnowledgeBaseCarouselActionHandler = 56;
  public static final int KnowledgeBaseCarouselListVM = 57;
  public static final int KnowledgeBaseDescriptionVM = 58;
  public static final int KnowledgeBaseListActionHandler = 59;
  public static final int KnowledgeBaseVM = 60;
  public static final int KnowledgeBaseWidgetDescriptionVM = 61;
  public static final int LeadNotificationVM = 62;
  public static final int LetterContentVM = 63;
  public static final int ListVM = 64;
  public static final int Listener = 65;
  public static final int LoadingBranchProvider = 66;
  public static final int LogicalFilterAllVM = 67;
  public static final int LogicalFilterCategoryVM = 68;
  public static final int LogicalFilterListener = 69;
  public static final int MainChangesTextVM = 70;
  public static final int MainChangesTextWithImageVM = 71;
  public static final int MainText = 72;
  public static final int MarketplacesVM = 73;
  public static final int MediaArticleListVM = 74;
  public static final int MissedCallVM = 75;
  public static final int MotivationListVM = 76;
  public static final int MotivationVM = 77;
  public static final int NewTenderNotificationVM = 78;
  public static final int NewsAttachmentVM = 79;
  public static final int NewsBaseTextVM = 80;
  public static final int NewsButtonPanelVM = 81;
  public static final int NewsCaptionVM = 82;
  public static final int NewsGroupChannelListVM = 83;
  public static final int NewsHeaderVM = 84;
  public static final int NewsInterviewVM = 85;
  public static final int NewsInvitationActionListener = 86;
  public static final int NewsInvitationActionVM = 87;
  public static final int NewsListVM = 88;
  public static final int NewsOpenOutsideVM = 89;
  public static final int NewsPersonChannelListVM = 90;
  public static final int NewsRepostCaptionCommentVM = 91;
  public static final int NewsRepostCaptionVM = 92;
  public static final int NewsRepostVM = 93;
  public static final int NotificationSettingsSimpleToggleVM = 94;
  public static final int NotificationSettingsTimeIntervalVM = 95;
  public static final int NotificationSettingsWithNestedVM = 96;
  public static final int NotificationTemplateVM = 97;
  public static final int NotificationVM = 98;
  public static final int OneColumnDetailsVM = 99;
  public static final int OnlyTextDetailsVM = 100;
  public static final int OpenOutsideClickHandler = 101;
  public static final int OpenOutsideItem = 102;
  public static final int OpenRepostNewsClickHandler = 103;
  public static final int ParticipantData = 104;
  public static final int ParticipantTitle = 105;
  public static final int PersonItemClickHandler = 106;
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
  public static final int RatingVM = 121;
  public static final int ReportContentVM = 122;
  public static final int ReportingAttachmentsVM = 123;
  public static final int ReportingOpenOutsideClickHandler = 124;
  public static final int ReportingOpenOutsideVM = 125;
  public static final int RepostComment = 126;
  public static final int RepostDividerColor = 127;
  public static final int RequirementContentVM = 128;
  public static final int ReviewNotificationVM = 129;
  public static final int RichTextArticleListVM = 130;
  public static final int Rotation = 131;
  public static final int ScannedImageListItem = 132;
  public static final int ScannedImageListItemClickHandler = 133;
  public static final int SettingsFontCheckVM = 134;
  public static final int SignatureCompanyRequestVM = 135;
  public static final int SimpleImageNotificationVM = 136;
  public static final int SimpleNotificationVM = 137;
  public static final int StatusVM = 138;
  public static final int TableReservationVM = 139;
  public static final int TaxesPenaltiesDetailsVM = 140;
  public static final int TaxesPenaltiesMainContentVM = 141;
  public static final int TaxesPenaltiesNameValueVM = 142;
  public static final int TenderChangeVM = 143;
  public static final int TenderResultVM = 144;
  /**
   * ViewModel here is 150, while viewModel is 200 and vm is 202. These are three different values,
   * even though the names read alike.
   */
  public static final int ThumbnailListItem = 145;
  public static final int ToggleHandler = 146;
  public static final int TradingFloorInvitationVM = 147;
  public static final int TypeVM = 148;
  public static final int VideoMonitoringNotificationVM = 149;
  public static final int ViewModel = 150;
  public static final int VisibilityClickHandler = 151;
  public static final int VisibilityVM = 152;
  public static final int VotingActionListener = 153;
  /**
   * The lowercase names of the first run start here. Each keeps counting from where the
   * capitalised ones stopped, at WithTitle = 158, so actionClick is 158 + 1 = 159.
   */
  public static final int WallNewsBannerVM = 154;
  public static final int WallNewsZenVM = 155;
  public static final int WidgetDescriptionArticleListVM = 156;
  public static final int WidgetFrameArticleListVM = 157;
  public static final int WithTitle = 158;
  public static final int actionClick = 159;
  public static final int actionClickHandler = 160;
  public static final int actionClickListener = 161;
  public static final int autoFlashEnabled = 162;
  public static final int burstModeUiVisibility = 163;
  /**
   * currentAccessRightType (169) sits between changingAccessRightType (164) and
   * thisAccessRightType (196). The three names share a suffix but are spread apart because
   * numbering follows alphabetical position, not meaning.
   */
  public static final int changingAccessRightType = 164;
  public static final int changingListener = 165;
  public static final int clickHandler = 166;
  public static final int clickListener = 167;
  public static final int confirmationUi = 168;
  public static final int currentAccessRightType = 169;
  public static final int currentType = 170;
  public static final int description = 171;
  public static final int detailsViewModel = 172;
  public static final int eventHandler = 173;
  public static final int headerApprovalViewModel = 174;
  public static final int headerViewModel = 175;
  public static final int isChecked = 176;
  public static final int item = 177;
  public static final int itemText = 178;
  public static final int laserColor = 179;
  public static final int message = 180;
  public static final int onItemClick = 181;
  public static final int passageEndItemViewModel = 182;
  public static final int passageStartItemViewModel = 183;
  public static final int progressModel = 184;
  public static final int responsibilityFaceModel = 185;
  public static final int scanningModeDrawable = 186;
  public static final int scanningModeHintVisibility = 187;
  public static final int scanningModeVisibility = 188;
  public static final int selectedAfMode = 189;
  public static final int selectedLibraryId = 190;
  public static final int service = 191;
  public static final int settings = 192;
  public static final int signatureClickListener = 193;
  public static final int stateProvider = 194;
  public static final int style = 195;
  public static final int thisAccessRightType = 196;
  /**
   * vm closes the first run. The highest value in that run is 202, and the next declaration
   * continues at 203.
   */
  public static final int title = 197;
  /**
   * A second run starts here and restarts alphabetical order at a capitalised name. It keeps the
   * numbering contiguous, so ArticleCommentNotificationVM is 202 + 1 = 203, even though it sorts
   * before names used earlier.
   */
  public static final int tutorialMode = 198;
  public static final int uploadActionClickHandler = 199;
  public static final int viewModel = 200;
  public static final int viewParams = 201;
  public static final int vm = 202;
  /**
   * BaseContractorEDOInvitationVM (208) and ContractorEDOInvitationVM (217) are separate entries.
   * Both belong to the second run, so their numbers are above 202.
   */
  public static final int ArticleCommentNotificationVM = 203;
  public static final int ArticleEstimationNotificationVM = 204;
  public static final int ArticlePublicationNotificationVM = 205;
  public static final int AuthAccessVM = 206;
  public static final int BaseContractorCompanyVM = 207;
  public static final int BaseContractorEDOInvitationVM = 208;
  public static final int BaseDocumentVM = 209;
  public static final int BaseLetterVM = 210;
  public static final int BaseReconciliationVM = 211;
  public static final int BaseReportVM = 212;
  public static final int BaseRequirementVM = 213;
  public static final int CheckContractorVM = 214;
  public static final int CheckableOption = 215;
  /**
   * CheckedChangeListener is 216 and EncryptedRequirementVM is 221. Both come after every
   * capitalised name of the first run in value, whatever their alphabetical place.
   */
  public static final int CheckedChangeListener = 216;
  public static final int ContractorEDOInvitationVM = 217;
  public static final int CryptoOperationVM = 218;
  public static final int EarlySalaryAdvanceVM = 219;
  public static final int EncryptedLetterVM = 220;
  public static final int EncryptedRequirementVM = 221;
  public static final int ExplanationViolationVM = 222;
  public static final int FundVM = 223;
  public static final int HandlingNotificationVM = 224;
  public static final int InstructionSignVM = 225;
  public static final int IntegrationErrorsVM = 226;
  public static final int LicenseVM = 227;
  public static final int NewsCommentHeaderVM = 228;
  /**
   * Six NotificationSettings names in this run take 230 to 235. They are separate from the
   * NotificationSettings names in the first run, which use 94 to 96.
   */
  public static final int NewsLikeVM = 229;
  public static final int NotificationSettingsDaysVM = 230;
  public static final int NotificationSettingsHeaderVM = 231;
  public static final int NotificationSettingsTextVM = 232;
  public static final int NotificationSettingsTimeValueVM = 233;
  public static final int NotificationSettingsToggleVM = 234;
  public static final int NotificationSettingsTypeToggleVM = 235;
  public static final int OfdVM = 236;
  public static final int OnlineFormNotificationVM = 237;
  public static final int PaymentVM = 238;
  public static final int PersonalViolationVM = 239;
  public static final int RatingPanelClickHandler = 240;
  public static final int ReportVM = 241;
  public static final int ReportWithCommentVM = 242;
  public static final int RequirementDocumentsLoadedVM = 243;
  public static final int RequirementVM = 244;
  public static final int ScheduledEventNotificationVM = 245;
  public static final int SecurityVM = 246;
  public static final int ServiceCallNotificationVM = 247;
  public static final int SettingsVM = 248;
  public static final int SignatureRequestVM = 249;
  public static final int SmsInformingNotificationVM = 250;
  public static final int StateLetterVM = 251;
  public static final int SubtypeToNotifyVM = 252;
  /**
   * ToolbarVM (258) and ZeroReportVM (259) are the last capitalised names of the second run.
   * Lowercase names follow from 260.
   */
  public static final int SummaryReportOfViolationsVM = 253;
  public static final int SystemVM = 254;
  /**
   * Lowercase names of the second run begin here at actionBack = 260. They restart alphabetical
   * order at "a" independently of the first run's lowercase names.
   */
  public static final int TaxesAndPenaltiesVM = 255;
  public static final int TenderCardPresenter = 256;
  public static final int TenderSearchVM = 257;
  public static final int ToolbarVM = 258;
  /**
   * adapter (263) and adapters (264) differ by a single trailing letter and are distinct constants
   * with consecutive values.
   */
  public static final int ZeroReportVM = 259;
  public static final int actionBack = 260;
  public static final int actionListener = 261;
  public static final int actionsHandler = 262;
  public static final int adapter = 263;
  public static final int adapters = 264;
  public static final int closeAction = 265;
  public static final int closestBarVisibility = 266;
  public static final int comment = 267;
  public static final int currentSortType = 268;
  public static final int data = 269;
  public static final int dateFormatted = 270;
  public static final int dateVisible = 271;
  public static final int durationFormatted = 272;
  public static final int durationVisible = 273;
  public static final int employeesList = 274;
  public static final int executorViewModel = 275;
  public static final int imageResId = 276;
  public static final int isBlocking = 277;
  public static final int isShading = 278;
  public static final int listHolder = 279;
  /**
   * selectedIds is 285 and lies in the second run. selectedAfMode (189) and selectedLibraryId
   * (190) are in the first.
   */
  public static final int menuItems = 280;
  public static final int plusDrawable = 281;
  public static final int reason = 282;
  public static final int reasonVisibility = 283;
  public static final int rewardVM = 284;
  public static final int selectedIds = 285;
  public static final int selectionType = 286;
  public static final int taskCountItem = 287;
  public static final int termIsVisible = 288;
  public static final int termTitle = 289;
  public static final int timeZone = 290;
  public static final int timeZoneVisibility = 291;
  /**
   * visibility is the last declaration and holds the highest value, 292, so the class defines 292
   * + 1 = 293 constants in all. A reverse lookup from value to name has exactly one answer for
   * every number in that range.
   */
  public static final int visibility = 292;
}
