/*
 * Turns the root view of an inflated layout into its binding object for two layouts,
 * auth_lock_item_linked and auth_lock_item_user. It also answers the reverse lookups from tag to
 * layout id and from variable id to name. getDataBinder maps the global layout id to a small local
 * code, then checks the root view's tag before constructing the matching binding; layouts it does
 * not know yield null. collectDependencies lists 17 mappers from other modules, which the data
 * binding library can consult for layouts this one does not know.
 */
package ru.gardetra.sbis.login.lock;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.login.lock.databinding.AuthLockItemLinkedBindingImpl;
import ru.gardetra.sbis.login.lock.databinding.AuthLockItemUserBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * mean "not one of ours".
   */
  private static final int LAYOUT_AUTHLOCKITEMLINKED = 1;

  private static final int LAYOUT_AUTHLOCKITEMUSER = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_lock_item_linked, LAYOUT_AUTHLOCKITEMLINKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_lock_item_user, LAYOUT_AUTHLOCKITEMUSER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.lock.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.pin_code.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.sbis_switch.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id looks up as 0 and falls through to the null return, leaving the layout
    // to another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout variant cannot be checked, so a recognised layout with an
      // untagged root fails at once instead of returning a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHLOCKITEMLINKED: {
          // The expected tag is the layout name plus the _0 suffix. A root tagged for any other
          // layout or variant raises IllegalArgumentException rather than binding the wrong class.
          if ("layout/auth_lock_item_linked_0".equals(tag)) {
            return new AuthLockItemLinkedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_lock_item_linked is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHLOCKITEMUSER: {
          if ("layout/auth_lock_item_user_0".equals(tag)) {
            return new AuthLockItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_lock_item_user is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown and null tags both give 0, the same "not found" value that getDataBinder treats as
    // foreign.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 1 and 2 are in the table; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case here builds a binding from several root views. After the tag check on the first
    // view, this overload returns null for every layout.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(1, "SettingsFontCheckVM");
      sKeys.put(0, "_all");
      sKeys.put(2, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/auth_lock_item_linked_0", R.layout.auth_lock_item_linked);
      sKeys.put("layout/auth_lock_item_user_0", R.layout.auth_lock_item_user);
    }

    private InnerLayoutIdLookup() {}
  }
}
