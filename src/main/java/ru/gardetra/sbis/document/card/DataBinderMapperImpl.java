/*
 * Maps this module's six data-binding layouts to their binding classes for the androidx data
 * binding runtime. A layout resource id is first turned into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching *BindingImpl is built. getLayoutId runs the reverse
 * way, from tag string to resource id, through InnerLayoutIdLookup. convertBrIdToString turns a
 * variable id into its name through InnerBrLookup. Layouts this mapper does not know get null, so
 * the runtime can try the mappers returned by collectDependencies.
 */
package ru.gardetra.sbis.document.card;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.document.card.databinding.DocumentCardExecutorsListFragmentBindingImpl;
import ru.gardetra.sbis.document.card.databinding.DocumentCardExecutorsListItemBindingImpl;
import ru.gardetra.sbis.document.card.databinding.DocumentCardItemBlock2BindingImpl;
import ru.gardetra.sbis.document.card.databinding.DocumentCardItemCreationDateBindingImpl;
import ru.gardetra.sbis.document.card.databinding.DocumentCardItemDeletionMarkBindingImpl;
import ru.gardetra.sbis.document.card.databinding.DocumentCardItemRegulationBindingImpl;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any code of 0 or below as a layout from outside this module.
   */
  private static final int LAYOUT_DOCUMENTCARDEXECUTORSLISTFRAGMENT = 1;

  private static final int LAYOUT_DOCUMENTCARDEXECUTORSLISTITEM = 2;

  private static final int LAYOUT_DOCUMENTCARDITEMBLOCK2 = 3;

  private static final int LAYOUT_DOCUMENTCARDITEMCREATIONDATE = 4;

  private static final int LAYOUT_DOCUMENTCARDITEMDELETIONMARK = 5;

  private static final int LAYOUT_DOCUMENTCARDITEMREGULATION = 6;

  /**
   * Keyed by R.layout resource id and valued by the local codes above; the capacity of 6 matches
   * the six puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Every code put here needs a case in getDataBinder's switch; a code with no case falls
    // through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_card_executors_list_fragment, LAYOUT_DOCUMENTCARDEXECUTORSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_card_executors_list_item, LAYOUT_DOCUMENTCARDEXECUTORSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_card_item_block2, LAYOUT_DOCUMENTCARDITEMBLOCK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_card_item_creation_date, LAYOUT_DOCUMENTCARDITEMCREATIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_card_item_deletion_mark, LAYOUT_DOCUMENTCARDITEMDELETIONMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_card_item_regulation, LAYOUT_DOCUMENTCARDITEMREGULATION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 25 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(25);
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
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.additional_fields.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.card.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.card.extension.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.priority.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.linked_docs.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.passage.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id never put into InnerBrLookup, for example 14 or -1,
    // so callers get null rather than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.document_card_item_block2 gives 3 and enters the switch, while a resource
    // id from another module gives the default 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts, where a view with no tag is an error
      // rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DOCUMENTCARDEXECUTORSLISTFRAGMENT: {
          // Only the _0 tag is accepted, so a view whose tag names another layout or variant
          // raises IllegalArgumentException that quotes the tag it received.
          if ("layout/document_card_executors_list_fragment_0".equals(tag)) {
            return new DocumentCardExecutorsListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for document_card_executors_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTCARDEXECUTORSLISTITEM: {
          if ("layout/document_card_executors_list_item_0".equals(tag)) {
            return new DocumentCardExecutorsListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for document_card_executors_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTCARDITEMBLOCK2: {
          if ("layout/document_card_item_block2_0".equals(tag)) {
            return new DocumentCardItemBlock2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for document_card_item_block2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTCARDITEMCREATIONDATE: {
          if ("layout/document_card_item_creation_date_0".equals(tag)) {
            return new DocumentCardItemCreationDateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for document_card_item_creation_date is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTCARDITEMDELETIONMARK: {
          if ("layout/document_card_item_deletion_mark_0".equals(tag)) {
            return new DocumentCardItemDeletionMarkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for document_card_item_deletion_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTCARDITEMREGULATION: {
          if ("layout/document_card_item_regulation_0".equals(tag)) {
            return new DocumentCardItemRegulationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for document_card_item_regulation is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id that is not one of this module's six.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the id when one is found. For example, "layout/document_card_item_regulation_0"
    // gives R.layout.document_card_item_regulation, and any other string gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For this module's layouts a missing tag throws, and
      // every path that does not throw ends in return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a variable id, used as the index, to its name. Ids 0 to 13 are contiguous, with "_all" at
   * 0 and the other names following in alphabetical order.
   */
  public static class InnerBrLookup {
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

    private InnerBrLookup() {}
  }

  /**
   * The reverse of the tag check in getDataBinder: each tag accepted there maps back here to its
   * R.layout id, so both places must list the same six tags.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/document_card_executors_list_fragment_0", R.layout.document_card_executors_list_fragment);
      sKeys.put("layout/document_card_executors_list_item_0", R.layout.document_card_executors_list_item);
      sKeys.put("layout/document_card_item_block2_0", R.layout.document_card_item_block2);
      sKeys.put("layout/document_card_item_creation_date_0", R.layout.document_card_item_creation_date);
      sKeys.put("layout/document_card_item_deletion_mark_0", R.layout.document_card_item_deletion_mark);
      sKeys.put("layout/document_card_item_regulation_0", R.layout.document_card_item_regulation);
    }

    private InnerLayoutIdLookup() {}
  }
}
