/*
 * Maps layout resource ids and view tags to the three binding classes of this module, and lists 26
 * other modules' mappers for everything else. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local code 1–3; getDataBinder then checks the root view's tag
 * against the expected "layout/<name>_0" string before constructing the matching binding.
 * getLayoutId runs the reverse path, from tag to resource id, and convertBrIdToString turns a
 * numeric id into a name through InnerBrLookup. All three tables are static and filled once when
 * the class loads.
 */
package ru.gardetra.sbis.document.card.legacy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.document.card.legacy.databinding.DocumentCardLegacyItemBlock4BindingImpl;
import ru.gardetra.sbis.document.card.legacy.databinding.DocumentCardLegacyItemDescriptionBindingImpl;
import ru.gardetra.sbis.document.card.legacy.databinding.DocumentCardLegacyItemMoneyBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_DOCUMENTCARDLEGACYITEMBLOCK4 = 1;

  private static final int LAYOUT_DOCUMENTCARDLEGACYITEMDESCRIPTION = 2;

  private static final int LAYOUT_DOCUMENTCARDLEGACYITEMMONEY = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // Any layout id not put here reads back as 0, and both getDataBinder overloads then skip
    // straight to returning null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_card_legacy_item_block4, LAYOUT_DOCUMENTCARDLEGACYITEMBLOCK4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_card_legacy_item_description, LAYOUT_DOCUMENTCARDLEGACYITEMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_card_legacy_item_money, LAYOUT_DOCUMENTCARDLEGACYITEMMONEY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 26 equals the number of mappers added below, so the list is sized exactly once.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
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
    result.add(new ru.gardetra.sbis.document.card.DataBinderMapperImpl());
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
    // SparseArray.get returns null for keys never put, so only 0–13 yield a name: 12 gives
    // "viewModel", while 14 or 202 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local; an untagged view then fails
      // with RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DOCUMENTCARDLEGACYITEMBLOCK4: {
          // The tag must equal the exact string, "_0" suffix included, the same key
          // InnerLayoutIdLookup uses; a known layout with a different tag throws rather than
          // falling through to null.
          if("layout/document_card_legacy_item_block4_0".equals(tag)) {
            return new DocumentCardLegacyItemBlock4BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for document_card_legacy_item_block4 is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTCARDLEGACYITEMDESCRIPTION: {
          if("layout/document_card_legacy_item_description_0".equals(tag)) {
            return new DocumentCardLegacyItemDescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for document_card_legacy_item_description is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTCARDLEGACYITEMMONEY: {
          if("layout/document_card_legacy_item_money_0".equals(tag)) {
            return new DocumentCardLegacyItemMoneyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for document_card_legacy_item_money is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id maps to 0, i.e. it is not registered in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both produce 0, so callers see a single "not found" value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because unboxing a null Integer into the int return would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case here builds a binding from several root views, so even for a known layout id only
    // the first view's tag is checked and the method ends with null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the root-view tags that getDataBinder checks; values are the R.layout ids, the
     * reverse of that method's lookup.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/document_card_legacy_item_block4_0", R.layout.document_card_legacy_item_block4);
      sKeys.put("layout/document_card_legacy_item_description_0", R.layout.document_card_legacy_item_description);
      sKeys.put("layout/document_card_legacy_item_money_0", R.layout.document_card_legacy_item_money);
    }

    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    /**
     * Fourteen names keyed 0–13, again with _all at 0 and the rest in ASCII order; the numbers are
     * assigned within this table, e.g. "title" is 10 here.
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

    private InnerBrLookup() {
    }
  }
}
