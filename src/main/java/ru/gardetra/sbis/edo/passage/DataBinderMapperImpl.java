/*
 * Maps this module's data-binding layouts to their generated binding classes and names for the
 * androidx data-binding runtime. A layout resource id is first narrowed through a sparse table to
 * a local number from one to twelve. A switch on that number then checks the root view's tag
 * string and builds the matching binding. A string-keyed table turns the same tag strings back
 * into layout ids, and another table turns binding variable ids into their names. Mappers of other
 * modules are handed over as dependencies, and all tables are static and filled once when the
 * class loads.
 */
package ru.gardetra.sbis.edo.passage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.edo.passage.databinding.EdopasAppliedBlockItemBindingImpl;
import ru.gardetra.sbis.edo.passage.databinding.EdopasCollapsedPassageItemBindingImpl;
import ru.gardetra.sbis.edo.passage.databinding.EdopasCollapsedPassagesItemBindingImpl;
import ru.gardetra.sbis.edo.passage.databinding.EdopasCurrentPassageNameItemBindingImpl;
import ru.gardetra.sbis.edo.passage.databinding.EdopasDefaultPassageItemBindingImpl;
import ru.gardetra.sbis.edo.passage.databinding.EdopasDescriptionItemBindingImpl;
import ru.gardetra.sbis.edo.passage.databinding.EdopasMessagePanelItemBindingImpl;
import ru.gardetra.sbis.edo.passage.databinding.EdopasMultiPhaseSectionTitleBindingImpl;
import ru.gardetra.sbis.edo.passage.databinding.EdopasPassageGroupTitleBindingImpl;
import ru.gardetra.sbis.edo.passage.databinding.EdopasPhaseExecutorSelectionItemBindingImpl;
import ru.gardetra.sbis.edo.passage.databinding.EdopasStatisticsItemBindingImpl;
import ru.gardetra.sbis.edo.passage.databinding.EdopasTruncatedPassageItemBindingImpl;

/**
 * Holds no per-instance state, since every lookup reads the static tables, so any instance gives
 * the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 12 and must stay above zero, because SparseIntArray.get yields 0
   * for an unknown key and getDataBinder treats 0 as a layout this module does not own.
   */
  private static final int LAYOUT_EDOPASAPPLIEDBLOCKITEM = 1;

  private static final int LAYOUT_EDOPASCOLLAPSEDPASSAGEITEM = 2;

  private static final int LAYOUT_EDOPASCOLLAPSEDPASSAGESITEM = 3;

  private static final int LAYOUT_EDOPASCURRENTPASSAGENAMEITEM = 4;

  private static final int LAYOUT_EDOPASDEFAULTPASSAGEITEM = 5;

  private static final int LAYOUT_EDOPASDESCRIPTIONITEM = 6;

  private static final int LAYOUT_EDOPASMESSAGEPANELITEM = 7;

  private static final int LAYOUT_EDOPASMULTIPHASESECTIONTITLE = 8;

  private static final int LAYOUT_EDOPASPASSAGEGROUPTITLE = 9;

  private static final int LAYOUT_EDOPASPHASEEXECUTORSELECTIONITEM = 10;

  private static final int LAYOUT_EDOPASSTATISTICSITEM = 11;

  private static final int LAYOUT_EDOPASTRUNCATEDPASSAGEITEM = 12;

  /**
   * Keyed by R.layout ids and valued by the local numbers above, sized for its twelve entries. A
   * layout added here also needs a case in the switch of getDataBinder and an entry in
   * InnerLayoutIdLookup, since nothing ties the three tables together but their shared keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // For example, R.layout.edopas_applied_block_item maps to 1, which selects the first case of
    // the switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edopas_applied_block_item, LAYOUT_EDOPASAPPLIEDBLOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edopas_collapsed_passage_item, LAYOUT_EDOPASCOLLAPSEDPASSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edopas_collapsed_passages_item, LAYOUT_EDOPASCOLLAPSEDPASSAGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edopas_current_passage_name_item, LAYOUT_EDOPASCURRENTPASSAGENAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edopas_default_passage_item, LAYOUT_EDOPASDEFAULTPASSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edopas_description_item, LAYOUT_EDOPASDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edopas_message_panel_item, LAYOUT_EDOPASMESSAGEPANELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edopas_multi_phase_section_title, LAYOUT_EDOPASMULTIPHASESECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edopas_passage_group_title, LAYOUT_EDOPASPASSAGEGROUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edopas_phase_executor_selection_item, LAYOUT_EDOPASPHASEEXECUTORSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edopas_statistics_item, LAYOUT_EDOPASSTATISTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edopas_truncated_passage_item, LAYOUT_EDOPASTRUNCATEDPASSAGEITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 26 matches the number of mappers added below. Each call builds fresh instances, and
    // the list keeps the order in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.checkbox.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.priority.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.passage.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.pin_code.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpBrId = null;
    // SparseArray.get returns null for an id outside 0 to 13, so an unknown id comes back as null
    // rather than throwing; for example, 12 yields viewModel.
    tmpBrId = InnerBrLookup.sKeys.get(localId);
    return tmpBrId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id from another module reads as 0 here, skips the whole branch and ends in the null
    // return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout must have a tagged root view; a missing tag is an error here, not a
      // fallback to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch because only the values 1 to 12 are ever stored, and each has a
      // case. Each case accepts exactly the tag layout/<name>_0 and otherwise throws
      // IllegalArgumentException naming the received tag. Example: R.layout.edopas_statistics_item
      // gives 11, the tag must equal layout/edopas_statistics_item_0, and an
      // EdopasStatisticsItemBindingImpl is then built over that view.
      switch(localizedLayoutId) {
        case  LAYOUT_EDOPASAPPLIEDBLOCKITEM: {
          if ("layout/edopas_applied_block_item_0".equals(tag)) {
            return new EdopasAppliedBlockItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edopas_applied_block_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOPASCOLLAPSEDPASSAGEITEM: {
          if ("layout/edopas_collapsed_passage_item_0".equals(tag)) {
            return new EdopasCollapsedPassageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edopas_collapsed_passage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOPASCOLLAPSEDPASSAGESITEM: {
          if ("layout/edopas_collapsed_passages_item_0".equals(tag)) {
            return new EdopasCollapsedPassagesItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edopas_collapsed_passages_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOPASCURRENTPASSAGENAMEITEM: {
          if ("layout/edopas_current_passage_name_item_0".equals(tag)) {
            return new EdopasCurrentPassageNameItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edopas_current_passage_name_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOPASDEFAULTPASSAGEITEM: {
          if ("layout/edopas_default_passage_item_0".equals(tag)) {
            return new EdopasDefaultPassageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edopas_default_passage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOPASDESCRIPTIONITEM: {
          if ("layout/edopas_description_item_0".equals(tag)) {
            return new EdopasDescriptionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edopas_description_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOPASMESSAGEPANELITEM: {
          if ("layout/edopas_message_panel_item_0".equals(tag)) {
            return new EdopasMessagePanelItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edopas_message_panel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOPASMULTIPHASESECTIONTITLE: {
          if ("layout/edopas_multi_phase_section_title_0".equals(tag)) {
            return new EdopasMultiPhaseSectionTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edopas_multi_phase_section_title is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOPASPASSAGEGROUPTITLE: {
          if ("layout/edopas_passage_group_title_0".equals(tag)) {
            return new EdopasPassageGroupTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edopas_passage_group_title is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOPASPHASEEXECUTORSELECTIONITEM: {
          if ("layout/edopas_phase_executor_selection_item_0".equals(tag)) {
            return new EdopasPhaseExecutorSelectionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edopas_phase_executor_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOPASSTATISTICSITEM: {
          if ("layout/edopas_statistics_item_0".equals(tag)) {
            return new EdopasStatisticsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edopas_statistics_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOPASTRUNCATEDPASSAGEITEM: {
          if ("layout/edopas_truncated_passage_item_0".equals(tag)) {
            return new EdopasTruncatedPassageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edopas_truncated_passage_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in INTERNAL_LAYOUT_ID_LOOKUP, since every known case either
    // returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value the sparse table uses for absence, so
    // callers can test for 0 alone. For example, layout/edopas_description_item_0 yields
    // R.layout.edopas_description_item.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and unboxing that directly would throw
    // NullPointerException, hence the null check on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for every input. The only other outcome is a RuntimeException when the layout
    // belongs to this module and the first view has no tag. A null or empty array returns here,
    // before views[0] could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps binding variable ids to their names. The ids run densely from 0 to 13, with 0 standing
   * for _all, and the capacity of 14 equals the number of entries put below.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickHandler");
      sKeys.put(2, "actionClickListener");
      sKeys.put(3, "changingAccessRightType");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "currentAccessRightType");
      sKeys.put(6, "description");
      sKeys.put(7, "signatureClickListener");
      sKeys.put(8, "stateProvider");
      sKeys.put(9, "thisAccessRightType");
      sKeys.put(10, "title");
      sKeys.put(11, "uploadActionClickHandler");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "viewParams");
    }

    /**
     * Private constructor, since the class only carries its static table and is never
     * instantiated.
     */
    private InnerBrLookup() {}
  }

  /**
   * Inverse of the tag strings tested in getDataBinder, mapping each tag to its R.layout id. Its
   * keys must match those literals character for character, including the _0 suffix, or
   * getLayoutId returns 0 for a tag that getDataBinder would accept.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/edopas_applied_block_item_0", R.layout.edopas_applied_block_item);
      sKeys.put("layout/edopas_collapsed_passage_item_0", R.layout.edopas_collapsed_passage_item);
      sKeys.put("layout/edopas_collapsed_passages_item_0", R.layout.edopas_collapsed_passages_item);
      sKeys.put("layout/edopas_current_passage_name_item_0", R.layout.edopas_current_passage_name_item);
      sKeys.put("layout/edopas_default_passage_item_0", R.layout.edopas_default_passage_item);
      sKeys.put("layout/edopas_description_item_0", R.layout.edopas_description_item);
      sKeys.put("layout/edopas_message_panel_item_0", R.layout.edopas_message_panel_item);
      sKeys.put("layout/edopas_multi_phase_section_title_0", R.layout.edopas_multi_phase_section_title);
      sKeys.put("layout/edopas_passage_group_title_0", R.layout.edopas_passage_group_title);
      sKeys.put("layout/edopas_phase_executor_selection_item_0", R.layout.edopas_phase_executor_selection_item);
      sKeys.put("layout/edopas_statistics_item_0", R.layout.edopas_statistics_item);
      sKeys.put("layout/edopas_truncated_passage_item_0", R.layout.edopas_truncated_passage_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
