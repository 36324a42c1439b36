/*
 * Maps the consent screens' layout resources to their generated binding classes for androidx data
 * binding. getDataBinder first turns a layout resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag to pick the binding class, with a
 * separate class for the sw600dp variant of consent_fragment. getLayoutId goes the other way, from
 * a tag string to a resource id, and convertBrIdToString turns a variable id into its name.
 * collectDependencies returns the mappers of twelve other modules.
 */
package ru.gardetra.sbis.consent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.consent.databinding.ConsentFieldsBindingImpl;
import ru.gardetra.sbis.consent.databinding.ConsentFragmentBindingImpl;
import ru.gardetra.sbis.consent.databinding.ConsentFragmentBindingSw600dpImpl;
import ru.gardetra.sbis.consent.databinding.ConsentTermItemLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. A code of 0
   * therefore means the layout does not belong to this mapper.
   */
  private static final int LAYOUT_CONSENTFIELDS = 1;

  private static final int LAYOUT_CONSENTFRAGMENT = 2;

  private static final int LAYOUT_CONSENTTERMITEMLAYOUT = 3;

  /**
   * The initial capacity of 3 matches the three layouts put into the lookup below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consent_fields, LAYOUT_CONSENTFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consent_fragment, LAYOUT_CONSENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consent_term_item_layout, LAYOUT_CONSENTTERMITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.consent_fragment (2131558944) gives 2 and takes the
    // LAYOUT_CONSENTFRAGMENT branch. Any other id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONSENTFIELDS: {
          if ("layout/consent_fields_0".equals(tag)) {
            return new ConsentFieldsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for consent_fields is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSENTFRAGMENT: {
          // Both tags belong to the same layout resource, and the tag alone tells which variant
          // was inflated. A tablet-width layout gets ConsentFragmentBindingSw600dpImpl, and the
          // default layout gets ConsentFragmentBindingImpl.
          if ("layout-sw600dp/consent_fragment_0".equals(tag)) {
            return new ConsentFragmentBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout/consent_fragment_0".equals(tag)) {
            return new ConsentFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for consent_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSENTTERMITEMLAYOUT: {
          if ("layout/consent_term_item_layout_0".equals(tag)) {
            return new ConsentTermItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for consent_term_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id is not one of this mapper's three layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For one of this mapper's layouts, an untagged first view throws. In every other case, this
    // overload returns null for any layout id.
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
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id other than 0 to 5 yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * This table maps ids 0 through 5 to six variable names, sized to those six entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "SettingsFontCheckVM");
      sKeys.put(3, "actionClick");
      sKeys.put(4, "termTitle");
      sKeys.put(5, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * There are four keys for three layouts because consent_fragment has both a default tag and an
     * sw600dp tag, and both map to the same resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/consent_fields_0", R.layout.consent_fields);
      sKeys.put("layout-sw600dp/consent_fragment_0", R.layout.consent_fragment);
      sKeys.put("layout/consent_fragment_0", R.layout.consent_fragment);
      sKeys.put("layout/consent_term_item_layout_0", R.layout.consent_term_item_layout);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
