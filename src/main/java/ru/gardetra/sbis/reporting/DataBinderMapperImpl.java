/*
 * Turns this module's layout resource ids and layout tag strings into data-binding objects for
 * seven reporting-card layouts. getDataBinder maps an R.layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 7. It then checks that the root view's
 * tag equals the expected tag string and builds the matching binding class. getLayoutId goes the
 * other way, from a tag string to an R.layout id, through InnerLayoutIdLookup. convertBrIdToString
 * turns a binding variable id into its name through InnerBrLookup, and collectDependencies returns
 * the mappers of the other modules this one relies on.
 */
package ru.gardetra.sbis.reporting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.reporting.databinding.FragmentBaseReportingCardBindingImpl;
import ru.gardetra.sbis.reporting.databinding.LetterCardContentItemBindingImpl;
import ru.gardetra.sbis.reporting.databinding.ReportCardContentItemBindingImpl;
import ru.gardetra.sbis.reporting.databinding.ReportEncryptedCardContentItemBindingImpl;
import ru.gardetra.sbis.reporting.databinding.ReportingCardFileViewerItemBindingImpl;
import ru.gardetra.sbis.reporting.databinding.ReportingCardOpenOutsideItemBindingImpl;
import ru.gardetra.sbis.reporting.databinding.RequirementCardContentItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTBASEREPORTINGCARD = 1;

  private static final int LAYOUT_LETTERCARDCONTENTITEM = 2;

  private static final int LAYOUT_REPORTCARDCONTENTITEM = 3;

  private static final int LAYOUT_REPORTENCRYPTEDCARDCONTENTITEM = 4;

  private static final int LAYOUT_REPORTINGCARDFILEVIEWERITEM = 5;

  private static final int LAYOUT_REPORTINGCARDOPENOUTSIDEITEM = 6;

  private static final int LAYOUT_REQUIREMENTCARDCONTENTITEM = 7;

  /**
   * Keys are R.layout ids and values are the local constants above; the capacity of 7 matches the
   * seven entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_reporting_card, LAYOUT_FRAGMENTBASEREPORTINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.letter_card_content_item, LAYOUT_LETTERCARDCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_card_content_item, LAYOUT_REPORTCARDCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_encrypted_card_content_item, LAYOUT_REPORTENCRYPTEDCARDCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reporting_card_file_viewer_item, LAYOUT_REPORTINGCARDFILEVIEWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reporting_card_open_outside_item, LAYOUT_REPORTINGCARDOPENOUTSIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.requirement_card_content_item, LAYOUT_REQUIREMENTCARDCONTENTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId = R.layout.letter_card_content_item gives 2 and takes the letter case. A
    // layout id from any other module gives 0, skips the whole block and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout this module knows but whose root view has no tag fails with a RuntimeException
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBASEREPORTINGCARD: {
          // The tag must match the "_0" string exactly. A view of a known layout with any other
          // tag throws an IllegalArgumentException that names the layout and the tag received, and
          // every case below follows the same pattern.
          if ("layout/fragment_base_reporting_card_0".equals(tag)) {
            return new FragmentBaseReportingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_reporting_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LETTERCARDCONTENTITEM: {
          if ("layout/letter_card_content_item_0".equals(tag)) {
            return new LetterCardContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for letter_card_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTCARDCONTENTITEM: {
          if ("layout/report_card_content_item_0".equals(tag)) {
            return new ReportCardContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_card_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTENCRYPTEDCARDCONTENTITEM: {
          if ("layout/report_encrypted_card_content_item_0".equals(tag)) {
            return new ReportEncryptedCardContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_encrypted_card_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTINGCARDFILEVIEWERITEM: {
          if ("layout/reporting_card_file_viewer_item_0".equals(tag)) {
            return new ReportingCardFileViewerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reporting_card_file_viewer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTINGCARDOPENOUTSIDEITEM: {
          if ("layout/reporting_card_open_outside_item_0".equals(tag)) {
            return new ReportingCardOpenOutsideItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reporting_card_open_outside_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUIREMENTCARDCONTENTITEM: {
          if ("layout/requirement_card_content_item_0".equals(tag)) {
            return new RequirementCardContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for requirement_card_content_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know the layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 result as an unknown tag. For example,
    // "layout/report_card_content_item_0" returns R.layout.report_card_content_item, and any
    // string missing from the map returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-view overload returns null for a null or empty array before any lookup, so
    // views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a known layout whose first view has no tag still
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout id this overload ends in the null return once
      // the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 13 returns null, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 21 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids 0 to 13 to their names. Id 0 is "_all", and the rest run in sorted
   * order with capitalized names first.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "EncryptedReportContentVM");
      sKeys.put(2, "LetterContentVM");
      sKeys.put(3, "ReportContentVM");
      sKeys.put(4, "ReportingAttachmentsVM");
      sKeys.put(5, "ReportingOpenOutsideClickHandler");
      sKeys.put(6, "ReportingOpenOutsideVM");
      sKeys.put(7, "RequirementContentVM");
      sKeys.put(8, "actionClickHandler");
      sKeys.put(9, "clickHandler");
      sKeys.put(10, "stateProvider");
      sKeys.put(11, "uploadActionClickHandler");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "viewParams");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are the
     * R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. The two tables must list the same
     * seven layouts for a tag to lead back to a binding.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_base_reporting_card_0", R.layout.fragment_base_reporting_card);
      sKeys.put("layout/letter_card_content_item_0", R.layout.letter_card_content_item);
      sKeys.put("layout/report_card_content_item_0", R.layout.report_card_content_item);
      sKeys.put("layout/report_encrypted_card_content_item_0", R.layout.report_encrypted_card_content_item);
      sKeys.put("layout/reporting_card_file_viewer_item_0", R.layout.reporting_card_file_viewer_item);
      sKeys.put("layout/reporting_card_open_outside_item_0", R.layout.reporting_card_open_outside_item);
      sKeys.put("layout/requirement_card_content_item_0", R.layout.requirement_card_content_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
