/*
 * Maps this module's layout resources to their binding classes so that a binding can be built for
 * an inflated view. A layout resource id is first turned into a small local id (1 to 28) through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that local id, checks the root view's
 * tag against the expected "layout/<name>_0" string and constructs the matching binding.
 * getLayoutId does the reverse, turning such a tag back into a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id into its name through
 * InnerBrLookup. collectDependencies lists the mappers of the other modules this one relies on.
 * All lookup tables are static and are filled in static initializers when the class loads.
 */
package ru.gardetra.sbis.tasks.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFilterItemCheckableBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFilterItemHeaderBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFilterItemMoreBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFilterItemTextBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFolderItemBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentFiltersBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentFoldersSelectionBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentHostBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentHostTabletBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentListApproveBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentListBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentListTabletBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentSelectionListBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentSidePanelBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentToProcessListBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentToolbarBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplItemBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplListActionButtonsBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplListItemBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplListItemPaginationProgressBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplListItemStubBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplListItemTopFoldersApproveBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplListItemTopFoldersBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplSidePanelFilterItemBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplSidePanelFolderItemBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplSidePanelFolderOfTotalBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplSidePanelHeaderItemBindingImpl;
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplToolbarSyncStatusBindingImpl;

/**
 * Overrides the DataBinderMapper lookup methods; instances hold no fields of their own, since
 * every table is static, so any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are local ids numbered 1 to 28 without gaps, one per layout. Zero is
   * left unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder relies
   * on that to tell a foreign layout from a real entry. A new layout needs a new number here, an
   * entry in both lookup tables and a case in the switch.
   */
  private static final int LAYOUT_TASKSIMPLFILTERITEMCHECKABLE = 1;

  private static final int LAYOUT_TASKSIMPLFILTERITEMHEADER = 2;

  private static final int LAYOUT_TASKSIMPLFILTERITEMMORE = 3;

  private static final int LAYOUT_TASKSIMPLFILTERITEMTEXT = 4;

  private static final int LAYOUT_TASKSIMPLFOLDERITEM = 5;

  private static final int LAYOUT_TASKSIMPLFRAGMENTFILTERS = 6;

  private static final int LAYOUT_TASKSIMPLFRAGMENTFOLDERSSELECTION = 7;

  private static final int LAYOUT_TASKSIMPLFRAGMENTHOST = 8;

  private static final int LAYOUT_TASKSIMPLFRAGMENTHOSTTABLET = 9;

  private static final int LAYOUT_TASKSIMPLFRAGMENTLIST = 10;

  private static final int LAYOUT_TASKSIMPLFRAGMENTLISTAPPROVE = 11;

  private static final int LAYOUT_TASKSIMPLFRAGMENTLISTTABLET = 12;

  private static final int LAYOUT_TASKSIMPLFRAGMENTSELECTIONLIST = 13;

  private static final int LAYOUT_TASKSIMPLFRAGMENTSIDEPANEL = 14;

  private static final int LAYOUT_TASKSIMPLFRAGMENTTOPROCESSLIST = 15;

  private static final int LAYOUT_TASKSIMPLFRAGMENTTOOLBAR = 16;

  private static final int LAYOUT_TASKSIMPLITEM = 17;

  private static final int LAYOUT_TASKSIMPLLISTACTIONBUTTONS = 18;

  private static final int LAYOUT_TASKSIMPLLISTITEM = 19;

  private static final int LAYOUT_TASKSIMPLLISTITEMPAGINATIONPROGRESS = 20;

  private static final int LAYOUT_TASKSIMPLLISTITEMSTUB = 21;

  private static final int LAYOUT_TASKSIMPLLISTITEMTOPFOLDERS = 22;

  private static final int LAYOUT_TASKSIMPLLISTITEMTOPFOLDERSAPPROVE = 23;

  private static final int LAYOUT_TASKSIMPLSIDEPANELFILTERITEM = 24;

  private static final int LAYOUT_TASKSIMPLSIDEPANELFOLDERITEM = 25;

  private static final int LAYOUT_TASKSIMPLSIDEPANELFOLDEROFTOTAL = 26;

  private static final int LAYOUT_TASKSIMPLSIDEPANELHEADERITEM = 27;

  /**
   * The highest local id, 28, equals the number of layouts and the capacity given to both lookup
   * tables.
   */
  private static final int LAYOUT_TASKSIMPLTOOLBARSYNCSTATUS = 28;

  /**
   * Keys are R.layout resource ids and values are the local ids above; the initial capacity of 28
   * equals the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each resource id must appear exactly once; a second put with the same key would overwrite
    // the earlier mapping, and a layout left out makes getDataBinder return null for it instead of
    // a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_filter_item_checkable, LAYOUT_TASKSIMPLFILTERITEMCHECKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_filter_item_header, LAYOUT_TASKSIMPLFILTERITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_filter_item_more, LAYOUT_TASKSIMPLFILTERITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_filter_item_text, LAYOUT_TASKSIMPLFILTERITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_folder_item, LAYOUT_TASKSIMPLFOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_fragment_filters, LAYOUT_TASKSIMPLFRAGMENTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_fragment_folders_selection, LAYOUT_TASKSIMPLFRAGMENTFOLDERSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_fragment_host, LAYOUT_TASKSIMPLFRAGMENTHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_fragment_host_tablet, LAYOUT_TASKSIMPLFRAGMENTHOSTTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_fragment_list, LAYOUT_TASKSIMPLFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_fragment_list_approve, LAYOUT_TASKSIMPLFRAGMENTLISTAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_fragment_list_tablet, LAYOUT_TASKSIMPLFRAGMENTLISTTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_fragment_selection_list, LAYOUT_TASKSIMPLFRAGMENTSELECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_fragment_side_panel, LAYOUT_TASKSIMPLFRAGMENTSIDEPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_fragment_to_process_list, LAYOUT_TASKSIMPLFRAGMENTTOPROCESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_fragment_toolbar, LAYOUT_TASKSIMPLFRAGMENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_item, LAYOUT_TASKSIMPLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_list_action_buttons, LAYOUT_TASKSIMPLLISTACTIONBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_list_item, LAYOUT_TASKSIMPLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_list_item_pagination_progress, LAYOUT_TASKSIMPLLISTITEMPAGINATIONPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_list_item_stub, LAYOUT_TASKSIMPLLISTITEMSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_list_item_top_folders, LAYOUT_TASKSIMPLLISTITEMTOPFOLDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_list_item_top_folders_approve, LAYOUT_TASKSIMPLLISTITEMTOPFOLDERSAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_side_panel_filter_item, LAYOUT_TASKSIMPLSIDEPANELFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_side_panel_folder_item, LAYOUT_TASKSIMPLSIDEPANELFOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_side_panel_folder_of_total, LAYOUT_TASKSIMPLSIDEPANELFOLDEROFTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_side_panel_header_item, LAYOUT_TASKSIMPLSIDEPANELHEADERITEM);
    // The table is complete once this block finishes; getDataBinder reads it on every call, so it
    // must hold an entry for every case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_impl_toolbar_sync_status, LAYOUT_TASKSIMPLTOOLBARSYNCSTATUS);
  }

  /**
   * Returns a new list on each call, holding one freshly created mapper per dependent module, 30
   * in total; the entries keep the order in which they are added here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 30 matches the number of add calls below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.date_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.files_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.list_header.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.document.faces.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.document.list.item.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.passage.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.tasks.create.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.tasks.shared.impl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup. SparseArray.get yields null for an id not in the table, such
   * as 16 or -1, so callers receive null rather than an exception; id 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.tasks_impl_item is translated
   * to local id 17; the tag "layout/tasks_impl_item_0" is then checked, and a
   * TasksImplItemBindingImpl wrapping the view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered in INTERNAL_LAYOUT_ID_LOOKUP comes back as 0, which skips the whole
    // block and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts, so foreign layouts never fail here; a
      // known layout whose root has no tag raises RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: the tag must equal that layout's exact string,
      // otherwise an IllegalArgumentException names the layout and the received tag. Because
      // equals is called on the string constant, a tag of another type, such as an Integer, simply
      // fails the comparison and reaches the throw instead of causing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_TASKSIMPLFILTERITEMCHECKABLE: {
          if ("layout/tasks_impl_filter_item_checkable_0".equals(tag)) {
            return new TasksImplFilterItemCheckableBindingImpl(component, view);
          }
          // The message includes the received tag. If a header view is passed with the checkable
          // layout id, the message shows "layout/tasks_impl_filter_item_header_0", which tells a
          // wrong layout id apart from a wrong view.
          throw new IllegalArgumentException("The tag for tasks_impl_filter_item_checkable is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFILTERITEMHEADER: {
          if ("layout/tasks_impl_filter_item_header_0".equals(tag)) {
            return new TasksImplFilterItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_filter_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFILTERITEMMORE: {
          if ("layout/tasks_impl_filter_item_more_0".equals(tag)) {
            return new TasksImplFilterItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_filter_item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFILTERITEMTEXT: {
          if ("layout/tasks_impl_filter_item_text_0".equals(tag)) {
            return new TasksImplFilterItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_filter_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFOLDERITEM: {
          if ("layout/tasks_impl_folder_item_0".equals(tag)) {
            return new TasksImplFolderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_folder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFRAGMENTFILTERS: {
          if ("layout/tasks_impl_fragment_filters_0".equals(tag)) {
            return new TasksImplFragmentFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_fragment_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFRAGMENTFOLDERSSELECTION: {
          if ("layout/tasks_impl_fragment_folders_selection_0".equals(tag)) {
            return new TasksImplFragmentFoldersSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_fragment_folders_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFRAGMENTHOST: {
          if ("layout/tasks_impl_fragment_host_0".equals(tag)) {
            return new TasksImplFragmentHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_fragment_host is invalid. Received: " + tag);
        }
        // Phone and tablet variants are separate cases with separate tags. A view tagged
        // "layout/tasks_impl_fragment_host_0" that is passed with the tablet layout id is rejected
        // here, even though the names share a prefix.
        case  LAYOUT_TASKSIMPLFRAGMENTHOSTTABLET: {
          if ("layout/tasks_impl_fragment_host_tablet_0".equals(tag)) {
            return new TasksImplFragmentHostTabletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_fragment_host_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFRAGMENTLIST: {
          if ("layout/tasks_impl_fragment_list_0".equals(tag)) {
            return new TasksImplFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFRAGMENTLISTAPPROVE: {
          if ("layout/tasks_impl_fragment_list_approve_0".equals(tag)) {
            return new TasksImplFragmentListApproveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_fragment_list_approve is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFRAGMENTLISTTABLET: {
          if ("layout/tasks_impl_fragment_list_tablet_0".equals(tag)) {
            return new TasksImplFragmentListTabletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_fragment_list_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFRAGMENTSELECTIONLIST: {
          if ("layout/tasks_impl_fragment_selection_list_0".equals(tag)) {
            return new TasksImplFragmentSelectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_fragment_selection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFRAGMENTSIDEPANEL: {
          if ("layout/tasks_impl_fragment_side_panel_0".equals(tag)) {
            return new TasksImplFragmentSidePanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_fragment_side_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFRAGMENTTOPROCESSLIST: {
          if ("layout/tasks_impl_fragment_to_process_list_0".equals(tag)) {
            return new TasksImplFragmentToProcessListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_fragment_to_process_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLFRAGMENTTOOLBAR: {
          if ("layout/tasks_impl_fragment_toolbar_0".equals(tag)) {
            return new TasksImplFragmentToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_fragment_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLITEM: {
          if ("layout/tasks_impl_item_0".equals(tag)) {
            return new TasksImplItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLLISTACTIONBUTTONS: {
          if ("layout/tasks_impl_list_action_buttons_0".equals(tag)) {
            return new TasksImplListActionButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_list_action_buttons is invalid. Received: " + tag);
        }
        // The comparison is on the full string, so "layout/tasks_impl_list_item_stub_0" does not
        // match this case; the stub layout has its own case further down.
        case  LAYOUT_TASKSIMPLLISTITEM: {
          if ("layout/tasks_impl_list_item_0".equals(tag)) {
            return new TasksImplListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLLISTITEMPAGINATIONPROGRESS: {
          if ("layout/tasks_impl_list_item_pagination_progress_0".equals(tag)) {
            return new TasksImplListItemPaginationProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_list_item_pagination_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLLISTITEMSTUB: {
          if ("layout/tasks_impl_list_item_stub_0".equals(tag)) {
            return new TasksImplListItemStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_list_item_stub is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLLISTITEMTOPFOLDERS: {
          if ("layout/tasks_impl_list_item_top_folders_0".equals(tag)) {
            return new TasksImplListItemTopFoldersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_list_item_top_folders is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLLISTITEMTOPFOLDERSAPPROVE: {
          if ("layout/tasks_impl_list_item_top_folders_approve_0".equals(tag)) {
            return new TasksImplListItemTopFoldersApproveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_list_item_top_folders_approve is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLSIDEPANELFILTERITEM: {
          if ("layout/tasks_impl_side_panel_filter_item_0".equals(tag)) {
            return new TasksImplSidePanelFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_side_panel_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLSIDEPANELFOLDERITEM: {
          if ("layout/tasks_impl_side_panel_folder_item_0".equals(tag)) {
            return new TasksImplSidePanelFolderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_side_panel_folder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLSIDEPANELFOLDEROFTOTAL: {
          if ("layout/tasks_impl_side_panel_folder_of_total_0".equals(tag)) {
            return new TasksImplSidePanelFolderOfTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_side_panel_folder_of_total is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSIMPLSIDEPANELHEADERITEM: {
          if ("layout/tasks_impl_side_panel_header_item_0".equals(tag)) {
            return new TasksImplSidePanelHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_side_panel_header_item is invalid. Received: " + tag);
        }
        // This is the last local id, 28; a new layout would take 29 and need its own case like
        // this one.
        case  LAYOUT_TASKSIMPLTOOLBARSYNCSTATUS: {
          if ("layout/tasks_impl_toolbar_sync_status_0".equals(tag)) {
            return new TasksImplToolbarSyncStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_impl_toolbar_sync_status is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's 28 layouts, because every local
    // id from 1 to 28 has a case that either returns or throws; null tells the caller that no
    // binding was made here.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id. A null tag returns 0 without
   * touching the map. An unknown tag, such as "layout/other_0", also returns 0, because the
   * ternary avoids unboxing a null Integer, which would throw NullPointerException.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap lookup uses string equality, so the tag must match exactly, including the "layout/"
    // prefix and the "_0" suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for bindings that span several root views. A null or empty array returns null at once,
   * before views[0] could throw ArrayIndexOutOfBoundsException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, a missing tag on the first view raises RuntimeException. Otherwise, and
    // for unknown layouts, the method ends with null, since no case here constructs a binding.
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Table from binding variable ids to their names, read by convertBrIdToString. Ids run from 0 to
   * 15 without gaps, which matches the capacity of 16.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 is "_all". Entries 1 to 15 follow ASCII order, so names starting with an uppercase
      // letter come before lowercase ones.
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "SettingsFontCheckVM");
      sKeys.put(3, "actionClickHandler");
      sKeys.put(4, "changingAccessRightType");
      sKeys.put(5, "clickHandler");
      sKeys.put(6, "currentAccessRightType");
      sKeys.put(7, "description");
      sKeys.put(8, "isBlocking");
      sKeys.put(9, "isShading");
      sKeys.put(10, "stateProvider");
      sKeys.put(11, "thisAccessRightType");
      sKeys.put(12, "title");
      sKeys.put(13, "uploadActionClickHandler");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "viewParams");
    }

    /**
     * The private constructor blocks instantiation; the class only carries the static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Table from root view tag strings to layout resource ids, read by getLayoutId. It holds the
   * same 28 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead of by resource id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key must be identical to the string that getDataBinder compares for the same layout.
      // If the two drift apart, getLayoutId would report a layout whose binding getDataBinder then
      // rejects with IllegalArgumentException.
      sKeys.put("layout/tasks_impl_filter_item_checkable_0", R.layout.tasks_impl_filter_item_checkable);
      sKeys.put("layout/tasks_impl_filter_item_header_0", R.layout.tasks_impl_filter_item_header);
      sKeys.put("layout/tasks_impl_filter_item_more_0", R.layout.tasks_impl_filter_item_more);
      sKeys.put("layout/tasks_impl_filter_item_text_0", R.layout.tasks_impl_filter_item_text);
      sKeys.put("layout/tasks_impl_folder_item_0", R.layout.tasks_impl_folder_item);
      sKeys.put("layout/tasks_impl_fragment_filters_0", R.layout.tasks_impl_fragment_filters);
      sKeys.put("layout/tasks_impl_fragment_folders_selection_0", R.layout.tasks_impl_fragment_folders_selection);
      sKeys.put("layout/tasks_impl_fragment_host_0", R.layout.tasks_impl_fragment_host);
      sKeys.put("layout/tasks_impl_fragment_host_tablet_0", R.layout.tasks_impl_fragment_host_tablet);
      sKeys.put("layout/tasks_impl_fragment_list_0", R.layout.tasks_impl_fragment_list);
      sKeys.put("layout/tasks_impl_fragment_list_approve_0", R.layout.tasks_impl_fragment_list_approve);
      sKeys.put("layout/tasks_impl_fragment_list_tablet_0", R.layout.tasks_impl_fragment_list_tablet);
      sKeys.put("layout/tasks_impl_fragment_selection_list_0", R.layout.tasks_impl_fragment_selection_list);
      sKeys.put("layout/tasks_impl_fragment_side_panel_0", R.layout.tasks_impl_fragment_side_panel);
      sKeys.put("layout/tasks_impl_fragment_to_process_list_0", R.layout.tasks_impl_fragment_to_process_list);
      sKeys.put("layout/tasks_impl_fragment_toolbar_0", R.layout.tasks_impl_fragment_toolbar);
      sKeys.put("layout/tasks_impl_item_0", R.layout.tasks_impl_item);
      sKeys.put("layout/tasks_impl_list_action_buttons_0", R.layout.tasks_impl_list_action_buttons);
      sKeys.put("layout/tasks_impl_list_item_0", R.layout.tasks_impl_list_item);
      sKeys.put("layout/tasks_impl_list_item_pagination_progress_0", R.layout.tasks_impl_list_item_pagination_progress);
      sKeys.put("layout/tasks_impl_list_item_stub_0", R.layout.tasks_impl_list_item_stub);
      sKeys.put("layout/tasks_impl_list_item_top_folders_0", R.layout.tasks_impl_list_item_top_folders);
      sKeys.put("layout/tasks_impl_list_item_top_folders_approve_0", R.layout.tasks_impl_list_item_top_folders_approve);
      sKeys.put("layout/tasks_impl_side_panel_filter_item_0", R.layout.tasks_impl_side_panel_filter_item);
      sKeys.put("layout/tasks_impl_side_panel_folder_item_0", R.layout.tasks_impl_side_panel_folder_item);
      sKeys.put("layout/tasks_impl_side_panel_folder_of_total_0", R.layout.tasks_impl_side_panel_folder_of_total);
      sKeys.put("layout/tasks_impl_side_panel_header_item_0", R.layout.tasks_impl_side_panel_header_item);
      sKeys.put("layout/tasks_impl_toolbar_sync_status_0", R.layout.tasks_impl_toolbar_sync_status);
    }

    /**
     * The private constructor blocks instantiation, as with InnerBrLookup.
     */
    private InnerLayoutIdLookup() {}
  }
}
