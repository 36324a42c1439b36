/*
 * Resolves this module's three data-binding layouts to their generated binding classes.
 * getDataBinder turns a layout resource id into a small local code, checks that the inflated root
 * view carries the expected "layout/<name>_0" tag, and constructs the matching *BindingImpl.
 * getLayoutId runs the reverse path, from tag string to layout resource id, and
 * convertBrIdToString maps property ids to names. collectDependencies returns the mappers of other
 * modules, which the data binding runtime also consults for layouts this class does not know.
 */
package ru.gardetra.sbis.videocall.virtual_background;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.videocall.virtual_background.databinding.VideocallVirtualBackgroundIconAndTextItemBindingImpl;
import ru.gardetra.sbis.videocall.virtual_background.databinding.VideocallVirtualBackgroundImageItemBindingImpl;
import ru.gardetra.sbis.videocall.virtual_background.databinding.VideocallVirtualBackgroundSelectionFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means "not a layout of this module".
   */
  private static final int LAYOUT_VIDEOCALLVIRTUALBACKGROUNDICONANDTEXTITEM = 1;

  private static final int LAYOUT_VIDEOCALLVIRTUALBACKGROUNDIMAGEITEM = 2;

  private static final int LAYOUT_VIDEOCALLVIRTUALBACKGROUNDSELECTIONFRAGMENT = 3;

  /**
   * Initial capacity 3 matches the three layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_virtual_background_icon_and_text_item, LAYOUT_VIDEOCALLVIRTUALBACKGROUNDICONANDTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_virtual_background_image_item, LAYOUT_VIDEOCALLVIRTUALBACKGROUNDIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_virtual_background_selection_fragment, LAYOUT_VIDEOCALLVIRTUALBACKGROUNDSELECTIONFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is absent, so get returns 0, the if is skipped,
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only a known layout reaches this point. It requires a tag, because the tag string is what
      // selects which binding to build.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIDEOCALLVIRTUALBACKGROUNDICONANDTEXTITEM: {
          // equals is called on the literal, so a tag that is not this exact string fails the
          // match and throws IllegalArgumentException instead of a ClassCastException.
          if ("layout/videocall_virtual_background_icon_and_text_item_0".equals(tag)) {
            return new VideocallVirtualBackgroundIconAndTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videocall_virtual_background_icon_and_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLVIRTUALBACKGROUNDIMAGEITEM: {
          if ("layout/videocall_virtual_background_image_item_0".equals(tag)) {
            return new VideocallVirtualBackgroundImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videocall_virtual_background_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLVIRTUALBACKGROUNDSELECTIONFRAGMENT: {
          if ("layout/videocall_virtual_background_selection_fragment_0".equals(tag)) {
            return new VideocallVirtualBackgroundSelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videocall_virtual_background_selection_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper cannot handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers. Checking for null before unboxing prevents a
    // NullPointerException when the tag is unknown, and returns 0 instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so unknown ids yield null rather than
    // an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 17 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.files_picker.DataBinderMapperImpl());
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

  public static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys must stay identical to the tag literals compared in getDataBinder. A mismatch would
     * make getLayoutId return 0 for a tag that getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/videocall_virtual_background_icon_and_text_item_0", R.layout.videocall_virtual_background_icon_and_text_item);
      sKeys.put("layout/videocall_virtual_background_image_item_0", R.layout.videocall_virtual_background_image_item);
      sKeys.put("layout/videocall_virtual_background_selection_fragment_0", R.layout.videocall_virtual_background_selection_fragment);
    }

    private InnerLayoutIdLookup() {}
  }
}
