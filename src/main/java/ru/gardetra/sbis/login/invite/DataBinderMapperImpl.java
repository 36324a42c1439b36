/*
 * Maps layout ids and root-view tags to the data-binding classes of six layouts and lists other
 * modules' mappers as dependencies. getDataBinder first turns an R.layout id into a private code
 * from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * one string expected for that layout before building the binding. getLayoutId goes the other way,
 * from a tag string back to an R.layout id through InnerLayoutIdLookup, and convertBrIdToString
 * reads InnerBrLookup. All three tables are filled in static initializers.
 */
package ru.gardetra.sbis.login.invite;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.login.invite.databinding.AuthInviteLinkFragmentBindingImpl;
import ru.gardetra.sbis.login.invite.databinding.AuthInvitePasswordFieldsBindingImpl;
import ru.gardetra.sbis.login.invite.databinding.AuthInvitePhoneFieldsBindingImpl;
import ru.gardetra.sbis.login.invite.databinding.AuthInviteRegFragmentBindingImpl;
import ru.gardetra.sbis.login.invite.databinding.AuthInviteRegStubsPoliticsBindingImpl;
import ru.gardetra.sbis.login.invite.databinding.AuthInviteSignFieldsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_AUTHINVITELINKFRAGMENT = 1;

  private static final int LAYOUT_AUTHINVITEPASSWORDFIELDS = 2;

  private static final int LAYOUT_AUTHINVITEPHONEFIELDS = 3;

  private static final int LAYOUT_AUTHINVITEREGFRAGMENT = 4;

  private static final int LAYOUT_AUTHINVITEREGSTUBSPOLITICS = 5;

  private static final int LAYOUT_AUTHINVITESIGNFIELDS = 6;

  /**
   * Keyed by R.layout id, with the private code as the value; the capacity of 6 matches the six
   * puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_invite_link_fragment, LAYOUT_AUTHINVITELINKFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_invite_password_fields, LAYOUT_AUTHINVITEPASSWORDFIELDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_invite_phone_fields, LAYOUT_AUTHINVITEPHONEFIELDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_invite_reg_fragment, LAYOUT_AUTHINVITEREGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_invite_reg_stubs_politics, LAYOUT_AUTHINVITEREGSTUBSPOLITICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_invite_sign_fields, LAYOUT_AUTHINVITESIGNFIELDS);
  }

  /**
   * Builds a new list on every call, holding the androidx base adapters mapper and one mapper per
   * listed module. The capacity of 16 equals the 16 adds, so the list never has to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.link_opener.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.pin_code.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 3 are registered in InnerBrLookup. SparseArray.get returns null for any other
    // id, and that null is passed straight back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Example: R.layout.auth_invite_phone_fields looks up to 3, and a root tagged
   * "layout/auth_invite_phone_fields_0" yields an AuthInvitePhoneFieldsBindingImpl. A layout id
   * not in the table looks up to 0, skips every check and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      final int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root has no tag fails with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHINVITELINKFRAGMENT: {
          // Each layout accepts only its "_0" tag. Any other tag, even on the right layout, throws
          // an IllegalArgumentException that names the tag received.
          if ("layout/auth_invite_link_fragment_0".equals(tag)) {
            return new AuthInviteLinkFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_invite_link_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHINVITEPASSWORDFIELDS: {
          if ("layout/auth_invite_password_fields_0".equals(tag)) {
            return new AuthInvitePasswordFieldsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_invite_password_fields is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHINVITEPHONEFIELDS: {
          if ("layout/auth_invite_phone_fields_0".equals(tag)) {
            return new AuthInvitePhoneFieldsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_invite_phone_fields is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHINVITEREGFRAGMENT: {
          if ("layout/auth_invite_reg_fragment_0".equals(tag)) {
            return new AuthInviteRegFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_invite_reg_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHINVITEREGSTUBSPOLITICS: {
          if ("layout/auth_invite_reg_stubs_politics_0".equals(tag)) {
            return new AuthInviteRegStubsPoliticsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_invite_reg_stubs_politics is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHINVITESIGNFIELDS: {
          if ("layout/auth_invite_sign_fields_0".equals(tag)) {
            return new AuthInviteSignFieldsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_invite_sign_fields is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0 at once, the same answer as an unknown tag, so callers see one result for
    // "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an unknown tag; replacing it with 0 here avoids the
    // NullPointerException that unboxing null into int would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * For the several-root-views form, a null or empty array gives null. For a known layout the
   * first view must still carry a tag or a RuntimeException is thrown, but no binding is built
   * here, so every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      final int layoutId) {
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
   * Id-to-name table read by convertBrIdToString. It holds four entries, keyed 0 to 3, and its
   * private constructor blocks instances.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "SettingsFontCheckVM");
      sKeys.put(0, "_all");
      sKeys.put(3, "viewModel");
    }

    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout table read by getLayoutId. Its keys are the same six strings that getDataBinder
   * compares root tags against, each mapped to its R.layout id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/auth_invite_link_fragment_0", R.layout.auth_invite_link_fragment);
      sKeys.put("layout/auth_invite_password_fields_0", R.layout.auth_invite_password_fields);
      sKeys.put("layout/auth_invite_phone_fields_0", R.layout.auth_invite_phone_fields);
      sKeys.put("layout/auth_invite_reg_fragment_0", R.layout.auth_invite_reg_fragment);
      sKeys.put("layout/auth_invite_reg_stubs_politics_0", R.layout.auth_invite_reg_stubs_politics);
      sKeys.put("layout/auth_invite_sign_fields_0", R.layout.auth_invite_sign_fields);
    }

    private InnerLayoutIdLookup() {}
  }
}
