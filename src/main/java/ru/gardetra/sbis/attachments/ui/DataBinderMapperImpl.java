/*
 * Maps this module's layout resource ids and layout tag strings to binding objects, and lists the
 * mappers of other modules it depends on. A caller passes a view and its layout id to
 * getDataBinder. The id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag string must then equal the expected marker before
 * the matching binding class is built. getLayoutId goes the other way, from a tag string to a
 * layout id, through InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its
 * name through InnerBrLookup. All tables are filled once in static blocks and are only read
 * afterwards.
 */
package ru.gardetra.sbis.attachments.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.attachments.ui.databinding.AttachmentAdaptivePrintFormListItemBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentCardListItemBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentCardMediaListItemBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentHorizontalListItemsBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentStubRequiredCardListItemBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentUploadCardListItemBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentUploadStateViewBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiCardFileListItemBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiCardFileListItemSpannableBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ATTACHMENTADAPTIVEPRINTFORMLISTITEM = 1;

  private static final int LAYOUT_ATTACHMENTCARDLISTITEM = 2;

  private static final int LAYOUT_ATTACHMENTCARDMEDIALISTITEM = 3;

  private static final int LAYOUT_ATTACHMENTHORIZONTALLISTITEMS = 4;

  private static final int LAYOUT_ATTACHMENTSTUBREQUIREDCARDLISTITEM = 5;

  private static final int LAYOUT_ATTACHMENTUPLOADCARDLISTITEM = 6;

  private static final int LAYOUT_ATTACHMENTUPLOADSTATEVIEW = 7;

  private static final int LAYOUT_ATTACHMENTSUICARDFILELISTITEM = 8;

  private static final int LAYOUT_ATTACHMENTSUICARDFILELISTITEMSPANNABLE = 9;

  /**
   * Keyed by layout resource id and valued by the local numbers above; the capacity of 9 matches
   * the nine put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Each layout is registered exactly once; a layout left out of this block makes getDataBinder
    // return null for it even if a case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_adaptive_print_form_list_item, LAYOUT_ATTACHMENTADAPTIVEPRINTFORMLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_card_list_item, LAYOUT_ATTACHMENTCARDLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_card_media_list_item, LAYOUT_ATTACHMENTCARDMEDIALISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_horizontal_list_items, LAYOUT_ATTACHMENTHORIZONTALLISTITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_stub_required_card_list_item, LAYOUT_ATTACHMENTSTUBREQUIREDCARDLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_upload_card_list_item, LAYOUT_ATTACHMENTUPLOADCARDLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_upload_state_view, LAYOUT_ATTACHMENTUPLOADSTATEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachmentsui_card_file_list_item, LAYOUT_ATTACHMENTSUICARDFILELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachmentsui_card_file_list_item_spannable, LAYOUT_ATTACHMENTSUICARDFILELISTITEMSPANNABLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, so the whole branch is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must hold the marker string naming the layout and its variant; a view with no tag
      // at all fails here with a RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact "_0" marker. For example, a view of
      // attachment_card_list_item tagged "layout/attachment_card_list_item_0" gets an
      // AttachmentCardListItemBindingImpl, while any other tag throws IllegalArgumentException
      // carrying the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_ATTACHMENTADAPTIVEPRINTFORMLISTITEM: {
          if("layout/attachment_adaptive_print_form_list_item_0".equals(tag)) {
            return new AttachmentAdaptivePrintFormListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_adaptive_print_form_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTCARDLISTITEM: {
          if("layout/attachment_card_list_item_0".equals(tag)) {
            return new AttachmentCardListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_card_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTCARDMEDIALISTITEM: {
          if("layout/attachment_card_media_list_item_0".equals(tag)) {
            return new AttachmentCardMediaListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_card_media_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTHORIZONTALLISTITEMS: {
          if("layout/attachment_horizontal_list_items_0".equals(tag)) {
            return new AttachmentHorizontalListItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_horizontal_list_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSTUBREQUIREDCARDLISTITEM: {
          if("layout/attachment_stub_required_card_list_item_0".equals(tag)) {
            return new AttachmentStubRequiredCardListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_stub_required_card_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTUPLOADCARDLISTITEM: {
          if("layout/attachment_upload_card_list_item_0".equals(tag)) {
            return new AttachmentUploadCardListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_upload_card_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTUPLOADSTATEVIEW: {
          if("layout/attachment_upload_state_view_0".equals(tag)) {
            return new AttachmentUploadStateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_upload_state_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSUICARDFILELISTITEM: {
          if("layout/attachmentsui_card_file_list_item_0".equals(tag)) {
            return new AttachmentsuiCardFileListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachmentsui_card_file_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSUICARDFILELISTITEMSPANNABLE: {
          if("layout/attachmentsui_card_file_list_item_spannable_0".equals(tag)) {
            return new AttachmentsuiCardFileListItemSpannableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachmentsui_card_file_list_item_spannable is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout without a tag this throws; every
      // other path ends in the null return below without building a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers need only one check.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/attachment_upload_state_view_0" gives
    // R.layout.attachment_upload_state_view. HashMap.get returns null for a missing key, and that
    // null is turned into 0 here instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so any id outside 0 to 6 comes back
    // as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 22 equals the number of mappers added below, and each call builds fresh
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.saby_image_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.frescoutils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.saby_image.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of binding variables indexed by numeric id, from 0 to 6, with "_all" at 0 and the rest
   * in alphabetical order; convertBrIdToString is its reader.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickHandler");
      sKeys.put(2, "clickHandler");
      sKeys.put(3, "stateProvider");
      sKeys.put(4, "uploadActionClickHandler");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewParams");
    }

    /**
     * Never instantiated; the class exists only to hold the static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse of the tag check in getDataBinder: each marker string accepted there maps back to its
   * layout resource id, and getLayoutId reads this table.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/attachment_adaptive_print_form_list_item_0", R.layout.attachment_adaptive_print_form_list_item);
      sKeys.put("layout/attachment_card_list_item_0", R.layout.attachment_card_list_item);
      sKeys.put("layout/attachment_card_media_list_item_0", R.layout.attachment_card_media_list_item);
      sKeys.put("layout/attachment_horizontal_list_items_0", R.layout.attachment_horizontal_list_items);
      sKeys.put("layout/attachment_stub_required_card_list_item_0", R.layout.attachment_stub_required_card_list_item);
      sKeys.put("layout/attachment_upload_card_list_item_0", R.layout.attachment_upload_card_list_item);
      sKeys.put("layout/attachment_upload_state_view_0", R.layout.attachment_upload_state_view);
      sKeys.put("layout/attachmentsui_card_file_list_item_0", R.layout.attachmentsui_card_file_list_item);
      sKeys.put("layout/attachmentsui_card_file_list_item_spannable_0", R.layout.attachmentsui_card_file_list_item_spannable);
    }

    private InnerLayoutIdLookup() {}
  }
}
