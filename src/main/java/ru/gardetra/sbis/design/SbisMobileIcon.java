/*
 * Describes one icon font to the Iconics library: the outer class implements ITypeface, and the
 * nested Icon enum lists each glyph as a constant name paired with a char in the Unicode private
 * use range. A lookup starts from a name, goes through getIcon or the lazily built name-to-char
 * map, and ends at an Icon whose character is drawn with the font's Typeface. The loaded Typeface
 * and the char map are cached in static fields, so every SbisMobileIcon instance shares them. Each
 * Icon reaches the font through one outer instance held in the enum's own static field. Icons are
 * parcelled by writing and re-reading their enum name.
 */
package ru.gardetra.sbis.design;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;

import ru.gardetra.sbis.sabyfonts.SabyFontIcon;

/**
 * Иконки с шрифтом sbis_mobile_icons.
 *
 * @noinspection unused
 */
@Deprecated
public class SbisMobileIcon implements ITypeface {

    /**
     * Name-to-char cache shared by every SbisMobileIcon instance because it is static. It stays
     * null until getCharacters first runs, and then holds one entry per Icon constant, keyed by
     * the constant's enum name.
     */
    private static HashMap<String, Character> mChars;
    /**
     * Loaded font shared by every instance. It stays null until getTypeface(Context) succeeds, so
     * after a failed load the next call simply tries again.
     */
    private static Typeface typeface = null;

    /**
     * Name reported to Iconics for this font, returned as a fixed literal with no dependence on
     * loading state.
     */
    @Override
    public String getFontName() {
        // The literal does not include the "smi" mapping prefix used for icon names.
        return "SbisMobileIcon";
    }

    /**
     * Version is returned as a fixed literal and is not read from the font that getTypeface loads.
     */
    @Override
    public String getVersion() {
        return "26.5139";
    }

    /**
     * Returns the size of the shared map, which equals the number of Icon constants. getCharacters
     * adds one entry per constant, and enum names are unique, so no entry overwrites another even
     * where two constants share a character.
     */
    @Override
    public int getIconCount() {
        // карта символов заполняется лениво
        return getCharacters().size();
    }

    /**
     * Builds a new list on every call instead of reusing the cached map. A caller can therefore
     * modify the result without affecting getCharacters, getIconCount or other callers.
     */
    @Override
    public Collection<String> getIcons() {
        // A fresh list per call keeps results independent; the loop below only appends to it.
        Collection<String> icons = new LinkedList<>();
        // Icon.values() returns a new array in declaration order, so the list follows the order of
        // the constants below.
        for (Icon icon : Icon.values()) {
            // Adds the bare enum name, e.g. "smi_Add". This is the key that getCharacters and
            // getIcon use, not the braced form from getFormattedName.
            icons.add(icon.name());
        }
        // The list holds exactly one name per constant, the same count that getIconCount reports.
        return icons;
    }

    /**
     * Author, URL, description, license and license URL all return the empty string rather than
     * null, so these five methods carry no font metadata.
     */
    @Override
    public String getAuthor() {
        // Empty, not null.
        return "";
    }

    @Override
    public String getUrl() {
        // Empty, not null, like the other metadata getters.
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getLicense() {
        return "";
    }

    /**
     * Same pattern as getLicense: an empty string rather than null.
     */
    @Override
    public String getLicenseUrl() {
        return "";
    }

    /**
     * Returns the cached font and loads it on first use. If loading throws, this returns null, and
     * the cache stays null so the next call tries again. Icon.getTypeface(Context) turns that null
     * into an exception for its callers.
     */
    @Override
    public Typeface getTypeface(Context context) {
        // Because the cache is static, TypefaceManager is called only until one load succeeds.
        // After that the context argument is ignored, whichever instance is asked.
        if (typeface == null) {
            try {
                // The field is assigned only when the call returns normally, so a throwing load
                // leaves it null.
                typeface = TypefaceManager.getSbisMobileIconTypeface(context);
            } catch (Exception e) {
                // Any Exception, checked or unchecked, is caught here. The caller sees only the
                // null result and gets no cause.
                return null;
            }
        }

        // Reached both on a cache hit and right after a successful load.
        return typeface;
    }

    /**
     * Builds the name-to-char map once and hands back the same shared HashMap object on every
     * later call. Any change a caller makes to it is therefore seen by all later callers and
     * changes what getIconCount returns.
     */
    @Override
    public HashMap<String, Character> getCharacters() {
        // The first call from any instance creates the map, because mChars is static.
        if (mChars == null) {
            // The map is filled in a local variable and assigned to mChars only when complete, so
            // the field never refers to a partly filled map.
            HashMap<String, Character> chars = new HashMap<>();
            for (Icon icon : Icon.values()) {
                chars.put(icon.name(), icon.character);
            }

            mChars = chars;
        }

        // Returns the cached map itself, not a copy.
        return mChars;
    }

    /**
     * Prefix Iconics uses to route icon names to this font. Every constant in Icon starts with it
     * followed by an underscore, as in smi_Add.
     */
    @Override
    public String getMappingPrefix() {
        // Must stay in step with the constant names: renaming the prefix without renaming the
        // constants would break name-based lookups.
        return "smi";
    }

    /**
     * Resolves a name to its constant with an exact, case-sensitive enum lookup. The key must
     * include the prefix: "smi_Add" works, while "Add" or "{smi_Add}" do not.
     */
    @Override
    public IIcon getIcon(String key) {
        // Enum.valueOf throws IllegalArgumentException for an unknown name and
        // NullPointerException for null, so this method never returns null.
        return SbisMobileIcon.Icon.valueOf(key);
    }

    /**
     * Each constant pairs a name with one glyph char. The enum implements IIcon for Iconics and
     * SabyFontIcon, and it implements Parcelable so an icon can travel in a Bundle or Intent by
     * name alone. The no-argument getTypeface comes from IIcon, and the Context-taking one
     * overrides an interface method declared elsewhere.
     */
    public enum Icon implements IIcon, SabyFontIcon, Parcelable, Serializable {
        /**
         * Constant names serve as keys for getIcon, getCharacters and parcel restore, so renaming
         * a constant breaks any stored or parcelled name. Each char has to match the glyph's
         * position in the loaded font for the right image to appear.
         */
        smi_3D('\uec04'),
        smi_AcceptVideoCall('\ue998'),
        smi_Add('\uebd2'),
        smi_AddButton('\uea3d'),
        smi_AddButtonNew('\ueb24'),
        smi_AddFolder('\uebc1'),
        smi_AddMember('\uea66'),
        smi_AddMember2('\uec09'),
        smi_AddMemberVideoCall('\uea1a'),
        smi_AddNote('\ueb07'),
        smi_Admin2('\uea7e'),
        smi_Admin2off('\uea7f'),
        smi_AdminBlack('\uebbb'),
        smi_AdminOffBlack('\uebba'),
        smi_AlcoholAutopsy('\uec69'),
        smi_AlertNull('\ueb0f'),
        smi_AlignmentCenter('\uea6f'),
        smi_AlignmentLeft('\uea70'),
        smi_AlignmentRight('\uea71'),
        smi_AlignmentWidth('\uea72'),
        smi_Alphabet('\uecfd'),
        smi_AlphabetASC('\uece3'),
        smi_AlphabetDESC('\uece4'),
        smi_AlphabetEn('\uecfa'),
        smi_AlphabetEnASC('\uecfc'),
        smi_AlphabetEnDESC('\uecfb'),
        smi_Android('\ued32'),
        smi_Angry('\ueadb'),
        smi_AngryInvert('\ueadc'),
        smi_Antiseptic('\uecb4'),
        smi_Apple('\uec33'),
        smi_AppleID('\uebd3'),
        smi_ApplePay('\uec29'),
        smi_Archive('\ue9ed'),
        smi_Archive2('\ueafc'),
        smi_ArrangeList('\uea42'),
        smi_ArrangePreview('\uea98'),
        smi_ArrangePreviewContour('\uec5a'),
        smi_ArrowDownBlack('\uebe4'),
        smi_ArrowNarrowDown('\uecc8'),
        smi_ArrowNarrowLeft('\ueb5e'),
        smi_ArrowNarrowRight('\uea27'),
        smi_ArrowNarrowUp('\uecc7'),
        smi_ArrowReturn('\uec44'),
        smi_ArrowSmall('\uea23'),
        smi_ArrowSmallRight('\uea48'),
        smi_ArrowSmallUp('\uea97'),
        smi_ArrowUpBlack('\uebfe'),
        smi_AtTheTime('\ueb34'),
        smi_AtTheTimeNull('\ueb35'),
        smi_Auto('\uebb2'),
        smi_Avito('\uec43'),
        smi_AxeContour('\ue9f1'),
        smi_BAD('\uecb2'),
        smi_BabyBoy('\uea5f'),
        smi_BabyGirl('\uea60'),
        smi_Backspace('\ued2a'),
        smi_Bank('\ueb8d'),
        smi_Bankrupt('\ueb0e'),
        smi_BarcodeMan('\ueb99'),
        smi_Bell('\ueb2f'),
        smi_BellBlack('\uebd4'),
        smi_BidUp('\uecf3'),
        smi_BigRemark('\ue9c8'),
        smi_BigRemarkNull('\uea81'),
        smi_Bike('\uecb5'),
        smi_BillContour('\uea7c'),
        smi_BillFilled('\uea7d'),
        smi_Birthday('\ueafb'),
        smi_Bluetooth('\uec48'),
        smi_Blur('\ued34'),
        smi_Bold('\uea73'),
        smi_Bonus('\uec06'),
        smi_BonusNull('\uec0a'),
        smi_BonusNull_EN('\uecec'),
        smi_Bonus_EN('\ueceb'),
        smi_Bot('\uecd3'),
        smi_Bottle('\uecb6'),
        smi_Box('\ueb36'),
        smi_BoxNull('\ueb37'),
        smi_BtArrow('\uec3f'),
        smi_CalendarBlack('\uebb9'),
        smi_CalendarMeeting('\ueadd'),
        smi_CalendarMonth('\uea28'),
        smi_CalendarYear('\uea29'),
        smi_Call('\ue9fe'),
        smi_CallButton('\uebb6'),
        smi_CallButtons('\uec49'),
        smi_CallIncoming('\ue956'),
        smi_CallOutgoing('\uec2c'),
        smi_CameraVideoCall('\uea0a'),
        smi_CameraVideoMessage('\uec40'),
        smi_Cameras('\uecb7'),
        smi_CardCourier('\ueb3a'),
        smi_CardCourierNull('\ueb3b'),
        smi_CarryDiscount('\uea94'),
        smi_Cash('\ueb38'),
        smi_CashNull('\ueb39'),
        smi_Cashbox('\ueaf3'),
        smi_Cashbox2('\ueb2e'),
        smi_CashboxNull('\ueb8c'),
        smi_Celebration('\uec9c'),
        smi_CentralBank('\uec62'),
        smi_Certificate('\ueaef'),
        smi_Champagne('\ued37'),
        smi_ChangeOfOwners('\ueb0d'),
        smi_ChatGPT('\ued38'),
        smi_Check('\uecd4'),
        smi_CheckProsecutors('\ueb0c'),
        smi_Chibbis('\ued40'),
        smi_ClientChat('\uecc2'),
        smi_CloseCheck('\uecd5'),
        smi_CloudKey2('\uea2a'),
        smi_CloudKey2None('\uea2b'),
        smi_CollapseExpand('\ueb96'),
        smi_Company('\uebc8'),
        smi_CompanyBlack('\uebee'),
        smi_Compare('\uec2a'),
        smi_Computer('\ueb2d'),
        smi_Connection('\uec4a'),
        smi_ConnectionPeriod('\ue989'),
        smi_ConnectionPeriodNon('\ued2c'),
        smi_Contents('\uebfa'),
        smi_CopyInf('\uec5b'),
        smi_Courier('\ueb40'),
        smi_CourierNull('\ueb41'),
        smi_Crop('\uea13'),
        smi_CrownFill('\uecab'),
        smi_CrownNull('\uecac'),
        smi_CrownOff('\uecad'),
        smi_Cutlery('\uea69'),
        smi_Date('\ueccc'),
        smi_DateAsc('\uecce'),
        smi_DateDesc('\ueccd'),
        smi_Day('\uecc4'),
        smi_Debt('\uecfe'),
        smi_DebtASC('\ued00'),
        smi_DebtDESC('\uecff'),
        smi_Decline('\ue9c9'),
        smi_DeepSeek('\ued3a'),
        smi_Delegate('\uecf6'),
        smi_Delete02('\ueb25'),
        smi_DeleteBlack('\uebca'),
        smi_DeleteTrash('\uebc4'),
        smi_DeliveryClub('\uebaf'),
        smi_Direction('\uebf4'),
        smi_Discount2('\ueb28'),
        smi_DiscountCard('\uea15'),
        smi_DiscountCardBlack('\uebef'),
        smi_DiscountCardSale('\ueb14'),
        smi_Div('\ued01'),
        smi_DivASC('\ued03'),
        smi_DivDESC('\ued02'),
        smi_Doc22('\ueaf8'),
        smi_DocSkinny('\uea63'),
        smi_DocumentDisplay('\uec4b'),
        smi_DocumentNo('\uecf1'),
        smi_DocumentUnknownType('\uea01'),
        smi_DocumentXml('\ueba6'),
        smi_Documents('\uec60'),
        smi_DocumentsFilled('\uec5f'),
        smi_Dolyame('\ued43'),
        smi_DownloadBlack('\uebbc'),
        smi_DownloadWithSignatures('\ueba5'),
        smi_EdaSakhalin('\ued42'),
        smi_EditComment('\ueb22'),
        smi_ElectronicSignature('\uec4c'),
        smi_Email('\ueb95'),
        smi_EmoiconAnnoyed('\uec9a'),
        smi_EmoiconAnnoyedInvert('\uecaa'),
        smi_EmoiconCry('\uecaf'),
        smi_EmoiconDevil('\uecae'),
        smi_EmoiconFacepalm('\uecb0'),
        smi_EmoiconMoney('\uecb1'),
        smi_EmoiconNeutral('\uec99'),
        smi_EmoiconNeutralInvert('\ueca9'),
        smi_EmoiconSmile('\uec98'),
        smi_EmoiconSmileInvert('\ueca8'),
        smi_EmptyBox('\uebf0'),
        smi_Enter('\uea30'),
        smi_EnterMan('\uec41'),
        smi_EnterRight('\ueb47'),
        smi_Entrust('\uec5c'),
        smi_Erase('\uece7'),
        smi_Evening('\uecc5'),
        smi_Examined('\uebd5'),
        smi_ExclamationMark('\uea02'),
        smi_Execute('\uebbe'),
        smi_ExitMan('\uec42'),
        smi_ExitSms('\uec4d'),
        smi_ExpandDown('\ueca7'),
        smi_EyeForText('\uea4d'),
        smi_EyeHide('\uea6b'),
        smi_EyeShow('\uea6c'),
        smi_FaceID('\uecdf'),
        smi_Facebook2('\ueaec'),
        smi_FacebookNew('\uebff'),
        smi_FilterSmall('\ueb2b'),
        smi_Fire('\ued36'),
        smi_FolderClosed('\uec34'),
        smi_FolderIOS('\ueb29'),
        smi_FolderOpen('\uec35'),
        smi_Footwear('\uecb8'),
        smi_Fsrar('\uec61'),
        smi_Fuel('\uec36'),
        smi_FullScrin('\ueba4'),
        smi_FurCoat('\uecb9'),
        smi_GasStation('\uec37'),
        smi_GenderM('\uec46'),
        smi_GenderW('\uec45'),
        smi_Genius('\ueade'),
        smi_GeniusInvert('\ueadf'),
        smi_GeoCluster('\ue9cb'),
        smi_GeoTagGroup('\uebb0'),
        smi_Gift('\uec3b'),
        smi_GiftNull('\uec00'),
        smi_GigaChat('\ued44'),
        smi_Girl('\uea55'),
        smi_Google('\ue9e7'),
        smi_GoogleIcon('\uec38'),
        smi_GooglePay('\uec2b'),
        smi_GooglePlus2('\ueaeb'),
        smi_GosUslugi('\uea03'),
        smi_GroceryStore('\ueaf2'),
        smi_Group('\ue9ef'),
        smi_Group3('\ueb98'),
        smi_Groups('\ue967'),
        smi_Guy('\uea54'),
        smi_HandHouse('\ueaf1'),
        smi_Handshake('\ueaf0'),
        smi_HardDrive('\uea44'),
        smi_Headphone('\ueb2c'),
        smi_Heart('\ued04'),
        smi_HeartASC('\ued06'),
        smi_HeartDESC('\ued05'),
        smi_Hipster('\uea5d'),
        smi_Home2('\uebd6'),
        smi_HomeContour('\ue91d'),
        smi_HomeTelephone('\ue9c5'),
        smi_ICQ('\ue9c6'),
        smi_Incoming('\uebf6'),
        smi_IncomingBlack('\uebf7'),
        smi_IncomingFill('\uec9e'),
        smi_Info('\ueafa'),
        smi_Instagram('\uea99'),
        smi_Italic('\uea74'),
        smi_KZT('\uecd9'),
        smi_KZTnone('\uecda'),
        smi_Kassa('\ue9e8'),
        smi_KassaFilled('\uea20'),
        smi_Keyboard('\ued2b'),
        smi_Kitchen('\uea32'),
        smi_KitchenFilled('\uea33'),
        smi_Knowledge('\uebfb'),
        smi_KnowledgeBlack('\uebfc'),
        smi_Kuper('\ued41'),
        smi_Label('\ued3f'),
        smi_Languages('\uec4e'),
        smi_LevelAverage('\ueca2'),
        smi_LevelCritical('\ueca4'),
        smi_LevelHigh('\ueca3'),
        smi_LevelLow('\ueca1'),
        smi_Library('\uecea'),
        smi_Like('\ueb4c'),
        smi_LikeNull('\ueb4a'),
        smi_Linked('\ue9f7'),
        smi_LinkedDown('\uecef'),
        smi_LinkedSkinny('\uea62'),
        smi_ListCalendar('\uec0b'),
        smi_ListMarked('\uea75'),
        smi_ListNumbered('\uea76'),
        smi_ListView('\ueb92'),
        smi_Livejournal('\ue9f8'),
        smi_Loading('\uebb1'),
        smi_LockContour('\ue9f2'),
        smi_LogoMax('\ued3d'),
        smi_Mail('\uecf2'),
        smi_Man('\uea57'),
        smi_ManSort('\ued07'),
        smi_ManSortASC('\ued09'),
        smi_ManSortDESC('\ued08'),
        smi_ManWithHat('\uea5b'),
        smi_MapSearch('\ueb64'),
        smi_MapSearchNull('\ueb63'),
        smi_MarkCLeftLight('\uea91'),
        smi_MarkCRightLight('\uea92'),
        smi_Marking('\ued3c'),
        smi_Master('\uebd7'),
        smi_MedicalDevice('\uecc1'),
        smi_Medicines('\uecba'),
        smi_Meeting('\ue9a2'),
        smi_Meeting_Black('\uec07'),
        smi_MegaphoneNull('\uecee'),
        smi_MessageMini('\ueb27'),
        smi_MessageWithArrow('\uea65'),
        smi_MicrophoneNull('\uea9c'),
        smi_MicrophoneOff('\uea1e'),
        smi_Milk('\uecd2'),
        smi_MinusButton('\uea4f'),
        smi_Minzdrav('\uec97'),
        smi_MixPayment('\uea16'),
        smi_MobilePhone('\ue9c3'),
        smi_Model('\uea5e'),
        smi_MoiMir2('\ueae8'),
        smi_Money2('\ueb31'),
        smi_MoneyNull('\ueb30'),
        smi_MoneyOk('\uecd8'),
        smi_MoneyPrice('\ueae0'),
        smi_Morning('\uecc3'),
        smi_Motion('\uebe1'),
        smi_Motivation('\uea34'),
        smi_MotivationCup('\uec4f'),
        smi_MotivationFilled('\uea35'),
        smi_MoveToFolderBlack('\uebc3'),
        smi_NFC('\uecf7'),
        smi_NavigationSkinny('\uea4b'),
        smi_Negative('\ueaf5'),
        smi_NewMessage('\uebc0'),
        smi_News('\ueb60'),
        smi_News2('\uebd8'),
        smi_NewsNull('\ueb5f'),
        smi_Night('\uecc6'),
        smi_Nipple('\ueb42'),
        smi_No('\ue99d'),
        smi_NoMoney('\uecd6'),
        smi_NoPhoto('\uebd9'),
        smi_Nomenclature('\uebe5'),
        smi_NomenclatureBlack('\uebe6'),
        smi_Noone('\uea61'),
        smi_NotificationBell('\uec50'),
        smi_NotificationOff('\uea50'),
        smi_Number('\ued0a'),
        smi_NumberASC('\ued0c'),
        smi_NumberDESC('\ued0b'),
        smi_OK2('\ueae9'),
        smi_Odometer('\uebae'),
        smi_OfficeFilled('\uea0f'),
        smi_OpenInAnotherApp('\uea64'),
        smi_OpenedFolder('\ueba8'),
        smi_Order('\uea36'),
        smi_OrderFilled('\uea37'),
        smi_OrderSort('\ued0d'),
        smi_Other2Line('\uebe7'),
        smi_OtherSort('\ued0e'),
        smi_OutHotel('\uebc5'),
        smi_Outgoing('\uebf8'),
        smi_OutgoingBlack('\uebf9'),
        smi_Packages('\uec90'),
        smi_Palm('\ue9fc'),
        smi_PartiallyReady('\uebd1'),
        smi_PasteBtr('\uebf5'),
        smi_PauseVideoCall('\uea09'),
        smi_Payment('\ueb10'),
        smi_PaymentCardContour('\uec5d'),
        smi_PaymentPartSend('\uec79'),
        smi_Pension('\uec66'),
        smi_Perfume('\uecbb'),
        smi_PermittedGoods('\uea6a'),
        smi_PersonnelChanges('\ueb0b'),
        smi_PhoneCell('\ueb23'),
        smi_PhoneCell1('\ueb97'),
        smi_PhoneGetAutomatically('\uebda'),
        smi_PhoneGetManually('\uebdb'),
        smi_PhoneMissed('\uec2d'),
        smi_Pin('\uea8d'),
        smi_PinNull('\uebb3'),
        smi_Pipe('\uecbc'),
        smi_Place('\ueb3e'),
        smi_PlaceNull('\ueb3f'),
        smi_Plate('\uea52'),
        smi_PlayVideoCall('\uea08'),
        smi_Presto('\ueb20'),
        smi_Price('\ueb66'),
        smi_PriceASC('\uece5'),
        smi_PriceDESC('\uece6'),
        smi_PriceMoney('\ued10'),
        smi_PriceMoneyASC('\ued12'),
        smi_PriceMoneyDESC('\ued11'),
        smi_PriceNull('\ueb65'),
        smi_PriceSort('\ued0f'),
        smi_Print('\uea95'),
        smi_PrivacyPolicy('\uec51'),
        smi_Problem('\ued13'),
        smi_ProblemASC('\ued15'),
        smi_ProblemDESC('\ued14'),
        smi_Production('\uebe8'),
        smi_ProductionBlack('\uebe9'),
        smi_ProductsDownload('\uea6d'),
        smi_Profile('\ue9f0'),
        smi_ProfileNew('\ueb08'),
        smi_Profileircle('\ueb62'),
        smi_ProfileircleNull('\ueb61'),
        smi_Promocode('\ueca6'),
        smi_Publish('\ueb5a'),
        smi_Publish2('\ue9e6'),
        smi_QR('\ueb05'),
        smi_QRCode('\uec52'),
        smi_Question2('\uea82'),
        smi_QuestionMark('\uea04'),
        smi_QuestionNew('\uea45'),
        smi_Quickly('\ueb3c'),
        smi_QuicklyNull('\ueb3d'),
        smi_Quote('\ueaf9'),
        smi_Qwen('\ued3b'),
        smi_Rating('\ued16'),
        smi_RatingASC('\ued18'),
        smi_RatingDESC('\ued17'),
        smi_ReadBold('\uea41'),
        smi_Rec('\ued2d'),
        smi_Reconciliation('\uec67'),
        smi_Recover('\uec03'),
        smi_Refresh('\ue99f'),
        smi_RefusedOperator('\uece8'),
        smi_RejectVideoCall('\ue9ee'),
        smi_Rename('\uebc2'),
        smi_ReportPublication('\ueb0a'),
        smi_Resources('\uec9d'),
        smi_Roaming('\ued3e'),
        smi_Rosprirodnadzor('\uec68'),
        smi_Route('\ueaf7'),
        smi_RouteNull('\uecb3'),
        smi_Ruble('\uea93'),
        smi_RubleBorder('\ueae1'),
        smi_RubleNone('\ued22'),
        smi_Ruler('\uebf1'),
        smi_SFR('\uec9f'),
        smi_SMS('\uea17'),
        smi_STTnew('\uea2d'),
        smi_STTnewDown('\ueb21'),
        smi_STTnewLeft('\uecca'),
        smi_STTnewRight('\uecc9'),
        smi_SabyApp('\uec53'),
        smi_SabyLogo('\uebb4'),
        smi_Sabydoc('\uec0c'),
        smi_Safari('\ueb5d'),
        smi_Safety('\uec54'),
        smi_SandclockContour('\ue9f3'),
        smi_Save('\uea26'),
        smi_SaveBlack('\uebab'),
        smi_SbisBirdLine('\uebdc'),
        smi_Scales('\uec2e'),
        smi_Scan('\ue9fa'),
        smi_ScanerAddPhoto('\uea0b'),
        smi_Scissors('\uea6e'),
        smi_Score('\uec55'),
        smi_ScrollToTop('\uea05'),
        smi_Search2('\ueb2a'),
        smi_SelfPin('\ueb26'),
        smi_Selling('\uebea'),
        smi_SellingBlack('\uebeb'),
        smi_Sent('\uebdd'),
        smi_Sent2('\uebcb'),
        smi_SerialNumber('\ued26'),
        smi_ShareBlack('\uebbd'),
        smi_Shocked('\ueae2'),
        smi_ShockedInvert('\ueae3'),
        smi_ShopgetContour('\uec5e'),
        smi_Shteker('\ued2f'),
        smi_Sick('\ue9ca'),
        smi_SignatureBird('\uec95'),
        smi_SignatureGosKey('\uece1'),
        smi_SignatureNone('\uea2c'),
        smi_SignatureNot('\ueaf6'),
        smi_SignaturePhone('\uebcc'),
        smi_SignaturePhoneNone('\uebcd'),
        smi_Skan('\ueb9a'),
        smi_Skeleton('\ue9fb'),
        smi_Snow('\uec08'),
        smi_SocialInsuranceFund('\uec63'),
        smi_SortStandartASC('\uecf9'),
        smi_SortStandartDESC('\uecf8'),
        smi_SoundNone('\uebb5'),
        smi_SoundVideoCall('\ue9f9'),
        smi_Statement('\ueccb'),
        smi_Statistics('\uec64'),
        smi_StatusMeditation('\uebde'),
        smi_Stock('\uebec'),
        smi_StockBlack('\uebed'),
        smi_Stoplist('\uea38'),
        smi_StoplistFilled('\uea39'),
        smi_Stroked('\uea77'),
        smi_Subscribe('\uebac'),
        smi_Successful('\ue93a'),
        smi_Successful2('\uea46'),
        smi_SuccessfullDocument('\uebce'),
        smi_SuccessfullNone('\uebcf'),
        smi_Sum('\ued19'),
        smi_SumASC('\ued1b'),
        smi_SumDESC('\ued1a'),
        smi_Support('\uec39'),
        smi_SurveyDoc('\ueaee'),
        smi_Surveyor('\uebc7'),
        smi_SwipeAddFolder('\uec0d'),
        smi_SwipeCalendar('\uec0e'),
        smi_SwipeCall('\uec0f'),
        smi_SwipeCamera('\uec10'),
        smi_SwipeDelete('\uec11'),
        smi_SwipeDownload('\uec12'),
        smi_SwipeFavorites('\uec13'),
        smi_SwipeFavoritesFilled('\uec14'),
        smi_SwipeFloodestar('\uec15'),
        smi_SwipeFolder('\uec16'),
        smi_SwipeHalfFavorites('\uecf4'),
        smi_SwipeHalfStar('\ueced'),
        smi_SwipeMaster('\uec17'),
        smi_SwipeMessage('\uec18'),
        smi_SwipeMessageFilled('\uec84'),
        smi_SwipePensil('\uec19'),
        smi_SwipePin('\uec1a'),
        smi_SwipeRead('\uec1b'),
        smi_SwipeRecover('\uec1c'),
        smi_SwipeRefresh('\uec1d'),
        smi_SwipeRename('\uec1e'),
        smi_SwipeRestget('\uec1f'),
        smi_SwipeStar('\uec20'),
        smi_SwipeTruck('\uec21'),
        smi_SwipeTuning('\uec22'),
        smi_SwipeUnCamera('\uec23'),
        smi_SwipeUnRead('\uec26'),
        smi_SwipeUnTuning('\uec27'),
        smi_SwipeUnload('\uec24'),
        smi_SwipeUnpin('\uec25'),
        smi_SwipeYet('\uec28'),
        smi_TFCloudKey('\uebe2'),
        smi_TFComputer('\uea0c'),
        smi_TFDocumentVsdx('\ueba7'),
        smi_TFList2('\uea9a'),
        smi_Table('\uebd0'),
        smi_TableArrowLeft('\uea67'),
        smi_TableArrowRight('\uea68'),
        smi_TableContourLeft('\uea53'),
        smi_TableContourRight('\uea56'),
        smi_TableFilled('\uea47'),
        smi_TableFullLeft('\uea59'),
        smi_TableFullRight('\uea5a'),
        smi_TableScheme('\uecde'),
        smi_Tag('\ued23'),
        smi_TagNone('\ued24'),
        smi_Taxes('\uec65'),
        smi_Telegram('\uea2e'),
        smi_TelegramNew('\uecd7'),
        smi_TextColor('\uea79'),
        smi_TextSmall('\uea49'),
        smi_Theme('\uec56'),
        smi_ThumbUp2('\uea90'),
        smi_ThumbUpInvert('\ueae4'),
        smi_Thumbup('\ue9f6'),
        smi_Time('\uea3e'),
        smi_Time2('\ueba0'),
        smi_TimeASC('\ued1e'),
        smi_TimeDESC('\ued1d'),
        smi_TimeHistory('\uea3f'),
        smi_TimeHistory1('\ueb46'),
        smi_TimeHistory2('\ueb45'),
        smi_TimeHistory3('\ueb44'),
        smi_TimeHistory4('\uec3e'),
        smi_TimeSort('\ued1c'),
        smi_Timetable('\uea3a'),
        smi_TimetableFilled('\uea3b'),
        smi_Timing('\ueccf'),
        smi_TimingAsc('\uecd1'),
        smi_TimingDesc('\uecd0'),
        smi_Tires('\uecbd'),
        smi_Tobacco('\uecbe'),
        smi_TouchID('\uece0'),
        smi_Tracking('\uec57'),
        smi_Trash('\ue973'),
        smi_TreeView('\uecf5'),
        smi_TrendDown('\ue9f4'),
        smi_TrendUp('\ue9f5'),
        smi_Tribunal('\uece9'),
        smi_Truck('\ueb06'),
        smi_TurnstileIn('\ueba9'),
        smi_TurnstileOut('\uebaa'),
        smi_UZS('\uecdb'),
        smi_UZSnone('\uecdc'),
        smi_UnFullScrin('\ueba3'),
        smi_UnPublish('\uea31'),
        smi_UnSubscribe('\uebb7'),
        smi_Underline('\uea78'),
        smi_Undo('\uea14'),
        smi_Undo2('\uebdf'),
        smi_UnloadNew('\uec05'),
        smi_Unloading('\uebad'),
        smi_Unlock('\uebc6'),
        smi_Unpack('\uec8e'),
        smi_UnpauseVideoCall('\uecdd'),
        smi_Unpin('\uec01'),
        smi_Unsuccess('\uea2f'),
        smi_UnsuccessBig('\uea7a'),
        smi_VK2('\ueaed'),
        smi_VacationNull('\ueb9b'),
        smi_Vape('\uecbf'),
        smi_Viber('\ueb04'),
        smi_VideoCallBlack('\uebbf'),
        smi_VideoCallIncoming('\uec2f'),
        smi_VideoCallOutgoing('\uec30'),
        smi_VideoGroup('\uec31'),
        smi_VisibilityOff('\ueaf4'),
        smi_Volume('\uebf2'),
        smi_VolumeDown('\ued29'),
        smi_WWW('\ueb8b'),
        smi_Wages('\ued25'),
        smi_WaitingSignature('\uebe3'),
        smi_Walker('\uebe0'),
        smi_WalkerNull('\uec02'),
        smi_Warehouse('\uec58'),
        smi_WebCamera('\uecf0'),
        smi_WeekBackward('\ueba2'),
        smi_WeekForward('\ueba1'),
        smi_Weight('\uebf3'),
        smi_Weight1('\uec32'),
        smi_Whatsapp('\ueb03'),
        smi_Wheelchair('\uecc0'),
        smi_WiFiNone('\uebb8'),
        smi_Woman('\uea58'),
        smi_WomanWithHat('\uea5c'),
        smi_WorkRussia('\uec9b'),
        /**
         * Declared with the same character as smi_twitter, so both names draw the same glyph.
         */
        smi_X('\ue977'),
        smi_Yandex('\uea06'),
        smi_Yandex2('\ueaea'),
        smi_YandexGPT('\ued39'),
        smi_Yes('\ueb11'),
        smi_accounts('\uec85'),
        smi_actsOfFulfillment('\uec86'),
        smi_addAmount('\ueb5c'),
        smi_addParticipant('\ue954'),
        smi_addReceiver('\ue98c'),
        smi_address('\ue944'),
        smi_addressBlack('\uea18'),
        smi_addressFilled('\uea1f'),
        smi_addressSkinny('\uea1b'),
        smi_airplane('\ue94d'),
        smi_airplaneBlack('\ue986'),
        smi_alert('\ue994'),
        smi_androidArrow('\uea51'),
        smi_answerOnAudio('\uec7e'),
        smi_approval('\ue98d'),
        smi_arrow('\ue996'),
        smi_arrowBack('\ue908'),
        smi_arrowBotDown('\uec47'),
        smi_arrowCounterCW('\ue91c'),
        smi_arrowDown('\ue900'),
        smi_arrowForward2('\ueb88'),
        smi_arrowRight('\ue901'),
        smi_arrowStop('\uea43'),
        smi_arrowUpLeft('\ue95a'),
        smi_arrowUpRight('\ue98f'),
        smi_arrowsCW('\ue920'),
        smi_attach('\ue90b'),
        smi_attachSkiny('\ue9a7'),
        smi_axe('\ue9a1'),
        smi_ballget('\ueb4e'),
        smi_ballonget('\ueb4f'),
        smi_bankruptcyicon('\uea00'),
        smi_barcode('\ueb13'),
        smi_boldcross('\ue9ec'),
        smi_breakUp('\ue95b'),
        smi_bug('\ueb09'),
        smi_cactus('\ue96e'),
        smi_cactusBlack('\ue919'),
        smi_calendarHourly('\ue96a'),
        smi_calendarWholeDay('\ue96b'),
        smi_call_off('\ue997'),
        smi_camera('\ue96f'),
        smi_cameraBlack('\ue98b'),
        smi_cameraOff('\uec80'),
        smi_cameraOn('\uec81'),
        smi_card('\ue999'),
        smi_catalog('\ueb02'),
        smi_checkBlack('\ue92c'),
        smi_checked('\ue990'),
        smi_clearCross('\ueca5'),
        smi_client('\ueb15'),
        smi_clients('\ueb01'),
        smi_clock('\ue90c'),
        smi_clockArrowsCW('\ue943'),
        smi_close('\ue983'),
        smi_cloud('\ue90d'),
        smi_coins('\uec93'),
        smi_contour1('\uea9d'),
        smi_contour10('\ueaaf'),
        smi_contour11('\ueab1'),
        smi_contour12('\ueab3'),
        smi_contour13('\ueab5'),
        smi_contour14('\ueab7'),
        smi_contour15('\ueab9'),
        smi_contour16('\ueabb'),
        smi_contour17('\ueabd'),
        smi_contour18('\ueabf'),
        smi_contour19('\ueac1'),
        smi_contour2('\uea9f'),
        smi_contour20('\ueac3'),
        smi_contour21('\ueac5'),
        smi_contour22('\ueac7'),
        smi_contour23('\ueac9'),
        smi_contour24('\ueacb'),
        smi_contour25('\ueacd'),
        smi_contour26('\ueacf'),
        smi_contour27('\uead1'),
        smi_contour28('\uead3'),
        smi_contour29('\uead5'),
        smi_contour3('\ueaa1'),
        smi_contour30('\uead7'),
        smi_contour31('\uead9'),
        smi_contour4('\ueaa3'),
        smi_contour5('\ueaa5'),
        smi_contour6('\ueaa7'),
        smi_contour7('\ueaa9'),
        smi_contour8('\ueaab'),
        smi_contour9('\ueaad'),
        smi_conversation('\ue94f'),
        smi_copy('\ue95e'),
        smi_crossBlack('\ue92a'),
        smi_currencyNone_TM('\ued28'),
        smi_currency_TM('\ued27'),
        smi_dayForward('\uebc9'),
        smi_deductAmount('\ueb5b'),
        smi_delete('\ue979'),
        smi_dialPhone('\ueb94'),
        smi_disLike('\ueb4d'),
        smi_disLikeNull('\ueb4b'),
        smi_discount('\ueb16'),
        smi_dislikeBlack('\ue92e'),
        smi_dispatchPlane('\ue993'),
        smi_djvu('\ue9fd'),
        smi_docTypeArchive('\ue90f'),
        smi_docTypeAudio('\ue910'),
        smi_docTypeExcel('\ue90e'),
        smi_docTypeImage('\ue912'),
        smi_docTypePDF('\ue914'),
        smi_docTypePPT('\ue915'),
        smi_docTypeText('\ue916'),
        smi_docTypeUnknown('\ue917'),
        smi_docTypeVideo('\ue918'),
        smi_docTypeWord('\ue911'),
        smi_docTypeXML('\ue913'),
        smi_doctxt('\ueae5'),
        smi_document('\ue9a4'),
        smi_docxml('\ueae6'),
        smi_dot('\ue9a9'),
        smi_doth('\ue9aa'),
        smi_dotm('\ue9ab'),
        smi_doubleArrowDown('\ue980'),
        smi_doubleArrowLeft('\ueb93'),
        smi_doubleArrowRight('\ue93f'),
        smi_doubleArrowUp('\ue95c'),
        smi_download('\ue984'),
        smi_eGov('\ued35'),
        smi_edit('\ue97f'),
        smi_editMessage2x('\ue958'),
        smi_entry('\ueb48'),
        smi_entrynull('\ueb89'),
        smi_envelope('\ue960'),
        smi_exit('\ue965'),
        smi_exit1('\ueb90'),
        smi_eye('\ue90a'),
        smi_eyeBlack('\ue924'),
        smi_facebook('\ue95f'),
        smi_favorite('\ue963'),
        smi_favorites('\uea8e'),
        smi_favoritesFilled('\uea8f'),
        smi_feed('\ue95d'),
        smi_filled1('\uea9e'),
        smi_filled10('\ueab0'),
        smi_filled11('\ueab2'),
        smi_filled12('\ueab4'),
        smi_filled13('\ueab6'),
        smi_filled14('\ueab8'),
        smi_filled15('\ueaba'),
        smi_filled16('\ueabc'),
        smi_filled17('\ueabe'),
        smi_filled18('\ueac0'),
        smi_filled19('\ueac2'),
        smi_filled2('\ueaa0'),
        smi_filled20('\ueac4'),
        smi_filled21('\ueac6'),
        smi_filled22('\ueac8'),
        smi_filled23('\ueaca'),
        smi_filled24('\ueacc'),
        smi_filled25('\ueace'),
        smi_filled26('\uead0'),
        smi_filled27('\uead2'),
        smi_filled28('\uead4'),
        smi_filled29('\uead6'),
        smi_filled3('\ueaa2'),
        smi_filled30('\uead8'),
        smi_filled31('\ueada'),
        smi_filled4('\ueaa4'),
        smi_filled5('\ueaa6'),
        smi_filled6('\ueaa8'),
        smi_filled7('\ueaaa'),
        smi_filled8('\ueaac'),
        smi_filled9('\ueaae'),
        smi_filledFilter('\uea19'),
        smi_filledFilterSelected('\uea24'),
        smi_filter('\ue976'),
        smi_filterEqual('\uec3c'),
        smi_filterSelectedEqual('\uec3d'),
        smi_flag('\ue925'),
        smi_flagContourSkiny('\ue9a8'),
        smi_flagcontour('\ue991'),
        smi_flash('\ue9a6'),
        smi_folder('\uea83'),
        smi_folderBlack('\ue969'),
        smi_folderBlackForText('\uea7b'),
        smi_folderContour('\uea3c'),
        smi_foodget('\ueb50'),
        smi_fuelCard('\uec94'),
        smi_galka('\ue9a0'),
        smi_gallery('\ue98a'),
        smi_geoTag('\ue922'),
        smi_geoTagBlack('\ue926'),
        smi_healthget('\ueb51'),
        smi_historyFeed('\ue947'),
        smi_home('\ue995'),
        smi_homeget('\ueb59'),
        smi_htm('\ue9ac'),
        smi_html('\ue9ad'),
        smi_img('\uea84'),
        smi_implementation('\uec87'),
        smi_inWork('\ued1f'),
        smi_inWorkASC('\ued21'),
        smi_inWorkDESC('\ued20'),
        smi_information('\ue985'),
        smi_informationFilling('\uec59'),
        smi_inventory('\uec77'),
        smi_invoiceLinear('\ueb1f'),
        smi_invoiceLinearOff('\uec96'),
        smi_kalendar('\ue9a5'),
        smi_likeBlack('\ue92d'),
        smi_link('\ue972'),
        smi_linkedin('\ue97a'),
        smi_lock('\ue9e9'),
        smi_lunch('\uec8b'),
        smi_markerCircle('\uec75'),
        smi_medal('\ue99a'),
        smi_mediaMessage('\ue949'),
        smi_mediaMessageBlack('\ue987'),
        smi_megafonBlack('\ue927'),
        smi_menu('\ue948'),
        smi_menuBusiness('\ue905'),
        smi_menuBusiness2('\ueb43'),
        smi_menuCalendar('\ue938'),
        smi_menuCalendarFilled('\uea1c'),
        smi_menuChats('\ue909'),
        smi_menuContacts('\ue941'),
        smi_menuContactsFilled('\uea0d'),
        smi_menuDisk('\ue939'),
        smi_menuDiskFilled('\uea1d'),
        smi_menuMessages('\ue93c'),
        smi_menuMessagesFilled('\uea10'),
        smi_menuNews('\ue936'),
        smi_menuNewsFilled('\uea0e'),
        smi_menuNotifications('\ue93d'),
        smi_menuNotificationsFilled('\uea11'),
        smi_menuOrganizations('\ue91b'),
        smi_menuPersons('\ue940'),
        smi_menuRequirements('\ue97e'),
        smi_menuRequirementsBlack('\uebfd'),
        smi_message('\ue971'),
        smi_messageBlack('\ue92f'),
        smi_messageContour('\ueae7'),
        smi_mht('\ue9ae'),
        smi_mhtml('\ue9af'),
        smi_microphoneBlack('\ue988'),
        smi_microphoneCallOff('\uec82'),
        smi_microphoneCallOn('\uec83'),
        smi_minusBlack('\ue92b'),
        smi_minusSkinny('\uea4a'),
        smi_mixPayment2('\ueb18'),
        smi_mixPaymentButton('\ueb17'),
        smi_money('\ue99c'),
        smi_money_small('\ue99b'),
        smi_moreSmall('\uea80'),
        smi_moveToFolder('\ue950'),
        smi_moyKrug('\ue97d'),
        smi_moyMir('\ue97b'),
        smi_navBarAddFolder('\ue957'),
        smi_navBarClose('\ue902'),
        smi_navBarDone('\ue931'),
        smi_navBarEdit('\ue964'),
        smi_navBarFavorite('\ue933'),
        smi_navBarFavoriteBlack('\ue932'),
        smi_navBarFilter('\ue934'),
        smi_navBarFolder('\ue94a'),
        smi_navBarMore('\ue982'),
        smi_navBarNew('\ue968'),
        smi_navBarPlus('\ue930'),
        smi_navBarRename('\ue94e'),
        smi_navBarSettings('\ue935'),
        smi_navBarSettingsSkinny('\uea25'),
        smi_navigation('\ue974'),
        smi_newChat('\uec76'),
        smi_newDialog('\uec8f'),
        smi_newTask('\ue978'),
        smi_noConfirmation('\uea8c'),
        smi_noflash('\ue9a3'),
        smi_nonSort('\uece2'),
        smi_note('\ueb91'),
        smi_notifications('\ue91f'),
        smi_odc('\ue9b0'),
        smi_odf('\ue9b1'),
        smi_odg('\ue9b2'),
        smi_odi('\ue9b3'),
        smi_odm('\ue9b4'),
        smi_odnoklassniki('\ue97c'),
        smi_odp('\ue9b5'),
        smi_ods('\ue9b6'),
        smi_odt('\ue9b7'),
        smi_office('\ue981'),
        smi_ok('\ue94c'),
        smi_ok_black('\ue9e3'),
        smi_onControl('\ue98e'),
        smi_oneMoreArrow('\uea4e'),
        smi_orders('\uec78'),
        smi_osLinux('\ued31'),
        smi_osMac('\ued33'),
        smi_osWindows('\ued30'),
        smi_otc('\ue9b8'),
        smi_otf('\ue9b9'),
        smi_otg('\ue9ba'),
        smi_oth('\ue9bb'),
        smi_other('\uea85'),
        smi_other2('\ueb87'),
        smi_oti('\ue9bc'),
        smi_otp('\ue9bd'),
        smi_ots('\ue9be'),
        smi_ott('\ue9bf'),
        smi_out('\ueb49'),
        smi_outgoingDoc('\uec88'),
        smi_outnull('\ueb8a'),
        smi_pToStretch('\ued2e'),
        smi_pack('\uec8c'),
        smi_papeerPlane('\ue953'),
        smi_paperBox('\ue951'),
        smi_pause('\ue966'),
        smi_pauseAudioMessage('\uec92'),
        smi_pay('\ueb00'),
        smi_payNow('\ueb32'),
        smi_payNowNull('\ueb33'),
        smi_paymentCard('\ueb1a'),
        smi_paymentCardButton('\ueb19'),
        smi_paymentCash('\ueb1c'),
        smi_paymentCashButton('\ueb1b'),
        smi_paymentSalary('\ueb1e'),
        smi_paymentSalaryButton('\ueb1d'),
        smi_pdf('\uea96'),
        smi_phone('\ue962'),
        smi_phoneRing('\ue921'),
        smi_phoneSettings('\uea9b'),
        smi_play('\ue975'),
        smi_playAudioMessage('\uec91'),
        smi_play_black('\ue9c7'),
        smi_plusBlack('\uea40'),
        smi_plusSkinny('\uea4c'),
        smi_ppt('\uea86'),
        smi_purchases('\uec89'),
        smi_putPhone('\uec7f'),
        smi_read('\ue907'),
        smi_repost('\ue959'),
        smi_restget('\ueb52'),
        smi_rtf('\ue9c0'),
        smi_run('\ue96d'),
        smi_sabyAnimals('\ueb73'),
        smi_sabyBallNew('\ueb86'),
        smi_sabyBath('\ueb85'),
        smi_sabyBeauty('\uec6a'),
        smi_sabyBeer('\ueb84'),
        smi_sabyCallNew('\ueb83'),
        smi_sabyCars('\uec6b'),
        smi_sabyChineseFood('\ueb82'),
        smi_sabyCroasan('\ueb81'),
        smi_sabyDance('\ueb67'),
        smi_sabyDomesticServices('\uec6c'),
        smi_sabyEducation('\uec6d'),
        smi_sabyEntertainment('\uec6e'),
        smi_sabyFish('\ueb80'),
        smi_sabyHamburger('\ueb7f'),
        smi_sabyHealth('\uec6f'),
        smi_sabyHotel('\uec70'),
        smi_sabyInstagramNull('\ueb7e'),
        smi_sabyJuice('\ueb7d'),
        smi_sabyKids('\ueb9f'),
        smi_sabyLipstick('\ueb7c'),
        smi_sabyLotus('\ueb7b'),
        smi_sabyMakeUp('\ueb7a'),
        smi_sabyMuscles('\ueb79'),
        smi_sabyNail('\ueb78'),
        smi_sabyNetwork('\ueb77'),
        smi_sabyNetwork1('\ueb9e'),
        smi_sabyNews('\uec71'),
        smi_sabyPedicure('\ueb76'),
        smi_sabyPets('\ueb9d'),
        smi_sabyPharmacy('\uec72'),
        smi_sabyPizza('\ueb75'),
        smi_sabyPool('\ueb74'),
        smi_sabyRing('\ueb9c'),
        smi_sabyScissorsNew('\ueb72'),
        smi_sabyShops('\uec73'),
        smi_sabySneakers('\ueb6a'),
        smi_sabySoup('\ueb71'),
        smi_sabySport('\uec74'),
        smi_sabySteak('\ueb70'),
        smi_sabyStone('\ueb6e'),
        smi_sabySushi('\ueb6f'),
        smi_sabyTime('\ueb6d'),
        smi_sabyVegan('\ueb69'),
        smi_sabyVkNew('\ueb6c'),
        smi_sabyWeight('\ueb6b'),
        smi_sabybeautysalon('\ueb8e'),
        smi_safe('\ue946'),
        smi_sandclock('\ue9ea'),
        smi_sbisLogo('\ue93b'),
        smi_sbisbird('\ue9eb'),
        smi_search('\ue955'),
        smi_searchNew('\ueb68'),
        smi_sell('\ueaff'),
        smi_send('\ue91e'),
        smi_servicesget('\ueb53'),
        smi_settings('\ueafe'),
        smi_settingsBlack('\ue928'),
        smi_settingsObsolete('\ue94b'),
        smi_share('\ue961'),
        smi_shopget('\ueb54'),
        smi_showVideo('\uec7c'),
        smi_showVideoNot('\uec7d'),
        smi_sidebarCalendar('\ue937'),
        smi_sign('\ue923'),
        smi_skype('\ue9c4'),
        smi_sortAscending('\ue904'),
        smi_sortAscendingBold('\ue9e4'),
        smi_sortDescendin('\ue903'),
        smi_sortDescendinBold('\ue9e5'),
        smi_sound('\uea87'),
        smi_speakersIn('\uec7a'),
        smi_speakersOut('\uec7b'),
        smi_statisticsFilled('\uea21'),
        smi_statisticsSkinny('\uea22'),
        smi_statusAffairs('\ue9ff'),
        smi_statusCars('\ue9cc'),
        smi_statusCatches('\ue9cd'),
        smi_statusCaution('\ue9ce'),
        smi_statusCoffee('\ue9cf'),
        smi_statusConnected('\ue9d0'),
        smi_statusConsultant('\ue9d1'),
        smi_statusDeparted('\ue9d2'),
        smi_statusDictates('\ue9d3'),
        smi_statusDisease('\ue9d4'),
        smi_statusDisturb('\ue9d5'),
        smi_statusDraws('\ue9d6'),
        smi_statusDrips('\ue9d7'),
        smi_statusFarmer('\ue9d8'),
        smi_statusGymnast('\ue9d9'),
        smi_statusPlan('\ue9da'),
        smi_statusPresident('\ue9db'),
        smi_statusPromenade('\ue9dc'),
        smi_statusSleeps('\ue9dd'),
        smi_statusSun('\ue9de'),
        smi_statusTable('\ue9df'),
        smi_statusThinks('\ue9e0'),
        smi_statusTime('\ue9e1'),
        smi_stopAudio('\uec8d'),
        smi_suitcase('\ue93e'),
        smi_superelips('\ue9e2'),
        smi_task('\ue945'),
        smi_taskBlack('\ue929'),
        smi_taskFilled('\uea12'),
        smi_taskMenu('\uec3a'),
        smi_techget('\ueb55'),
        smi_thermometer('\ue96c'),
        smi_tiff('\uea07'),
        smi_transportget('\ueb56'),
        smi_tray('\ue952'),
        smi_tshirtget('\ueb57'),
        smi_twitter('\ue977'),
        smi_txt('\ue9c1'),
        smi_unread('\ue906'),
        smi_users('\ue99e'),
        smi_vacation('\ue91a'),
        smi_video('\uea88'),
        smi_videoCamera('\ue942'),
        smi_vkontakte('\ue970'),
        smi_wifi('\ueb8f'),
        smi_wineget('\ueb58'),
        smi_word('\uea89'),
        smi_workers('\ueafd'),
        smi_writeOffs('\uec8a'),
        smi_xhtml('\ue9c2'),
        smi_xls('\uea8a'),
        smi_yet('\ue992'),
        smi_youtube('\ueb12'),
        smi_zip('\uea8b');

        /**
         * Package-private, not final, and set only by the constructor. getCharacter, getSymbol and
         * the outer getCharacters loop read it.
         */
        char character;

        /**
         * Enum constructors run once per constant while the enum class initialises, so each
         * constant's character is fixed before any method can be called.
         */
        Icon(char character) {
            this.character = character;
        }

        /**
         * Parcelable factory that restores a constant from the name that writeToParcel wrote.
         */
        public static final Creator<Icon> CREATOR = new Creator<Icon>() {
            @Override
            @NonNull
            public Icon createFromParcel(@NonNull Parcel in) {
                // valueOf returns the existing constant, so == comparisons keep working after
                // unparcelling. A name not declared in this enum throws IllegalArgumentException,
                // and a null string throws NullPointerException.
                return Icon.valueOf(in.readString());
            }

            @Override
            @NonNull
            public Icon[] newArray(int size) {
                // Returns an array of the requested length with every slot null.
                return new Icon[size];
            }
        };

        /**
         * Lazily created outer SbisMobileIcon shared by all constants. It is separate from the
         * outer class's static typeface field, which caches the loaded android Typeface itself.
         */
        private static ITypeface typeface;

        /**
         * @see IIcon#getCharacter()
         */
        @Override
        public char getCharacter() {
            // The glyph char set by the constructor, the same value getCharacters maps this name
            // to.
            return character;
        }

        @Override
        public String getFormattedName() {
            // Wraps the enum name in braces: smi_Add gives "{smi_Add}". getIcon does not accept
            // this form.
            return "{" + name() + "}";
        }

        /**
         * @see IIcon#getName()
         */
        @Override
        public String getName() {
            // Same value as name() and getIcons entries, so it can be passed straight back to
            // getIcon.
            return name();
        }

        /**
         * @see IIcon#getSymbol()
         */
        @Override
        @NonNull
        public String getSymbol() {
            return String.valueOf(character);
        }

        /**
         * @see IIcon#getTypeface()
         */
        @Override
        public ITypeface getTypeface() {
            // The first call creates the outer instance and later calls return it, so every
            // constant shares one SbisMobileIcon. The fonts and maps it returns come from its
            // static caches either way.
            if (typeface == null) {
                // Needs no Context: nothing is loaded until getTypeface(Context) is called on the
                // result.
                typeface = new SbisMobileIcon();
            }
            return typeface;
        }

        @Override
        public int describeContents() {
            // Zero, because the parcel carries only a string and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // Writes only the enum name, so createFromParcel can read it back only if a constant
            // with that name exists. The char is not written; it comes from the constant on
            // restore.
            dest.writeString(name());
        }

        /**
         * Non-null form of font loading. It delegates to the shared outer instance, whose static
         * cache loads the font once. A failed load becomes Resources.NotFoundException, so callers
         * never receive null.
         */
        @NonNull
        @Override
        public Typeface getTypeface(@NonNull Context context) {
            // This local shadows the enum's static typeface field: the local holds an android
            // Typeface, while the field holds the ITypeface.
            Typeface typeface = getTypeface().getTypeface(context);
            // Null here means TypefaceManager threw inside the outer getTypeface, whose catch
            // turned the failure into null.
            if (typeface == null) {
                // An unchecked exception, so it propagates without a throws clause. Because the
                // outer cache is still null, a later call attempts the load again.
                throw new Resources.NotFoundException("Не удалось загрузить Typeface sbis_mobile_icons");
            }

            return typeface;
        }
    }

}
