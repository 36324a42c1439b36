/*
 * Maps this module's four pin-code layouts to their generated binding classes, both by layout
 * resource id and by root view tag. A static block fills a SparseIntArray from resource id to a
 * local code from 1 to 4. getDataBinder uses that code to choose a case, checks the view's tag and
 * constructs the matching binding. A second table, InnerLayoutIdLookup, runs the other way, from
 * tag string to resource id, for getLayoutId. collectDependencies supplies the mappers of sixteen
 * other modules for layouts this one does not own.
 */
package ru.gardetra.sbis.pin_code;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.pin_code.databinding.PinCodeAccessCodeInputViewBindingImpl;
import ru.gardetra.sbis.pin_code.databinding.PinCodeBubbleLimitedInputViewBindingImpl;
import ru.gardetra.sbis.pin_code.databinding.PinCodeFragmentBindingImpl;
import ru.gardetra.sbis.pin_code.databinding.PinCodePasswordInputViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. A 0 here would make that layout indistinguishable from an unknown one in the
   * localizedLayoutId > 0 checks.
   */
  private static final int LAYOUT_PINCODEACCESSCODEINPUTVIEW = 1;

  private static final int LAYOUT_PINCODEBUBBLELIMITEDINPUTVIEW = 2;

  private static final int LAYOUT_PINCODEFRAGMENT = 3;

  private static final int LAYOUT_PINCODEPASSWORDINPUTVIEW = 4;

  /**
   * The initial capacity of 4 matches the four layouts put in by the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.pin_code.R.layout.pin_code_access_code_input_view, LAYOUT_PINCODEACCESSCODEINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.pin_code.R.layout.pin_code_bubble_limited_input_view, LAYOUT_PINCODEBUBBLELIMITEDINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.pin_code.R.layout.pin_code_fragment, LAYOUT_PINCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.pin_code.R.layout.pin_code_password_input_view, LAYOUT_PINCODEPASSWORDINPUTVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the number of dependency mappers added, so the list never grows
    // while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module the lookup yields 0, the if is skipped and the method
    // returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PINCODEACCESSCODEINPUTVIEW: {
          // The expected tag is "layout/<name>_0"; the same layout resource id with any other tag
          // throws IllegalArgumentException rather than returning null.
          if("layout/pin_code_access_code_input_view_0".equals(tag)) {
            return new PinCodeAccessCodeInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_code_access_code_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PINCODEBUBBLELIMITEDINPUTVIEW: {
          if("layout/pin_code_bubble_limited_input_view_0".equals(tag)) {
            return new PinCodeBubbleLimitedInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_code_bubble_limited_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PINCODEFRAGMENT: {
          if("layout/pin_code_fragment_0".equals(tag)) {
            return new PinCodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_code_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PINCODEPASSWORDINPUTVIEW: {
          if("layout/pin_code_password_input_view_0".equals(tag)) {
            return new PinCodePasswordInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_code_password_input_view is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only when layoutId is not one of the four layouts above; every matched
    // layout either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // A known tag resolves to its resource id, so "layout/pin_code_fragment_0" gives
    // R.layout.pin_code_fragment. An unrecognised tag misses the HashMap and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked, and the method then returns null
      // whether or not that tag matches.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids without an entry in InnerBrLookup come back as null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds just two entries, 0 to "_all" and 1 to "viewModel", so convertBrIdToString can name
     * only those two ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keyed by the same four tag strings that getDataBinder compares against, so a tag accepted
     * there also resolves here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/pin_code_access_code_input_view_0", ru.gardetra.sbis.pin_code.R.layout.pin_code_access_code_input_view);
      sKeys.put("layout/pin_code_bubble_limited_input_view_0", ru.gardetra.sbis.pin_code.R.layout.pin_code_bubble_limited_input_view);
      sKeys.put("layout/pin_code_fragment_0", ru.gardetra.sbis.pin_code.R.layout.pin_code_fragment);
      sKeys.put("layout/pin_code_password_input_view_0", ru.gardetra.sbis.pin_code.R.layout.pin_code_password_input_view);
    }

    private InnerLayoutIdLookup() {}
  }
}
