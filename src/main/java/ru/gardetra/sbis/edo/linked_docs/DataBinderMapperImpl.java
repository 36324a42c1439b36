/*
 * Resolves data-binding requests for three list item layouts of this module. An R.layout id is
 * first translated to a local number, then the root view's tag is checked against the expected
 * string before the matching binding class is built. getLayoutId runs the other way, from tag
 * string to R.layout id, and convertBrIdToString turns a binding id into its name.
 * collectDependencies lists the mappers of fifteen other modules. All lookup tables are static,
 * filled once in static initializers and afterwards only read.
 */
package ru.gardetra.sbis.edo.linked_docs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.edo.linked_docs.databinding.EdolinkeddocsExtendedItemBindingImpl;
import ru.gardetra.sbis.edo.linked_docs.databinding.EdolinkeddocsItemBindingImpl;
import ru.gardetra.sbis.edo.linked_docs.databinding.EdolinkeddocsTopOffsetItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_EDOLINKEDDOCSEXTENDEDITEM = 1;

  private static final int LAYOUT_EDOLINKEDDOCSITEM = 2;

  private static final int LAYOUT_EDOLINKEDDOCSTOPOFFSETITEM = 3;

  /**
   * Maps R.layout ids to the local numbers 1 to 3. SparseIntArray.get yields 0 for an absent key,
   * so local numbers start at 1 and 0 marks a layout this table does not hold.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edolinkeddocs_extended_item, LAYOUT_EDOLINKEDDOCSEXTENDEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edolinkeddocs_item, LAYOUT_EDOLINKEDDOCSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edolinkeddocs_top_offset_item, LAYOUT_EDOLINKEDDOCSTOPOFFSETITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 equals the number of mappers added below, and they are returned in the
    // order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only ids 0 and 1 yield names (_all and
    // viewModel); any other id, such as 200, gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.edolinkeddocs_item this gives 2, and the view must then carry the tag
    // layout/edolinkeddocs_item_0. A layout not in the table gives 0, skips the whole block and
    // ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag fails with RuntimeException before the switch. A tag that is present but
      // differs from the expected string fails inside its case with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EDOLINKEDDOCSEXTENDEDITEM: {
          if ("layout/edolinkeddocs_extended_item_0".equals(tag)) {
            return new EdolinkeddocsExtendedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edolinkeddocs_extended_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOLINKEDDOCSITEM: {
          if ("layout/edolinkeddocs_item_0".equals(tag)) {
            return new EdolinkeddocsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edolinkeddocs_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOLINKEDDOCSTOPOFFSETITEM: {
          if ("layout/edolinkeddocs_top_offset_item_0".equals(tag)) {
            return new EdolinkeddocsTopOffsetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edolinkeddocs_top_offset_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag. Checking the lookup result for null
    // before returning it avoids unboxing null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every path returns null. For a known layout, the only effect is the RuntimeException when
    // views[0] has no tag, and a null or empty array returns before any lookup.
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

  public static class InnerLayoutIdLookup {
    /**
     * Keys must match the tag literals checked in getDataBinder exactly, so a changed tag string
     * has to be changed in both places. The capacity of 3 fits the three entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/edolinkeddocs_extended_item_0", R.layout.edolinkeddocs_extended_item);
      sKeys.put("layout/edolinkeddocs_item_0", R.layout.edolinkeddocs_item);
      sKeys.put("layout/edolinkeddocs_top_offset_item_0", R.layout.edolinkeddocs_top_offset_item);
    }

    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    /**
     * The capacity of 2 matches its two entries. convertBrIdToString reads this table directly,
     * without any fallback.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {
    }
  }
}
