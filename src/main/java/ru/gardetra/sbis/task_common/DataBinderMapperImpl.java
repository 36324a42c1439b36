/*
 * Resolves the three task_common item layouts to their binding classes and translates between
 * layout tags, layout ids and binding property names. getDataBinder first maps the global layout
 * id to a local code from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's
 * tag before constructing the binding. getLayoutId goes the other way, from tag to layout id,
 * through InnerLayoutIdLookup. Layouts from other modules are not handled here;
 * collectDependencies lists the mappers for them.
 */
package ru.gardetra.sbis.task_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.task_common.databinding.TaskCommonItemMoreBindingImpl;
import ru.gardetra.sbis.task_common.databinding.TaskCommonItemTasksBindingImpl;
import ru.gardetra.sbis.task_common.databinding.TaskCommonItemTasksTermBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_TASKCOMMONITEMMORE = 1;

  private static final int LAYOUT_TASKCOMMONITEMTASKS = 2;

  private static final int LAYOUT_TASKCOMMONITEMTASKSTERM = 3;

  /**
   * Local codes start at 1 so that SparseIntArray.get, which returns 0 for a missing key, can
   * signal 'not one of ours' without a separate contains check.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_common_item_more, LAYOUT_TASKCOMMONITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_common_item_tasks, LAYOUT_TASKCOMMONITEMTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_common_item_tasks_term, LAYOUT_TASKCOMMONITEMTASKSTERM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 15 matches the fifteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Uses InnerBrLookup's own 0 to 8 numbering, not BR's; any id outside 0 to 8 yields null from
    // SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not one of the three, and the method falls through to
    // return null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TASKCOMMONITEMMORE: {
          // Only the exact tag 'layout/task_common_item_more_0' is accepted; a known layout whose
          // view has any other tag throws instead of returning null, and the two cases below
          // follow the same rule.
          if ("layout/task_common_item_more_0".equals(tag)) {
            return new TaskCommonItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_common_item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKCOMMONITEMTASKS: {
          if ("layout/task_common_item_tasks_0".equals(tag)) {
            return new TaskCommonItemTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_common_item_tasks is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKCOMMONITEMTASKSTERM: {
          if ("layout/task_common_item_tasks_term_0".equals(tag)) {
            return new TaskCommonItemTasksTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_common_item_tasks_term is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: 'layout/task_common_item_tasks_0' gives R.layout.task_common_item_tasks; an unknown
    // tag misses the map and, like a null tag, yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // For a known layout this only checks that the first view carries a tag; no binding is built
    // for any of the three layouts, so the method returns null unless it throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Follows the same rule as BR, with _all at 0 and the rest in case-sensitive order, but
     * numbered over just these nine names.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(1, "CheckableOption");
      sKeys.put(0, "_all");
      sKeys.put(2, "actionClickHandler");
      sKeys.put(3, "clickHandler");
      sKeys.put(4, "stateProvider");
      sKeys.put(5, "uploadActionClickHandler");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "viewParams");
      sKeys.put(8, "visibility");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the root-view tags checked in getDataBinder, so a tag accepted there always
     * resolves here to the same layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/task_common_item_more_0", R.layout.task_common_item_more);
      sKeys.put("layout/task_common_item_tasks_0", R.layout.task_common_item_tasks);
      sKeys.put("layout/task_common_item_tasks_term_0", R.layout.task_common_item_tasks_term);
    }

    private InnerLayoutIdLookup() {}
  }
}
