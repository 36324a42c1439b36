/*
 * Turns layout resource ids of this module into binding objects for inflated views, and answers
 * the reverse lookups that the Android data binding library asks of a module mapper. A resource id
 * is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a compact internal number. That number
 * picks a switch case, which compares the root view's tag string with the expected tag. On a match
 * the case builds the matching binding implementation; otherwise it throws. Numbers 1 to 50 are
 * handled inside getDataBinder and 51 to 61 in internalGetViewDataBinding1, so the first method
 * hands anything it did not return on to the second. The nested lookup classes map tag strings
 * back to resource ids and binding-variable ids to names, while collectDependencies supplies the
 * mappers of other modules; every table is static and filled once in a static initializer.
 */
package ru.gardetra.sbis.motivation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.motivation.databinding.MotivationBadgeActualListViewBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationBadgeActualViewBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationBadgeItemViewBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationBlockItemDummyViewBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationBlockLayoutBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationBlockRatingNewsFeedLayoutBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationDetailAdditionalItemBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationDetailConstantItemBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationDetailSeparatorItemBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentBadgesFilterFragmentBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentBadgesFilterItemCheckableBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentBadgesFilterItemDividerBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentBadgesFilterItemMarkableBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentBadgesFilterItemSelectableBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentBadgesFilterItemSublistHeaderBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentBadgesFilterItemTitleBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentBadgesListBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentGetMoneyDialogBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentMoneyInfoDialogBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentMoneyInfoDialogBindingLandImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentMonthCurrentBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentMonthHostBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentMotivationExternalHostBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentMotivationPagerBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentPayoutsBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentRatingDetailsBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentRatingDetailsBindingLandImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentRatingDetailsTabletBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentSalaryCalendarBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentSalaryCalendarMasterContainerBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentStimulusBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationItemChevronViewBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationItemRatingFinalNewsViewBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationItemRatingFinalPlaceViewBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationItemRatingNewsViewBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationKpiDotsRowItemBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationKpiIndicatorsDayItemBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationKpiIndicatorsDetailRowItemBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationKpiIndicatorsHeaderItemBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationKpiIndicatorsRowItemBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationPayoutDescriptionItemBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationPayoutMonthItemBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationPayoutRowItemBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationRatingDetailsDotsItemBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationRatingDetailsLoadmoreItemBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationRatingDetailsParticipantItemBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationRatingHeaderViewBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationRatingMoreItemBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationRatingParticipantItemBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationSalaryDetailItemKpiCardBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationSalaryDetailTableItemKpiHeaderViewBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationSalaryDetailTableItemSalaryHeaderViewBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationSalaryItemEarlyPayoutItemViewBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationSalaryItemEarlyPayoutViewBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationSalaryItemHeaderViewBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationSalaryItemPaymentsBannerViewBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationSalaryItemPaymentsEmptyBannerViewBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationSalaryItemTotalViewBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationSalaryItemViewBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationSettlementSheetHeaderViewBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationSettlementSheetItemViewBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationStimulusCanGetItemBindingImpl;
import ru.gardetra.sbis.motivation.databinding.MotivationToolbarViewBindingImpl;

/**
 * Extends the library's DataBinderMapper, so each overridden method is a hook the library calls.
 * The class keeps no instance fields, and everything it reads is static, so any instance answers
 * the same way.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 61 without gaps, in the same order as the imports and
   * the puts below. They must stay above zero, because getDataBinder treats a lookup result of 0
   * as a layout this mapper does not know. A new layout needs four things to be bound: a constant
   * here, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two switches, and a tag entry
   * in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_MOTIVATIONBADGEACTUALLISTVIEW = 1;

  /**
   * Together with number 1, this is one of only two numbers that the View[] overload of
   * getDataBinder also accepts. Both of their binding classes are constructed from an array of
   * root views rather than a single view.
   */
  private static final int LAYOUT_MOTIVATIONBADGEACTUALVIEW = 2;

  private static final int LAYOUT_MOTIVATIONBADGEITEMVIEW = 3;

  private static final int LAYOUT_MOTIVATIONBLOCKITEMDUMMYVIEW = 4;

  private static final int LAYOUT_MOTIVATIONBLOCKLAYOUT = 5;

  private static final int LAYOUT_MOTIVATIONBLOCKRATINGNEWSFEEDLAYOUT = 6;

  private static final int LAYOUT_MOTIVATIONDETAILADDITIONALITEM = 7;

  private static final int LAYOUT_MOTIVATIONDETAILCONSTANTITEM = 8;

  private static final int LAYOUT_MOTIVATIONDETAILSEPARATORITEM = 9;

  private static final int LAYOUT_MOTIVATIONFRAGMENTBADGESFILTERFRAGMENT = 10;

  private static final int LAYOUT_MOTIVATIONFRAGMENTBADGESFILTERITEMCHECKABLE = 11;

  private static final int LAYOUT_MOTIVATIONFRAGMENTBADGESFILTERITEMDIVIDER = 12;

  private static final int LAYOUT_MOTIVATIONFRAGMENTBADGESFILTERITEMMARKABLE = 13;

  private static final int LAYOUT_MOTIVATIONFRAGMENTBADGESFILTERITEMSELECTABLE = 14;

  private static final int LAYOUT_MOTIVATIONFRAGMENTBADGESFILTERITEMSUBLISTHEADER = 15;

  private static final int LAYOUT_MOTIVATIONFRAGMENTBADGESFILTERITEMTITLE = 16;

  private static final int LAYOUT_MOTIVATIONFRAGMENTBADGESLIST = 17;

  private static final int LAYOUT_MOTIVATIONFRAGMENTGETMONEYDIALOG = 18;

  /**
   * One number covers both the portrait and the layout-land variant of this layout. The tag
   * string, not the number, decides which of the two binding classes is built.
   */
  private static final int LAYOUT_MOTIVATIONFRAGMENTMONEYINFODIALOG = 19;

  private static final int LAYOUT_MOTIVATIONFRAGMENTMONTHCURRENT = 20;

  private static final int LAYOUT_MOTIVATIONFRAGMENTMONTHHOST = 21;

  private static final int LAYOUT_MOTIVATIONFRAGMENTMOTIVATIONEXTERNALHOST = 22;

  private static final int LAYOUT_MOTIVATIONFRAGMENTMOTIVATIONPAGER = 23;

  private static final int LAYOUT_MOTIVATIONFRAGMENTPAYOUTS = 24;

  /**
   * Like the money info dialog, this number stands for two variants that are told apart only by
   * the tag. The tablet layout on the next number is a separate resource with its own number, not
   * a third variant.
   */
  private static final int LAYOUT_MOTIVATIONFRAGMENTRATINGDETAILS = 25;

  private static final int LAYOUT_MOTIVATIONFRAGMENTRATINGDETAILSTABLET = 26;

  private static final int LAYOUT_MOTIVATIONFRAGMENTSALARYCALENDAR = 27;

  private static final int LAYOUT_MOTIVATIONFRAGMENTSALARYCALENDARMASTERCONTAINER = 28;

  private static final int LAYOUT_MOTIVATIONFRAGMENTSTIMULUS = 29;

  private static final int LAYOUT_MOTIVATIONITEMCHEVRONVIEW = 30;

  private static final int LAYOUT_MOTIVATIONITEMRATINGFINALNEWSVIEW = 31;

  private static final int LAYOUT_MOTIVATIONITEMRATINGFINALPLACEVIEW = 32;

  private static final int LAYOUT_MOTIVATIONITEMRATINGNEWSVIEW = 33;

  private static final int LAYOUT_MOTIVATIONKPIDOTSROWITEM = 34;

  private static final int LAYOUT_MOTIVATIONKPIINDICATORSDAYITEM = 35;

  private static final int LAYOUT_MOTIVATIONKPIINDICATORSDETAILROWITEM = 36;

  private static final int LAYOUT_MOTIVATIONKPIINDICATORSHEADERITEM = 37;

  private static final int LAYOUT_MOTIVATIONKPIINDICATORSROWITEM = 38;

  private static final int LAYOUT_MOTIVATIONPAYOUTDESCRIPTIONITEM = 39;

  private static final int LAYOUT_MOTIVATIONPAYOUTMONTHITEM = 40;

  private static final int LAYOUT_MOTIVATIONPAYOUTROWITEM = 41;

  private static final int LAYOUT_MOTIVATIONRATINGDETAILSDOTSITEM = 42;

  private static final int LAYOUT_MOTIVATIONRATINGDETAILSLOADMOREITEM = 43;

  private static final int LAYOUT_MOTIVATIONRATINGDETAILSPARTICIPANTITEM = 44;

  private static final int LAYOUT_MOTIVATIONRATINGHEADERVIEW = 45;

  private static final int LAYOUT_MOTIVATIONRATINGMOREITEM = 46;

  private static final int LAYOUT_MOTIVATIONRATINGPARTICIPANTITEM = 47;

  private static final int LAYOUT_MOTIVATIONSALARYDETAILITEMKPICARD = 48;

  private static final int LAYOUT_MOTIVATIONSALARYDETAILTABLEITEMKPIHEADERVIEW = 49;

  /**
   * 50 is the last number with a case inside getDataBinder's own switch. A lookup result above it
   * falls through that switch to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MOTIVATIONSALARYDETAILTABLEITEMSALARYHEADERVIEW = 50;

  /**
   * From here on, numbers are resolved by internalGetViewDataBinding1. A layout given a number
   * above 61 needs a case there; without one, the single-view getDataBinder returns null for it
   * even though the lookup succeeds.
   */
  private static final int LAYOUT_MOTIVATIONSALARYITEMEARLYPAYOUTITEMVIEW = 51;

  private static final int LAYOUT_MOTIVATIONSALARYITEMEARLYPAYOUTVIEW = 52;

  private static final int LAYOUT_MOTIVATIONSALARYITEMHEADERVIEW = 53;

  private static final int LAYOUT_MOTIVATIONSALARYITEMPAYMENTSBANNERVIEW = 54;

  private static final int LAYOUT_MOTIVATIONSALARYITEMPAYMENTSEMPTYBANNERVIEW = 55;

  private static final int LAYOUT_MOTIVATIONSALARYITEMTOTALVIEW = 56;

  private static final int LAYOUT_MOTIVATIONSALARYITEMVIEW = 57;

  private static final int LAYOUT_MOTIVATIONSETTLEMENTSHEETHEADERVIEW = 58;

  private static final int LAYOUT_MOTIVATIONSETTLEMENTSHEETITEMVIEW = 59;

  private static final int LAYOUT_MOTIVATIONSTIMULUSCANGETITEM = 60;

  /**
   * 61 is the highest number, equal to the layout count and to the capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_MOTIVATIONTOOLBARVIEW = 61;

  /**
   * Maps R.layout resource ids, which are large arbitrary ints, onto the compact numbers 1 to 61
   * so the switches can use small constants. SparseIntArray.get returns 0 for a missing key, which
   * is why 0 is kept free to mean "not a layout of this mapper". The capacity of 61 matches the 61
   * puts, so no growth is needed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Each put pairs one layout resource with its internal number. A layout left out here is never
    // bound by this mapper, even if a switch case exists for it, because the lookup returns 0
    // before any switch runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_badge_actual_list_view, LAYOUT_MOTIVATIONBADGEACTUALLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_badge_actual_view, LAYOUT_MOTIVATIONBADGEACTUALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_badge_item_view, LAYOUT_MOTIVATIONBADGEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_block_item_dummy_view, LAYOUT_MOTIVATIONBLOCKITEMDUMMYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_block_layout, LAYOUT_MOTIVATIONBLOCKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_block_rating_news_feed_layout, LAYOUT_MOTIVATIONBLOCKRATINGNEWSFEEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_detail_additional_item, LAYOUT_MOTIVATIONDETAILADDITIONALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_detail_constant_item, LAYOUT_MOTIVATIONDETAILCONSTANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_detail_separator_item, LAYOUT_MOTIVATIONDETAILSEPARATORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_fragment_badges_filter_fragment, LAYOUT_MOTIVATIONFRAGMENTBADGESFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_fragment_badges_filter_item_checkable, LAYOUT_MOTIVATIONFRAGMENTBADGESFILTERITEMCHECKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_fragment_badges_filter_item_divider, LAYOUT_MOTIVATIONFRAGMENTBADGESFILTERITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_fragment_badges_filter_item_markable, LAYOUT_MOTIVATIONFRAGMENTBADGESFILTERITEMMARKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_fragment_badges_filter_item_selectable, LAYOUT_MOTIVATIONFRAGMENTBADGESFILTERITEMSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_fragment_badges_filter_item_sublist_header, LAYOUT_MOTIVATIONFRAGMENTBADGESFILTERITEMSUBLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_fragment_badges_filter_item_title, LAYOUT_MOTIVATIONFRAGMENTBADGESFILTERITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_fragment_badges_list, LAYOUT_MOTIVATIONFRAGMENTBADGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_fragment_get_money_dialog, LAYOUT_MOTIVATIONFRAGMENTGETMONEYDIALOG);
    // The money info dialog has one resource id shared by its portrait and landscape files. A
    // single put is therefore enough, and the choice between the two binding classes happens later
    // from the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_fragment_money_info_dialog, LAYOUT_MOTIVATIONFRAGMENTMONEYINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_fragment_month_current, LAYOUT_MOTIVATIONFRAGMENTMONTHCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_fragment_month_host, LAYOUT_MOTIVATIONFRAGMENTMONTHHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_fragment_motivation_external_host, LAYOUT_MOTIVATIONFRAGMENTMOTIVATIONEXTERNALHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_fragment_motivation_pager, LAYOUT_MOTIVATIONFRAGMENTMOTIVATIONPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_fragment_payouts, LAYOUT_MOTIVATIONFRAGMENTPAYOUTS);
    // The same holds here: both rating details variants share this one resource id and this one
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_fragment_rating_details, LAYOUT_MOTIVATIONFRAGMENTRATINGDETAILS);
    // The tablet layout is its own resource, so it gets its own put and number rather than a tag
    // variant under the previous entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_fragment_rating_details_tablet, LAYOUT_MOTIVATIONFRAGMENTRATINGDETAILSTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_fragment_salary_calendar, LAYOUT_MOTIVATIONFRAGMENTSALARYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_fragment_salary_calendar_master_container, LAYOUT_MOTIVATIONFRAGMENTSALARYCALENDARMASTERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_fragment_stimulus, LAYOUT_MOTIVATIONFRAGMENTSTIMULUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_item_chevron_view, LAYOUT_MOTIVATIONITEMCHEVRONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_item_rating_final_news_view, LAYOUT_MOTIVATIONITEMRATINGFINALNEWSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_item_rating_final_place_view, LAYOUT_MOTIVATIONITEMRATINGFINALPLACEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_item_rating_news_view, LAYOUT_MOTIVATIONITEMRATINGNEWSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_kpi_dots_row_item, LAYOUT_MOTIVATIONKPIDOTSROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_kpi_indicators_day_item, LAYOUT_MOTIVATIONKPIINDICATORSDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_kpi_indicators_detail_row_item, LAYOUT_MOTIVATIONKPIINDICATORSDETAILROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_kpi_indicators_header_item, LAYOUT_MOTIVATIONKPIINDICATORSHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_kpi_indicators_row_item, LAYOUT_MOTIVATIONKPIINDICATORSROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_payout_description_item, LAYOUT_MOTIVATIONPAYOUTDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_payout_month_item, LAYOUT_MOTIVATIONPAYOUTMONTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_payout_row_item, LAYOUT_MOTIVATIONPAYOUTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_rating_details_dots_item, LAYOUT_MOTIVATIONRATINGDETAILSDOTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_rating_details_loadmore_item, LAYOUT_MOTIVATIONRATINGDETAILSLOADMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_rating_details_participant_item, LAYOUT_MOTIVATIONRATINGDETAILSPARTICIPANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_rating_header_view, LAYOUT_MOTIVATIONRATINGHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_rating_more_item, LAYOUT_MOTIVATIONRATINGMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_rating_participant_item, LAYOUT_MOTIVATIONRATINGPARTICIPANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_salary_detail_item_kpi_card, LAYOUT_MOTIVATIONSALARYDETAILITEMKPICARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_salary_detail_table_item_kpi_header_view, LAYOUT_MOTIVATIONSALARYDETAILTABLEITEMKPIHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_salary_detail_table_item_salary_header_view, LAYOUT_MOTIVATIONSALARYDETAILTABLEITEMSALARYHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_salary_item_early_payout_item_view, LAYOUT_MOTIVATIONSALARYITEMEARLYPAYOUTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_salary_item_early_payout_view, LAYOUT_MOTIVATIONSALARYITEMEARLYPAYOUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_salary_item_header_view, LAYOUT_MOTIVATIONSALARYITEMHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_salary_item_payments_banner_view, LAYOUT_MOTIVATIONSALARYITEMPAYMENTSBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_salary_item_payments_empty_banner_view, LAYOUT_MOTIVATIONSALARYITEMPAYMENTSEMPTYBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_salary_item_total_view, LAYOUT_MOTIVATIONSALARYITEMTOTALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_salary_item_view, LAYOUT_MOTIVATIONSALARYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_settlement_sheet_header_view, LAYOUT_MOTIVATIONSETTLEMENTSHEETHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_settlement_sheet_item_view, LAYOUT_MOTIVATIONSETTLEMENTSHEETITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_stimulus_can_get_item, LAYOUT_MOTIVATIONSTIMULUSCANGETITEM);
    // The last of the 61 puts, giving the highest number. Its case lives in
    // internalGetViewDataBinding1, not in getDataBinder's own switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_toolbar_view, LAYOUT_MOTIVATIONTOOLBARVIEW);
  }

  /**
   * Binds a single root view for the given layout resource id and returns null for ids this mapper
   * does not list. For example, R.layout.motivation_badge_item_view looks up to 3. A view tagged
   * "layout/motivation_badge_item_view_0" then matches case 3 and yields a
   * MotivationBadgeItemViewBindingImpl. The same call with any other tag throws an
   * IllegalArgumentException that quotes the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id absent from the table this is 0, so the whole block is skipped and null is
    // returned without reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. An untagged view of some
      // other layout therefore yields null, not an exception.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched against any variant, so this
      // fails at once with a RuntimeException instead of reaching the per-case
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case from 1 to 50 ends in either a return or a throw. The code after this switch is
      // therefore reached only for numbers 51 to 61.
      switch(localizedLayoutId) {
        case  LAYOUT_MOTIVATIONBADGEACTUALLISTVIEW: {
          if ("layout/motivation_badge_actual_list_view_0".equals(tag)) {
            // This binding class is constructed from an array of roots, so the single view is
            // wrapped in a one-element array. The View[] overload passes its caller's array
            // through unchanged instead.
            return new MotivationBadgeActualListViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for motivation_badge_actual_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONBADGEACTUALVIEW: {
          if ("layout/motivation_badge_actual_view_0".equals(tag)) {
            // Same shape as the case above: a one-element array wrapping the only root view.
            return new MotivationBadgeActualViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for motivation_badge_actual_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONBADGEITEMVIEW: {
          if ("layout/motivation_badge_item_view_0".equals(tag)) {
            // From this case on, the binding classes take the root view directly rather than an
            // array.
            return new MotivationBadgeItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_badge_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONBLOCKITEMDUMMYVIEW: {
          if ("layout/motivation_block_item_dummy_view_0".equals(tag)) {
            return new MotivationBlockItemDummyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_block_item_dummy_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONBLOCKLAYOUT: {
          if ("layout/motivation_block_layout_0".equals(tag)) {
            // The comparison calls equals on the string literal, so a tag of any type is simply
            // compared. A non-String tag never matches and ends in the throw below.
            return new MotivationBlockLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_block_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONBLOCKRATINGNEWSFEEDLAYOUT: {
          if ("layout/motivation_block_rating_news_feed_layout_0".equals(tag)) {
            return new MotivationBlockRatingNewsFeedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_block_rating_news_feed_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONDETAILADDITIONALITEM: {
          if ("layout/motivation_detail_additional_item_0".equals(tag)) {
            return new MotivationDetailAdditionalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_detail_additional_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONDETAILCONSTANTITEM: {
          if ("layout/motivation_detail_constant_item_0".equals(tag)) {
            return new MotivationDetailConstantItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_detail_constant_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONDETAILSEPARATORITEM: {
          if ("layout/motivation_detail_separator_item_0".equals(tag)) {
            return new MotivationDetailSeparatorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_detail_separator_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONFRAGMENTBADGESFILTERFRAGMENT: {
          if ("layout/motivation_fragment_badges_filter_fragment_0".equals(tag)) {
            // Every case follows one rule: the tag must equal the folder, a slash, the layout name
            // and "_0" exactly. Even a difference in case or folder makes the tag invalid.
            return new MotivationFragmentBadgesFilterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_fragment_badges_filter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONFRAGMENTBADGESFILTERITEMCHECKABLE: {
          if ("layout/motivation_fragment_badges_filter_item_checkable_0".equals(tag)) {
            return new MotivationFragmentBadgesFilterItemCheckableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_fragment_badges_filter_item_checkable is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONFRAGMENTBADGESFILTERITEMDIVIDER: {
          if ("layout/motivation_fragment_badges_filter_item_divider_0".equals(tag)) {
            return new MotivationFragmentBadgesFilterItemDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_fragment_badges_filter_item_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONFRAGMENTBADGESFILTERITEMMARKABLE: {
          if ("layout/motivation_fragment_badges_filter_item_markable_0".equals(tag)) {
            return new MotivationFragmentBadgesFilterItemMarkableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_fragment_badges_filter_item_markable is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONFRAGMENTBADGESFILTERITEMSELECTABLE: {
          if ("layout/motivation_fragment_badges_filter_item_selectable_0".equals(tag)) {
            return new MotivationFragmentBadgesFilterItemSelectableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_fragment_badges_filter_item_selectable is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONFRAGMENTBADGESFILTERITEMSUBLISTHEADER: {
          if ("layout/motivation_fragment_badges_filter_item_sublist_header_0".equals(tag)) {
            return new MotivationFragmentBadgesFilterItemSublistHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_fragment_badges_filter_item_sublist_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONFRAGMENTBADGESFILTERITEMTITLE: {
          if ("layout/motivation_fragment_badges_filter_item_title_0".equals(tag)) {
            return new MotivationFragmentBadgesFilterItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_fragment_badges_filter_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONFRAGMENTBADGESLIST: {
          if ("layout/motivation_fragment_badges_list_0".equals(tag)) {
            return new MotivationFragmentBadgesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_fragment_badges_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONFRAGMENTGETMONEYDIALOG: {
          if ("layout/motivation_fragment_get_money_dialog_0".equals(tag)) {
            // A tag that belongs to a different layout of this module is still rejected here. The
            // number chosen from the resource id, not the tag, decides which tag is expected.
            return new MotivationFragmentGetMoneyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_fragment_get_money_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONFRAGMENTMONEYINFODIALOG: {
          // The landscape tag is checked first here, while the rating details case checks the
          // portrait tag first. The two tags differ, so the order does not change which class is
          // built. A tag matching neither variant falls to the throw.
          if ("layout-land/motivation_fragment_money_info_dialog_0".equals(tag)) {
            // The landscape file has its own binding class. The same view tree could not be bound
            // by the portrait class.
            return new MotivationFragmentMoneyInfoDialogBindingLandImpl(component, view);
          }
          if ("layout/motivation_fragment_money_info_dialog_0".equals(tag)) {
            // The portrait variant of the same resource. Its tag differs from the landscape one
            // only in the folder prefix.
            return new MotivationFragmentMoneyInfoDialogBindingImpl(component, view);
          }
          // Reached when the tag names neither variant. The message quotes the layout name without
          // any folder prefix.
          throw new IllegalArgumentException("The tag for motivation_fragment_money_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONFRAGMENTMONTHCURRENT: {
          if ("layout/motivation_fragment_month_current_0".equals(tag)) {
            return new MotivationFragmentMonthCurrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_fragment_month_current is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONFRAGMENTMONTHHOST: {
          if ("layout/motivation_fragment_month_host_0".equals(tag)) {
            return new MotivationFragmentMonthHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_fragment_month_host is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONFRAGMENTMOTIVATIONEXTERNALHOST: {
          if ("layout/motivation_fragment_motivation_external_host_0".equals(tag)) {
            return new MotivationFragmentMotivationExternalHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_fragment_motivation_external_host is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONFRAGMENTMOTIVATIONPAGER: {
          if ("layout/motivation_fragment_motivation_pager_0".equals(tag)) {
            return new MotivationFragmentMotivationPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_fragment_motivation_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONFRAGMENTPAYOUTS: {
          if ("layout/motivation_fragment_payouts_0".equals(tag)) {
            return new MotivationFragmentPayoutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_fragment_payouts is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONFRAGMENTRATINGDETAILS: {
          // Portrait first in this case, the reverse of the money info dialog. With distinct tags
          // the outcome is the same either way.
          if ("layout/motivation_fragment_rating_details_0".equals(tag)) {
            return new MotivationFragmentRatingDetailsBindingImpl(component, view);
          }
          if ("layout-land/motivation_fragment_rating_details_0".equals(tag)) {
            // "layout-land/motivation_fragment_rating_details_0" selects this landscape binding
            // class. Any other tag that is not the portrait one throws below.
            return new MotivationFragmentRatingDetailsBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_fragment_rating_details is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONFRAGMENTRATINGDETAILSTABLET: {
          if ("layout/motivation_fragment_rating_details_tablet_0".equals(tag)) {
            // Bound only by its own tag. A rating details tag on this layout's view is rejected,
            // because the lookup already fixed the number to the tablet case.
            return new MotivationFragmentRatingDetailsTabletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_fragment_rating_details_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONFRAGMENTSALARYCALENDAR: {
          if ("layout/motivation_fragment_salary_calendar_0".equals(tag)) {
            // A view inflated from the salary calendar resource but carrying the master
            // container's tag lands here by its resource id and is rejected.
            return new MotivationFragmentSalaryCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_fragment_salary_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONFRAGMENTSALARYCALENDARMASTERCONTAINER: {
          if ("layout/motivation_fragment_salary_calendar_master_container_0".equals(tag)) {
            return new MotivationFragmentSalaryCalendarMasterContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_fragment_salary_calendar_master_container is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONFRAGMENTSTIMULUS: {
          if ("layout/motivation_fragment_stimulus_0".equals(tag)) {
            return new MotivationFragmentStimulusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_fragment_stimulus is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONITEMCHEVRONVIEW: {
          if ("layout/motivation_item_chevron_view_0".equals(tag)) {
            // Like every case here, the root view is handed directly to the binding constructor.
            return new MotivationItemChevronViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_item_chevron_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONITEMRATINGFINALNEWSVIEW: {
          if ("layout/motivation_item_rating_final_news_view_0".equals(tag)) {
            return new MotivationItemRatingFinalNewsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_item_rating_final_news_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONITEMRATINGFINALPLACEVIEW: {
          if ("layout/motivation_item_rating_final_place_view_0".equals(tag)) {
            return new MotivationItemRatingFinalPlaceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_item_rating_final_place_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONITEMRATINGNEWSVIEW: {
          if ("layout/motivation_item_rating_news_view_0".equals(tag)) {
            return new MotivationItemRatingNewsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_item_rating_news_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONKPIDOTSROWITEM: {
          if ("layout/motivation_kpi_dots_row_item_0".equals(tag)) {
            return new MotivationKpiDotsRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_kpi_dots_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONKPIINDICATORSDAYITEM: {
          if ("layout/motivation_kpi_indicators_day_item_0".equals(tag)) {
            return new MotivationKpiIndicatorsDayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_kpi_indicators_day_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONKPIINDICATORSDETAILROWITEM: {
          if ("layout/motivation_kpi_indicators_detail_row_item_0".equals(tag)) {
            return new MotivationKpiIndicatorsDetailRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_kpi_indicators_detail_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONKPIINDICATORSHEADERITEM: {
          if ("layout/motivation_kpi_indicators_header_item_0".equals(tag)) {
            return new MotivationKpiIndicatorsHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_kpi_indicators_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONKPIINDICATORSROWITEM: {
          if ("layout/motivation_kpi_indicators_row_item_0".equals(tag)) {
            // Row, header, day and detail row items each have their own number and tag. A tag
            // meant for one of them is never accepted by another.
            return new MotivationKpiIndicatorsRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_kpi_indicators_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONPAYOUTDESCRIPTIONITEM: {
          if ("layout/motivation_payout_description_item_0".equals(tag)) {
            return new MotivationPayoutDescriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_payout_description_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONPAYOUTMONTHITEM: {
          if ("layout/motivation_payout_month_item_0".equals(tag)) {
            return new MotivationPayoutMonthItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_payout_month_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONPAYOUTROWITEM: {
          if ("layout/motivation_payout_row_item_0".equals(tag)) {
            return new MotivationPayoutRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_payout_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONRATINGDETAILSDOTSITEM: {
          if ("layout/motivation_rating_details_dots_item_0".equals(tag)) {
            return new MotivationRatingDetailsDotsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_rating_details_dots_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONRATINGDETAILSLOADMOREITEM: {
          if ("layout/motivation_rating_details_loadmore_item_0".equals(tag)) {
            return new MotivationRatingDetailsLoadmoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_rating_details_loadmore_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONRATINGDETAILSPARTICIPANTITEM: {
          if ("layout/motivation_rating_details_participant_item_0".equals(tag)) {
            // The participant item used in rating details is a separate layout from the one under
            // number 47, and each accepts only its own tag.
            return new MotivationRatingDetailsParticipantItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_rating_details_participant_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONRATINGHEADERVIEW: {
          if ("layout/motivation_rating_header_view_0".equals(tag)) {
            return new MotivationRatingHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_rating_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONRATINGMOREITEM: {
          if ("layout/motivation_rating_more_item_0".equals(tag)) {
            return new MotivationRatingMoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_rating_more_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONRATINGPARTICIPANTITEM: {
          if ("layout/motivation_rating_participant_item_0".equals(tag)) {
            return new MotivationRatingParticipantItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_rating_participant_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONSALARYDETAILITEMKPICARD: {
          if ("layout/motivation_salary_detail_item_kpi_card_0".equals(tag)) {
            return new MotivationSalaryDetailItemKpiCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_salary_detail_item_kpi_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONSALARYDETAILTABLEITEMKPIHEADERVIEW: {
          if ("layout/motivation_salary_detail_table_item_kpi_header_view_0".equals(tag)) {
            return new MotivationSalaryDetailTableItemKpiHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_salary_detail_table_item_kpi_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONSALARYDETAILTABLEITEMSALARYHEADERVIEW: {
          if ("layout/motivation_salary_detail_table_item_salary_header_view_0".equals(tag)) {
            // Number 50, the last case in this switch. A lookup result one higher skips every case
            // here and goes on to the second method.
            return new MotivationSalaryDetailTableItemSalaryHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_salary_detail_table_item_salary_header_view is invalid. Received: " + tag);
        }
      }
      // Layouts from 51 on are handled by the second lookup method
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Handles internal numbers 51 to 61. getDataBinder calls it with an already non-null tag and
   * only after returning or throwing for every number from 1 to 50. The same tag rule applies: an
   * exact match builds the binding, and any other tag throws IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // For example, R.layout.motivation_salary_item_early_payout_item_view looks up to 51 in
    // getDataBinder. It passes that number here, and the tag
    // "layout/motivation_salary_item_early_payout_item_view_0" gives a
    // MotivationSalaryItemEarlyPayoutItemViewBindingImpl.
    switch(internalId) {
      case  LAYOUT_MOTIVATIONSALARYITEMEARLYPAYOUTITEMVIEW: {
        if ("layout/motivation_salary_item_early_payout_item_view_0".equals(tag)) {
          // Like all cases in this method, the binding takes the root view directly. None of the
          // layouts numbered 51 to 61 are built from an array.
          return new MotivationSalaryItemEarlyPayoutItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for motivation_salary_item_early_payout_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MOTIVATIONSALARYITEMEARLYPAYOUTVIEW: {
        if ("layout/motivation_salary_item_early_payout_view_0".equals(tag)) {
          // The early payout view and its item view are two resources with separate numbers and
          // tags. Each case accepts only its own.
          return new MotivationSalaryItemEarlyPayoutViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for motivation_salary_item_early_payout_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MOTIVATIONSALARYITEMHEADERVIEW: {
        if ("layout/motivation_salary_item_header_view_0".equals(tag)) {
          return new MotivationSalaryItemHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for motivation_salary_item_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MOTIVATIONSALARYITEMPAYMENTSBANNERVIEW: {
        if ("layout/motivation_salary_item_payments_banner_view_0".equals(tag)) {
          return new MotivationSalaryItemPaymentsBannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for motivation_salary_item_payments_banner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MOTIVATIONSALARYITEMPAYMENTSEMPTYBANNERVIEW: {
        if ("layout/motivation_salary_item_payments_empty_banner_view_0".equals(tag)) {
          return new MotivationSalaryItemPaymentsEmptyBannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for motivation_salary_item_payments_empty_banner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MOTIVATIONSALARYITEMTOTALVIEW: {
        if ("layout/motivation_salary_item_total_view_0".equals(tag)) {
          return new MotivationSalaryItemTotalViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for motivation_salary_item_total_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MOTIVATIONSALARYITEMVIEW: {
        if ("layout/motivation_salary_item_view_0".equals(tag)) {
          // Number 57 belongs to the plain salary item view. Header, total and banner views each
          // have their own case and tag.
          return new MotivationSalaryItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for motivation_salary_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MOTIVATIONSETTLEMENTSHEETHEADERVIEW: {
        if ("layout/motivation_settlement_sheet_header_view_0".equals(tag)) {
          return new MotivationSettlementSheetHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for motivation_settlement_sheet_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MOTIVATIONSETTLEMENTSHEETITEMVIEW: {
        if ("layout/motivation_settlement_sheet_item_view_0".equals(tag)) {
          return new MotivationSettlementSheetItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for motivation_settlement_sheet_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MOTIVATIONSTIMULUSCANGETITEM: {
        if ("layout/motivation_stimulus_can_get_item_0".equals(tag)) {
          return new MotivationStimulusCanGetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for motivation_stimulus_can_get_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MOTIVATIONTOOLBARVIEW: {
        if ("layout/motivation_toolbar_view_0".equals(tag)) {
          // Number 61, the highest internal number and the last case of the second switch.
          return new MotivationToolbarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for motivation_toolbar_view is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which passes only numbers 51 to 61. Each of those either
    // returns or throws above.
    return null;
  }

  /**
   * Binds a layout given as an array of root views. It returns null for a null or empty array, for
   * an unknown resource id, and for any known layout other than numbers 1 and 2. For example,
   * R.layout.motivation_badge_actual_view looks up to 2, and with views[0] tagged
   * "layout/motivation_badge_actual_view_0" the whole array goes to
   * MotivationBadgeActualViewBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes before the lookup because views[0] is read below. A null or empty array
    // would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag decides the variant. Any further views in the array are passed
      // to the binding without being checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only numbers 1 and 2 have cases here. Any other known layout falls through the switch to
      // null: number 3 with a correct tag still returns null from this overload.
      switch(localizedLayoutId) {
        case  LAYOUT_MOTIVATIONBADGEACTUALLISTVIEW: {
          if ("layout/motivation_badge_actual_list_view_0".equals(tag)) {
            // The caller's array is passed on as is, with views[0] as its first element.
            return new MotivationBadgeActualListViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for motivation_badge_actual_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONBADGEACTUALVIEW: {
          if ("layout/motivation_badge_actual_view_0".equals(tag)) {
            // Same as the case above: the binding receives the whole array, and only views[0] was
            // checked.
            return new MotivationBadgeActualViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for motivation_badge_actual_view is invalid. Received: " + tag);
        }
      }
    }
    // Shared exit for an unknown resource id and for known layouts without a case in this
    // overload.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id, returning 0 for a null tag or a tag
   * the map does not hold. For example, both "layout/motivation_fragment_rating_details_0" and
   * "layout-land/motivation_fragment_rating_details_0" give
   * R.layout.motivation_fragment_rating_details, because the two variants share one resource.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map. The map is never given a null key, so a
    // lookup would also find nothing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns null for a missing tag, and unboxing that null directly would throw
    // NullPointerException. The conditional turns a missing tag into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. For example, 6 gives
   * "viewModel", while an id with no entry, such as 7, gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call with 23 mappers: the data binding library's base adapters
   * mapper first, then 22 mappers of other modules in the listed order. The initial capacity of 23
   * equals the number of adds, so the list does not grow while it is filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    // The library's own base adapters mapper, added ahead of the module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.cadres_docs_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.date_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.master_detail.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.motivation_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    // The caller gets the mutable ArrayList itself. Each call creates fresh mapper instances
    // rather than reusing earlier ones.
    return result;
  }

  /**
   * Holds the names of the binding-variable ids 0 to 6 for convertBrIdToString. The fields are
   * public and static so they can be read without an instance.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 7 matches the seven puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Ids run in plain character order of the names, with capitals before lowercase letters.
      // That is why "CheckableOption" gets 1, ahead of "adapter" at 2. Id 0 holds "_all", which
      // sorts ahead of every other name.
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "adapter");
      sKeys.put(3, "adapters");
      sKeys.put(4, "closestBarVisibility");
      sKeys.put(5, "listHolder");
      sKeys.put(6, "viewModel");
    }

    /**
     * The private constructor prevents instances; the class only carries its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps every tag string a layout root can carry back to its resource id, for getLayoutId. It has
   * one entry per layout, plus an extra landscape entry for each of the two layouts with a
   * layout-land variant.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 63 equals the 61 layouts plus the two landscape tags put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Keys use the same folder, slash, name and "_0" form that the getDataBinder switches
      // compare against. A tag changed here must also change in the matching case, or the two
      // lookups disagree.
      sKeys.put("layout/motivation_badge_actual_list_view_0", R.layout.motivation_badge_actual_list_view);
      sKeys.put("layout/motivation_badge_actual_view_0", R.layout.motivation_badge_actual_view);
      sKeys.put("layout/motivation_badge_item_view_0", R.layout.motivation_badge_item_view);
      sKeys.put("layout/motivation_block_item_dummy_view_0", R.layout.motivation_block_item_dummy_view);
      sKeys.put("layout/motivation_block_layout_0", R.layout.motivation_block_layout);
      sKeys.put("layout/motivation_block_rating_news_feed_layout_0", R.layout.motivation_block_rating_news_feed_layout);
      sKeys.put("layout/motivation_detail_additional_item_0", R.layout.motivation_detail_additional_item);
      sKeys.put("layout/motivation_detail_constant_item_0", R.layout.motivation_detail_constant_item);
      sKeys.put("layout/motivation_detail_separator_item_0", R.layout.motivation_detail_separator_item);
      sKeys.put("layout/motivation_fragment_badges_filter_fragment_0", R.layout.motivation_fragment_badges_filter_fragment);
      sKeys.put("layout/motivation_fragment_badges_filter_item_checkable_0", R.layout.motivation_fragment_badges_filter_item_checkable);
      sKeys.put("layout/motivation_fragment_badges_filter_item_divider_0", R.layout.motivation_fragment_badges_filter_item_divider);
      sKeys.put("layout/motivation_fragment_badges_filter_item_markable_0", R.layout.motivation_fragment_badges_filter_item_markable);
      sKeys.put("layout/motivation_fragment_badges_filter_item_selectable_0", R.layout.motivation_fragment_badges_filter_item_selectable);
      sKeys.put("layout/motivation_fragment_badges_filter_item_sublist_header_0", R.layout.motivation_fragment_badges_filter_item_sublist_header);
      sKeys.put("layout/motivation_fragment_badges_filter_item_title_0", R.layout.motivation_fragment_badges_filter_item_title);
      sKeys.put("layout/motivation_fragment_badges_list_0", R.layout.motivation_fragment_badges_list);
      sKeys.put("layout/motivation_fragment_get_money_dialog_0", R.layout.motivation_fragment_get_money_dialog);
      // The landscape and portrait tags of the money info dialog both map to the same resource id,
      // so getLayoutId cannot tell the variants apart; only getDataBinder does.
      sKeys.put("layout-land/motivation_fragment_money_info_dialog_0", R.layout.motivation_fragment_money_info_dialog);
      sKeys.put("layout/motivation_fragment_money_info_dialog_0", R.layout.motivation_fragment_money_info_dialog);
      sKeys.put("layout/motivation_fragment_month_current_0", R.layout.motivation_fragment_month_current);
      sKeys.put("layout/motivation_fragment_month_host_0", R.layout.motivation_fragment_month_host);
      sKeys.put("layout/motivation_fragment_motivation_external_host_0", R.layout.motivation_fragment_motivation_external_host);
      sKeys.put("layout/motivation_fragment_motivation_pager_0", R.layout.motivation_fragment_motivation_pager);
      sKeys.put("layout/motivation_fragment_payouts_0", R.layout.motivation_fragment_payouts);
      sKeys.put("layout/motivation_fragment_rating_details_0", R.layout.motivation_fragment_rating_details);
      // The second landscape tag. Like its portrait entry above, it resolves to the single rating
      // details resource id.
      sKeys.put("layout-land/motivation_fragment_rating_details_0", R.layout.motivation_fragment_rating_details);
      // The tablet layout has only a portrait-folder tag and maps to its own resource id.
      sKeys.put("layout/motivation_fragment_rating_details_tablet_0", R.layout.motivation_fragment_rating_details_tablet);
      sKeys.put("layout/motivation_fragment_salary_calendar_0", R.layout.motivation_fragment_salary_calendar);
      sKeys.put("layout/motivation_fragment_salary_calendar_master_container_0", R.layout.motivation_fragment_salary_calendar_master_container);
      sKeys.put("layout/motivation_fragment_stimulus_0", R.layout.motivation_fragment_stimulus);
      sKeys.put("layout/motivation_item_chevron_view_0", R.layout.motivation_item_chevron_view);
      sKeys.put("layout/motivation_item_rating_final_news_view_0", R.layout.motivation_item_rating_final_news_view);
      sKeys.put("layout/motivation_item_rating_final_place_view_0", R.layout.motivation_item_rating_final_place_view);
      sKeys.put("layout/motivation_item_rating_news_view_0", R.layout.motivation_item_rating_news_view);
      sKeys.put("layout/motivation_kpi_dots_row_item_0", R.layout.motivation_kpi_dots_row_item);
      sKeys.put("layout/motivation_kpi_indicators_day_item_0", R.layout.motivation_kpi_indicators_day_item);
      sKeys.put("layout/motivation_kpi_indicators_detail_row_item_0", R.layout.motivation_kpi_indicators_detail_row_item);
      sKeys.put("layout/motivation_kpi_indicators_header_item_0", R.layout.motivation_kpi_indicators_header_item);
      sKeys.put("layout/motivation_kpi_indicators_row_item_0", R.layout.motivation_kpi_indicators_row_item);
      sKeys.put("layout/motivation_payout_description_item_0", R.layout.motivation_payout_description_item);
      sKeys.put("layout/motivation_payout_month_item_0", R.layout.motivation_payout_month_item);
      sKeys.put("layout/motivation_payout_row_item_0", R.layout.motivation_payout_row_item);
      sKeys.put("layout/motivation_rating_details_dots_item_0", R.layout.motivation_rating_details_dots_item);
      sKeys.put("layout/motivation_rating_details_loadmore_item_0", R.layout.motivation_rating_details_loadmore_item);
      sKeys.put("layout/motivation_rating_details_participant_item_0", R.layout.motivation_rating_details_participant_item);
      sKeys.put("layout/motivation_rating_header_view_0", R.layout.motivation_rating_header_view);
      sKeys.put("layout/motivation_rating_more_item_0", R.layout.motivation_rating_more_item);
      sKeys.put("layout/motivation_rating_participant_item_0", R.layout.motivation_rating_participant_item);
      sKeys.put("layout/motivation_salary_detail_item_kpi_card_0", R.layout.motivation_salary_detail_item_kpi_card);
      sKeys.put("layout/motivation_salary_detail_table_item_kpi_header_view_0", R.layout.motivation_salary_detail_table_item_kpi_header_view);
      sKeys.put("layout/motivation_salary_detail_table_item_salary_header_view_0", R.layout.motivation_salary_detail_table_item_salary_header_view);
      sKeys.put("layout/motivation_salary_item_early_payout_item_view_0", R.layout.motivation_salary_item_early_payout_item_view);
      sKeys.put("layout/motivation_salary_item_early_payout_view_0", R.layout.motivation_salary_item_early_payout_view);
      sKeys.put("layout/motivation_salary_item_header_view_0", R.layout.motivation_salary_item_header_view);
      sKeys.put("layout/motivation_salary_item_payments_banner_view_0", R.layout.motivation_salary_item_payments_banner_view);
      sKeys.put("layout/motivation_salary_item_payments_empty_banner_view_0", R.layout.motivation_salary_item_payments_empty_banner_view);
      sKeys.put("layout/motivation_salary_item_total_view_0", R.layout.motivation_salary_item_total_view);
      sKeys.put("layout/motivation_salary_item_view_0", R.layout.motivation_salary_item_view);
      sKeys.put("layout/motivation_settlement_sheet_header_view_0", R.layout.motivation_settlement_sheet_header_view);
      sKeys.put("layout/motivation_settlement_sheet_item_view_0", R.layout.motivation_settlement_sheet_item_view);
      sKeys.put("layout/motivation_stimulus_can_get_item_0", R.layout.motivation_stimulus_can_get_item);
      // The last of the 63 puts. The map then holds 61 distinct resource ids under 63 tags.
      sKeys.put("layout/motivation_toolbar_view_0", R.layout.motivation_toolbar_view);
    }

    /**
     * The private constructor prevents instances; the class exists only for its static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
