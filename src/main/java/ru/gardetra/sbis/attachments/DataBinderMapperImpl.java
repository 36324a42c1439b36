/*
 * Resolves the eleven layouts of this package to their data binding classes for the androidx data
 * binding library. getDataBinder turns a resource ID into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against that layout's expected
 * string before building the matching binding, and returns null for any ID outside this table.
 * getLayoutId goes the other way, from tag string to resource ID, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding variable ID into its name through InnerBrLookup.
 * collectDependencies lists the mappers of the other packages this one relies on. The three tables
 * are filled once in static initializers and are only read afterwards.
 */
package ru.gardetra.sbis.attachments;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.attachments.databinding.AttachmentsAccessRightBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsChangeAccessRightFragmentBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsChangeAccessRightItemBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsDetailsActionsV2BindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsDetailsDateSizeV2BindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsDetailsEmbedActionsBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsEncryptionParticipantBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsListViewerFragmentBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsRedactionBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsSectionBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsSignatureBindingImpl;

/**
 * The class holds no instance state, so every instance answers identically and its methods read
 * only the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not a layout of this package". Each value must stay unique and
   * match one switch case.
   */
  private static final int LAYOUT_ATTACHMENTSACCESSRIGHT = 1;

  private static final int LAYOUT_ATTACHMENTSCHANGEACCESSRIGHTFRAGMENT = 2;

  private static final int LAYOUT_ATTACHMENTSCHANGEACCESSRIGHTITEM = 3;

  private static final int LAYOUT_ATTACHMENTSDETAILSACTIONSV2 = 4;

  private static final int LAYOUT_ATTACHMENTSDETAILSDATESIZEV2 = 5;

  private static final int LAYOUT_ATTACHMENTSDETAILSEMBEDACTIONS = 6;

  private static final int LAYOUT_ATTACHMENTSENCRYPTIONPARTICIPANT = 7;

  private static final int LAYOUT_ATTACHMENTSLISTVIEWERFRAGMENT = 8;

  private static final int LAYOUT_ATTACHMENTSREDACTION = 9;

  private static final int LAYOUT_ATTACHMENTSSECTION = 10;

  private static final int LAYOUT_ATTACHMENTSSIGNATURE = 11;

  /**
   * Keys are R.layout resource IDs and values are the local constants above. The initial capacity
   * of 11 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // For example, the resource ID of attachments_section maps to 10, and getDataBinder sends 10
    // to the LAYOUT_ATTACHMENTSSECTION case. A layout added here also needs a constant, a switch
    // case and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.attachments.R.layout.attachments_access_right, LAYOUT_ATTACHMENTSACCESSRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.attachments.R.layout.attachments_change_access_right_fragment, LAYOUT_ATTACHMENTSCHANGEACCESSRIGHTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.attachments.R.layout.attachments_change_access_right_item, LAYOUT_ATTACHMENTSCHANGEACCESSRIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.attachments.R.layout.attachments_details_actions_v2, LAYOUT_ATTACHMENTSDETAILSACTIONSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.attachments.R.layout.attachments_details_date_size_v2, LAYOUT_ATTACHMENTSDETAILSDATESIZEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.attachments.R.layout.attachments_details_embed_actions, LAYOUT_ATTACHMENTSDETAILSEMBEDACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.attachments.R.layout.attachments_encryption_participant, LAYOUT_ATTACHMENTSENCRYPTIONPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.attachments.R.layout.attachments_list_viewer_fragment, LAYOUT_ATTACHMENTSLISTVIEWERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.attachments.R.layout.attachments_redaction, LAYOUT_ATTACHMENTSREDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.attachments.R.layout.attachments_section, LAYOUT_ATTACHMENTSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.attachments.R.layout.attachments_signature, LAYOUT_ATTACHMENTSSIGNATURE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 30 equals the number of mappers added below, so the list never grows. A new
    // instance and a new list are built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.list.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.camera.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.files_picker.DataBinderMapperImpl());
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
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mediaplayer.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.saby_image.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.sbis_switch.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for any ID outside 0 to 13, because SparseArray.get yields null for an absent
   * key.
   */
  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource ID from another package is absent from the table and reads as 0. It skips the tag
    // check entirely and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A view with no tag fails
      // with RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ATTACHMENTSACCESSRIGHT: {
          // The tag is compared with equals on the string literal, so a tag of another type or any
          // other string is rejected. The IllegalArgumentException message includes the received
          // tag to help find a mismatched view.
          if ("layout/attachments_access_right_0".equals(tag)) {
            return new AttachmentsAccessRightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachments_access_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSCHANGEACCESSRIGHTFRAGMENT: {
          if ("layout/attachments_change_access_right_fragment_0".equals(tag)) {
            return new AttachmentsChangeAccessRightFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachments_change_access_right_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSCHANGEACCESSRIGHTITEM: {
          if ("layout/attachments_change_access_right_item_0".equals(tag)) {
            return new AttachmentsChangeAccessRightItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachments_change_access_right_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSDETAILSACTIONSV2: {
          if ("layout/attachments_details_actions_v2_0".equals(tag)) {
            return new AttachmentsDetailsActionsV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachments_details_actions_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSDETAILSDATESIZEV2: {
          if ("layout/attachments_details_date_size_v2_0".equals(tag)) {
            return new AttachmentsDetailsDateSizeV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachments_details_date_size_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSDETAILSEMBEDACTIONS: {
          if ("layout/attachments_details_embed_actions_0".equals(tag)) {
            return new AttachmentsDetailsEmbedActionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachments_details_embed_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSENCRYPTIONPARTICIPANT: {
          if ("layout/attachments_encryption_participant_0".equals(tag)) {
            return new AttachmentsEncryptionParticipantBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachments_encryption_participant is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSLISTVIEWERFRAGMENT: {
          if ("layout/attachments_list_viewer_fragment_0".equals(tag)) {
            return new AttachmentsListViewerFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachments_list_viewer_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSREDACTION: {
          if ("layout/attachments_redaction_0".equals(tag)) {
            return new AttachmentsRedactionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachments_redaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSSECTION: {
          if ("layout/attachments_section_0".equals(tag)) {
            return new AttachmentsSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachments_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSSIGNATURE: {
          if ("layout/attachments_signature_0".equals(tag)) {
            return new AttachmentsSignatureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachments_signature is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in INTERNAL_LAYOUT_ID_LOOKUP. The switch cannot miss,
    // because the table only yields 1 to 11 and every one of those values has a case that returns
    // or throws.
    return null;
  }

  /**
   * Maps a root view tag back to its R.layout ID and uses 0 as the "unknown" answer, matching the
   * convention in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before unboxing. An unknown tag such as "layout/other_0"
    // therefore yields 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-view variant in which only the first view's tag is examined. A null or empty array
   * returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout of this package, a first view without a tag throws RuntimeException. In every
    // other case, including a tagged first view of a known layout, the method returns null, since
    // no binding is built here.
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
   * Index-to-name table for binding variable IDs. Its holder class is initialized by the JVM on
   * first access to sKeys, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * The array index is the variable ID and the value is its name, with 14 entries covering IDs 0
     * to 13. ID 0 is "_all" and the rest follow alphabetical order of the names. For example,
     * convertBrIdToString(12) returns "viewModel".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickHandler");
      sKeys.put(2, "actionClickListener");
      sKeys.put(3, "changingAccessRightType");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "currentAccessRightType");
      sKeys.put(6, "description");
      sKeys.put(7, "signatureClickListener");
      sKeys.put(8, "stateProvider");
      sKeys.put(9, "thisAccessRightType");
      sKeys.put(10, "title");
      sKeys.put(11, "uploadActionClickHandler");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "viewParams");
    }

    /**
     * The private constructor keeps this lookup holder from being instantiated. Only its static
     * table is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Its keys must stay identical to
   * the literals checked in getDataBinder. Otherwise getLayoutId and getDataBinder would disagree
   * about which views belong to which layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 11 matches the eleven tags put below. The map is only read after
     * static initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // For example, getLayoutId("layout/attachments_access_right_0") returns the resource ID of
      // attachments_access_right. Passing that ID to getDataBinder selects case 1 again.
      sKeys.put("layout/attachments_access_right_0", ru.gardetra.sbis.attachments.R.layout.attachments_access_right);
      sKeys.put("layout/attachments_change_access_right_fragment_0", ru.gardetra.sbis.attachments.R.layout.attachments_change_access_right_fragment);
      sKeys.put("layout/attachments_change_access_right_item_0", ru.gardetra.sbis.attachments.R.layout.attachments_change_access_right_item);
      sKeys.put("layout/attachments_details_actions_v2_0", ru.gardetra.sbis.attachments.R.layout.attachments_details_actions_v2);
      sKeys.put("layout/attachments_details_date_size_v2_0", ru.gardetra.sbis.attachments.R.layout.attachments_details_date_size_v2);
      sKeys.put("layout/attachments_details_embed_actions_0", ru.gardetra.sbis.attachments.R.layout.attachments_details_embed_actions);
      sKeys.put("layout/attachments_encryption_participant_0", ru.gardetra.sbis.attachments.R.layout.attachments_encryption_participant);
      sKeys.put("layout/attachments_list_viewer_fragment_0", ru.gardetra.sbis.attachments.R.layout.attachments_list_viewer_fragment);
      sKeys.put("layout/attachments_redaction_0", ru.gardetra.sbis.attachments.R.layout.attachments_redaction);
      sKeys.put("layout/attachments_section_0", ru.gardetra.sbis.attachments.R.layout.attachments_section);
      sKeys.put("layout/attachments_signature_0", ru.gardetra.sbis.attachments.R.layout.attachments_signature);
    }

    /**
     * The private constructor prevents instances. All access goes through the package-visible
     * static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
