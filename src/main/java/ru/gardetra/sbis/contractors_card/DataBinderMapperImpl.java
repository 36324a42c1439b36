/*
 * Turns a layout resource id and its root view into the generated binding for the one data-bound
 * layout in this package, and names sixteen other mappers as dependencies. getDataBinder maps the
 * global layout id to a local number through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root
 * view's tag to match the expected string before it constructs the binding. getLayoutId and
 * convertBrIdToString read the two nested tables, which are filled once in static initializers.
 */
package ru.gardetra.sbis.contractors_card;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.contractors_card.databinding.ContractorCardContractorPurchaseLicenseStubBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout number starts at 1 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats 0 as a layout it does not own.
   */
  private static final int LAYOUT_CONTRACTORCARDCONTRACTORPURCHASELICENSESTUB = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contractor_card_contractor_purchase_license_stub, LAYOUT_CONTRACTORCARDCONTRACTORPURCHASELICENSESTUB);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 matches the sixteen mappers added below.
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
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that is not in the table yields 0 here, and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONTRACTORCARDCONTRACTORPURCHASELICENSESTUB: {
          // The whole string, including the _0 suffix, must match. Any other tag on this layout
          // throws instead of returning null.
          if ("layout/contractor_card_contractor_purchase_license_stub_0".equals(tag)) {
            return new ContractorCardContractorPurchaseLicenseStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contractor_card_contractor_purchase_license_stub is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a known layout, this overload only checks that the first view has a tag and then returns
    // null, as it does for unknown layouts and for a null or empty array.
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
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown or null tag gives 0, the same value that getDataBinder reads as no layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids are looked up in InnerBrLookup's own numbering, where 3 is viewModel; SparseArray.get
    // returns null for an id it does not hold, such as 289.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "PurchaseLicenseBackListener");
      sKeys.put(2, "PurchaseLicenseListener");
      sKeys.put(3, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/contractor_card_contractor_purchase_license_stub_0", R.layout.contractor_card_contractor_purchase_license_stub);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
