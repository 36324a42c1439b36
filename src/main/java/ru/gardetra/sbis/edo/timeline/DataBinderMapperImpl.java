/*
 * Maps the module's fifteen data-binding layouts to their binding classes and maps between layout
 * resource ids, view tag strings and binding variable ids. A call to getDataBinder looks up the
 * resource id in INTERNAL_LAYOUT_ID_LOOKUP to get a small local id, checks the root view's tag
 * against the one string that layout must carry, and then builds the matching binding. getLayoutId
 * goes the other way, from a tag string back to a resource id, through InnerLayoutIdLookup.
 * collectDependencies lists the mappers of other modules, so layouts and variables this class does
 * not know can be resolved elsewhere.
 */
package ru.gardetra.sbis.edo.timeline;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineEventApprovalHeaderItemBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineEventDetailsBlockBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineEventExecutorsCollageItemBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineEventExecutorsGroupItemBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineEventHeaderItemBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineMessageItemBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineNewDemoItemBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelinePassageApprovalDetailsFragmentBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelinePassageDetailsFragmentBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelinePassageEndItemBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelinePassageStartItemBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelinePhaseExecutorListItemBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelinePhaseExecutorListItemTruncatedBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineSpoilerItemBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineStageDetailsOffsetItemBindingImpl;

/**
 * Holds only static lookup tables, so every instance behaves the same, and the tables are filled
 * once when the class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 15 and must stay positive and distinct, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as "not one of our
   * layouts".
   */
  private static final int LAYOUT_EDOTIMELINEEVENTAPPROVALHEADERITEM = 1;

  private static final int LAYOUT_EDOTIMELINEEVENTDETAILSBLOCK = 2;

  private static final int LAYOUT_EDOTIMELINEEVENTEXECUTORSCOLLAGEITEM = 3;

  private static final int LAYOUT_EDOTIMELINEEVENTEXECUTORSGROUPITEM = 4;

  private static final int LAYOUT_EDOTIMELINEEVENTHEADERITEM = 5;

  private static final int LAYOUT_EDOTIMELINEMESSAGEITEM = 6;

  private static final int LAYOUT_EDOTIMELINENEWDEMOITEM = 7;

  private static final int LAYOUT_EDOTIMELINEPASSAGEAPPROVALDETAILSFRAGMENT = 8;

  private static final int LAYOUT_EDOTIMELINEPASSAGEDETAILSFRAGMENT = 9;

  private static final int LAYOUT_EDOTIMELINEPASSAGEENDITEM = 10;

  private static final int LAYOUT_EDOTIMELINEPASSAGESTARTITEM = 11;

  private static final int LAYOUT_EDOTIMELINEPHASEEXECUTORLISTITEM = 12;

  private static final int LAYOUT_EDOTIMELINEPHASEEXECUTORLISTITEMTRUNCATED = 13;

  private static final int LAYOUT_EDOTIMELINESPOILERITEM = 14;

  private static final int LAYOUT_EDOTIMELINESTAGEDETAILSOFFSETITEM = 15;

  /**
   * Keyed by R.layout resource id with a local id as the value. The capacity of 15 matches the
   * fifteen puts below, one for each layout constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Adding a layout means adding an entry here, a case in the single-view getDataBinder switch,
    // and a tag entry in InnerLayoutIdLookup. If any one of the three is left out, that layout
    // either gets no binding or cannot be resolved from its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edotimeline_event_approval_header_item, LAYOUT_EDOTIMELINEEVENTAPPROVALHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edotimeline_event_details_block, LAYOUT_EDOTIMELINEEVENTDETAILSBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edotimeline_event_executors_collage_item, LAYOUT_EDOTIMELINEEVENTEXECUTORSCOLLAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edotimeline_event_executors_group_item, LAYOUT_EDOTIMELINEEVENTEXECUTORSGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edotimeline_event_header_item, LAYOUT_EDOTIMELINEEVENTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edotimeline_message_item, LAYOUT_EDOTIMELINEMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edotimeline_new_demo_item, LAYOUT_EDOTIMELINENEWDEMOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edotimeline_passage_approval_details_fragment, LAYOUT_EDOTIMELINEPASSAGEAPPROVALDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edotimeline_passage_details_fragment, LAYOUT_EDOTIMELINEPASSAGEDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edotimeline_passage_end_item, LAYOUT_EDOTIMELINEPASSAGEENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edotimeline_passage_start_item, LAYOUT_EDOTIMELINEPASSAGESTARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edotimeline_phase_executor_list_item, LAYOUT_EDOTIMELINEPHASEEXECUTORLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edotimeline_phase_executor_list_item_truncated, LAYOUT_EDOTIMELINEPHASEEXECUTORLISTITEMTRUNCATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edotimeline_spoiler_item, LAYOUT_EDOTIMELINESPOILERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edotimeline_stage_details_offset_item, LAYOUT_EDOTIMELINESTAGEDETAILSOFFSETITEM);
  }

  /**
   * Returns a new list with new mapper instances on each call, so callers get no shared list to
   * modify.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 27 equals the number of add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.audio_player_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.cloud_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.media_player.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.message_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.video_message_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.priority.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.passage.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. For example, 17 gives
   * "viewModel", while any id outside 0 to 18 gives null, because SparseArray.get returns null for
   * a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new binding for a known layout, or null when layoutId is not one of the fifteen
   * here. It throws when the view has no tag, or when the tag does not match the layout's expected
   * string.
   */
  @Override
  public ViewDataBinding  getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0, so control skips the tag check entirely and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // modules' layouts are never checked for a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. For layoutId R.layout.edotimeline_message_item
      // the local id is 6, and the view's tag must equal "layout/edotimeline_message_item_0", or
      // else an IllegalArgumentException reports the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_EDOTIMELINEEVENTAPPROVALHEADERITEM: {
          // The string literal is the receiver of equals, so the comparison works for a tag of any
          // type and gives false for a non-String tag, which then throws.
          if("layout/edotimeline_event_approval_header_item_0".equals(tag)) {
            return new EdotimelineEventApprovalHeaderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_event_approval_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEEVENTDETAILSBLOCK: {
          if("layout/edotimeline_event_details_block_0".equals(tag)) {
            return new EdotimelineEventDetailsBlockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_event_details_block is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEEVENTEXECUTORSCOLLAGEITEM: {
          if("layout/edotimeline_event_executors_collage_item_0".equals(tag)) {
            return new EdotimelineEventExecutorsCollageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_event_executors_collage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEEVENTEXECUTORSGROUPITEM: {
          if("layout/edotimeline_event_executors_group_item_0".equals(tag)) {
            return new EdotimelineEventExecutorsGroupItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_event_executors_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEEVENTHEADERITEM: {
          if("layout/edotimeline_event_header_item_0".equals(tag)) {
            return new EdotimelineEventHeaderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_event_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEMESSAGEITEM: {
          if("layout/edotimeline_message_item_0".equals(tag)) {
            return new EdotimelineMessageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINENEWDEMOITEM: {
          if("layout/edotimeline_new_demo_item_0".equals(tag)) {
            return new EdotimelineNewDemoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_new_demo_item is invalid. Received: " + tag);
        }
        // The two fragment layouts, approval details and passage details, are handled exactly like
        // the item layouts: one tag is accepted and a single root view is bound.
        case  LAYOUT_EDOTIMELINEPASSAGEAPPROVALDETAILSFRAGMENT: {
          if("layout/edotimeline_passage_approval_details_fragment_0".equals(tag)) {
            return new EdotimelinePassageApprovalDetailsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_passage_approval_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEPASSAGEDETAILSFRAGMENT: {
          if("layout/edotimeline_passage_details_fragment_0".equals(tag)) {
            return new EdotimelinePassageDetailsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_passage_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEPASSAGEENDITEM: {
          if("layout/edotimeline_passage_end_item_0".equals(tag)) {
            return new EdotimelinePassageEndItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_passage_end_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEPASSAGESTARTITEM: {
          if("layout/edotimeline_passage_start_item_0".equals(tag)) {
            return new EdotimelinePassageStartItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_passage_start_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEPHASEEXECUTORLISTITEM: {
          if("layout/edotimeline_phase_executor_list_item_0".equals(tag)) {
            return new EdotimelinePhaseExecutorListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_phase_executor_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEPHASEEXECUTORLISTITEMTRUNCATED: {
          if("layout/edotimeline_phase_executor_list_item_truncated_0".equals(tag)) {
            return new EdotimelinePhaseExecutorListItemTruncatedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_phase_executor_list_item_truncated is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINESPOILERITEM: {
          if("layout/edotimeline_spoiler_item_0".equals(tag)) {
            return new EdotimelineSpoilerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_spoiler_item is invalid. Received: " + tag);
        }
        // Every case either returns or throws, so no case falls through into the next one or
        // reaches the return below.
        case  LAYOUT_EDOTIMELINESTAGEDETAILSOFFSETITEM: {
          if("layout/edotimeline_stage_details_offset_item_0".equals(tag)) {
            return new EdotimelineStageDetailsOffsetItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_stage_details_offset_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, or when a positive local id has no case in the switch.
    return null;
  }

  /**
   * Converts a tag string back to its R.layout id, using the same strings that getDataBinder
   * compares against. A null tag, or one not in the table, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first so that no null key is looked up. HashMap would allow that
    // lookup, but the explicit return makes 0 the single "unknown" value.
    if (tag == null) {
      return 0;
    }
    // The result is an Integer, which is null when the key is missing, so it is checked before
    // being unboxed. Unboxing null would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts whose root spans several views. For the layouts mapped here it never returns a
   * binding: it either returns null or throws when the first view of a known layout has no tag.
   */
  @Override
  public ViewDataBinding  getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns at once, before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id lookup as in the single-view variant. An id unknown here gives 0, and
    // the tag is not checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on the remaining views of the array are not
      // read by this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that did not throw, including layouts this class knows.
    return null;
  }

  /**
   * Binding variable names, indexed by id, that convertBrIdToString reads. The ids are consecutive
   * from 0 to 18, and the capacity of 19 covers all of them.
   */
  public static class InnerBrLookup {
    /**
     * Package-private, so only code in this package reads it directly. The outer class reaches it
     * only through convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 is "_all", with the remaining names following in alphabetical order from id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickHandler");
      sKeys.put(2, "actionClickListener");
      sKeys.put(3, "changingAccessRightType");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "currentAccessRightType");
      sKeys.put(6, "description");
      sKeys.put(7, "detailsViewModel");
      sKeys.put(8, "headerApprovalViewModel");
      sKeys.put(9, "headerViewModel");
      sKeys.put(10, "passageEndItemViewModel");
      sKeys.put(11, "passageStartItemViewModel");
      sKeys.put(12, "signatureClickListener");
      sKeys.put(13, "stateProvider");
      sKeys.put(14, "thisAccessRightType");
      sKeys.put(15, "title");
      sKeys.put(16, "uploadActionClickHandler");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "viewParams");
    }

    /**
     * The private constructor keeps the class from being instantiated, so only its static table is
     * used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag string to R.layout id table used by getLayoutId. Each key here must match the tag literal
   * checked in the corresponding getDataBinder case.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 15 matches the fifteen layouts, though a HashMap may still resize once its
     * load factor is exceeded.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each tag has the form "layout/" plus the layout's resource name plus "_0". A key that
      // differs by even one character makes getLayoutId return 0 for views carrying the correct
      // tag.
      sKeys.put("layout/edotimeline_event_approval_header_item_0", R.layout.edotimeline_event_approval_header_item);
      sKeys.put("layout/edotimeline_event_details_block_0", R.layout.edotimeline_event_details_block);
      sKeys.put("layout/edotimeline_event_executors_collage_item_0", R.layout.edotimeline_event_executors_collage_item);
      sKeys.put("layout/edotimeline_event_executors_group_item_0", R.layout.edotimeline_event_executors_group_item);
      sKeys.put("layout/edotimeline_event_header_item_0", R.layout.edotimeline_event_header_item);
      sKeys.put("layout/edotimeline_message_item_0", R.layout.edotimeline_message_item);
      sKeys.put("layout/edotimeline_new_demo_item_0", R.layout.edotimeline_new_demo_item);
      sKeys.put("layout/edotimeline_passage_approval_details_fragment_0", R.layout.edotimeline_passage_approval_details_fragment);
      sKeys.put("layout/edotimeline_passage_details_fragment_0", R.layout.edotimeline_passage_details_fragment);
      sKeys.put("layout/edotimeline_passage_end_item_0", R.layout.edotimeline_passage_end_item);
      sKeys.put("layout/edotimeline_passage_start_item_0", R.layout.edotimeline_passage_start_item);
      sKeys.put("layout/edotimeline_phase_executor_list_item_0", R.layout.edotimeline_phase_executor_list_item);
      sKeys.put("layout/edotimeline_phase_executor_list_item_truncated_0", R.layout.edotimeline_phase_executor_list_item_truncated);
      sKeys.put("layout/edotimeline_spoiler_item_0", R.layout.edotimeline_spoiler_item);
      sKeys.put("layout/edotimeline_stage_details_offset_item_0", R.layout.edotimeline_stage_details_offset_item);
    }

    /**
     * The private constructor likewise prevents instances, leaving the static map as the only
     * state.
     */
    private InnerLayoutIdLookup() {}
  }
}
