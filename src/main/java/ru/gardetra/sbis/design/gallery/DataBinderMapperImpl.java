/*
 * Resolves Android data-binding classes for five gallery layouts, translating between layout
 * resource ids, root-view tags and binding-variable names. A static table maps each resource id to
 * a local constant from 1 to 5, and getDataBinder uses that constant to pick a binding class after
 * checking the root view's tag. getLayoutId does the reverse, from a tag string to a resource id,
 * and convertBrIdToString turns a variable index into its name. Ids or tags outside these tables
 * give null or 0 rather than an error, and collectDependencies supplies one mapper instance for
 * each of 19 other packages.
 */
package ru.gardetra.sbis.design.gallery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.design.gallery.databinding.GalleryAlbumItemBindingImpl;
import ru.gardetra.sbis.design.gallery.databinding.GalleryCameraPreviewItemBindingImpl;
import ru.gardetra.sbis.design.gallery.databinding.GalleryCameraStubBindingImpl;
import ru.gardetra.sbis.design.gallery.databinding.GalleryMediaItemBindingImpl;
import ru.gardetra.sbis.design.gallery.databinding.GalleryStorageStubBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean that a layout is not one of these five.
   */
  private static final int LAYOUT_GALLERYALBUMITEM = 1;

  private static final int LAYOUT_GALLERYCAMERAPREVIEWITEM = 2;

  private static final int LAYOUT_GALLERYCAMERASTUB = 3;

  private static final int LAYOUT_GALLERYMEDIAITEM = 4;

  private static final int LAYOUT_GALLERYSTORAGESTUB = 5;

  /**
   * Capacity 5 matches the five entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_album_item, LAYOUT_GALLERYALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_camera_preview_item, LAYOUT_GALLERYCAMERAPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_camera_stub, LAYOUT_GALLERYCAMERASTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_media_item, LAYOUT_GALLERYMEDIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_storage_stub, LAYOUT_GALLERYSTORAGESTUB);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 19 equals the number of mappers added below; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.files_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.frescoutils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.viewer.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.gallery_media_item maps to 4, while any other resource id maps to 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error rather than as "not
      // ours".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "layout/<name>_0" tag; any other tag on a known layout
      // throws IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_GALLERYALBUMITEM: {
          if ("layout/gallery_album_item_0".equals(tag)) {
            return new GalleryAlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_album_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYCAMERAPREVIEWITEM: {
          if ("layout/gallery_camera_preview_item_0".equals(tag)) {
            return new GalleryCameraPreviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_camera_preview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYCAMERASTUB: {
          if ("layout/gallery_camera_stub_0".equals(tag)) {
            return new GalleryCameraStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_camera_stub is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYMEDIAITEM: {
          if ("layout/gallery_media_item_0".equals(tag)) {
            return new GalleryMediaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_media_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYSTORAGESTUB: {
          if ("layout/gallery_storage_stub_0".equals(tag)) {
            return new GalleryStorageStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_storage_stub is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked for null; no case builds a binding
    // from several views, so the method returns null whenever no exception is thrown.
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
    // A null tag gives 0, the same result as an unknown tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/gallery_camera_stub_0" gives R.layout.gallery_camera_stub; an unlisted
    // tag gives null from the map, which is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any index outside 0 to 8 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Index 0 holds "_all" and indexes 1 to 8 hold the other binding-variable names.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "ThumbnailListItem");
      sKeys.put(3, "actionClickHandler");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "stateProvider");
      sKeys.put(6, "uploadActionClickHandler");
      sKeys.put(7, "viewModel");
      sKeys.put(8, "viewParams");
    }

    private InnerBrLookup() {}
  }

  /**
   * Keys are the same tag strings that getDataBinder expects, so a tag accepted there maps back
   * here to the resource id of its layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/gallery_album_item_0", ru.gardetra.sbis.design.gallery.R.layout.gallery_album_item);
      sKeys.put("layout/gallery_camera_preview_item_0", ru.gardetra.sbis.design.gallery.R.layout.gallery_camera_preview_item);
      sKeys.put("layout/gallery_camera_stub_0", ru.gardetra.sbis.design.gallery.R.layout.gallery_camera_stub);
      sKeys.put("layout/gallery_media_item_0", ru.gardetra.sbis.design.gallery.R.layout.gallery_media_item);
      sKeys.put("layout/gallery_storage_stub_0", ru.gardetra.sbis.design.gallery.R.layout.gallery_storage_stub);
    }

    private InnerLayoutIdLookup() {}
  }
}
