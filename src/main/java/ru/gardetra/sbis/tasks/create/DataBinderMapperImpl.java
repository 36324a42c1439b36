/*
 * Connects the layouts of the task-creation screens to the binding classes that drive them. A
 * layout resource id is first turned into a small local number, then into a binding, but only
 * after the root view's tag matches the one expected string for that layout. The reverse lookup
 * turns such a tag back into the resource id, and a second table turns binding variable ids into
 * their names. collectDependencies lists the mappers of other modules, so layouts not handled here
 * can be resolved there.
 */
package ru.gardetra.sbis.tasks.create;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.tasks.create.databinding.TasksCreateExecutorsSelectionFragmentBindingImpl;
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateFragmentDraftBindingImpl;
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateFragmentMilestonesBindingImpl;
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateFragmentMilestonesFilterBindingImpl;
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateFragmentRegulationsBindingImpl;
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateItemDraftMainBindingImpl;
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateItemDraftMainToolbarBindingImpl;
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateItemMilestoneBindingImpl;
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateItemMilestoneFilterBindingImpl;
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateItemMilestoneFolderBindingImpl;

/**
 * Holds only static tables, so each instance behaves the same and shares the lookup data with
 * every other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 10 and never 0, because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder reads 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_TASKSCREATEEXECUTORSSELECTIONFRAGMENT = 1;

  private static final int LAYOUT_TASKSCREATEFRAGMENTDRAFT = 2;

  private static final int LAYOUT_TASKSCREATEFRAGMENTMILESTONES = 3;

  private static final int LAYOUT_TASKSCREATEFRAGMENTMILESTONESFILTER = 4;

  private static final int LAYOUT_TASKSCREATEFRAGMENTREGULATIONS = 5;

  private static final int LAYOUT_TASKSCREATEITEMDRAFTMAIN = 6;

  private static final int LAYOUT_TASKSCREATEITEMDRAFTMAINTOOLBAR = 7;

  private static final int LAYOUT_TASKSCREATEITEMMILESTONE = 8;

  private static final int LAYOUT_TASKSCREATEITEMMILESTONEFILTER = 9;

  private static final int LAYOUT_TASKSCREATEITEMMILESTONEFOLDER = 10;

  /**
   * Maps an R.layout resource id to its local id; the capacity of 10 equals the number of entries
   * put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Filled once when the class loads, before any lookup can run; a layout added without a line
    // here is never bound by this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_create_executors_selection_fragment, LAYOUT_TASKSCREATEEXECUTORSSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_create_fragment_draft, LAYOUT_TASKSCREATEFRAGMENTDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_create_fragment_milestones, LAYOUT_TASKSCREATEFRAGMENTMILESTONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_create_fragment_milestones_filter, LAYOUT_TASKSCREATEFRAGMENTMILESTONESFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_create_fragment_regulations, LAYOUT_TASKSCREATEFRAGMENTREGULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_create_item_draft_main, LAYOUT_TASKSCREATEITEMDRAFTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_create_item_draft_main_toolbar, LAYOUT_TASKSCREATEITEMDRAFTMAINTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_create_item_milestone, LAYOUT_TASKSCREATEITEMMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_create_item_milestone_filter, LAYOUT_TASKSCREATEITEMMILESTONEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_create_item_milestone_folder, LAYOUT_TASKSCREATEITEMMILESTONEFOLDER);
  }

  /**
   * Builds a new list on each call, so callers may keep or change it without touching another
   * caller's copy.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 26 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_declarations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_attachments.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.date_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.document.faces.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.additional_fields.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.regulations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.passage.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.tasks.shared.impl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads the name from InnerBrLookup; for example id 13 gives "viewModel", and an id with no
   * entry gives null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns null for a layout this mapper does not own and throws for an owned layout whose root
   * tag is absent or wrong, so a wrong tag is never silently bound.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.tasks_create_fragment_draft (2131560041) gives 2, while any unknown id
    // gives 0 and falls through to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to be one of these ten, so views of
      // other modules' layouts need no tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with the "layout/" prefix and "_0"
      // suffix, and builds that layout's binding from the same component and view.
      switch(localizedLayoutId) {
        case  LAYOUT_TASKSCREATEEXECUTORSSELECTIONFRAGMENT: {
          // equals is called on the literal, so a non-String tag simply fails the match and leads
          // to the exception below rather than a cast error.
          if("layout/tasks_create_executors_selection_fragment_0".equals(tag)) {
            return new TasksCreateExecutorsSelectionFragmentBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag, which shows whether the view came from another
          // layout or version of this one.
          throw new IllegalArgumentException("The tag for tasks_create_executors_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSCREATEFRAGMENTDRAFT: {
          if("layout/tasks_create_fragment_draft_0".equals(tag)) {
            return new TasksCreateFragmentDraftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_create_fragment_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSCREATEFRAGMENTMILESTONES: {
          if("layout/tasks_create_fragment_milestones_0".equals(tag)) {
            return new TasksCreateFragmentMilestonesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_create_fragment_milestones is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSCREATEFRAGMENTMILESTONESFILTER: {
          if("layout/tasks_create_fragment_milestones_filter_0".equals(tag)) {
            return new TasksCreateFragmentMilestonesFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_create_fragment_milestones_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSCREATEFRAGMENTREGULATIONS: {
          if("layout/tasks_create_fragment_regulations_0".equals(tag)) {
            return new TasksCreateFragmentRegulationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_create_fragment_regulations is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSCREATEITEMDRAFTMAIN: {
          if("layout/tasks_create_item_draft_main_0".equals(tag)) {
            return new TasksCreateItemDraftMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_create_item_draft_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSCREATEITEMDRAFTMAINTOOLBAR: {
          if("layout/tasks_create_item_draft_main_toolbar_0".equals(tag)) {
            return new TasksCreateItemDraftMainToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_create_item_draft_main_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSCREATEITEMMILESTONE: {
          if("layout/tasks_create_item_milestone_0".equals(tag)) {
            return new TasksCreateItemMilestoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_create_item_milestone is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSCREATEITEMMILESTONEFILTER: {
          if("layout/tasks_create_item_milestone_filter_0".equals(tag)) {
            return new TasksCreateItemMilestoneFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_create_item_milestone_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSCREATEITEMMILESTONEFOLDER: {
          if("layout/tasks_create_item_milestone_folder_0".equals(tag)) {
            return new TasksCreateItemMilestoneFolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_create_item_milestone_folder is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Gives the inverse of the tag check above: "layout/tasks_create_item_milestone_0" returns
   * R.layout.tasks_create_item_milestone (2131560047).
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, since a HashMap lookup needs no null key here and 0 is also
    // the answer for any unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is done only after the null check, so an unknown tag returns 0 instead of throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A null or empty array returns null before any lookup, so views[0] is read only when at least
   * one view exists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For one of these ten layouts the first view must still carry a tag, or this throws;
    // otherwise the method returns null for every layout id.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Names the binding variable ids 0 to 14 used by convertBrIdToString; the capacity of 15 equals
   * the number of entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 1 is put before id 0, which does not matter, since SparseArray keeps its keys in sorted
      // order whatever the insertion order.
      sKeys.put(1, "CheckableOption");
      sKeys.put(0, "_all");
      sKeys.put(2, "actionClickHandler");
      sKeys.put(3, "changingAccessRightType");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "currentAccessRightType");
      sKeys.put(6, "description");
      sKeys.put(7, "isBlocking");
      sKeys.put(8, "isShading");
      sKeys.put(9, "stateProvider");
      sKeys.put(10, "thisAccessRightType");
      sKeys.put(11, "title");
      sKeys.put(12, "uploadActionClickHandler");
      sKeys.put(13, "viewModel");
      sKeys.put(14, "viewParams");
    }

    /**
     * The private constructor keeps the class from being created; it only carries the static
     * table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Keyed by the same ten tag strings that getDataBinder checks, so a tag accepted there resolves
   * here to the same layout it was checked against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 10 equals the number of tags put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/tasks_create_executors_selection_fragment_0", R.layout.tasks_create_executors_selection_fragment);
      sKeys.put("layout/tasks_create_fragment_draft_0", R.layout.tasks_create_fragment_draft);
      sKeys.put("layout/tasks_create_fragment_milestones_0", R.layout.tasks_create_fragment_milestones);
      sKeys.put("layout/tasks_create_fragment_milestones_filter_0", R.layout.tasks_create_fragment_milestones_filter);
      sKeys.put("layout/tasks_create_fragment_regulations_0", R.layout.tasks_create_fragment_regulations);
      sKeys.put("layout/tasks_create_item_draft_main_0", R.layout.tasks_create_item_draft_main);
      sKeys.put("layout/tasks_create_item_draft_main_toolbar_0", R.layout.tasks_create_item_draft_main_toolbar);
      sKeys.put("layout/tasks_create_item_milestone_0", R.layout.tasks_create_item_milestone);
      sKeys.put("layout/tasks_create_item_milestone_filter_0", R.layout.tasks_create_item_milestone_filter);
      sKeys.put("layout/tasks_create_item_milestone_folder_0", R.layout.tasks_create_item_milestone_folder);
    }

    /**
     * The private constructor keeps the class from being created; it only carries the static
     * table.
     */
    private InnerLayoutIdLookup() {}
  }
}
