/*
 * Maps this module's layout resource ids and root-view tags to the binding classes that bind them,
 * for the androidx data binding runtime. A layout id is first turned into a small local number
 * through a sparse table. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding class is built. A second table maps those
 * tag strings back to resource ids, and a third maps numeric binding-variable ids to their names.
 * Lookups outside this module give null or 0, and collectDependencies lists the mappers of other
 * modules so their layouts and ids can be resolved too.
 */
package ru.gardetra.sbis.client_details;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.client_details.databinding.ClientDetailsCardFragmentBindingImpl;
import ru.gardetra.sbis.client_details.databinding.ClientDetailsContactItemBindingImpl;
import ru.gardetra.sbis.client_details.databinding.ClientDetailsEditLegalInfoItemBindingImpl;
import ru.gardetra.sbis.client_details.databinding.ClientDetailsEditPersonInfoItemBindingImpl;
import ru.gardetra.sbis.client_details.databinding.ClientDetailsGroupsListItemBindingImpl;
import ru.gardetra.sbis.client_details.databinding.ClientDetailsInfoItemBindingImpl;
import ru.gardetra.sbis.client_details.databinding.ClientDetailsOptionsAttachmentsItemBindingImpl;
import ru.gardetra.sbis.client_details.databinding.ClientDetailsOptionsInfoBindingImpl;
import ru.gardetra.sbis.client_details.databinding.ClientDetailsPersonAvatarItemBindingImpl;
import ru.gardetra.sbis.client_details.databinding.ClientDetailsPersonMainDetailsBindingImpl;
import ru.gardetra.sbis.client_details.databinding.ClientDetailsRepresentativeItemBindingImpl;
import ru.gardetra.sbis.client_details.databinding.ClientDetailsRequisitesInfoItemBindingImpl;
import ru.gardetra.sbis.client_details.databinding.ClientDetailsSectionPersonsContactsBindingImpl;
import ru.gardetra.sbis.client_details.databinding.ClientDetailsSectionPersonsDetailsBindingImpl;
import ru.gardetra.sbis.client_details.databinding.ClientDetailsTrainsitionItemBindingImpl;

/**
 * Holds no instance state; every lookup reads static tables filled in static initializers when the
 * class loads. Adding a layout means touching three places in step: the local-number table, a case
 * in the single-view getDataBinder switch, and a tag key in InnerLayoutIdLookup. Missing any one
 * of them makes that layout fall through to null or 0.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 15 and must stay distinct and nonzero. SparseIntArray.get returns
   * 0 for a missing key, so 0 is reserved to mean "this layout does not belong to this module".
   */
  private static final int LAYOUT_CLIENTDETAILSCARDFRAGMENT = 1;

  private static final int LAYOUT_CLIENTDETAILSCONTACTITEM = 2;

  private static final int LAYOUT_CLIENTDETAILSEDITLEGALINFOITEM = 3;

  private static final int LAYOUT_CLIENTDETAILSEDITPERSONINFOITEM = 4;

  private static final int LAYOUT_CLIENTDETAILSGROUPSLISTITEM = 5;

  private static final int LAYOUT_CLIENTDETAILSINFOITEM = 6;

  private static final int LAYOUT_CLIENTDETAILSOPTIONSATTACHMENTSITEM = 7;

  private static final int LAYOUT_CLIENTDETAILSOPTIONSINFO = 8;

  private static final int LAYOUT_CLIENTDETAILSPERSONAVATARITEM = 9;

  private static final int LAYOUT_CLIENTDETAILSPERSONMAINDETAILS = 10;

  private static final int LAYOUT_CLIENTDETAILSREPRESENTATIVEITEM = 11;

  private static final int LAYOUT_CLIENTDETAILSREQUISITESINFOITEM = 12;

  private static final int LAYOUT_CLIENTDETAILSSECTIONPERSONSCONTACTS = 13;

  private static final int LAYOUT_CLIENTDETAILSSECTIONPERSONSDETAILS = 14;

  private static final int LAYOUT_CLIENTDETAILSTRAINSITIONITEM = 15;

  /**
   * Translates a real R.layout id, which is a large resource integer, into the local number used
   * by the switch; the capacity 15 matches the fifteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Keys are resource ids resolved at runtime, so a switch on local numbers is used instead of
    // switching on R.layout values directly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_details_card_fragment, LAYOUT_CLIENTDETAILSCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_details_contact_item, LAYOUT_CLIENTDETAILSCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_details_edit_legal_info_item, LAYOUT_CLIENTDETAILSEDITLEGALINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_details_edit_person_info_item, LAYOUT_CLIENTDETAILSEDITPERSONINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_details_groups_list_item, LAYOUT_CLIENTDETAILSGROUPSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_details_info_item, LAYOUT_CLIENTDETAILSINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_details_options_attachments_item, LAYOUT_CLIENTDETAILSOPTIONSATTACHMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_details_options_info, LAYOUT_CLIENTDETAILSOPTIONSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_details_person_avatar_item, LAYOUT_CLIENTDETAILSPERSONAVATARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_details_person_main_details, LAYOUT_CLIENTDETAILSPERSONMAINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_details_representative_item, LAYOUT_CLIENTDETAILSREPRESENTATIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_details_requisites_info_item, LAYOUT_CLIENTDETAILSREQUISITESINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_details_section_persons_contacts, LAYOUT_CLIENTDETAILSSECTIONPERSONSCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_details_section_persons_details, LAYOUT_CLIENTDETAILSSECTIONPERSONSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_details_trainsition_item, LAYOUT_CLIENTDETAILSTRAINSITIONITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 28 equals the number of mappers added below. Each entry is a fresh mapper for
    // another module, so layouts and binding ids from those modules can be resolved alongside this
    // module's own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.client_contact_utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_contact_list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_declarations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_suggestion.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_tags.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.files_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.additional_fields.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.frescoutils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, skips the whole block and ends in the null return at the
    // bottom. For example, a layout from one of the dependency modules lands there.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, expected to be the root of the inflated layout.
      final Object tag = view.getTag();
      // A layout that belongs to this module but arrives with an untagged view is treated as a
      // hard error, not as "not mine".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default case is needed: every local number put into the lookup table has a case, and
      // any other value is impossible after the > 0 check.
      switch(localizedLayoutId) {
        case  LAYOUT_CLIENTDETAILSCARDFRAGMENT: {
          // The tag must equal the exact string for this layout, compared with equals so a
          // non-String tag simply fails the match. A view tagged for a different layout passes the
          // layout-id check but fails here.
          if ("layout/client_details_card_fragment_0".equals(tag)) {
            // Each binding is built from the supplied component and view. The binding class then
            // reads the view tree under that root itself.
            return new ClientDetailsCardFragmentBindingImpl(component, view);
          }
          // Reached when the layout id is recognised but the tag differs; the message includes the
          // received tag to show which layout the view actually came from.
          throw new IllegalArgumentException("The tag for client_details_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTDETAILSCONTACTITEM: {
          if ("layout/client_details_contact_item_0".equals(tag)) {
            return new ClientDetailsContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for client_details_contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTDETAILSEDITLEGALINFOITEM: {
          if ("layout/client_details_edit_legal_info_item_0".equals(tag)) {
            return new ClientDetailsEditLegalInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for client_details_edit_legal_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTDETAILSEDITPERSONINFOITEM: {
          if ("layout/client_details_edit_person_info_item_0".equals(tag)) {
            return new ClientDetailsEditPersonInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for client_details_edit_person_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTDETAILSGROUPSLISTITEM: {
          if ("layout/client_details_groups_list_item_0".equals(tag)) {
            return new ClientDetailsGroupsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for client_details_groups_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTDETAILSINFOITEM: {
          if ("layout/client_details_info_item_0".equals(tag)) {
            return new ClientDetailsInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for client_details_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTDETAILSOPTIONSATTACHMENTSITEM: {
          if ("layout/client_details_options_attachments_item_0".equals(tag)) {
            return new ClientDetailsOptionsAttachmentsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for client_details_options_attachments_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTDETAILSOPTIONSINFO: {
          if ("layout/client_details_options_info_0".equals(tag)) {
            return new ClientDetailsOptionsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for client_details_options_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTDETAILSPERSONAVATARITEM: {
          if ("layout/client_details_person_avatar_item_0".equals(tag)) {
            return new ClientDetailsPersonAvatarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for client_details_person_avatar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTDETAILSPERSONMAINDETAILS: {
          if ("layout/client_details_person_main_details_0".equals(tag)) {
            return new ClientDetailsPersonMainDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for client_details_person_main_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTDETAILSREPRESENTATIVEITEM: {
          if ("layout/client_details_representative_item_0".equals(tag)) {
            return new ClientDetailsRepresentativeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for client_details_representative_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTDETAILSREQUISITESINFOITEM: {
          if ("layout/client_details_requisites_info_item_0".equals(tag)) {
            return new ClientDetailsRequisitesInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for client_details_requisites_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTDETAILSSECTIONPERSONSCONTACTS: {
          if ("layout/client_details_section_persons_contacts_0".equals(tag)) {
            return new ClientDetailsSectionPersonsContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for client_details_section_persons_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTDETAILSSECTIONPERSONSDETAILS: {
          if ("layout/client_details_section_persons_details_0".equals(tag)) {
            return new ClientDetailsSectionPersonsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for client_details_section_persons_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTDETAILSTRAINSITIONITEM: {
          if ("layout/client_details_trainsition_item_0".equals(tag)) {
            return new ClientDetailsTrainsitionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for client_details_trainsition_item is invalid. Received: " + tag);
        }
      }
    }
    // Returning null, rather than throwing, signals to the caller that this mapper does not handle
    // the layout, so another mapper may be asked.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot be looked up in the map meaningfully, so it is answered with 0, the same
    // "unknown" value used for tags absent from the table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/client_details_info_item_0" yields R.layout.client_details_info_item.
    // Any tag not listed, including tags from other modules, gives null and is mapped to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root to read a tag from, so it is answered with null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same local-number translation as the single-view overload, so the same 0 result
    // means the layout is foreign.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a missing tag on it throws the same RuntimeException
      // as the single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module has a multi-view case here, so this point is reached for every
    // input that does not throw above.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so unknown ids come back as null. For
    // example, 5 gives "viewModel", while 7 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding-variable id to name table; the ids 0 to 6 are dense and each names one variable used
   * by this module's layouts.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is "_all", the entry for a change notification that covers every variable, not one
      // specific field.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickHandler");
      sKeys.put(2, "clickHandler");
      sKeys.put(3, "stateProvider");
      sKeys.put(4, "uploadActionClickHandler");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewParams");
    }

    /**
     * The private constructor keeps this a static-only holder; sKeys is reached directly from
     * convertBrIdToString.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse of the root-view tags: each tag string maps to the resource id of the layout it marks.
   * Its keys must match, character for character, the strings compared in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by String is used here, because tags are strings; the layout-id table uses
     * int keys in a SparseIntArray.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Every key ends in "_0" and repeats the layout name; a typo in one of these strings would
      // make getLayoutId return 0 for that layout.
      sKeys.put("layout/client_details_card_fragment_0", R.layout.client_details_card_fragment);
      sKeys.put("layout/client_details_contact_item_0", R.layout.client_details_contact_item);
      sKeys.put("layout/client_details_edit_legal_info_item_0", R.layout.client_details_edit_legal_info_item);
      sKeys.put("layout/client_details_edit_person_info_item_0", R.layout.client_details_edit_person_info_item);
      sKeys.put("layout/client_details_groups_list_item_0", R.layout.client_details_groups_list_item);
      sKeys.put("layout/client_details_info_item_0", R.layout.client_details_info_item);
      sKeys.put("layout/client_details_options_attachments_item_0", R.layout.client_details_options_attachments_item);
      sKeys.put("layout/client_details_options_info_0", R.layout.client_details_options_info);
      sKeys.put("layout/client_details_person_avatar_item_0", R.layout.client_details_person_avatar_item);
      sKeys.put("layout/client_details_person_main_details_0", R.layout.client_details_person_main_details);
      sKeys.put("layout/client_details_representative_item_0", R.layout.client_details_representative_item);
      sKeys.put("layout/client_details_requisites_info_item_0", R.layout.client_details_requisites_info_item);
      sKeys.put("layout/client_details_section_persons_contacts_0", R.layout.client_details_section_persons_contacts);
      sKeys.put("layout/client_details_section_persons_details_0", R.layout.client_details_section_persons_details);
      sKeys.put("layout/client_details_trainsition_item_0", R.layout.client_details_trainsition_item);
    }

    /**
     * Not meant to be instantiated; all access goes through the static sKeys map filled in the
     * static block when the class loads.
     */
    private InnerLayoutIdLookup() {}
  }
}
