/*
 * Maps this module's five data-binding layouts to their binding classes, and converts between a
 * layout root view's tag and its layout resource id. getLayoutId turns a tag into a resource id.
 * getDataBinder turns that resource id into a private code from 1 to 5 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag and then builds the binding.
 * collectDependencies lists the mappers of other modules, and convertBrIdToString resolves
 * property ids through the six-entry InnerBrLookup table. Every table is filled in a static
 * initialiser and only read after that.
 */
package ru.gardetra.sbis.scanner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.scanner.databinding.FragmentEditScannedImageBindingImpl;
import ru.gardetra.sbis.scanner.databinding.FragmentScannedImageListBindingImpl;
import ru.gardetra.sbis.scanner.databinding.FragmentViewScannedImageBindingImpl;
import ru.gardetra.sbis.scanner.databinding.ScannedImageListItemBindingImpl;
import ru.gardetra.sbis.scanner.databinding.ScannedImageListPagerItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private layout codes start at 1 because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder relies on its "> 0" test to tell this module's layouts apart from all others.
   */
  private static final int LAYOUT_FRAGMENTEDITSCANNEDIMAGE = 1;

  private static final int LAYOUT_FRAGMENTSCANNEDIMAGELIST = 2;

  private static final int LAYOUT_FRAGMENTVIEWSCANNEDIMAGE = 3;

  private static final int LAYOUT_SCANNEDIMAGELISTITEM = 4;

  private static final int LAYOUT_SCANNEDIMAGELISTPAGERITEM = 5;

  /**
   * Maps a layout resource id to one of the private codes 1 to 5. The initial capacity of 5
   * matches the five entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_scanned_image, LAYOUT_FRAGMENTEDITSCANNEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scanned_image_list, LAYOUT_FRAGMENTSCANNEDIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_scanned_image, LAYOUT_FRAGMENTVIEWSCANNEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scanned_image_list_item, LAYOUT_SCANNEDIMAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scanned_image_list_pager_item, LAYOUT_SCANNEDIMAGELISTPAGERITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.camera.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.files_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp_extensions.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Resolves ids through InnerBrLookup's own numbering from 0 to 5, not through the values in
    // BR. SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout resource that is not registered, this returns 0, so the method skips the switch
    // and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view's tag names the layout variant, and it is compared below before a binding is
      // built. A view with no tag fails at once with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTEDITSCANNEDIMAGE: {
          // Example: a view inflated from scanned_image_list_item has layoutId
          // R.layout.scanned_image_list_item. That maps to code 4 (LAYOUT_SCANNEDIMAGELISTITEM),
          // the case for code 4 checks the tag "layout/scanned_image_list_item_0", and it returns
          // a ScannedImageListItemBindingImpl. The same pattern applies to each case, and any
          // other tag throws IllegalArgumentException.
          if ("layout/fragment_edit_scanned_image_0".equals(tag)) {
            return new FragmentEditScannedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_scanned_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANNEDIMAGELIST: {
          if ("layout/fragment_scanned_image_list_0".equals(tag)) {
            return new FragmentScannedImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scanned_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWSCANNEDIMAGE: {
          if ("layout/fragment_view_scanned_image_0".equals(tag)) {
            return new FragmentViewScannedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_scanned_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANNEDIMAGELISTITEM: {
          if ("layout/scanned_image_list_item_0".equals(tag)) {
            return new ScannedImageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scanned_image_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANNEDIMAGELISTPAGERITEM: {
          if ("layout/scanned_image_list_pager_item_0".equals(tag)) {
            return new ScannedImageListPagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scanned_image_list_pager_item is invalid. Received: " + tag);
        }
      }
    }
    // Returning null means this mapper does not handle the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here. A HashMap lookup would accept null as a key, so this early return
    // is a choice of the method, not a requirement of the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Any tag that is not one of the five keys yields 0, the same value as no layout at all.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    // For any of the five layouts, this overload only requires the first view to carry a tag. It
    // then returns null in every case and never builds a binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Maps property ids to their names using this table's own numbering from 0 to 5. The initial
     * capacity of 6 matches the six entries added below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(1, "Presenter");
      sKeys.put(2, "Rotation");
      sKeys.put(3, "ScannedImageListItem");
      sKeys.put(4, "ScannedImageListItemClickHandler");
      sKeys.put(0, "_all");
      sKeys.put(5, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps each root-view tag to its layout resource id. It is the reverse of the tag checks in
     * getDataBinder, and its five keys are the same strings that those checks compare against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_edit_scanned_image_0", R.layout.fragment_edit_scanned_image);
      sKeys.put("layout/fragment_scanned_image_list_0", R.layout.fragment_scanned_image_list);
      sKeys.put("layout/fragment_view_scanned_image_0", R.layout.fragment_view_scanned_image);
      sKeys.put("layout/scanned_image_list_item_0", R.layout.scanned_image_list_item);
      sKeys.put("layout/scanned_image_list_pager_item_0", R.layout.scanned_image_list_pager_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
