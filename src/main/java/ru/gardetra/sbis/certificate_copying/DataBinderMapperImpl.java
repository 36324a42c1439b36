/*
 * Turns layout resource ids and view tags into the binding classes of six certcopy layouts.
 * getDataBinder maps a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local number, then
 * checks the root view's tag against the one string expected for that layout before it builds the
 * binding. getLayoutId works the other way, from a tag to a resource id, through
 * InnerLayoutIdLookup. convertBrIdToString names two ids, and collectDependencies returns the
 * mappers of 18 other modules.
 */
package ru.gardetra.sbis.certificate_copying;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.certificate_copying.databinding.CertcopyDeviceListFragmentBindingImpl;
import ru.gardetra.sbis.certificate_copying.databinding.CertcopyDeviceListItemBindingImpl;
import ru.gardetra.sbis.certificate_copying.databinding.CertcopyFragmentBindingImpl;
import ru.gardetra.sbis.certificate_copying.databinding.CertcopyQrContainerFragmentBindingImpl;
import ru.gardetra.sbis.certificate_copying.databinding.CertcopyRequestItemBindingImpl;
import ru.gardetra.sbis.certificate_copying.databinding.CertcopySbisInfoFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean a layout that is not in this table.
   */
  private static final int LAYOUT_CERTCOPYDEVICELISTFRAGMENT = 1;

  private static final int LAYOUT_CERTCOPYDEVICELISTITEM = 2;

  private static final int LAYOUT_CERTCOPYFRAGMENT = 3;

  private static final int LAYOUT_CERTCOPYQRCONTAINERFRAGMENT = 4;

  private static final int LAYOUT_CERTCOPYREQUESTITEM = 5;

  private static final int LAYOUT_CERTCOPYSBISINFOFRAGMENT = 6;

  /**
   * Sized for the six layouts registered below; it is filled once in the static block and only
   * read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certcopy_device_list_fragment, LAYOUT_CERTCOPYDEVICELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certcopy_device_list_item, LAYOUT_CERTCOPYDEVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certcopy_fragment, LAYOUT_CERTCOPYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certcopy_qr_container_fragment, LAYOUT_CERTCOPYQRCONTAINERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certcopy_request_item, LAYOUT_CERTCOPYREQUESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certcopy_sbis_info_fragment, LAYOUT_CERTCOPYSBISINFOFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, certcopy_fragment gives 3 and selects the third case, while a resource id not
    // registered here gives 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so an untagged root view throws a RuntimeException even
      // for a registered layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CERTCOPYDEVICELISTFRAGMENT: {
          // Only this exact tag, with its _0 suffix, is accepted; any other tag on a registered
          // layout throws IllegalArgumentException instead of returning null.
          if ("layout/certcopy_device_list_fragment_0".equals(tag)) {
            return new CertcopyDeviceListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certcopy_device_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTCOPYDEVICELISTITEM: {
          if ("layout/certcopy_device_list_item_0".equals(tag)) {
            return new CertcopyDeviceListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certcopy_device_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTCOPYFRAGMENT: {
          if ("layout/certcopy_fragment_0".equals(tag)) {
            return new CertcopyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certcopy_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTCOPYQRCONTAINERFRAGMENT: {
          if ("layout/certcopy_qr_container_fragment_0".equals(tag)) {
            return new CertcopyQrContainerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certcopy_qr_container_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTCOPYREQUESTITEM: {
          if ("layout/certcopy_request_item_0".equals(tag)) {
            return new CertcopyRequestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certcopy_request_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTCOPYSBISINFOFRAGMENT: {
          if ("layout/certcopy_sbis_info_fragment_0".equals(tag)) {
            return new CertcopySbisInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certcopy_sbis_info_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The switch has no cases, so a registered layout with
      // a tagged first view still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0; the ternary tests for null before the Integer is
    // unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0 or 1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 18 matches the 18 mappers added below, so the list does not need to
    // grow; each call builds a new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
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
    result.add(new ru.gardetra.sbis.event_bus.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.pin_code.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Filled once when the class loads, with the two entries 0 and 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder accepts, so each tag found here maps to
     * a layout whose case in getDataBinder accepts that tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/certcopy_device_list_fragment_0", R.layout.certcopy_device_list_fragment);
      sKeys.put("layout/certcopy_device_list_item_0", R.layout.certcopy_device_list_item);
      sKeys.put("layout/certcopy_fragment_0", R.layout.certcopy_fragment);
      sKeys.put("layout/certcopy_qr_container_fragment_0", R.layout.certcopy_qr_container_fragment);
      sKeys.put("layout/certcopy_request_item_0", R.layout.certcopy_request_item);
      sKeys.put("layout/certcopy_sbis_info_fragment_0", R.layout.certcopy_sbis_info_fragment);
    }

    /**
     * The private constructor keeps this class a holder for its static map, with no instances.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
