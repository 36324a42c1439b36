/*
 * Turns an inflated view into the matching generated binding class for this module's eight
 * layouts, and also answers the reverse questions of which layout a root tag names and which name
 * a variable id has. A layout resource id is first folded into a local code from 1 to 8 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the view's root tag is checked against the expected string
 * before the binding is built. InnerLayoutIdLookup holds the same eight layouts keyed by tag, and
 * InnerBrLookup holds the variable names; both are filled once in static blocks and only read
 * afterwards. collectDependencies lists the mappers of other modules.
 */
package ru.gardetra.sbis.edo.regulations;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsCustomItemBindingImpl;
import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsLoadingItemBindingImpl;
import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsPhaseItemBindingImpl;
import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsPhasesTitleBindingImpl;
import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsRegulationItemBindingImpl;
import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsRegulationSelectionFragmentBindingImpl;
import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsRegulationsFolderItemBindingImpl;
import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsRegulationsHiddenNodeItemBindingImpl;

/**
 * Implements the androidx DataBinderMapper contract. Each method answers null or 0 for a layout,
 * tag or id it does not own instead of throwing; it throws only when a view of a known layout
 * lacks its tag or carries the wrong one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for an absent key. The
   * lookups below test for a positive code to tell a layout of this module from any other.
   */
  private static final int LAYOUT_EDOREGLSCUSTOMITEM = 1;

  private static final int LAYOUT_EDOREGLSLOADINGITEM = 2;

  private static final int LAYOUT_EDOREGLSPHASEITEM = 3;

  private static final int LAYOUT_EDOREGLSPHASESTITLE = 4;

  private static final int LAYOUT_EDOREGLSREGULATIONITEM = 5;

  private static final int LAYOUT_EDOREGLSREGULATIONSELECTIONFRAGMENT = 6;

  private static final int LAYOUT_EDOREGLSREGULATIONSFOLDERITEM = 7;

  private static final int LAYOUT_EDOREGLSREGULATIONSHIDDENNODEITEM = 8;

  /**
   * Keys are the app-wide layout resource ids from R.layout and values are the local codes. The
   * initial capacity of 8 matches the eight entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // For example, R.layout.edoregls_custom_item (2131559244) maps to 1, so getDataBinder with
    // that id reaches the first switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.regulations.R.layout.edoregls_custom_item, LAYOUT_EDOREGLSCUSTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.regulations.R.layout.edoregls_loading_item, LAYOUT_EDOREGLSLOADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.regulations.R.layout.edoregls_phase_item, LAYOUT_EDOREGLSPHASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.regulations.R.layout.edoregls_phases_title, LAYOUT_EDOREGLSPHASESTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.regulations.R.layout.edoregls_regulation_item, LAYOUT_EDOREGLSREGULATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.regulations.R.layout.edoregls_regulation_selection_fragment, LAYOUT_EDOREGLSREGULATIONSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.regulations.R.layout.edoregls_regulations_folder_item, LAYOUT_EDOREGLSREGULATIONSFOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.regulations.R.layout.edoregls_regulations_hidden_node_item, LAYOUT_EDOREGLSREGULATIONSHIDDENNODEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent here, gives 0 and skips straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of a view inflated for binding carries a tag such as
      // layout/edoregls_phase_item_0. Without it the layout cannot be confirmed, so a null tag is
      // an error here rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the eight local codes has a case, and each case either returns a binding or
      // throws. For a positive code, control therefore never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_EDOREGLSCUSTOMITEM: {
          // The constant string sits on the left of equals, so a tag of another type simply fails
          // the comparison. The tag layout/edoregls_custom_item_0 yields
          // EdoreglsCustomItemBindingImpl; any other value, even another layout's tag, throws with
          // the received tag in the message.
          if("layout/edoregls_custom_item_0".equals(tag)) {
            return new EdoreglsCustomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoregls_custom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOREGLSLOADINGITEM: {
          if("layout/edoregls_loading_item_0".equals(tag)) {
            return new EdoreglsLoadingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoregls_loading_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOREGLSPHASEITEM: {
          if("layout/edoregls_phase_item_0".equals(tag)) {
            return new EdoreglsPhaseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoregls_phase_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOREGLSPHASESTITLE: {
          if("layout/edoregls_phases_title_0".equals(tag)) {
            return new EdoreglsPhasesTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoregls_phases_title is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOREGLSREGULATIONITEM: {
          if("layout/edoregls_regulation_item_0".equals(tag)) {
            return new EdoreglsRegulationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoregls_regulation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOREGLSREGULATIONSELECTIONFRAGMENT: {
          if("layout/edoregls_regulation_selection_fragment_0".equals(tag)) {
            return new EdoreglsRegulationSelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoregls_regulation_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOREGLSREGULATIONSFOLDERITEM: {
          if("layout/edoregls_regulations_folder_item_0".equals(tag)) {
            return new EdoreglsRegulationsFolderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoregls_regulations_folder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOREGLSREGULATIONSHIDDENNODEITEM: {
          if("layout/edoregls_regulations_hidden_node_item_0".equals(tag)) {
            return new EdoreglsRegulationsHiddenNodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoregls_regulations_hidden_node_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles a layout inflated as several root views. Null or empty input returns null before any
   * lookup, and only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even for one of this module's layouts with a tag the method ends in
      // the null return. Only a missing tag makes it throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Zero means no layout; a null tag and an unknown tag both get it.
    if (tag == null) {
      return 0;
    }
    // Reverses the tag check in getDataBinder: layout/edoregls_loading_item_0 gives 2131559245.
    // The null test on the next line avoids unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so only ids 0, 1 and 2 give a name and any
    // other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 equals the number of mappers added. The list keeps insertion order, and
    // each call builds new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.period_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design_selection.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds only three variable names, keyed by the ids that convertBrIdToString receives. A name
   * resolves through that method only if it has an entry here.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickHandler");
      sKeys.put(2, "viewModel");
    }

    private InnerBrLookup() {}
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag. Each layout has to appear in both
   * tables and in the getDataBinder switch with the same tag string, or one direction of the
   * lookup fails.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/edoregls_custom_item_0", ru.gardetra.sbis.edo.regulations.R.layout.edoregls_custom_item);
      sKeys.put("layout/edoregls_loading_item_0", ru.gardetra.sbis.edo.regulations.R.layout.edoregls_loading_item);
      sKeys.put("layout/edoregls_phase_item_0", ru.gardetra.sbis.edo.regulations.R.layout.edoregls_phase_item);
      sKeys.put("layout/edoregls_phases_title_0", ru.gardetra.sbis.edo.regulations.R.layout.edoregls_phases_title);
      sKeys.put("layout/edoregls_regulation_item_0", ru.gardetra.sbis.edo.regulations.R.layout.edoregls_regulation_item);
      sKeys.put("layout/edoregls_regulation_selection_fragment_0", ru.gardetra.sbis.edo.regulations.R.layout.edoregls_regulation_selection_fragment);
      sKeys.put("layout/edoregls_regulations_folder_item_0", ru.gardetra.sbis.edo.regulations.R.layout.edoregls_regulations_folder_item);
      sKeys.put("layout/edoregls_regulations_hidden_node_item_0", ru.gardetra.sbis.edo.regulations.R.layout.edoregls_regulations_hidden_node_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
