/*
 * Resolves this module's data binding layouts to their binding classes. A layout resource id is
 * first turned into a small local number through a lookup table. The root view's tag is then
 * checked against the one tag string that layout accepts, and only then is the matching binding
 * built; a layout missing from the table yields null. Reverse tables turn a tag back into a layout
 * id and a local binding id into its name, and collectDependencies lists the mappers of other
 * modules. Every table is filled once in a static initialiser and only read afterwards.
 */
package ru.gardetra.sbis.auth_settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.auth_settings.databinding.AsChangeAccountListItemBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AsDeleteAccountPreferenceSwitchBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AsEntrancePreferenceSwitchBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AsLockPreferenceBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AsPasswordPreferenceSwitchBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AsQrPreferenceSwitchBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AsSecurityFragmentBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AsSecurityListExpanderBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AsSecurityListFragmentBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AsSecurityListItemBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AsSecurityListTitleBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AsSecuritySettingsHeaderBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AsUserAccountBindingImpl;

/**
 * Every method reads only the static tables, so separate instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder takes 0 to mean the layout is not one of this module's. No layout can therefore
   * be given 0.
   */
  private static final int LAYOUT_ASCHANGEACCOUNTLISTITEM = 1;

  private static final int LAYOUT_ASDELETEACCOUNTPREFERENCESWITCH = 2;

  private static final int LAYOUT_ASENTRANCEPREFERENCESWITCH = 3;

  private static final int LAYOUT_ASLOCKPREFERENCE = 4;

  private static final int LAYOUT_ASPASSWORDPREFERENCESWITCH = 5;

  private static final int LAYOUT_ASQRPREFERENCESWITCH = 6;

  private static final int LAYOUT_ASSECURITYFRAGMENT = 7;

  private static final int LAYOUT_ASSECURITYLISTEXPANDER = 8;

  private static final int LAYOUT_ASSECURITYLISTFRAGMENT = 9;

  private static final int LAYOUT_ASSECURITYLISTITEM = 10;

  private static final int LAYOUT_ASSECURITYLISTTITLE = 11;

  private static final int LAYOUT_ASSECURITYSETTINGSHEADER = 12;

  private static final int LAYOUT_ASUSERACCOUNT = 13;

  /**
   * Maps R.layout ids, which are arbitrary resource numbers, to the local numbers 1 to 13 that the
   * switch in getDataBinder can use as case labels. The initial capacity of 13 matches the entries
   * put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // A layout left out of this block makes getDataBinder return null for it, even if its binding
    // class is imported.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.as_change_account_list_item, LAYOUT_ASCHANGEACCOUNTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.as_delete_account_preference_switch, LAYOUT_ASDELETEACCOUNTPREFERENCESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.as_entrance_preference_switch, LAYOUT_ASENTRANCEPREFERENCESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.as_lock_preference, LAYOUT_ASLOCKPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.as_password_preference_switch, LAYOUT_ASPASSWORDPREFERENCESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.as_qr_preference_switch, LAYOUT_ASQRPREFERENCESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.as_security_fragment, LAYOUT_ASSECURITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.as_security_list_expander, LAYOUT_ASSECURITYLISTEXPANDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.as_security_list_fragment, LAYOUT_ASSECURITYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.as_security_list_item, LAYOUT_ASSECURITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.as_security_list_title, LAYOUT_ASSECURITYLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.as_security_settings_header, LAYOUT_ASSECURITYSETTINGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.as_user_account, LAYOUT_ASUSERACCOUNT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 23 equals the number of mappers added below. Each call builds a new list of
    // new mapper instances, so changing a returned list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.pin_code.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.saby_image.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.settings_screen_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 here, which skips the tag check and the switch and goes
    // straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns. A tagless root for such a layout throws
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ASCHANGEACCOUNTLISTITEM: {
          // The tag must equal this layout's exact string, suffix included. equals is called on
          // the literal, so a tag of another type, or another layout's tag, fails the match and
          // reaches the IllegalArgumentException, which reports the received tag.
          if ("layout/as_change_account_list_item_0".equals(tag)) {
            return new AsChangeAccountListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for as_change_account_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ASDELETEACCOUNTPREFERENCESWITCH: {
          if ("layout/as_delete_account_preference_switch_0".equals(tag)) {
            return new AsDeleteAccountPreferenceSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for as_delete_account_preference_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ASENTRANCEPREFERENCESWITCH: {
          if ("layout/as_entrance_preference_switch_0".equals(tag)) {
            return new AsEntrancePreferenceSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for as_entrance_preference_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ASLOCKPREFERENCE: {
          // Example: R.layout.as_lock_preference maps to 4 in the lookup, and a root tagged
          // "layout/as_lock_preference_0" then gets an AsLockPreferenceBindingImpl.
          if ("layout/as_lock_preference_0".equals(tag)) {
            return new AsLockPreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for as_lock_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_ASPASSWORDPREFERENCESWITCH: {
          if ("layout/as_password_preference_switch_0".equals(tag)) {
            return new AsPasswordPreferenceSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for as_password_preference_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ASQRPREFERENCESWITCH: {
          if ("layout/as_qr_preference_switch_0".equals(tag)) {
            return new AsQrPreferenceSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for as_qr_preference_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSECURITYFRAGMENT: {
          if ("layout/as_security_fragment_0".equals(tag)) {
            return new AsSecurityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for as_security_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSECURITYLISTEXPANDER: {
          if ("layout/as_security_list_expander_0".equals(tag)) {
            return new AsSecurityListExpanderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for as_security_list_expander is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSECURITYLISTFRAGMENT: {
          if ("layout/as_security_list_fragment_0".equals(tag)) {
            return new AsSecurityListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for as_security_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSECURITYLISTITEM: {
          if ("layout/as_security_list_item_0".equals(tag)) {
            return new AsSecurityListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for as_security_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSECURITYLISTTITLE: {
          if ("layout/as_security_list_title_0".equals(tag)) {
            return new AsSecurityListTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for as_security_list_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSECURITYSETTINGSHEADER: {
          if ("layout/as_security_settings_header_0".equals(tag)) {
            return new AsSecuritySettingsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for as_security_settings_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ASUSERACCOUNT: {
          if ("layout/as_user_account_0".equals(tag)) {
            return new AsUserAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for as_user_account is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; for a known layout,
    // each case above either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag, which becomes 0. A found Integer is unboxed to
    // the layout id, so "layout/as_user_account_0" gives R.layout.as_user_account.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only 0, 1 and 2 get a name; for
    // example 0 gives "_all" and 3 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must still carry a tag or RuntimeException is thrown. The
    // switch has no cases, so a tagged first view for any of the 13 layouts still ends in the null
    // below.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Backs convertBrIdToString with three entries, matching the capacity of 3.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "SettingsFontCheckVM");
      sKeys.put(2, "viewModel");
    }

    /**
     * Private, so the table is reached only through the static field.
     */
    private InnerBrLookup() {}
  }

  /**
   * Backs getLayoutId. Each key is the exact tag string that getDataBinder accepts for a layout,
   * mapped to that layout's R.layout id; 13 entries, matching the capacity.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/as_change_account_list_item_0", R.layout.as_change_account_list_item);
      sKeys.put("layout/as_delete_account_preference_switch_0", R.layout.as_delete_account_preference_switch);
      sKeys.put("layout/as_entrance_preference_switch_0", R.layout.as_entrance_preference_switch);
      sKeys.put("layout/as_lock_preference_0", R.layout.as_lock_preference);
      sKeys.put("layout/as_password_preference_switch_0", R.layout.as_password_preference_switch);
      sKeys.put("layout/as_qr_preference_switch_0", R.layout.as_qr_preference_switch);
      sKeys.put("layout/as_security_fragment_0", R.layout.as_security_fragment);
      sKeys.put("layout/as_security_list_expander_0", R.layout.as_security_list_expander);
      sKeys.put("layout/as_security_list_fragment_0", R.layout.as_security_list_fragment);
      sKeys.put("layout/as_security_list_item_0", R.layout.as_security_list_item);
      sKeys.put("layout/as_security_list_title_0", R.layout.as_security_list_title);
      sKeys.put("layout/as_security_settings_header_0", R.layout.as_security_settings_header);
      sKeys.put("layout/as_user_account_0", R.layout.as_user_account);
    }

    private InnerLayoutIdLookup() {}
  }
}
