/*
 * Picks the binding class for each layout of this package, so the data binding framework can build
 * the right ViewDataBinding for an inflated view. A layout resource ID is first turned into a
 * small local constant through INTERNAL_LAYOUT_ID_LOOKUP, and a switch on that constant checks the
 * root view's tag against the expected "layout/<name>_0" string before building the binding.
 * getLayoutId goes the other way, from a tag string to the R.layout ID, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding variable ID into its name through
 * InnerBrLookup. collectDependencies hands back the mappers of other packages that this mapper
 * declares as its dependencies. The lookup tables are filled in static initializers when their
 * class loads and are only read after that.
 */
package ru.gardetra.sbis.tasks;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.tasks.databinding.ShadowScrollHighlightRecyclerViewBindingImpl;
import ru.gardetra.sbis.tasks.databinding.TasksCertificateActivationBaseFragmentBindingImpl;
import ru.gardetra.sbis.tasks.databinding.TasksCertificateSelectionItemBindingImpl;
import ru.gardetra.sbis.tasks.databinding.TasksFragmentApproveBindingImpl;
import ru.gardetra.sbis.tasks.databinding.TasksFragmentBaseDocsBindingImpl;
import ru.gardetra.sbis.tasks.databinding.TasksFragmentCertificateSelectionBindingImpl;
import ru.gardetra.sbis.tasks.databinding.TasksFragmentDetailsBindingImpl;
import ru.gardetra.sbis.tasks.databinding.TasksFragmentExecutorsBindingImpl;
import ru.gardetra.sbis.tasks.databinding.TasksFragmentReassignContentBindingImpl;
import ru.gardetra.sbis.tasks.databinding.TasksFragmentReassignHeaderBindingImpl;
import ru.gardetra.sbis.tasks.databinding.TasksFragmentWaitForCertificateContentBindingImpl;
import ru.gardetra.sbis.tasks.databinding.TasksItemExecutorContactBindingImpl;
import ru.gardetra.sbis.tasks.databinding.TasksItemReassignAdditionalContentBindingImpl;
import ru.gardetra.sbis.tasks.databinding.TasksItemReassignCommentBindingImpl;
import ru.gardetra.sbis.tasks.databinding.TasksItemReassignPassageBindingImpl;
import ru.gardetra.sbis.tasks.databinding.TasksMessageFragmentBindingImpl;

/**
 * The sixteen layouts known here each appear in four places that must agree: a local constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a put into
 * InnerLayoutIdLookup. Adding or renaming a layout means changing all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. So 0 can
   * only mean "this layout is not handled here", and getDataBinder tests for a value greater than
   * 0.
   */
  private static final int LAYOUT_SHADOWSCROLLHIGHLIGHTRECYCLERVIEW = 1;

  private static final int LAYOUT_TASKSCERTIFICATEACTIVATIONBASEFRAGMENT = 2;

  private static final int LAYOUT_TASKSCERTIFICATESELECTIONITEM = 3;

  private static final int LAYOUT_TASKSFRAGMENTAPPROVE = 4;

  private static final int LAYOUT_TASKSFRAGMENTBASEDOCS = 5;

  private static final int LAYOUT_TASKSFRAGMENTCERTIFICATESELECTION = 6;

  private static final int LAYOUT_TASKSFRAGMENTDETAILS = 7;

  private static final int LAYOUT_TASKSFRAGMENTEXECUTORS = 8;

  private static final int LAYOUT_TASKSFRAGMENTREASSIGNCONTENT = 9;

  private static final int LAYOUT_TASKSFRAGMENTREASSIGNHEADER = 10;

  private static final int LAYOUT_TASKSFRAGMENTWAITFORCERTIFICATECONTENT = 11;

  private static final int LAYOUT_TASKSITEMEXECUTORCONTACT = 12;

  private static final int LAYOUT_TASKSITEMREASSIGNADDITIONALCONTENT = 13;

  private static final int LAYOUT_TASKSITEMREASSIGNCOMMENT = 14;

  private static final int LAYOUT_TASKSITEMREASSIGNPASSAGE = 15;

  private static final int LAYOUT_TASKSMESSAGEFRAGMENT = 16;

  /**
   * Its capacity of 16 matches the sixteen puts below. It maps R.layout IDs, which are resource
   * integers, onto the dense local constants 1 to 16 that the switch statements use.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each R.layout ID is paired with its own constant. A layout missing from this block is never
    // reached by the switch, so getDataBinder returns null for it instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shadow_scroll_highlight_recycler_view, LAYOUT_SHADOWSCROLLHIGHLIGHTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_certificate_activation_base_fragment, LAYOUT_TASKSCERTIFICATEACTIVATIONBASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_certificate_selection_item, LAYOUT_TASKSCERTIFICATESELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_fragment_approve, LAYOUT_TASKSFRAGMENTAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_fragment_base_docs, LAYOUT_TASKSFRAGMENTBASEDOCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_fragment_certificate_selection, LAYOUT_TASKSFRAGMENTCERTIFICATESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_fragment_details, LAYOUT_TASKSFRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_fragment_executors, LAYOUT_TASKSFRAGMENTEXECUTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_fragment_reassign_content, LAYOUT_TASKSFRAGMENTREASSIGNCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_fragment_reassign_header, LAYOUT_TASKSFRAGMENTREASSIGNHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_fragment_wait_for_certificate_content, LAYOUT_TASKSFRAGMENTWAITFORCERTIFICATECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_item_executor_contact, LAYOUT_TASKSITEMEXECUTORCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_item_reassign_additional_content, LAYOUT_TASKSITEMREASSIGNADDITIONALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_item_reassign_comment, LAYOUT_TASKSITEMREASSIGNCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_item_reassign_passage, LAYOUT_TASKSITEMREASSIGNPASSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_message_fragment, LAYOUT_TASKSMESSAGEFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 25 equals the number of mappers added below, so the list never has
    // to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(25);
    // The base adapters mapper comes from the data binding library itself. The rest are the
    // mappers of other packages of the same program, each created fresh on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_attachments.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.selection.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.task_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.timer.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // This is a plain index lookup into the variable-name table. For example, 12 gives
    // "viewModel". An ID with no entry, such as 99, gives null, because SparseArray.get returns
    // null for absent keys.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout ID that is not in the table gives 0, for example a layout owned by another package.
    // That skips the whole block and falls through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag written into the root view of the layout decides which variant of the layout was
      // inflated, so a view without one cannot be matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same rule. If the tag equals "layout/<name>_0", the matching
      // BindingImpl is built on this view. Any other tag ends in an IllegalArgumentException that
      // carries the received tag, so a view inflated from a different layout is rejected rather
      // than bound wrongly.
      switch(localizedLayoutId) {
        case  LAYOUT_SHADOWSCROLLHIGHLIGHTRECYCLERVIEW: {
          if ("layout/shadow_scroll_highlight_recycler_view_0".equals(tag)) {
            return new ShadowScrollHighlightRecyclerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shadow_scroll_highlight_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSCERTIFICATEACTIVATIONBASEFRAGMENT: {
          if ("layout/tasks_certificate_activation_base_fragment_0".equals(tag)) {
            return new TasksCertificateActivationBaseFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_certificate_activation_base_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSCERTIFICATESELECTIONITEM: {
          if ("layout/tasks_certificate_selection_item_0".equals(tag)) {
            return new TasksCertificateSelectionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_certificate_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSFRAGMENTAPPROVE: {
          if ("layout/tasks_fragment_approve_0".equals(tag)) {
            return new TasksFragmentApproveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_fragment_approve is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSFRAGMENTBASEDOCS: {
          if ("layout/tasks_fragment_base_docs_0".equals(tag)) {
            return new TasksFragmentBaseDocsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_fragment_base_docs is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSFRAGMENTCERTIFICATESELECTION: {
          if ("layout/tasks_fragment_certificate_selection_0".equals(tag)) {
            return new TasksFragmentCertificateSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_fragment_certificate_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSFRAGMENTDETAILS: {
          if ("layout/tasks_fragment_details_0".equals(tag)) {
            return new TasksFragmentDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSFRAGMENTEXECUTORS: {
          if ("layout/tasks_fragment_executors_0".equals(tag)) {
            return new TasksFragmentExecutorsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_fragment_executors is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSFRAGMENTREASSIGNCONTENT: {
          if ("layout/tasks_fragment_reassign_content_0".equals(tag)) {
            // Unlike the other bindings, this one takes a View array in its constructor. The
            // single root view is therefore wrapped into a one-element array, the same form the
            // array overload of getDataBinder passes on.
            return new TasksFragmentReassignContentBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for tasks_fragment_reassign_content is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSFRAGMENTREASSIGNHEADER: {
          if ("layout/tasks_fragment_reassign_header_0".equals(tag)) {
            return new TasksFragmentReassignHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_fragment_reassign_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSFRAGMENTWAITFORCERTIFICATECONTENT: {
          if ("layout/tasks_fragment_wait_for_certificate_content_0".equals(tag)) {
            return new TasksFragmentWaitForCertificateContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_fragment_wait_for_certificate_content is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSITEMEXECUTORCONTACT: {
          if ("layout/tasks_item_executor_contact_0".equals(tag)) {
            return new TasksItemExecutorContactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_item_executor_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSITEMREASSIGNADDITIONALCONTENT: {
          if ("layout/tasks_item_reassign_additional_content_0".equals(tag)) {
            return new TasksItemReassignAdditionalContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_item_reassign_additional_content is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSITEMREASSIGNCOMMENT: {
          if ("layout/tasks_item_reassign_comment_0".equals(tag)) {
            return new TasksItemReassignCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_item_reassign_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSITEMREASSIGNPASSAGE: {
          if ("layout/tasks_item_reassign_passage_0".equals(tag)) {
            return new TasksItemReassignPassageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_item_reassign_passage is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSMESSAGEFRAGMENT: {
          if ("layout/tasks_message_fragment_0".equals(tag)) {
            return new TasksMessageFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_message_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know the layout. Only that case returns
    // null; a known layout with a bad tag throws instead.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, so the map lookup below never sees a null key.
    if (tag == null) {
      return 0;
    }
    // The tag is matched exactly against the keys of InnerLayoutIdLookup. For example,
    // "layout/tasks_fragment_details_0" gives R.layout.tasks_fragment_details. An unknown tag
    // gives a null Integer, which is turned into 0 rather than unboxed, since unboxing null would
    // throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The whole array is then handed to the binding
      // constructor unchanged.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the reassign-content layout is handled in array form. Every other layout known to
      // this mapper has no case here and so ends at the null return below, even though its ID is
      // in the table.
      switch(localizedLayoutId) {
        case  LAYOUT_TASKSFRAGMENTREASSIGNCONTENT: {
          if ("layout/tasks_fragment_reassign_content_0".equals(tag)) {
            return new TasksFragmentReassignContentBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for tasks_fragment_reassign_content is invalid. Received: " + tag);
        }
      }
    }
    // A null result means no binding was built here, either because the layout is unknown or
    // because it has no array form.
    return null;
  }

  /**
   * Maps binding variable IDs to the variable names used in the layouts. The IDs run from 0 to 15,
   * and the capacity of 16 covers all of them.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // ID 0 is the "_all" entry. The names after it keep to the ascending ID order, 1 to 15.
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "actionClickHandler");
      sKeys.put(3, "changingAccessRightType");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "currentAccessRightType");
      sKeys.put(6, "description");
      sKeys.put(7, "executorViewModel");
      sKeys.put(8, "stateProvider");
      sKeys.put(9, "thisAccessRightType");
      sKeys.put(10, "title");
      sKeys.put(11, "uploadActionClickHandler");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "viewParams");
      sKeys.put(14, "visibility");
      sKeys.put(15, "vm");
    }

    /**
     * The private constructor keeps this holder from being instantiated; only its static table is
     * used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each tag string to the R.layout ID of its layout, the reverse of what getDataBinder
   * checks against.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each key must be exactly the string tested in the matching case of getDataBinder. If one
      // changes without the other, getLayoutId and getDataBinder disagree about the same view: a
      // tag found here would be rejected there with an IllegalArgumentException.
      sKeys.put("layout/shadow_scroll_highlight_recycler_view_0", R.layout.shadow_scroll_highlight_recycler_view);
      sKeys.put("layout/tasks_certificate_activation_base_fragment_0", R.layout.tasks_certificate_activation_base_fragment);
      sKeys.put("layout/tasks_certificate_selection_item_0", R.layout.tasks_certificate_selection_item);
      sKeys.put("layout/tasks_fragment_approve_0", R.layout.tasks_fragment_approve);
      sKeys.put("layout/tasks_fragment_base_docs_0", R.layout.tasks_fragment_base_docs);
      sKeys.put("layout/tasks_fragment_certificate_selection_0", R.layout.tasks_fragment_certificate_selection);
      sKeys.put("layout/tasks_fragment_details_0", R.layout.tasks_fragment_details);
      sKeys.put("layout/tasks_fragment_executors_0", R.layout.tasks_fragment_executors);
      sKeys.put("layout/tasks_fragment_reassign_content_0", R.layout.tasks_fragment_reassign_content);
      sKeys.put("layout/tasks_fragment_reassign_header_0", R.layout.tasks_fragment_reassign_header);
      sKeys.put("layout/tasks_fragment_wait_for_certificate_content_0", R.layout.tasks_fragment_wait_for_certificate_content);
      sKeys.put("layout/tasks_item_executor_contact_0", R.layout.tasks_item_executor_contact);
      sKeys.put("layout/tasks_item_reassign_additional_content_0", R.layout.tasks_item_reassign_additional_content);
      sKeys.put("layout/tasks_item_reassign_comment_0", R.layout.tasks_item_reassign_comment);
      sKeys.put("layout/tasks_item_reassign_passage_0", R.layout.tasks_item_reassign_passage);
      sKeys.put("layout/tasks_message_fragment_0", R.layout.tasks_message_fragment);
    }

    /**
     * As with InnerBrLookup, the private constructor leaves only the static map to be used.
     */
    private InnerLayoutIdLookup() {}
  }
}
