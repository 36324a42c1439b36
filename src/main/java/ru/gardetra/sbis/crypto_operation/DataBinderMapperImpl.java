/*
 * Maps this module's layout resources to their data binding classes for the androidx data binding
 * library. getDataBinder turns an R.layout id into a local id from 1 to 17 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals "layout/<name>_0"
 * before building the matching binding. getLayoutId does the reverse lookup from a tag string,
 * convertBrIdToString names binding variables, and collectDependencies lists the mappers of other
 * modules. All the tables are static, filled once when their class loads, and only read
 * afterwards.
 */
package ru.gardetra.sbis.crypto_operation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.crypto_operation.databinding.CryopConfirmationDssContentBindingImpl;
import ru.gardetra.sbis.crypto_operation.databinding.CryopConfirmationEgovContentBindingImpl;
import ru.gardetra.sbis.crypto_operation.databinding.CryopConfirmationGoskeyInvitationContentBindingImpl;
import ru.gardetra.sbis.crypto_operation.databinding.CryopConfirmationGoskeyWaitingContentBindingImpl;
import ru.gardetra.sbis.crypto_operation.databinding.CryopSelectedCertificateItemBindingImpl;
import ru.gardetra.sbis.crypto_operation.databinding.CryopSelectedStubItemBindingImpl;
import ru.gardetra.sbis.crypto_operation.databinding.CryopSelection2CertificateItemBindingImpl;
import ru.gardetra.sbis.crypto_operation.databinding.CryopSelection2CertificatesListFragmentBindingImpl;
import ru.gardetra.sbis.crypto_operation.databinding.CryopSelection2EnterPoaFragmentBindingImpl;
import ru.gardetra.sbis.crypto_operation.databinding.CryopSelection2FragmentBindingImpl;
import ru.gardetra.sbis.crypto_operation.databinding.CryopSelection2PetitionItemBindingImpl;
import ru.gardetra.sbis.crypto_operation.databinding.CryopSelection2PetitionsListFragmentBindingImpl;
import ru.gardetra.sbis.crypto_operation.databinding.CryopSelection2PoaItemBindingImpl;
import ru.gardetra.sbis.crypto_operation.databinding.CryopSelection2PoasListFragmentBindingImpl;
import ru.gardetra.sbis.crypto_operation.databinding.CryopSelection2SpoilerItemBindingImpl;
import ru.gardetra.sbis.crypto_operation.databinding.CryopSelection2StubFragmentBindingImpl;
import ru.gardetra.sbis.crypto_operation.databinding.CryopSelection2TextItemBindingImpl;

/**
 * The mapper for this module's seventeen layouts. Adding a layout means adding a constant, a put
 * in the static block below, a switch case in the single-view getDataBinder and an entry in
 * InnerLayoutIdLookup, all kept in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 on purpose: SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "layout not owned by this module", and the check in getDataBinder relies on that.
   */
  private static final int LAYOUT_CRYOPCONFIRMATIONDSSCONTENT = 1;

  private static final int LAYOUT_CRYOPCONFIRMATIONEGOVCONTENT = 2;

  private static final int LAYOUT_CRYOPCONFIRMATIONGOSKEYINVITATIONCONTENT = 3;

  private static final int LAYOUT_CRYOPCONFIRMATIONGOSKEYWAITINGCONTENT = 4;

  private static final int LAYOUT_CRYOPSELECTEDCERTIFICATEITEM = 5;

  private static final int LAYOUT_CRYOPSELECTEDSTUBITEM = 6;

  private static final int LAYOUT_CRYOPSELECTION2CERTIFICATEITEM = 7;

  private static final int LAYOUT_CRYOPSELECTION2CERTIFICATESLISTFRAGMENT = 8;

  private static final int LAYOUT_CRYOPSELECTION2ENTERPOAFRAGMENT = 9;

  private static final int LAYOUT_CRYOPSELECTION2FRAGMENT = 10;

  private static final int LAYOUT_CRYOPSELECTION2PETITIONITEM = 11;

  private static final int LAYOUT_CRYOPSELECTION2PETITIONSLISTFRAGMENT = 12;

  private static final int LAYOUT_CRYOPSELECTION2POAITEM = 13;

  private static final int LAYOUT_CRYOPSELECTION2POASLISTFRAGMENT = 14;

  private static final int LAYOUT_CRYOPSELECTION2SPOILERITEM = 15;

  private static final int LAYOUT_CRYOPSELECTION2STUBFRAGMENT = 16;

  private static final int LAYOUT_CRYOPSELECTION2TEXTITEM = 17;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 17 is
   * one slot per layout put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each put links one resource id to its local id. A layout left out here is never matched by
    // getDataBinder, which then returns null even when the view's tag is correct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cryop_confirmation_dss_content, LAYOUT_CRYOPCONFIRMATIONDSSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cryop_confirmation_egov_content, LAYOUT_CRYOPCONFIRMATIONEGOVCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cryop_confirmation_goskey_invitation_content, LAYOUT_CRYOPCONFIRMATIONGOSKEYINVITATIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cryop_confirmation_goskey_waiting_content, LAYOUT_CRYOPCONFIRMATIONGOSKEYWAITINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cryop_selected_certificate_item, LAYOUT_CRYOPSELECTEDCERTIFICATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cryop_selected_stub_item, LAYOUT_CRYOPSELECTEDSTUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cryop_selection2_certificate_item, LAYOUT_CRYOPSELECTION2CERTIFICATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cryop_selection2_certificates_list_fragment, LAYOUT_CRYOPSELECTION2CERTIFICATESLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cryop_selection2_enter_poa_fragment, LAYOUT_CRYOPSELECTION2ENTERPOAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cryop_selection2_fragment, LAYOUT_CRYOPSELECTION2FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cryop_selection2_petition_item, LAYOUT_CRYOPSELECTION2PETITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cryop_selection2_petitions_list_fragment, LAYOUT_CRYOPSELECTION2PETITIONSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cryop_selection2_poa_item, LAYOUT_CRYOPSELECTION2POAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cryop_selection2_poas_list_fragment, LAYOUT_CRYOPSELECTION2POASLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cryop_selection2_spoiler_item, LAYOUT_CRYOPSELECTION2SPOILERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cryop_selection2_stub_fragment, LAYOUT_CRYOPSELECTION2STUBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cryop_selection2_text_item, LAYOUT_CRYOPSELECTION2TEXTITEM);
  }

  /**
   * Returns one new mapper per dependency module on each call, so callers get a fresh list rather
   * than a shared one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 23 equals the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    // The androidx base adapters mapper is added first, followed by the project's modules in
    // package order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.event_bus.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.pin_code.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a numeric binding variable id into its name using InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so any id outside 0 to 6 yields
    // null. For example, 5 yields "viewModel" and 6 yields "viewParams".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null when layoutId is not
   * one of this module's layouts and throws when the view's tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId maps to 0, which skips the whole block and falls through to the final
    // return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read for layouts this module owns, so views from other modules are never
      // checked here.
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails at once with an unchecked exception
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its own layout. For example, the resource
      // id of cryop_selection2_fragment maps to local id 10, which requires the tag
      // "layout/cryop_selection2_fragment_0" before CryopSelection2FragmentBindingImpl is created.
      switch(localizedLayoutId) {
        case  LAYOUT_CRYOPCONFIRMATIONDSSCONTENT: {
          // The literal is the receiver of equals, so a tag of any other type, such as an Integer,
          // is simply unequal and leads to the exception below.
          if ("layout/cryop_confirmation_dss_content_0".equals(tag)) {
            return new CryopConfirmationDssContentBindingImpl(bindingComponent, view);
          }
          // A tag that does not match is reported along with the value actually received, which
          // helps show which layout the view came from.
          throw new IllegalArgumentException("The tag for cryop_confirmation_dss_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYOPCONFIRMATIONEGOVCONTENT: {
          if ("layout/cryop_confirmation_egov_content_0".equals(tag)) {
            return new CryopConfirmationEgovContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cryop_confirmation_egov_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYOPCONFIRMATIONGOSKEYINVITATIONCONTENT: {
          if ("layout/cryop_confirmation_goskey_invitation_content_0".equals(tag)) {
            return new CryopConfirmationGoskeyInvitationContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cryop_confirmation_goskey_invitation_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYOPCONFIRMATIONGOSKEYWAITINGCONTENT: {
          if ("layout/cryop_confirmation_goskey_waiting_content_0".equals(tag)) {
            return new CryopConfirmationGoskeyWaitingContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cryop_confirmation_goskey_waiting_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYOPSELECTEDCERTIFICATEITEM: {
          if ("layout/cryop_selected_certificate_item_0".equals(tag)) {
            return new CryopSelectedCertificateItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cryop_selected_certificate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYOPSELECTEDSTUBITEM: {
          if ("layout/cryop_selected_stub_item_0".equals(tag)) {
            return new CryopSelectedStubItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cryop_selected_stub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYOPSELECTION2CERTIFICATEITEM: {
          if ("layout/cryop_selection2_certificate_item_0".equals(tag)) {
            return new CryopSelection2CertificateItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cryop_selection2_certificate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYOPSELECTION2CERTIFICATESLISTFRAGMENT: {
          if ("layout/cryop_selection2_certificates_list_fragment_0".equals(tag)) {
            return new CryopSelection2CertificatesListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cryop_selection2_certificates_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYOPSELECTION2ENTERPOAFRAGMENT: {
          if ("layout/cryop_selection2_enter_poa_fragment_0".equals(tag)) {
            return new CryopSelection2EnterPoaFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cryop_selection2_enter_poa_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYOPSELECTION2FRAGMENT: {
          if ("layout/cryop_selection2_fragment_0".equals(tag)) {
            return new CryopSelection2FragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cryop_selection2_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYOPSELECTION2PETITIONITEM: {
          if ("layout/cryop_selection2_petition_item_0".equals(tag)) {
            return new CryopSelection2PetitionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cryop_selection2_petition_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYOPSELECTION2PETITIONSLISTFRAGMENT: {
          if ("layout/cryop_selection2_petitions_list_fragment_0".equals(tag)) {
            return new CryopSelection2PetitionsListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cryop_selection2_petitions_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYOPSELECTION2POAITEM: {
          if ("layout/cryop_selection2_poa_item_0".equals(tag)) {
            return new CryopSelection2PoaItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cryop_selection2_poa_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYOPSELECTION2POASLISTFRAGMENT: {
          if ("layout/cryop_selection2_poas_list_fragment_0".equals(tag)) {
            return new CryopSelection2PoasListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cryop_selection2_poas_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYOPSELECTION2SPOILERITEM: {
          if ("layout/cryop_selection2_spoiler_item_0".equals(tag)) {
            return new CryopSelection2SpoilerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cryop_selection2_spoiler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYOPSELECTION2STUBFRAGMENT: {
          if ("layout/cryop_selection2_stub_fragment_0".equals(tag)) {
            return new CryopSelection2StubFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cryop_selection2_stub_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYOPSELECTION2TEXTITEM: {
          if ("layout/cryop_selection2_text_item_0".equals(tag)) {
            return new CryopSelection2TextItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cryop_selection2_text_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0. Every case for ids 1 to 17 either returns a binding or
    // throws.
    return null;
  }

  /**
   * Maps a root tag string such as "layout/cryop_selection2_poa_item_0" back to its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not registered.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check prevents a NullPointerException when the Integer is unboxed. Unknown tags
    // return 0, the same value used for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The variant for layouts with several root views. In this module it never returns a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view variant, an unknown layoutId gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected.
      Object tag = views[0].getTag();
      if(tag == null) {
        // For a layout this module owns, a missing tag still throws, even though the method
        // returns null whenever the tag is present.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module binds to multiple root views
    return null;
  }

  /**
   * The table behind convertBrIdToString, mapping binding variable ids to their names.
   */
  public static class InnerBrLookup {
    /**
     * Seven entries, for ids 0 through 6.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is named "_all"; the other names follow in alphabetical order with consecutive ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickHandler");
      sKeys.put(2, "clickHandler");
      sKeys.put(3, "stateProvider");
      sKeys.put(4, "uploadActionClickHandler");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewParams");
    }

    /**
     * The private constructor keeps the holder from being instantiated; only its static table is
     * used.
     */
    private InnerBrLookup() {}
  }

  /**
   * The table behind getLayoutId, mapping root tag strings to R.layout ids.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Its keys are the same strings that getDataBinder compares tags against. Changing a tag in
     * one place without the other breaks the round trip from tag to layout id to binding.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Every tag is the layout name wrapped as "layout/" plus the name plus "_0", which is the
      // same form checked in the switch.
      sKeys.put("layout/cryop_confirmation_dss_content_0", R.layout.cryop_confirmation_dss_content);
      sKeys.put("layout/cryop_confirmation_egov_content_0", R.layout.cryop_confirmation_egov_content);
      sKeys.put("layout/cryop_confirmation_goskey_invitation_content_0", R.layout.cryop_confirmation_goskey_invitation_content);
      sKeys.put("layout/cryop_confirmation_goskey_waiting_content_0", R.layout.cryop_confirmation_goskey_waiting_content);
      sKeys.put("layout/cryop_selected_certificate_item_0", R.layout.cryop_selected_certificate_item);
      sKeys.put("layout/cryop_selected_stub_item_0", R.layout.cryop_selected_stub_item);
      sKeys.put("layout/cryop_selection2_certificate_item_0", R.layout.cryop_selection2_certificate_item);
      sKeys.put("layout/cryop_selection2_certificates_list_fragment_0", R.layout.cryop_selection2_certificates_list_fragment);
      sKeys.put("layout/cryop_selection2_enter_poa_fragment_0", R.layout.cryop_selection2_enter_poa_fragment);
      sKeys.put("layout/cryop_selection2_fragment_0", R.layout.cryop_selection2_fragment);
      sKeys.put("layout/cryop_selection2_petition_item_0", R.layout.cryop_selection2_petition_item);
      sKeys.put("layout/cryop_selection2_petitions_list_fragment_0", R.layout.cryop_selection2_petitions_list_fragment);
      sKeys.put("layout/cryop_selection2_poa_item_0", R.layout.cryop_selection2_poa_item);
      sKeys.put("layout/cryop_selection2_poas_list_fragment_0", R.layout.cryop_selection2_poas_list_fragment);
      sKeys.put("layout/cryop_selection2_spoiler_item_0", R.layout.cryop_selection2_spoiler_item);
      sKeys.put("layout/cryop_selection2_stub_fragment_0", R.layout.cryop_selection2_stub_fragment);
      sKeys.put("layout/cryop_selection2_text_item_0", R.layout.cryop_selection2_text_item);
    }

    /**
     * The private constructor keeps the holder from being instantiated, just as in InnerBrLookup.
     */
    private InnerLayoutIdLookup() {}
  }
}
