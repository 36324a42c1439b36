/*
 * Maps the layout ids and view tags of three list-item layouts to their binding classes, and lists
 * the mappers of the other modules this one depends on. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 3, and the view's tag must then equal the
 * matching "layout/<name>_0" string before a binding is built. getLayoutId works the other way,
 * from tag to layout id through InnerLayoutIdLookup. All lookup tables are filled once in static
 * initializers and only read afterwards.
 */
package ru.gardetra.sbis.subdocs.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.subdocs.impl.databinding.SubdocsImplItemBindingImpl;
import ru.gardetra.sbis.subdocs.impl.databinding.SubdocsImplItemHeaderBindingImpl;
import ru.gardetra.sbis.subdocs.impl.databinding.SubdocsImplItemMoreBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SUBDOCSIMPLITEM = 1;

  private static final int LAYOUT_SUBDOCSIMPLITEMHEADER = 2;

  private static final int LAYOUT_SUBDOCSIMPLITEMMORE = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local codes start at 1: a
   * result of 0 means no entry here covers the layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subdocs_impl_item, LAYOUT_SUBDOCSIMPLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subdocs_impl_item_header, LAYOUT_SUBDOCSIMPLITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subdocs_impl_item_more, LAYOUT_SUBDOCSIMPLITEMMORE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag is rejected outright, before any tag text is
      // compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SUBDOCSIMPLITEM: {
          // Only the exact tag text is accepted. For example, R.layout.subdocs_impl_item gives
          // code 1; a view tagged "layout/subdocs_impl_item_0" then gets a
          // SubdocsImplItemBindingImpl, and any other non-null tag raises
          // IllegalArgumentException.
          if("layout/subdocs_impl_item_0".equals(tag)) {
            return new SubdocsImplItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subdocs_impl_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBDOCSIMPLITEMHEADER: {
          if("layout/subdocs_impl_item_header_0".equals(tag)) {
            return new SubdocsImplItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subdocs_impl_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBDOCSIMPLITEMMORE: {
          if("layout/subdocs_impl_item_more_0".equals(tag)) {
            return new SubdocsImplItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subdocs_impl_item_more is invalid. Received: " + tag);
        }
      }
    }
    // Layouts absent from the table yield null rather than an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This multi-view variant never builds a binding. For a known layout it only checks that the
    // first view has a tag, and it returns null in every case that does not throw, including a
    // null or empty array.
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

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag maps to 0, the same value the forward table gives for an absent key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The only keys are 0 to 14, so any other id, including a negative one, yields null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 16 equals the number of mappers added below, so the list never
    // grows, and the returned order is the order of the additions.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.document.faces.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.document.list.item.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.tasks.shared.impl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Fifteen entries with keys 0 to 14, each paired with a name, which matches the capacity of
     * 15.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "actionClickHandler");
      sKeys.put(3, "changingAccessRightType");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "currentAccessRightType");
      sKeys.put(6, "description");
      sKeys.put(7, "isBlocking");
      sKeys.put(8, "isShading");
      sKeys.put(9, "stateProvider");
      sKeys.put(10, "thisAccessRightType");
      sKeys.put(11, "title");
      sKeys.put(12, "uploadActionClickHandler");
      sKeys.put(13, "viewModel");
      sKeys.put(14, "viewParams");
    }

    /**
     * The private constructor keeps the holder from being instantiated, so only its static table
     * is used.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/subdocs_impl_item_0", R.layout.subdocs_impl_item);
      sKeys.put("layout/subdocs_impl_item_header_0", R.layout.subdocs_impl_item_header);
      sKeys.put("layout/subdocs_impl_item_more_0", R.layout.subdocs_impl_item_more);
    }

    private InnerLayoutIdLookup() {}
  }
}
