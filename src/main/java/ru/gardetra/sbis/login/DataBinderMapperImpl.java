/*
 * Maps this module's layout resource ids and root-view tags to their binding classes for the data
 * binding library. A layout id is first converted to a small local constant through a sparse
 * table. The root view's tag then selects the exact binding class, so a layout with a sw600dp
 * variant can yield either of two classes. getLayoutId performs the reverse step from tag to
 * layout id, convertBrIdToString turns binding variable ids into names, and collectDependencies
 * returns the mappers of the other modules this one relies on. All lookup tables are static and
 * are filled once, when their class loads.
 */
package ru.gardetra.sbis.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.login.databinding.AuthBiometrySetupFieldsBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthBiometrySetupFragmentBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthBiometrySetupFragmentBindingSw600dpImpl;
import ru.gardetra.sbis.login.databinding.AuthBlockedAppItemBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthDemoLanguagesPanelItemBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthInviteMergeAccountItemBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthLocalUserItemBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthOrganizationItemBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthOrganizationItemBindingSw600dpImpl;
import ru.gardetra.sbis.login.databinding.AuthRegTypeItemBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthRegTypeTitleBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthSsoItemBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthSsoPanelContentBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthSsoPanelContentRegBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthToolbarSettingsCustomViewBindingImpl;

/**
 * Класс с автоматически сгенерированной логикой работы с binding классами
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key. The
   * getDataBinder methods treat 0 as "not a layout of this module" through their > 0 check, so
   * each constant must stay positive and unique.
   */
  private static final int LAYOUT_AUTHBIOMETRYSETUPFIELDS = 1;

  private static final int LAYOUT_AUTHBIOMETRYSETUPFRAGMENT = 2;

  private static final int LAYOUT_AUTHBLOCKEDAPPITEM = 3;

  private static final int LAYOUT_AUTHDEMOLANGUAGESPANELITEM = 4;

  private static final int LAYOUT_AUTHINVITEMERGEACCOUNTITEM = 5;

  private static final int LAYOUT_AUTHLOCALUSERITEM = 6;

  private static final int LAYOUT_AUTHORGANIZATIONITEM = 7;

  private static final int LAYOUT_AUTHREGTYPEITEM = 8;

  private static final int LAYOUT_AUTHREGTYPETITLE = 9;

  private static final int LAYOUT_AUTHSSOITEM = 10;

  private static final int LAYOUT_AUTHSSOPANELCONTENT = 11;

  private static final int LAYOUT_AUTHSSOPANELCONTENTREG = 12;

  private static final int LAYOUT_AUTHTOOLBARSETTINGSCUSTOMVIEW = 13;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants above. The capacity of 13 matches
   * the thirteen entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Runs once at class load, before any lookup can happen. A new layout needs an entry here, a
    // LAYOUT_ constant, a case in getDataBinder and its tag strings in InnerLayoutIdLookup, or it
    // will silently resolve to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_biometry_setup_fields, LAYOUT_AUTHBIOMETRYSETUPFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_biometry_setup_fragment, LAYOUT_AUTHBIOMETRYSETUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_blocked_app_item, LAYOUT_AUTHBLOCKEDAPPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_demo_languages_panel_item, LAYOUT_AUTHDEMOLANGUAGESPANELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_invite_merge_account_item, LAYOUT_AUTHINVITEMERGEACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_local_user_item, LAYOUT_AUTHLOCALUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_organization_item, LAYOUT_AUTHORGANIZATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_reg_type_item, LAYOUT_AUTHREGTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_reg_type_title, LAYOUT_AUTHREGTYPETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_sso_item, LAYOUT_AUTHSSOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_sso_panel_content, LAYOUT_AUTHSSOPANELCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_sso_panel_content_reg, LAYOUT_AUTHSSOPANELCONTENTREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_toolbar_settings_custom_view, LAYOUT_AUTHTOOLBARSETTINGSCUSTOMVIEW);
  }

  /**
   * Builds a fresh list of new mapper instances on every call. The capacity of 21 equals the
   * number of mappers added, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.files_picker.DataBinderMapperImpl());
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
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.pin_code.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves in two stages. For example, R.layout.auth_organization_item maps to 7, and then the
   * tag "layout-sw600dp/auth_organization_item_0" selects AuthOrganizationItemBindingSw600dpImpl.
   * A layout id absent from the table yields null. A known layout whose view has no tag, or a tag
   * that matches none of its variants, throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the resource folder and layout that were actually inflated. That lets one
      // layout id be bound by different classes depending on which variant the device loaded.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHBIOMETRYSETUPFIELDS: {
          if ("layout/auth_biometry_setup_fields_0".equals(tag)) {
            return new AuthBiometrySetupFieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_biometry_setup_fields is invalid. Received: " + tag);
        }
        // This layout exists in both the default and the sw600dp folder, so two tags are accepted,
        // each mapped to its own binding class.
        case  LAYOUT_AUTHBIOMETRYSETUPFRAGMENT: {
          if ("layout/auth_biometry_setup_fragment_0".equals(tag)) {
            return new AuthBiometrySetupFragmentBindingImpl(component, view);
          }
          if ("layout-sw600dp/auth_biometry_setup_fragment_0".equals(tag)) {
            return new AuthBiometrySetupFragmentBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_biometry_setup_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHBLOCKEDAPPITEM: {
          if ("layout/auth_blocked_app_item_0".equals(tag)) {
            return new AuthBlockedAppItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_blocked_app_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHDEMOLANGUAGESPANELITEM: {
          if ("layout/auth_demo_languages_panel_item_0".equals(tag)) {
            return new AuthDemoLanguagesPanelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_demo_languages_panel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHINVITEMERGEACCOUNTITEM: {
          if ("layout/auth_invite_merge_account_item_0".equals(tag)) {
            return new AuthInviteMergeAccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_invite_merge_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHLOCALUSERITEM: {
          if ("layout/auth_local_user_item_0".equals(tag)) {
            return new AuthLocalUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_local_user_item is invalid. Received: " + tag);
        }
        // The check order is the reverse of the biometry case above. Because the two tag strings
        // differ, either order gives the same result.
        case  LAYOUT_AUTHORGANIZATIONITEM: {
          if ("layout-sw600dp/auth_organization_item_0".equals(tag)) {
            return new AuthOrganizationItemBindingSw600dpImpl(component, view);
          }
          if ("layout/auth_organization_item_0".equals(tag)) {
            return new AuthOrganizationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_organization_item is invalid. Received: " + tag);
        }
        // Each single-variant case accepts exactly one tag. Any other value, including a sw600dp
        // tag for a layout that has no such variant, reaches the IllegalArgumentException.
        case  LAYOUT_AUTHREGTYPEITEM: {
          if ("layout/auth_reg_type_item_0".equals(tag)) {
            return new AuthRegTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_reg_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHREGTYPETITLE: {
          if ("layout/auth_reg_type_title_0".equals(tag)) {
            return new AuthRegTypeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_reg_type_title is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSSOITEM: {
          if ("layout/auth_sso_item_0".equals(tag)) {
            return new AuthSsoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_sso_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSSOPANELCONTENT: {
          if ("layout/auth_sso_panel_content_0".equals(tag)) {
            return new AuthSsoPanelContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_sso_panel_content is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSSOPANELCONTENTREG: {
          if ("layout/auth_sso_panel_content_reg_0".equals(tag)) {
            return new AuthSsoPanelContentRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_sso_panel_content_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHTOOLBARSETTINGSCUSTOMVIEW: {
          if ("layout/auth_toolbar_settings_custom_view_0".equals(tag)) {
            return new AuthToolbarSettingsCustomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_toolbar_settings_custom_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. This returns null
    // rather than throwing.
    return null;
  }

  /**
   * Reverse lookup from a tag to a layout id. Both "layout/auth_organization_item_0" and
   * "layout-sw600dp/auth_organization_item_0" return R.layout.auth_organization_item. A null or
   * unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The result is kept as an Integer and checked before unboxing, because HashMap.get returns
    // null for a missing key and unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Array form of getDataBinder. A null or empty array returns null at once. For a known layout,
   * only the first view's tag is checked, and a missing tag throws. Every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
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

  /**
   * SparseArray.get returns null for an id that was never put, so unknown ids give null rather
   * than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Table from binding variable ids to their names, used by convertBrIdToString. The capacity of 3
   * matches its three entries, and the private constructor keeps the holder from being
   * instantiated.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The entries are not added in key order. SparseArray keeps its keys sorted internally, so
      // insertion order does not affect lookups.
      sKeys.put(1, "SettingsFontCheckVM");
      sKeys.put(0, "_all");
      sKeys.put(2, "viewModel");
    }

    private InnerBrLookup() {}
  }

  /**
   * Table from root-view tag strings to R.layout ids, read by getLayoutId. It holds fifteen tags
   * for thirteen layouts because two layouts have an extra sw600dp tag. Each tag follows the
   * folder/name_0 form checked in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/auth_biometry_setup_fields_0", R.layout.auth_biometry_setup_fields);
      sKeys.put("layout/auth_biometry_setup_fragment_0", R.layout.auth_biometry_setup_fragment);
      // This tag and the one above share one layout id, so getLayoutId cannot tell the variants
      // apart. Only getDataBinder distinguishes them.
      sKeys.put("layout-sw600dp/auth_biometry_setup_fragment_0", R.layout.auth_biometry_setup_fragment);
      sKeys.put("layout/auth_blocked_app_item_0", R.layout.auth_blocked_app_item);
      sKeys.put("layout/auth_demo_languages_panel_item_0", R.layout.auth_demo_languages_panel_item);
      sKeys.put("layout/auth_invite_merge_account_item_0", R.layout.auth_invite_merge_account_item);
      sKeys.put("layout/auth_local_user_item_0", R.layout.auth_local_user_item);
      sKeys.put("layout-sw600dp/auth_organization_item_0", R.layout.auth_organization_item);
      sKeys.put("layout/auth_organization_item_0", R.layout.auth_organization_item);
      sKeys.put("layout/auth_reg_type_item_0", R.layout.auth_reg_type_item);
      sKeys.put("layout/auth_reg_type_title_0", R.layout.auth_reg_type_title);
      sKeys.put("layout/auth_sso_item_0", R.layout.auth_sso_item);
      sKeys.put("layout/auth_sso_panel_content_0", R.layout.auth_sso_panel_content);
      sKeys.put("layout/auth_sso_panel_content_reg_0", R.layout.auth_sso_panel_content_reg);
      sKeys.put("layout/auth_toolbar_settings_custom_view_0", R.layout.auth_toolbar_settings_custom_view);
    }

    /**
     * Private constructor. The class only holds the static table and is never instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}
