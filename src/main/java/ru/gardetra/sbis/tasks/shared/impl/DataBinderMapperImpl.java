/*
 * Maps this module's two data-binding layouts to their generated binding classes, and lists ten
 * other modules' mappers through collectDependencies. A layout resource id is first turned into a
 * small local code by INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag
 * against an expected string before it builds a binding. getLayoutId goes the other way, from a
 * tag string to a resource id. convertBrIdToString turns a local variable id into its name.
 */
package ru.gardetra.sbis.tasks.shared.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.tasks.shared.impl.databinding.TasksSharedImplAcceptButtonBindingImpl;
import ru.gardetra.sbis.tasks.shared.impl.databinding.TasksSharedImplPrepareFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. That lets 0
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_TASKSSHAREDIMPLACCEPTBUTTON = 1;

  private static final int LAYOUT_TASKSSHAREDIMPLPREPAREFRAGMENT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_shared_impl_accept_button, LAYOUT_TASKSSHAREDIMPLACCEPTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_shared_impl_prepare_fragment, LAYOUT_TASKSSHAREDIMPLPREPAREFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0 here, skips the whole block and ends in the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to its expected tag string,
        // so the method throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TASKSSHAREDIMPLACCEPTBUTTON: {
          // The tag must equal this exact string. Any other tag on a view for this known layout
          // raises IllegalArgumentException, and the message includes the tag that was received.
          if ("layout/tasks_shared_impl_accept_button_0".equals(tag)) {
            return new TasksSharedImplAcceptButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_shared_impl_accept_button is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSSHAREDIMPLPREPAREFRAGMENT: {
          if ("layout/tasks_shared_impl_prepare_fragment_0".equals(tag)) {
            return new TasksSharedImplPrepareFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_shared_impl_prepare_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this module's two layouts.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The tag is matched whole: "layout/tasks_shared_impl_accept_button_0" gives
    // R.layout.tasks_shared_impl_accept_button. An unknown tag gives 0, the same result as a null
    // tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 9. The keys are numbered by InnerBrLookup alone, not by
    // BR: 8 maps to "viewModel", whose BR constant is 235.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so an empty array never causes
    // an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view falls through to
      // the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "actionClickHandler");
      sKeys.put(3, "clickHandler");
      sKeys.put(4, "isBlocking");
      sKeys.put(5, "isShading");
      sKeys.put(6, "stateProvider");
      sKeys.put(7, "uploadActionClickHandler");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "viewParams");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so getLayoutId and
     * getDataBinder agree on which tags are valid.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/tasks_shared_impl_accept_button_0", R.layout.tasks_shared_impl_accept_button);
      sKeys.put("layout/tasks_shared_impl_prepare_fragment_0", R.layout.tasks_shared_impl_prepare_fragment);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
