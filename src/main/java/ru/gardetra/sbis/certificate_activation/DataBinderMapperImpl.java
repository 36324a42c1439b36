/*
 * Resolves views of the certificate activation layouts to their binding classes. getDataBinder
 * translates a resource layout id through INTERNAL_LAYOUT_ID_LOOKUP into a local constant from 1
 * to 4, checks that the view's tag matches the expected "layout/<name>_0" string, and then
 * constructs the matching BindingImpl. getLayoutId goes the other way, from a tag to a resource id
 * through InnerLayoutIdLookup, and convertBrIdToString names variable ids through InnerBrLookup.
 * collectDependencies returns the mappers of other packages that this one relies on.
 */
package ru.gardetra.sbis.certificate_activation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.certificate_activation.databinding.CertactFragmentDssConfirmationBindingImpl;
import ru.gardetra.sbis.certificate_activation.databinding.CertactLegacyEgovConfirmationContentBindingImpl;
import ru.gardetra.sbis.certificate_activation.databinding.CertactLegacyGoskeyConfirmationContentBindingImpl;
import ru.gardetra.sbis.certificate_activation.databinding.CertactLegacyRegularConfirmationContentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout does not belong to this mapper.
   */
  private static final int LAYOUT_CERTACTFRAGMENTDSSCONFIRMATION = 1;

  private static final int LAYOUT_CERTACTLEGACYEGOVCONFIRMATIONCONTENT = 2;

  private static final int LAYOUT_CERTACTLEGACYGOSKEYCONFIRMATIONCONTENT = 3;

  private static final int LAYOUT_CERTACTLEGACYREGULARCONFIRMATIONCONTENT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.certificate.request.impl.R.layout.certact_fragment_dss_confirmation, LAYOUT_CERTACTFRAGMENTDSSCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.certificate_activation.R.layout.certact_legacy_egov_confirmation_content, LAYOUT_CERTACTLEGACYEGOVCONFIRMATIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.certificate_activation.R.layout.certact_legacy_goskey_confirmation_content, LAYOUT_CERTACTLEGACYGOSKEYCONFIRMATIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.certificate_activation.R.layout.certact_legacy_regular_confirmation_content, LAYOUT_CERTACTLEGACYREGULARCONFIRMATIONCONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not among the four layouts yields 0, skips the whole block and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected with a RuntimeException before any layout case is checked.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CERTACTFRAGMENTDSSCONFIRMATION: {
          // Only the "_0" tag is accepted. Any other tag on a known layout throws an
          // IllegalArgumentException that quotes the received value.
          if ("layout/certact_fragment_dss_confirmation_0".equals(tag)) {
            return new CertactFragmentDssConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certact_fragment_dss_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTACTLEGACYEGOVCONFIRMATIONCONTENT: {
          if ("layout/certact_legacy_egov_confirmation_content_0".equals(tag)) {
            return new CertactLegacyEgovConfirmationContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certact_legacy_egov_confirmation_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTACTLEGACYGOSKEYCONFIRMATIONCONTENT: {
          if ("layout/certact_legacy_goskey_confirmation_content_0".equals(tag)) {
            return new CertactLegacyGoskeyConfirmationContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certact_legacy_goskey_confirmation_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTACTLEGACYREGULARCONFIRMATIONCONTENT: {
          if ("layout/certact_legacy_regular_confirmation_content_0".equals(tag)) {
            return new CertactLegacyRegularConfirmationContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certact_legacy_regular_confirmation_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked. No binding is built for any of the
    // four layouts, so every call that passes the check still returns null.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded, so a tag that is missing from the map returns 0 rather than throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.pin_code.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 is the "_all" entry; ids 1 and 2 name the bindable properties.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "viewModel");
    }

    /**
     * The private constructor leaves only the static map in use.
     */
    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are exactly the tags that getDataBinder accepts, and the values are the same
     * resource ids as the keys of INTERNAL_LAYOUT_ID_LOOKUP, so the two tables must be changed
     * together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/certact_fragment_dss_confirmation_0", ru.gardetra.sbis.certificate.request.impl.R.layout.certact_fragment_dss_confirmation);
      sKeys.put("layout/certact_legacy_egov_confirmation_content_0", ru.gardetra.sbis.certificate_activation.R.layout.certact_legacy_egov_confirmation_content);
      sKeys.put("layout/certact_legacy_goskey_confirmation_content_0", ru.gardetra.sbis.certificate_activation.R.layout.certact_legacy_goskey_confirmation_content);
      sKeys.put("layout/certact_legacy_regular_confirmation_content_0", ru.gardetra.sbis.certificate_activation.R.layout.certact_legacy_regular_confirmation_content);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
