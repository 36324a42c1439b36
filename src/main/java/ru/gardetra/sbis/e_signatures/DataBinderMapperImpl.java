/*
 * Connects the data binding runtime to the binding classes for nineteen layouts in this package.
 * When a layout is inflated, getDataBinder receives its resource id. INTERNAL_LAYOUT_ID_LOOKUP
 * turns that id into a small local code, and a switch on the code checks the root view's tag
 * string and builds the matching binding object. getLayoutId does the reverse: it turns a tag
 * string into a resource id through InnerLayoutIdLookup. convertBrIdToString names bindable
 * property ids through InnerBrLookup. All three tables are filled once in static initialisers and
 * only read afterwards. collectDependencies hands the runtime the mappers of other modules.
 */
package ru.gardetra.sbis.e_signatures;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.e_signatures.databinding.EsignsBlankQesRevocationItemBindingImpl;
import ru.gardetra.sbis.e_signatures.databinding.EsignsCardAutousageItemBindingImpl;
import ru.gardetra.sbis.e_signatures.databinding.EsignsCardCertificateItemBindingImpl;
import ru.gardetra.sbis.e_signatures.databinding.EsignsCardCertificateStatusItemEndBindingImpl;
import ru.gardetra.sbis.e_signatures.databinding.EsignsCardCertificateStatusItemStartBindingImpl;
import ru.gardetra.sbis.e_signatures.databinding.EsignsCardPetitionQesItemBindingImpl;
import ru.gardetra.sbis.e_signatures.databinding.EsignsCardPetitionStatusItemBindingImpl;
import ru.gardetra.sbis.e_signatures.databinding.EsignsCardUrlButtonItemBindingImpl;
import ru.gardetra.sbis.e_signatures.databinding.EsignsItemOutdatedHeaderBindingImpl;
import ru.gardetra.sbis.e_signatures.databinding.EsignsOptionItemBindingImpl;
import ru.gardetra.sbis.e_signatures.databinding.EsignsPauseCertificateDialogContentBindingImpl;
import ru.gardetra.sbis.e_signatures.databinding.EsignsRegistryAutoselectionItemBindingImpl;
import ru.gardetra.sbis.e_signatures.databinding.EsignsRegistryCertificateOutdatedItemBindingImpl;
import ru.gardetra.sbis.e_signatures.databinding.EsignsRegistryCertificateValidCompactItemBindingImpl;
import ru.gardetra.sbis.e_signatures.databinding.EsignsRegistryCertificateValidDetailedItemBindingImpl;
import ru.gardetra.sbis.e_signatures.databinding.EsignsRegistryPetitionCompactItemBindingImpl;
import ru.gardetra.sbis.e_signatures.databinding.EsignsRegistryPetitionDetailedItemBindingImpl;
import ru.gardetra.sbis.e_signatures.databinding.EsignsRegistryPetitionOutdatedItemBindingImpl;
import ru.gardetra.sbis.e_signatures.databinding.EsignsRegistryStubItemBindingImpl;

/**
 * Holds no instance state, so each instance gives the same answers and reads the same static
 * tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local codes run from 1 to 19 with no gaps, one per layout. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any result that is
   * not above zero as a layout this class does not know.
   */
  private static final int LAYOUT_ESIGNSBLANKQESREVOCATIONITEM = 1;

  private static final int LAYOUT_ESIGNSCARDAUTOUSAGEITEM = 2;

  private static final int LAYOUT_ESIGNSCARDCERTIFICATEITEM = 3;

  private static final int LAYOUT_ESIGNSCARDCERTIFICATESTATUSITEMEND = 4;

  private static final int LAYOUT_ESIGNSCARDCERTIFICATESTATUSITEMSTART = 5;

  private static final int LAYOUT_ESIGNSCARDPETITIONQESITEM = 6;

  private static final int LAYOUT_ESIGNSCARDPETITIONSTATUSITEM = 7;

  private static final int LAYOUT_ESIGNSCARDURLBUTTONITEM = 8;

  private static final int LAYOUT_ESIGNSITEMOUTDATEDHEADER = 9;

  private static final int LAYOUT_ESIGNSOPTIONITEM = 10;

  private static final int LAYOUT_ESIGNSPAUSECERTIFICATEDIALOGCONTENT = 11;

  private static final int LAYOUT_ESIGNSREGISTRYAUTOSELECTIONITEM = 12;

  private static final int LAYOUT_ESIGNSREGISTRYCERTIFICATEOUTDATEDITEM = 13;

  private static final int LAYOUT_ESIGNSREGISTRYCERTIFICATEVALIDCOMPACTITEM = 14;

  private static final int LAYOUT_ESIGNSREGISTRYCERTIFICATEVALIDDETAILEDITEM = 15;

  private static final int LAYOUT_ESIGNSREGISTRYPETITIONCOMPACTITEM = 16;

  private static final int LAYOUT_ESIGNSREGISTRYPETITIONDETAILEDITEM = 17;

  private static final int LAYOUT_ESIGNSREGISTRYPETITIONOUTDATEDITEM = 18;

  private static final int LAYOUT_ESIGNSREGISTRYSTUBITEM = 19;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The initial capacity of
   * 19 matches the nineteen puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each layout registered here also needs a tag entry in InnerLayoutIdLookup and a case in
    // getDataBinder under the same name. If one of the three is missed, lookups return 0 or null,
    // or the switch falls through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_blank_qes_revocation_item, LAYOUT_ESIGNSBLANKQESREVOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_card_autousage_item, LAYOUT_ESIGNSCARDAUTOUSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_card_certificate_item, LAYOUT_ESIGNSCARDCERTIFICATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_card_certificate_status_item_end, LAYOUT_ESIGNSCARDCERTIFICATESTATUSITEMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_card_certificate_status_item_start, LAYOUT_ESIGNSCARDCERTIFICATESTATUSITEMSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_card_petition_qes_item, LAYOUT_ESIGNSCARDPETITIONQESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_card_petition_status_item, LAYOUT_ESIGNSCARDPETITIONSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_card_url_button_item, LAYOUT_ESIGNSCARDURLBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_item_outdated_header, LAYOUT_ESIGNSITEMOUTDATEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_option_item, LAYOUT_ESIGNSOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_pause_certificate_dialog_content, LAYOUT_ESIGNSPAUSECERTIFICATEDIALOGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_registry_autoselection_item, LAYOUT_ESIGNSREGISTRYAUTOSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_registry_certificate_outdated_item, LAYOUT_ESIGNSREGISTRYCERTIFICATEOUTDATEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_registry_certificate_valid_compact_item, LAYOUT_ESIGNSREGISTRYCERTIFICATEVALIDCOMPACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_registry_certificate_valid_detailed_item, LAYOUT_ESIGNSREGISTRYCERTIFICATEVALIDDETAILEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_registry_petition_compact_item, LAYOUT_ESIGNSREGISTRYPETITIONCOMPACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_registry_petition_detailed_item, LAYOUT_ESIGNSREGISTRYPETITIONDETAILEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_registry_petition_outdated_item, LAYOUT_ESIGNSREGISTRYPETITIONOUTDATEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_registry_stub_item, LAYOUT_ESIGNSREGISTRYSTUBITEM);
  }

  /**
   * Builds a new list on every call. It lists the mappers of the library's base adapters and of
   * the other modules this one depends on, and the data binding runtime also asks them about
   * layouts and ids this class does not recognise. The capacity of 26 equals the number of entries
   * added, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
    // The base adapters mapper of the data binding library comes first. The rest are the mappers
    // of the sibling modules whose layouts or bindings this module may use.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_content.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.checkbox.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.event_bus.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.pin_code.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.sbis_switch.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one inflated root view into its binding. The resource id is mapped to a local code,
   * and an unknown id gives 0, so the method skips straight to returning null. For a known id, the
   * view's tag must exactly equal the expected tag string, otherwise the method throws. Example:
   * R.layout.esigns_option_item maps to 10, the tag must be "layout/esigns_option_item_0", and an
   * EsignsOptionItemBindingImpl wraps the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Tags are only read for layouts this class owns, so views from other modules never reach
      // the null-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails hard instead of returning null, so a known layout without a tag
        // surfaces as an error rather than an absent binding.
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares with String.equals on the tag object, so a tag that is not a String,
      // or one with a different suffix, fails the comparison and leads to the
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ESIGNSBLANKQESREVOCATIONITEM: {
          // The "_0" suffix matches the keys in InnerLayoutIdLookup. Only this exact string is
          // accepted for this layout.
          if ("layout/esigns_blank_qes_revocation_item_0".equals(tag)) {
            return new EsignsBlankQesRevocationItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for esigns_blank_qes_revocation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ESIGNSCARDAUTOUSAGEITEM: {
          if ("layout/esigns_card_autousage_item_0".equals(tag)) {
            return new EsignsCardAutousageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for esigns_card_autousage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ESIGNSCARDCERTIFICATEITEM: {
          if ("layout/esigns_card_certificate_item_0".equals(tag)) {
            return new EsignsCardCertificateItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for esigns_card_certificate_item is invalid. Received: " + tag);
        }
        // The certificate status layouts come in an end and a start variant, each with its own
        // code, tag and binding class, so a view inflated from one cannot be bound with the other.
        case  LAYOUT_ESIGNSCARDCERTIFICATESTATUSITEMEND: {
          if ("layout/esigns_card_certificate_status_item_end_0".equals(tag)) {
            return new EsignsCardCertificateStatusItemEndBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for esigns_card_certificate_status_item_end is invalid. Received: " + tag);
        }
        // Code 5 is the start variant. Its tag differs from code 4's only in the "start" part of
        // the name.
        case  LAYOUT_ESIGNSCARDCERTIFICATESTATUSITEMSTART: {
          if ("layout/esigns_card_certificate_status_item_start_0".equals(tag)) {
            return new EsignsCardCertificateStatusItemStartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for esigns_card_certificate_status_item_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ESIGNSCARDPETITIONQESITEM: {
          if ("layout/esigns_card_petition_qes_item_0".equals(tag)) {
            return new EsignsCardPetitionQesItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for esigns_card_petition_qes_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ESIGNSCARDPETITIONSTATUSITEM: {
          if ("layout/esigns_card_petition_status_item_0".equals(tag)) {
            return new EsignsCardPetitionStatusItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for esigns_card_petition_status_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ESIGNSCARDURLBUTTONITEM: {
          if ("layout/esigns_card_url_button_item_0".equals(tag)) {
            return new EsignsCardUrlButtonItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for esigns_card_url_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ESIGNSITEMOUTDATEDHEADER: {
          if ("layout/esigns_item_outdated_header_0".equals(tag)) {
            return new EsignsItemOutdatedHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for esigns_item_outdated_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ESIGNSOPTIONITEM: {
          if ("layout/esigns_option_item_0".equals(tag)) {
            return new EsignsOptionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for esigns_option_item is invalid. Received: " + tag);
        }
        // The dialog content layout follows the same rule as the list item layouts: the tag must
        // match exactly or the method throws.
        case  LAYOUT_ESIGNSPAUSECERTIFICATEDIALOGCONTENT: {
          if ("layout/esigns_pause_certificate_dialog_content_0".equals(tag)) {
            return new EsignsPauseCertificateDialogContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for esigns_pause_certificate_dialog_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ESIGNSREGISTRYAUTOSELECTIONITEM: {
          if ("layout/esigns_registry_autoselection_item_0".equals(tag)) {
            return new EsignsRegistryAutoselectionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for esigns_registry_autoselection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ESIGNSREGISTRYCERTIFICATEOUTDATEDITEM: {
          if ("layout/esigns_registry_certificate_outdated_item_0".equals(tag)) {
            return new EsignsRegistryCertificateOutdatedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for esigns_registry_certificate_outdated_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ESIGNSREGISTRYCERTIFICATEVALIDCOMPACTITEM: {
          if ("layout/esigns_registry_certificate_valid_compact_item_0".equals(tag)) {
            return new EsignsRegistryCertificateValidCompactItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for esigns_registry_certificate_valid_compact_item is invalid. Received: " + tag);
        }
        // The compact and detailed certificate layouts, codes 14 and 15, are separate entries, so
        // each tag must name its own variant.
        case  LAYOUT_ESIGNSREGISTRYCERTIFICATEVALIDDETAILEDITEM: {
          if ("layout/esigns_registry_certificate_valid_detailed_item_0".equals(tag)) {
            return new EsignsRegistryCertificateValidDetailedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for esigns_registry_certificate_valid_detailed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ESIGNSREGISTRYPETITIONCOMPACTITEM: {
          if ("layout/esigns_registry_petition_compact_item_0".equals(tag)) {
            return new EsignsRegistryPetitionCompactItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for esigns_registry_petition_compact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ESIGNSREGISTRYPETITIONDETAILEDITEM: {
          if ("layout/esigns_registry_petition_detailed_item_0".equals(tag)) {
            return new EsignsRegistryPetitionDetailedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for esigns_registry_petition_detailed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ESIGNSREGISTRYPETITIONOUTDATEDITEM: {
          if ("layout/esigns_registry_petition_outdated_item_0".equals(tag)) {
            return new EsignsRegistryPetitionOutdatedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for esigns_registry_petition_outdated_item is invalid. Received: " + tag);
        }
        // The last code, 19. Adding a layout means giving it code 20, putting it in the table,
        // adding a case here and adding its tag to InnerLayoutIdLookup.
        case  LAYOUT_ESIGNSREGISTRYSTUBITEM: {
          if ("layout/esigns_registry_stub_item_0".equals(tag)) {
            return new EsignsRegistryStubItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for esigns_registry_stub_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because each known
    // code either returns a binding or throws inside its case.
    return null;
  }

  /**
   * Maps a root tag string back to its layout resource id. A null tag and an unknown tag both give
   * 0, the same value that marks "not found" in the table above. Example:
   * "layout/esigns_registry_stub_item_0" gives R.layout.esigns_registry_stub_item, while
   * "layout/other_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers. A miss returns null, which is checked before unboxing so it
    // never throws a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id. Id 0 gives "_all" and id 1 gives "viewModel". Any
   * other id gives null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The multi-root variant. A null or empty array gives null at once. For a layout in the table,
   * only the first view's tag is checked, and a null tag throws the same RuntimeException as the
   * single-view method. Every path that does not throw returns null, so no binding is built from
   * several root views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. The other views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps root tag strings to R.layout ids for getLayoutId. It is filled once when the class first
   * loads and is only read afterwards.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 19 matches the nineteen tags put below, one per layout code in the outer class.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // The key is "layout/", then the layout file name, then "_0", the same string that
      // getDataBinder requires on the view tag for that layout.
      sKeys.put("layout/esigns_blank_qes_revocation_item_0", R.layout.esigns_blank_qes_revocation_item);
      sKeys.put("layout/esigns_card_autousage_item_0", R.layout.esigns_card_autousage_item);
      sKeys.put("layout/esigns_card_certificate_item_0", R.layout.esigns_card_certificate_item);
      sKeys.put("layout/esigns_card_certificate_status_item_end_0", R.layout.esigns_card_certificate_status_item_end);
      sKeys.put("layout/esigns_card_certificate_status_item_start_0", R.layout.esigns_card_certificate_status_item_start);
      sKeys.put("layout/esigns_card_petition_qes_item_0", R.layout.esigns_card_petition_qes_item);
      sKeys.put("layout/esigns_card_petition_status_item_0", R.layout.esigns_card_petition_status_item);
      sKeys.put("layout/esigns_card_url_button_item_0", R.layout.esigns_card_url_button_item);
      sKeys.put("layout/esigns_item_outdated_header_0", R.layout.esigns_item_outdated_header);
      sKeys.put("layout/esigns_option_item_0", R.layout.esigns_option_item);
      sKeys.put("layout/esigns_pause_certificate_dialog_content_0", R.layout.esigns_pause_certificate_dialog_content);
      sKeys.put("layout/esigns_registry_autoselection_item_0", R.layout.esigns_registry_autoselection_item);
      sKeys.put("layout/esigns_registry_certificate_outdated_item_0", R.layout.esigns_registry_certificate_outdated_item);
      sKeys.put("layout/esigns_registry_certificate_valid_compact_item_0", R.layout.esigns_registry_certificate_valid_compact_item);
      sKeys.put("layout/esigns_registry_certificate_valid_detailed_item_0", R.layout.esigns_registry_certificate_valid_detailed_item);
      sKeys.put("layout/esigns_registry_petition_compact_item_0", R.layout.esigns_registry_petition_compact_item);
      sKeys.put("layout/esigns_registry_petition_detailed_item_0", R.layout.esigns_registry_petition_detailed_item);
      sKeys.put("layout/esigns_registry_petition_outdated_item_0", R.layout.esigns_registry_petition_outdated_item);
      sKeys.put("layout/esigns_registry_stub_item_0", R.layout.esigns_registry_stub_item);
    }

    /**
     * The private constructor means the class is used only through its static map.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * Maps binding property ids to the names this module's bindings use. It holds two entries, and
   * convertBrIdToString reads it directly.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0, "_all", and id 1, "viewModel", are the only ids this lookup can resolve.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    /**
     * A private constructor, as in InnerLayoutIdLookup, so only the static table is used.
     */
    private InnerBrLookup() {}
  }
}
