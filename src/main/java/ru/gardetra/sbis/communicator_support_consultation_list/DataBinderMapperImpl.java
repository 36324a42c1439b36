/*
 * Connects this module's two data-binding layouts to their generated binding classes.
 * getDataBinder first turns a layout resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected tag string
 * before building the matching binding. getLayoutId goes the other way, from a tag string to a
 * resource id, and convertBrIdToString turns a binding variable id into its name.
 * collectDependencies returns mappers from thirteen other packages.
 */
package ru.gardetra.sbis.communicator_support_consultation_list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.communicator_support_consultation_list.databinding.CommunicatorSupportConsultationItemBindingImpl;
import ru.gardetra.sbis.communicator_support_consultation_list.databinding.CommunicatorSupportConsultationSeparatorBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_COMMUNICATORSUPPORTCONSULTATIONITEM = 1;

  private static final int LAYOUT_COMMUNICATORSUPPORTCONSULTATIONSEPARATOR = 2;

  /**
   * The capacity of 2 matches the two entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communicator_support_consultation_item, LAYOUT_COMMUNICATORSUPPORTCONSULTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communicator_support_consultation_separator, LAYOUT_COMMUNICATORSUPPORTCONSULTATIONSEPARATOR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.list_header.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An unknown layoutId gives 0, which skips the switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is the only thing used to confirm the layout, so a known layout without a tag is
        // treated as an error, not as a miss.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMUNICATORSUPPORTCONSULTATIONITEM: {
          // Only the "_0" tag is accepted. A known layout whose view carries any other tag throws
          // instead of returning null.
          if("layout/communicator_support_consultation_item_0".equals(tag)) {
            return new CommunicatorSupportConsultationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for communicator_support_consultation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNICATORSUPPORTCONSULTATIONSEPARATOR: {
          if("layout/communicator_support_consultation_separator_0".equals(tag)) {
            return new CommunicatorSupportConsultationSeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for communicator_support_consultation_separator is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No binding is built here for either layout. The only outcome besides null is the exception
    // for an untagged first view of a known layout.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Keys are binding variable ids and values are their names. Id 1, for example, maps to
     * "viewModel".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the same two tag strings that getDataBinder checks, mapped back to their layout
     * resource ids.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/communicator_support_consultation_item_0", R.layout.communicator_support_consultation_item);
      sKeys.put("layout/communicator_support_consultation_separator_0", R.layout.communicator_support_consultation_separator);
    }

    private InnerLayoutIdLookup() {}
  }
}
