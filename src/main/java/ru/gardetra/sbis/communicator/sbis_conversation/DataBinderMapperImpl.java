/*
 * Maps layout resource ids and view tags to this module's binding classes for the data binding
 * library. getDataBinder turns the resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then compares the root view's tag string to choose the class for
 * that layout's variant: default, layout-land or layout-sw600dp. getLayoutId and
 * convertBrIdToString answer the reverse lookups from the two static inner tables.
 * collectDependencies returns the mappers of other modules, which the library consults for layouts
 * this mapper does not know.
 */
package ru.gardetra.sbis.communicator.sbis_conversation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.communicator.sbis_conversation.databinding.CommunicatorReadStatusListContentItemBindingImpl;
import ru.gardetra.sbis.communicator.sbis_conversation.databinding.CommunicatorSbisConversationPreviewDialogFragmentBindingImpl;
import ru.gardetra.sbis.communicator.sbis_conversation.databinding.CommunicatorSbisConversationPreviewDialogFragmentBindingLandImpl;
import ru.gardetra.sbis.communicator.sbis_conversation.databinding.CommunicatorSbisConversationPreviewDialogFragmentBindingSw600dpImpl;
import ru.gardetra.sbis.communicator.sbis_conversation.databinding.CommunicatorSbisConversationReadStatusListViewBindingImpl;
import ru.gardetra.sbis.communicator.sbis_conversation.databinding.CommunicatorSbisConversationReadStatusTimeBindingImpl;
import ru.gardetra.sbis.communicator.sbis_conversation.databinding.CommunicatorSbisConversationSpecialMessagesFragmentBindingImpl;

/** Internal class. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 5. 0 is kept free because it is what the lookup returns for an
   * unknown resource id.
   */
  private static final int LAYOUT_COMMUNICATORREADSTATUSLISTCONTENTITEM = 1;

  private static final int LAYOUT_COMMUNICATORSBISCONVERSATIONPREVIEWDIALOGFRAGMENT = 2;

  private static final int LAYOUT_COMMUNICATORSBISCONVERSATIONREADSTATUSLISTVIEW = 3;

  private static final int LAYOUT_COMMUNICATORSBISCONVERSATIONREADSTATUSTIME = 4;

  private static final int LAYOUT_COMMUNICATORSBISCONVERSATIONSPECIALMESSAGESFRAGMENT = 5;

  /**
   * SparseIntArray.get returns 0 for a missing key. A layout id from another module therefore
   * yields 0, and the "> 0" test below rejects it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Keys are resource ids and values are the local codes above. For example, the special
    // messages fragment layout maps to 5, which selects the last switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communicator_read_status_list_content_item, LAYOUT_COMMUNICATORREADSTATUSLISTCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communicator_sbis_conversation_preview_dialog_fragment, LAYOUT_COMMUNICATORSBISCONVERSATIONPREVIEWDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communicator_sbis_conversation_read_status_list_view, LAYOUT_COMMUNICATORSBISCONVERSATIONREADSTATUSLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communicator_sbis_conversation_read_status_time, LAYOUT_COMMUNICATORSBISCONVERSATIONREADSTATUSTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communicator_sbis_conversation_special_messages_fragment, LAYOUT_COMMUNICATORSBISCONVERSATIONSPECIALMESSAGESFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A resource id this module doesn't own gives 0, skips the whole block and ends in the null
    // return. The library can then try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required because it alone tells which layout variant was inflated. A view with
      // no tag fails with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMUNICATORREADSTATUSLISTCONTENTITEM: {
          if("layout/communicator_read_status_list_content_item_0".equals(tag)) {
            return new CommunicatorReadStatusListContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for communicator_read_status_list_content_item is invalid. Received: " + tag);
        }
        // The three preview variants share one resource id, and only the tag tells them apart.
        // Each check is an exact string match, so the order of the three tests does not change
        // which class is built.
        case  LAYOUT_COMMUNICATORSBISCONVERSATIONPREVIEWDIALOGFRAGMENT: {
          if("layout-land/communicator_sbis_conversation_preview_dialog_fragment_0".equals(tag)) {
            return new CommunicatorSbisConversationPreviewDialogFragmentBindingLandImpl(component, view);
          }
          if("layout-sw600dp/communicator_sbis_conversation_preview_dialog_fragment_0".equals(tag)) {
            return new CommunicatorSbisConversationPreviewDialogFragmentBindingSw600dpImpl(component, view);
          }
          if("layout/communicator_sbis_conversation_preview_dialog_fragment_0".equals(tag)) {
            return new CommunicatorSbisConversationPreviewDialogFragmentBindingImpl(component, view);
          }
          // A known layout whose tag matches none of its variants throws IllegalArgumentException
          // and names the received tag, instead of falling through to null.
          throw new IllegalArgumentException("The tag for communicator_sbis_conversation_preview_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNICATORSBISCONVERSATIONREADSTATUSLISTVIEW: {
          if("layout/communicator_sbis_conversation_read_status_list_view_0".equals(tag)) {
            return new CommunicatorSbisConversationReadStatusListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for communicator_sbis_conversation_read_status_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNICATORSBISCONVERSATIONREADSTATUSTIME: {
          if("layout/communicator_sbis_conversation_read_status_time_0".equals(tag)) {
            // This binding class takes a view array even here. The single root view is wrapped in
            // a one-element array so both overloads build it the same way.
            return new CommunicatorSbisConversationReadStatusTimeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for communicator_sbis_conversation_read_status_time is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNICATORSBISCONVERSATIONSPECIALMESSAGESFRAGMENT: {
          if("layout/communicator_sbis_conversation_special_messages_fragment_0".equals(tag)) {
            return new CommunicatorSbisConversationSpecialMessagesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for communicator_sbis_conversation_special_messages_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP; every known id either returns
    // a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; any further views are passed to the binding without
      // inspection.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Only read_status_time has a case here. The other four known layouts fall out of the
        // switch and get null. For example, the read status list view layout maps to code 3,
        // matches no case and returns null.
        case  LAYOUT_COMMUNICATORSBISCONVERSATIONREADSTATUSTIME: {
          if("layout/communicator_sbis_conversation_read_status_time_0".equals(tag)) {
            return new CommunicatorSbisConversationReadStatusTimeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for communicator_sbis_conversation_read_status_time is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A tag missing from the table returns 0. The three preview tags all resolve to the same
    // resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids outside 0 to 13 give null.
    // These ids use the mapper's local numbering: 12 gives "viewModel", while BR.viewModel is 289.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 30 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
    // The library's own base adapters mapper comes first, followed by the mappers of the other
    // modules this one depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.base.conversation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.base_folders.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.communicator_files.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.core.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.audio_player_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.cloud_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.list_header.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.media_player.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.message_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.video_message_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * The 14 entries run densely from 0 to 13. "_all" is at 0, and the remaining names follow in
     * alphabetical order.
     */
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

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds seven tags for five resource ids, because the preview dialog layout contributes a
     * default, a landscape and an sw600dp tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/communicator_read_status_list_content_item_0", R.layout.communicator_read_status_list_content_item);
      sKeys.put("layout-land/communicator_sbis_conversation_preview_dialog_fragment_0", R.layout.communicator_sbis_conversation_preview_dialog_fragment);
      sKeys.put("layout-sw600dp/communicator_sbis_conversation_preview_dialog_fragment_0", R.layout.communicator_sbis_conversation_preview_dialog_fragment);
      sKeys.put("layout/communicator_sbis_conversation_preview_dialog_fragment_0", R.layout.communicator_sbis_conversation_preview_dialog_fragment);
      sKeys.put("layout/communicator_sbis_conversation_read_status_list_view_0", R.layout.communicator_sbis_conversation_read_status_list_view);
      sKeys.put("layout/communicator_sbis_conversation_read_status_time_0", R.layout.communicator_sbis_conversation_read_status_time);
      sKeys.put("layout/communicator_sbis_conversation_special_messages_fragment_0", R.layout.communicator_sbis_conversation_special_messages_fragment);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
