/*
 * Resolves this module's fourteen item layouts to their binding classes under the AndroidX data
 * binding DataBinderMapper contract. All state is static and filled by class initializers, so no
 * call has to come first. INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local
 * constant from 1 to 14. getDataBinder switches on that constant and checks the root view's tag
 * before building a binding. InnerLayoutIdLookup maps tag strings back to resource ids for
 * getLayoutId, InnerBrLookup maps binding variable ids to names, and collectDependencies supplies
 * the mappers of other modules so their layouts can be resolved as well.
 */
package ru.gardetra.sbis.edo.doc.card.extension;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.edo.doc.card.extension.databinding.EdodoccardextAttachmentSectionHeaderItemBindingImpl;
import ru.gardetra.sbis.edo.doc.card.extension.databinding.EdodoccardextAttachmentSectionSpoilerItemBindingImpl;
import ru.gardetra.sbis.edo.doc.card.extension.databinding.EdodoccardextDeletedDocLabelItemBindingImpl;
import ru.gardetra.sbis.edo.doc.card.extension.databinding.EdodoccardextDescCommentElementItemBindingImpl;
import ru.gardetra.sbis.edo.doc.card.extension.databinding.EdodoccardextDescDateElementItemBindingImpl;
import ru.gardetra.sbis.edo.doc.card.extension.databinding.EdodoccardextDescFlagsElementItemBindingImpl;
import ru.gardetra.sbis.edo.doc.card.extension.databinding.EdodoccardextDescItemBindingImpl;
import ru.gardetra.sbis.edo.doc.card.extension.databinding.EdodoccardextDescNumberElementItemBindingImpl;
import ru.gardetra.sbis.edo.doc.card.extension.databinding.EdodoccardextDescOurOrgElementItemBindingImpl;
import ru.gardetra.sbis.edo.doc.card.extension.databinding.EdodoccardextDescRegulationElementItemBindingImpl;
import ru.gardetra.sbis.edo.doc.card.extension.databinding.EdodoccardextDescResponsibleElementItemBindingImpl;
import ru.gardetra.sbis.edo.doc.card.extension.databinding.EdodoccardextDescStateElementItemBindingImpl;
import ru.gardetra.sbis.edo.doc.card.extension.databinding.EdodoccardextDescTermElementItemBindingImpl;
import ru.gardetra.sbis.edo.doc.card.extension.databinding.EdodoccardextTimelimeSectionOffsetItemBindingImpl;

/**
 * Instances hold no fields of their own and every method reads only the static tables, so any
 * number of instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not a layout of this module". None of them may be 0, and they must
   * stay distinct because they are the switch labels.
   */
  private static final int LAYOUT_EDODOCCARDEXTATTACHMENTSECTIONHEADERITEM = 1;

  private static final int LAYOUT_EDODOCCARDEXTATTACHMENTSECTIONSPOILERITEM = 2;

  private static final int LAYOUT_EDODOCCARDEXTDELETEDDOCLABELITEM = 3;

  private static final int LAYOUT_EDODOCCARDEXTDESCCOMMENTELEMENTITEM = 4;

  private static final int LAYOUT_EDODOCCARDEXTDESCDATEELEMENTITEM = 5;

  private static final int LAYOUT_EDODOCCARDEXTDESCFLAGSELEMENTITEM = 6;

  private static final int LAYOUT_EDODOCCARDEXTDESCITEM = 7;

  private static final int LAYOUT_EDODOCCARDEXTDESCNUMBERELEMENTITEM = 8;

  private static final int LAYOUT_EDODOCCARDEXTDESCOURORGELEMENTITEM = 9;

  private static final int LAYOUT_EDODOCCARDEXTDESCREGULATIONELEMENTITEM = 10;

  private static final int LAYOUT_EDODOCCARDEXTDESCRESPONSIBLEELEMENTITEM = 11;

  private static final int LAYOUT_EDODOCCARDEXTDESCSTATEELEMENTITEM = 12;

  private static final int LAYOUT_EDODOCCARDEXTDESCTERMELEMENTITEM = 13;

  private static final int LAYOUT_EDODOCCARDEXTTIMELIMESECTIONOFFSETITEM = 14;

  /**
   * The capacity of 14 matches the entries put in the static block below. It is only an initial
   * size, so a fifteenth entry would still be stored.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Keys are resource ids from this module's R.layout and values are the local constants. For
    // example, looking up R.layout.edodoccardext_desc_item gives 7, which selects the
    // LAYOUT_EDODOCCARDEXTDESCITEM case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_attachment_section_header_item, LAYOUT_EDODOCCARDEXTATTACHMENTSECTIONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_attachment_section_spoiler_item, LAYOUT_EDODOCCARDEXTATTACHMENTSECTIONSPOILERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_deleted_doc_label_item, LAYOUT_EDODOCCARDEXTDELETEDDOCLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_desc_comment_element_item, LAYOUT_EDODOCCARDEXTDESCCOMMENTELEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_desc_date_element_item, LAYOUT_EDODOCCARDEXTDESCDATEELEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_desc_flags_element_item, LAYOUT_EDODOCCARDEXTDESCFLAGSELEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_desc_item, LAYOUT_EDODOCCARDEXTDESCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_desc_number_element_item, LAYOUT_EDODOCCARDEXTDESCNUMBERELEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_desc_our_org_element_item, LAYOUT_EDODOCCARDEXTDESCOURORGELEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_desc_regulation_element_item, LAYOUT_EDODOCCARDEXTDESCREGULATIONELEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_desc_responsible_element_item, LAYOUT_EDODOCCARDEXTDESCRESPONSIBLEELEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_desc_state_element_item, LAYOUT_EDODOCCARDEXTDESCSTATEELEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_desc_term_element_item, LAYOUT_EDODOCCARDEXTDESCTERMELEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_timelime_section_offset_item, LAYOUT_EDODOCCARDEXTTIMELIMESECTIONOFFSETITEM);
  }

  /**
   * Builds the binding for a single root view. The local constant picks the binding class, and the
   * view's tag must name the same layout, otherwise the method throws instead of returning a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id that is not registered here gives 0, so the method skips the tag check and
    // returns null, meaning this mapper does not handle that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows. A null tag throws a RuntimeException
      // rather than returning null, so an untagged view for a known layout stops inflation instead
      // of passing unnoticed.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one string ending in "_0". A tag belonging to
      // another layout makes the case throw an IllegalArgumentException that names the expected
      // layout and the received tag, instead of binding the wrong view tree.
      switch(localizedLayoutId) {
        case  LAYOUT_EDODOCCARDEXTATTACHMENTSECTIONHEADERITEM: {
          if("layout/edodoccardext_attachment_section_header_item_0".equals(tag)) {
            // The binding receives the caller's component and the same root view whose tag was
            // just checked.
            return new EdodoccardextAttachmentSectionHeaderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edodoccardext_attachment_section_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDODOCCARDEXTATTACHMENTSECTIONSPOILERITEM: {
          if("layout/edodoccardext_attachment_section_spoiler_item_0".equals(tag)) {
            return new EdodoccardextAttachmentSectionSpoilerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edodoccardext_attachment_section_spoiler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDODOCCARDEXTDELETEDDOCLABELITEM: {
          if("layout/edodoccardext_deleted_doc_label_item_0".equals(tag)) {
            return new EdodoccardextDeletedDocLabelItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edodoccardext_deleted_doc_label_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDODOCCARDEXTDESCCOMMENTELEMENTITEM: {
          if("layout/edodoccardext_desc_comment_element_item_0".equals(tag)) {
            return new EdodoccardextDescCommentElementItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edodoccardext_desc_comment_element_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDODOCCARDEXTDESCDATEELEMENTITEM: {
          if("layout/edodoccardext_desc_date_element_item_0".equals(tag)) {
            return new EdodoccardextDescDateElementItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edodoccardext_desc_date_element_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDODOCCARDEXTDESCFLAGSELEMENTITEM: {
          if("layout/edodoccardext_desc_flags_element_item_0".equals(tag)) {
            return new EdodoccardextDescFlagsElementItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edodoccardext_desc_flags_element_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDODOCCARDEXTDESCITEM: {
          if("layout/edodoccardext_desc_item_0".equals(tag)) {
            return new EdodoccardextDescItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edodoccardext_desc_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDODOCCARDEXTDESCNUMBERELEMENTITEM: {
          if("layout/edodoccardext_desc_number_element_item_0".equals(tag)) {
            return new EdodoccardextDescNumberElementItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edodoccardext_desc_number_element_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDODOCCARDEXTDESCOURORGELEMENTITEM: {
          if("layout/edodoccardext_desc_our_org_element_item_0".equals(tag)) {
            return new EdodoccardextDescOurOrgElementItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edodoccardext_desc_our_org_element_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDODOCCARDEXTDESCREGULATIONELEMENTITEM: {
          if("layout/edodoccardext_desc_regulation_element_item_0".equals(tag)) {
            return new EdodoccardextDescRegulationElementItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edodoccardext_desc_regulation_element_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDODOCCARDEXTDESCRESPONSIBLEELEMENTITEM: {
          if("layout/edodoccardext_desc_responsible_element_item_0".equals(tag)) {
            return new EdodoccardextDescResponsibleElementItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edodoccardext_desc_responsible_element_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDODOCCARDEXTDESCSTATEELEMENTITEM: {
          if("layout/edodoccardext_desc_state_element_item_0".equals(tag)) {
            return new EdodoccardextDescStateElementItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edodoccardext_desc_state_element_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDODOCCARDEXTDESCTERMELEMENTITEM: {
          if("layout/edodoccardext_desc_term_element_item_0".equals(tag)) {
            return new EdodoccardextDescTermElementItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edodoccardext_desc_term_element_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDODOCCARDEXTTIMELIMESECTIONOFFSETITEM: {
          if("layout/edodoccardext_timelime_section_offset_item_0".equals(tag)) {
            return new EdodoccardextTimelimeSectionOffsetItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edodoccardext_timelime_section_offset_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP: its values are 1 to 14, and
    // every one of them has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for layouts inflated as several root views, which receives the whole array of roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a known layout still needs it to be non-null or the
      // method throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so a known layout whose first view has a tag also ends at
      // the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string to a layout resource id and uses 0 to mean "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, and never reaches the HashMap.
    if (tag == null) {
      return 0;
    }
    // The match is exact. "layout/edodoccardext_desc_item_0" gives
    // R.layout.edodoccardext_desc_item, but "layout/edodoccardext_desc_item" without the suffix
    // finds nothing. The null check on tmpVal prevents a NullPointerException when the Integer is
    // unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys run from 0 to 13, and SparseArray.get returns null for any other id, so callers must
    // handle a null name.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 26 equals the number of mappers added below. Each call creates a new list
    // with new mapper instances rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
    // The first entry is the AndroidX base adapters mapper, and the rest are the mappers of the
    // modules whose layouts this module's bindings depend on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.DataBinderMapperImpl());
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
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.additional_fields.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.card.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.priority.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.linked_docs.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.passage.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to the names returned by convertBrIdToString. Id 0 is "_all", and
   * ids 1 to 13 follow the names in alphabetical order, so inserting a name shifts every id after
   * it.
   */
  public static class InnerBrLookup {
    /**
     * The field is package-private and static, so the outer class reads it directly without an
     * instance. The capacity of 14 matches the puts below.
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
     * The private constructor keeps this class as a holder of static data only.
     */
    private InnerBrLookup() {}
  }

  /**
   * Inverse of the tag checks in getDataBinder. Its keys are the same fourteen strings the switch
   * compares against. A new layout has to be added here, to INTERNAL_LAYOUT_ID_LOOKUP and to the
   * switch so that it resolves in both directions.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each key is "layout/" plus the layout name plus the "_0" suffix, and each value is that
      // layout's R.layout id. getLayoutId("layout/edodoccardext_attachment_section_header_item_0")
      // therefore returns R.layout.edodoccardext_attachment_section_header_item.
      sKeys.put("layout/edodoccardext_attachment_section_header_item_0", ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_attachment_section_header_item);
      sKeys.put("layout/edodoccardext_attachment_section_spoiler_item_0", ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_attachment_section_spoiler_item);
      sKeys.put("layout/edodoccardext_deleted_doc_label_item_0", ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_deleted_doc_label_item);
      sKeys.put("layout/edodoccardext_desc_comment_element_item_0", ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_desc_comment_element_item);
      sKeys.put("layout/edodoccardext_desc_date_element_item_0", ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_desc_date_element_item);
      sKeys.put("layout/edodoccardext_desc_flags_element_item_0", ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_desc_flags_element_item);
      sKeys.put("layout/edodoccardext_desc_item_0", ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_desc_item);
      sKeys.put("layout/edodoccardext_desc_number_element_item_0", ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_desc_number_element_item);
      sKeys.put("layout/edodoccardext_desc_our_org_element_item_0", ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_desc_our_org_element_item);
      sKeys.put("layout/edodoccardext_desc_regulation_element_item_0", ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_desc_regulation_element_item);
      sKeys.put("layout/edodoccardext_desc_responsible_element_item_0", ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_desc_responsible_element_item);
      sKeys.put("layout/edodoccardext_desc_state_element_item_0", ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_desc_state_element_item);
      sKeys.put("layout/edodoccardext_desc_term_element_item_0", ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_desc_term_element_item);
      sKeys.put("layout/edodoccardext_timelime_section_offset_item_0", ru.gardetra.sbis.edo.doc.card.extension.R.layout.edodoccardext_timelime_section_offset_item);
    }

    /**
     * The private constructor leaves sKeys as the only way to use this class.
     */
    private InnerLayoutIdLookup() {}
  }
}
