/*
 * Answers the data binding framework's lookups for this module: layout id by tag, binding for a
 * view, and property name by id. It also names twelve further mappers for the framework to
 * consult. Its own tables are small, so layout queries here yield 0 or null, and only ids 0 and 1
 * resolve to names.
 */
package ru.gardetra.sbis.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This table is never filled, so get returns SparseIntArray's default of 0 for any layoutId. The
   * tag checks in both getDataBinder overloads are therefore skipped.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call. The framework also asks these mappers for the layouts and
    // ids that this one does not resolve.
    ArrayList<DataBinderMapper> deps = new ArrayList<DataBinderMapper>(12);
    deps.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    deps.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    deps.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    deps.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    deps.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    deps.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    deps.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    deps.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    deps.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    deps.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    deps.add(new ru.gardetra.sbis.event_bus.DataBinderMapperImpl());
    deps.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return deps;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are present, and SparseArray.get returns null for any other id.
    String tmpBr = InnerBrLookup.sKeys.get(localId);
    return tmpBr;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // With the map empty, every non-null tag misses and yields 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This return comes before views[0] is read, which would throw on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
