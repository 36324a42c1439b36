/*
 * Tells androidx data binding how to build binding objects for this module's three layouts, and
 * lists the mappers of the modules it depends on. A layout resource id is first narrowed to a
 * local number from 1 to 3. The view's tag is then compared with the exact tag string for that
 * layout before the matching binding class is constructed. getLayoutId works the other way, from
 * tag string to resource id, and convertBrIdToString turns an id from the module's own property
 * table back into its name. Every lookup table is filled once in a static initializer and only
 * read after that.
 */
package ru.gardetra.sbis.communicator.crm.conversation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.communicator.crm.conversation.databinding.CommunicatorCrmAnotherOperatorItemBindingImpl;
import ru.gardetra.sbis.communicator.crm.conversation.databinding.CommunicatorCrmQuickReplyItemBindingImpl;
import ru.gardetra.sbis.communicator.crm.conversation.databinding.CommunicatorCrmReassignCommentFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of these three.
   */
  private static final int LAYOUT_COMMUNICATORCRMANOTHEROPERATORITEM = 1;

  private static final int LAYOUT_COMMUNICATORCRMQUICKREPLYITEM = 2;

  private static final int LAYOUT_COMMUNICATORCRMREASSIGNCOMMENTFRAGMENT = 3;

  /**
   * Keyed by R.layout id; its initial capacity matches the three entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communicator_crm_another_operator_item, LAYOUT_COMMUNICATORCRMANOTHEROPERATORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communicator_crm_quick_reply_item, LAYOUT_COMMUNICATORCRMQUICKREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communicator_crm_reassign_comment_fragment, LAYOUT_COMMUNICATORCRMREASSIGNCOMMENTFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 26 equals the number of mappers added below; each one handles the layouts of
    // its own module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.base.conversation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.core.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.cloud_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.list_header.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.message_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that is not in the lookup gives 0 and skips straight to the null return at the
    // end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A recognized layout requires a tag; a view without one fails here with an exception
      // instead of yielding null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMUNICATORCRMANOTHEROPERATORITEM: {
          // The tag must match exactly. A view of this layout carrying any other tag, for example
          // one ending in _1, raises IllegalArgumentException instead of producing a binding.
          if ("layout/communicator_crm_another_operator_item_0".equals(tag)) {
            return new CommunicatorCrmAnotherOperatorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for communicator_crm_another_operator_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNICATORCRMQUICKREPLYITEM: {
          if ("layout/communicator_crm_quick_reply_item_0".equals(tag)) {
            return new CommunicatorCrmQuickReplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for communicator_crm_quick_reply_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNICATORCRMREASSIGNCOMMENTFRAGMENT: {
          if ("layout/communicator_crm_reassign_comment_fragment_0".equals(tag)) {
            return new CommunicatorCrmReassignCommentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for communicator_crm_reassign_comment_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is missing from InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise the first view's tag is only
    // checked for presence, and every call that does not throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 13, so unknown ids come back as null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds 14 names numbered 0 to 13, in the same character-code order as BR with _all first. The
   * numbers are positions in this shorter list, not BR values.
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

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag checks in getDataBinder: maps each accepted tag string to its
     * R.layout id. These strings must stay identical to the ones compared there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/communicator_crm_another_operator_item_0", R.layout.communicator_crm_another_operator_item);
      sKeys.put("layout/communicator_crm_quick_reply_item_0", R.layout.communicator_crm_quick_reply_item);
      sKeys.put("layout/communicator_crm_reassign_comment_fragment_0", R.layout.communicator_crm_reassign_comment_fragment);
    }

    private InnerLayoutIdLookup() {}
  }
}
