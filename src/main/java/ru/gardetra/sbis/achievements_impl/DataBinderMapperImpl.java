/*
 * Turns this module's layout resource ids into data binding objects and turns binding variable ids
 * into their names. A static SparseIntArray maps each layout resource id to a local number from 1
 * to 24. getDataBinder switches on that number, checks that the root view's tag is the expected
 * string, and builds the matching binding class, throwing if the tag differs. getLayoutId goes the
 * other way, from a tag string back to a resource id, through the InnerLayoutIdLookup table, and
 * convertBrIdToString reads names from InnerBrLookup. All three tables are filled once, in static
 * initializers when their classes load, and are only read after that.
 */
package ru.gardetra.sbis.achievements_impl;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.achievements_impl.databinding.AchievementsCellAmountLevelIconBindingImpl;
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsCellAttachmentsBindingImpl;
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsCellCommentBindingImpl;
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsCellDividerBindingImpl;
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsCellEmployeeBindingImpl;
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsCellEmployeeListBindingImpl;
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsCellFundSelectionBindingImpl;
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsCellHeadBindingImpl;
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsCellLoadmoreBindingImpl;
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsCellRecipientListHeaderBindingImpl;
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsCellRewardsForOneEmployeeEditBindingImpl;
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsCellRewardsForOneEmployeeShowBindingImpl;
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsCellShortEmployeeBindingImpl;
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsCellShortMoreEmployeesCountBindingImpl;
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsDialogBindingImpl;
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsEditControlButtonsBindingImpl;
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsFragmentDetailBindingImpl;
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsFragmentPublicationBindingImpl;
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsPublicationRootViewBindingImpl;
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsRewardEditTextBindingImpl;
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsSelectorItemBindingImpl;
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsSelectorItemDividerWithoutRegulationBindingImpl;
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsSelectorItemPathBindingImpl;
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsSelectorListFragmentBindingImpl;

/**
 * Mapper for the layouts of this module only; collectDependencies names the mappers of the other
 * modules whose layouts and variables this one can use. The layout constants, the static lookup,
 * the switch cases and the tag table must stay in step: each layout needs an entry in all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, so 0 is kept to mean that the resource id does not belong to this module. Each constant
   * must be unique, and it is used both as a lookup value and as a switch case label.
   */
  private static final int LAYOUT_ACHIEVEMENTSCELLAMOUNTLEVELICON = 1;

  private static final int LAYOUT_ACHIEVEMENTSCELLATTACHMENTS = 2;

  private static final int LAYOUT_ACHIEVEMENTSCELLCOMMENT = 3;

  private static final int LAYOUT_ACHIEVEMENTSCELLDIVIDER = 4;

  private static final int LAYOUT_ACHIEVEMENTSCELLEMPLOYEE = 5;

  private static final int LAYOUT_ACHIEVEMENTSCELLEMPLOYEELIST = 6;

  private static final int LAYOUT_ACHIEVEMENTSCELLFUNDSELECTION = 7;

  private static final int LAYOUT_ACHIEVEMENTSCELLHEAD = 8;

  private static final int LAYOUT_ACHIEVEMENTSCELLLOADMORE = 9;

  private static final int LAYOUT_ACHIEVEMENTSCELLRECIPIENTLISTHEADER = 10;

  private static final int LAYOUT_ACHIEVEMENTSCELLREWARDSFORONEEMPLOYEEEDIT = 11;

  private static final int LAYOUT_ACHIEVEMENTSCELLREWARDSFORONEEMPLOYEESHOW = 12;

  private static final int LAYOUT_ACHIEVEMENTSCELLSHORTEMPLOYEE = 13;

  private static final int LAYOUT_ACHIEVEMENTSCELLSHORTMOREEMPLOYEESCOUNT = 14;

  private static final int LAYOUT_ACHIEVEMENTSDIALOG = 15;

  private static final int LAYOUT_ACHIEVEMENTSEDITCONTROLBUTTONS = 16;

  private static final int LAYOUT_ACHIEVEMENTSFRAGMENTDETAIL = 17;

  private static final int LAYOUT_ACHIEVEMENTSFRAGMENTPUBLICATION = 18;

  private static final int LAYOUT_ACHIEVEMENTSPUBLICATIONROOTVIEW = 19;

  private static final int LAYOUT_ACHIEVEMENTSREWARDEDITTEXT = 20;

  private static final int LAYOUT_ACHIEVEMENTSSELECTORITEM = 21;

  private static final int LAYOUT_ACHIEVEMENTSSELECTORITEMDIVIDERWITHOUTREGULATION = 22;

  private static final int LAYOUT_ACHIEVEMENTSSELECTORITEMPATH = 23;

  private static final int LAYOUT_ACHIEVEMENTSSELECTORLISTFRAGMENT = 24;

  /**
   * Keys are R.layout resource ids and values are the local numbers 1 to 24; the initial capacity
   * of 24 matches the number of layouts put into it below, so filling it needs no growth.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(24);

  static {
    // Runs once when the class is initialised, before any lookup. Each resource id is put exactly
    // once; putting the same key twice would keep only the last value and make the earlier layout
    // unreachable in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_amount_level_icon, LAYOUT_ACHIEVEMENTSCELLAMOUNTLEVELICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_attachments, LAYOUT_ACHIEVEMENTSCELLATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_comment, LAYOUT_ACHIEVEMENTSCELLCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_divider, LAYOUT_ACHIEVEMENTSCELLDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_employee, LAYOUT_ACHIEVEMENTSCELLEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_employee_list, LAYOUT_ACHIEVEMENTSCELLEMPLOYEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_fund_selection, LAYOUT_ACHIEVEMENTSCELLFUNDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_head, LAYOUT_ACHIEVEMENTSCELLHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_loadmore, LAYOUT_ACHIEVEMENTSCELLLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_recipient_list_header, LAYOUT_ACHIEVEMENTSCELLRECIPIENTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_rewards_for_one_employee_edit, LAYOUT_ACHIEVEMENTSCELLREWARDSFORONEEMPLOYEEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_rewards_for_one_employee_show, LAYOUT_ACHIEVEMENTSCELLREWARDSFORONEEMPLOYEESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_short_employee, LAYOUT_ACHIEVEMENTSCELLSHORTEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_short_more_employees_count, LAYOUT_ACHIEVEMENTSCELLSHORTMOREEMPLOYEESCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_dialog, LAYOUT_ACHIEVEMENTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_edit_control_buttons, LAYOUT_ACHIEVEMENTSEDITCONTROLBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_fragment_detail, LAYOUT_ACHIEVEMENTSFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_fragment_publication, LAYOUT_ACHIEVEMENTSFRAGMENTPUBLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_publication_root_view, LAYOUT_ACHIEVEMENTSPUBLICATIONROOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_reward_edit_text, LAYOUT_ACHIEVEMENTSREWARDEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_selector_item, LAYOUT_ACHIEVEMENTSSELECTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_selector_item_divider_without_regulation, LAYOUT_ACHIEVEMENTSSELECTORITEMDIVIDERWITHOUTREGULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_selector_item_path, LAYOUT_ACHIEVEMENTSSELECTORITEMPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.achievements_impl.R.layout.achievements_selector_list_fragment, LAYOUT_ACHIEVEMENTSSELECTORLISTFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 33 equals the number of mappers added below, so the list never grows
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(33);
    // The library's base adapters mapper comes first; the rest are mappers of other modules, each
    // created fresh on every call to this method.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.cadres_docs_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_attachments.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.date_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.selection.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.additional_fields.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.passage.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.timeline.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.passage.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.manage_features.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.master_detail.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.motivation_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.my_documents_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    // The caller gets a new mutable list each time; nothing here caches it.
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Index is a binding variable id; SparseArray.get returns null for any id not in the table, so
    // ids outside 0 to 20 yield null rather than throwing.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id into the local number. For example, the id of
    // achievements_cell_head gives 8, which selects the LAYOUT_ACHIEVEMENTSCELLHEAD case; an id
    // from another module gives 0, skips the whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts are handled; a result of 0 or less falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view that was inflated from the layout, and it tells the
      // binding classes which layout variant the view came from.
      final Object tag = view.getTag();
      // Checked before the switch, so a known layout whose root view has no tag fails with a
      // RuntimeException instead of an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one string of the form layout/<name>_0; only that exact
      // value builds the binding, and any other value, including a tag that is not a String, makes
      // equals return false and leads to the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACHIEVEMENTSCELLAMOUNTLEVELICON: {
          // The literal is on the left of equals, so a tag of any type can be compared without a
          // cast; the null case was already rejected above.
          if ("layout/achievements_cell_amount_level_icon_0".equals(tag)) {
            return new AchievementsCellAmountLevelIconBindingImpl(component, view);
          }
          // A view tagged for a different layout ends here; the message includes the received tag,
          // so a tag from a mismatched layout shows up in the exception text.
          throw new IllegalArgumentException("The tag for achievements_cell_amount_level_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTSCELLATTACHMENTS: {
          if ("layout/achievements_cell_attachments_0".equals(tag)) {
            return new AchievementsCellAttachmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievements_cell_attachments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTSCELLCOMMENT: {
          if ("layout/achievements_cell_comment_0".equals(tag)) {
            return new AchievementsCellCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievements_cell_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTSCELLDIVIDER: {
          if ("layout/achievements_cell_divider_0".equals(tag)) {
            return new AchievementsCellDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievements_cell_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTSCELLEMPLOYEE: {
          if ("layout/achievements_cell_employee_0".equals(tag)) {
            return new AchievementsCellEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievements_cell_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTSCELLEMPLOYEELIST: {
          if ("layout/achievements_cell_employee_list_0".equals(tag)) {
            return new AchievementsCellEmployeeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievements_cell_employee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTSCELLFUNDSELECTION: {
          if ("layout/achievements_cell_fund_selection_0".equals(tag)) {
            return new AchievementsCellFundSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievements_cell_fund_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTSCELLHEAD: {
          if ("layout/achievements_cell_head_0".equals(tag)) {
            return new AchievementsCellHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievements_cell_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTSCELLLOADMORE: {
          if ("layout/achievements_cell_loadmore_0".equals(tag)) {
            return new AchievementsCellLoadmoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievements_cell_loadmore is invalid. Received: " + tag);
        }
        // Same pattern as the other cases: the local number 10 is only reachable through the
        // achievements_cell_recipient_list_header resource id put in the static block.
        case  LAYOUT_ACHIEVEMENTSCELLRECIPIENTLISTHEADER: {
          if ("layout/achievements_cell_recipient_list_header_0".equals(tag)) {
            return new AchievementsCellRecipientListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievements_cell_recipient_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTSCELLREWARDSFORONEEMPLOYEEEDIT: {
          if ("layout/achievements_cell_rewards_for_one_employee_edit_0".equals(tag)) {
            return new AchievementsCellRewardsForOneEmployeeEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievements_cell_rewards_for_one_employee_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTSCELLREWARDSFORONEEMPLOYEESHOW: {
          if ("layout/achievements_cell_rewards_for_one_employee_show_0".equals(tag)) {
            return new AchievementsCellRewardsForOneEmployeeShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievements_cell_rewards_for_one_employee_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTSCELLSHORTEMPLOYEE: {
          if ("layout/achievements_cell_short_employee_0".equals(tag)) {
            return new AchievementsCellShortEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievements_cell_short_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTSCELLSHORTMOREEMPLOYEESCOUNT: {
          if ("layout/achievements_cell_short_more_employees_count_0".equals(tag)) {
            return new AchievementsCellShortMoreEmployeesCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievements_cell_short_more_employees_count is invalid. Received: " + tag);
        }
        // Local number 15; the tag string must match the key stored for achievements_dialog in
        // InnerLayoutIdLookup, or getLayoutId and this method would disagree about the layout.
        case  LAYOUT_ACHIEVEMENTSDIALOG: {
          if ("layout/achievements_dialog_0".equals(tag)) {
            return new AchievementsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievements_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTSEDITCONTROLBUTTONS: {
          if ("layout/achievements_edit_control_buttons_0".equals(tag)) {
            return new AchievementsEditControlButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievements_edit_control_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTSFRAGMENTDETAIL: {
          if ("layout/achievements_fragment_detail_0".equals(tag)) {
            return new AchievementsFragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievements_fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTSFRAGMENTPUBLICATION: {
          if ("layout/achievements_fragment_publication_0".equals(tag)) {
            return new AchievementsFragmentPublicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievements_fragment_publication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTSPUBLICATIONROOTVIEW: {
          if ("layout/achievements_publication_root_view_0".equals(tag)) {
            return new AchievementsPublicationRootViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievements_publication_root_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTSREWARDEDITTEXT: {
          if ("layout/achievements_reward_edit_text_0".equals(tag)) {
            return new AchievementsRewardEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievements_reward_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTSSELECTORITEM: {
          if ("layout/achievements_selector_item_0".equals(tag)) {
            return new AchievementsSelectorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievements_selector_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTSSELECTORITEMDIVIDERWITHOUTREGULATION: {
          if ("layout/achievements_selector_item_divider_without_regulation_0".equals(tag)) {
            return new AchievementsSelectorItemDividerWithoutRegulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievements_selector_item_divider_without_regulation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTSSELECTORITEMPATH: {
          if ("layout/achievements_selector_item_path_0".equals(tag)) {
            return new AchievementsSelectorItemPathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievements_selector_item_path is invalid. Received: " + tag);
        }
        // Last case, local number 24, the highest value stored in the lookup; a new layout needs a
        // new number, a put in the static block, a case here and an entry in InnerLayoutIdLookup.
        case  LAYOUT_ACHIEVEMENTSSELECTORLISTFRAGMENT: {
          if ("layout/achievements_selector_list_fragment_0".equals(tag)) {
            return new AchievementsSelectorListFragmentBindingImpl(component, view);
          }
          // Each case either returns or throws, so no case falls through into the next.
          throw new IllegalArgumentException("The tag for achievements_selector_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not one of this module's layouts; the null result
    // signals to the caller that this mapper cannot build a binding for it.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, so callers see both as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    // Looks up the full tag string, for example "layout/achievements_dialog_0" returns the
    // resource id of achievements_dialog; a tag not in the table gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found Integer; a null lookup result becomes 0 rather than causing a
    // NullPointerException on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding built from several root views; the views array is checked before it is
   * indexed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same local-number lookup as the single-view method; unknown resource ids give 0 and
    // skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      // For a known layout, a missing tag on the first view throws; with a tag present no case
      // builds a binding here, so execution reaches the null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the names of the binding variable ids; convertBrIdToString is its only reader in this
   * class, and the table is built when this nested class is first loaded.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 21 matches the ids 0 through 20 put below, so the table does not grow while
     * it is filled.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 is the special "_all" entry; every other id maps to one variable name, and the names
      // are kept in ascending id order.
      sKeys.put(0, "_all");
      // The names are plain strings; a lookup returns exactly the text stored here, including its
      // original capitalisation.
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "actionClickHandler");
      sKeys.put(3, "changingAccessRightType");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "currentAccessRightType");
      sKeys.put(6, "description");
      sKeys.put(7, "detailsViewModel");
      sKeys.put(8, "headerApprovalViewModel");
      sKeys.put(9, "headerViewModel");
      sKeys.put(10, "passageEndItemViewModel");
      sKeys.put(11, "passageStartItemViewModel");
      sKeys.put(12, "plusDrawable");
      sKeys.put(13, "rewardVM");
      sKeys.put(14, "stateProvider");
      sKeys.put(15, "thisAccessRightType");
      sKeys.put(16, "title");
      sKeys.put(17, "uploadActionClickHandler");
      sKeys.put(18, "viewModel");
      sKeys.put(19, "viewParams");
      // Highest id in the table; any id above 20 returns null from convertBrIdToString.
      sKeys.put(20, "vm");
    }

    /**
     * Private constructor, so the class only serves as a holder for the static table and cannot be
     * instantiated.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse of the tag check in getDataBinder: maps each tag string to its layout resource id for
   * getLayoutId. Every key here must equal the literal compared in the matching switch case.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 24 the HashMap rounds its table up to 32 buckets with a resize
     * threshold of 32 times 0.75, which is 24, so all 24 entries below fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Keys follow the form layout/<layout name>_0 and values are the same resource ids used as
      // keys in INTERNAL_LAYOUT_ID_LOOKUP, so a tag read here leads back to the same local number.
      sKeys.put("layout/achievements_cell_amount_level_icon_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_amount_level_icon);
      sKeys.put("layout/achievements_cell_attachments_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_attachments);
      sKeys.put("layout/achievements_cell_comment_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_comment);
      sKeys.put("layout/achievements_cell_divider_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_divider);
      sKeys.put("layout/achievements_cell_employee_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_employee);
      sKeys.put("layout/achievements_cell_employee_list_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_employee_list);
      sKeys.put("layout/achievements_cell_fund_selection_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_fund_selection);
      sKeys.put("layout/achievements_cell_head_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_head);
      sKeys.put("layout/achievements_cell_loadmore_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_loadmore);
      sKeys.put("layout/achievements_cell_recipient_list_header_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_recipient_list_header);
      sKeys.put("layout/achievements_cell_rewards_for_one_employee_edit_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_rewards_for_one_employee_edit);
      sKeys.put("layout/achievements_cell_rewards_for_one_employee_show_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_rewards_for_one_employee_show);
      sKeys.put("layout/achievements_cell_short_employee_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_short_employee);
      sKeys.put("layout/achievements_cell_short_more_employees_count_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_cell_short_more_employees_count);
      sKeys.put("layout/achievements_dialog_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_dialog);
      sKeys.put("layout/achievements_edit_control_buttons_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_edit_control_buttons);
      sKeys.put("layout/achievements_fragment_detail_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_fragment_detail);
      sKeys.put("layout/achievements_fragment_publication_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_fragment_publication);
      sKeys.put("layout/achievements_publication_root_view_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_publication_root_view);
      sKeys.put("layout/achievements_reward_edit_text_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_reward_edit_text);
      sKeys.put("layout/achievements_selector_item_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_selector_item);
      sKeys.put("layout/achievements_selector_item_divider_without_regulation_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_selector_item_divider_without_regulation);
      sKeys.put("layout/achievements_selector_item_path_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_selector_item_path);
      // Last of the 24 entries; a duplicate key would replace the earlier value, leaving one tag
      // pointing at the wrong layout.
      sKeys.put("layout/achievements_selector_list_fragment_0", ru.gardetra.sbis.achievements_impl.R.layout.achievements_selector_list_fragment);
    }

    /**
     * Private constructor, so this holder class cannot be instantiated; callers use its static map
     * directly.
     */
    private InnerLayoutIdLookup() {}
  }
}
