/*
 * Maps this module's three data-bound layouts to their generated binding classes for the androidx
 * data binding runtime. A layout resource id is first turned into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected layout tag
 * before the matching binding is built. getLayoutId does the reverse, from tag string to resource
 * id. collectDependencies lists the mappers of other modules and libraries.
 */
package ru.gardetra.sbis.auth_social;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.auth_social.databinding.AuthSocialAppleFragmentBindingImpl;
import ru.gardetra.sbis.auth_social.databinding.AuthSocialNetItemBindingImpl;
import ru.gardetra.sbis.auth_social.databinding.AuthSocialWebviewFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. 0 therefore has
   * to mean that the id is not one of this module's layouts.
   */
  private static final int LAYOUT_AUTHSOCIALNETITEM = 1;

  private static final int LAYOUT_AUTHSOCIALWEBVIEWFRAGMENT = 2;

  private static final int LAYOUT_AUTHSOCIALAPPLEFRAGMENT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_social_net_item, LAYOUT_AUTHSOCIALNETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_social_webview_fragment, LAYOUT_AUTHSOCIALWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_social_apple_fragment, LAYOUT_AUTHSOCIALAPPLEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only known layouts reach this check, so a missing tag is an error rather than a miss: it
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHSOCIALNETITEM: {
          // The tag must match exactly, including the _0 suffix. A view with the right layout id
          // but any other tag throws IllegalArgumentException.
          if ("layout/auth_social_net_item_0".equals(tag)) {
            return new AuthSocialNetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_social_net_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSOCIALWEBVIEWFRAGMENT: {
          if ("layout/auth_social_webview_fragment_0".equals(tag)) {
            return new AuthSocialWebviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_social_webview_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSOCIALAPPLEFRAGMENT: {
          if ("layout/auth_social_apple_fragment_0".equals(tag)) {
            return new AuthSocialAppleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_social_apple_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids absent from the lookup return null rather than throwing.
    return null;
  }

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
      // This switch has no cases, so even a known layout with a tagged first view returns null
      // here. Only the null-tag check can throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same value this class uses for no layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids missing from InnerBrLookup, so callers get null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 equals the number of mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * A three-entry table from ids to names, read only by convertBrIdToString and kept apart from
   * the BR constants.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "SettingsFontCheckVM");
      sKeys.put(2, "viewModel");
    }

    private InnerBrLookup() {}
  }

  /**
   * The keys are the same tag strings checked in getDataBinder, each mapped back to its resource
   * id. A renamed layout must be changed in both places.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/auth_social_net_item_0", R.layout.auth_social_net_item);
      sKeys.put("layout/auth_social_webview_fragment_0", R.layout.auth_social_webview_fragment);
      sKeys.put("layout/auth_social_apple_fragment_0", R.layout.auth_social_apple_fragment);
    }

    private InnerLayoutIdLookup() {}
  }
}
