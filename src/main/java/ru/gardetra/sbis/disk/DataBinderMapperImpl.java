/*
 * Turns an inflated view into a generated binding object for six list-item layouts of this module,
 * and maps layout tags and local binding ids back to layout ids and names. getDataBinder first
 * translates the resource layout id into a small local code through a static SparseIntArray. It
 * then checks the root view's tag against the one string expected for that layout before
 * constructing the binding class. An unknown layout id yields null, meaning this mapper does not
 * handle it. All lookup tables are filled once in static initializers and only read afterwards.
 */
package ru.gardetra.sbis.disk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.disk.databinding.DocviewTileStubItemBindingImpl;
import ru.gardetra.sbis.disk.databinding.DocviewVerticalControlItemBindingImpl;
import ru.gardetra.sbis.disk.databinding.DocviewVerticalHeaderItemBindingImpl;
import ru.gardetra.sbis.disk.databinding.DocviewVerticalItemFileSearchedBindingImpl;
import ru.gardetra.sbis.disk.databinding.DocviewVerticalItemFolderSearchedBindingImpl;
import ru.gardetra.sbis.disk.databinding.DocviewVerticalSeparatorItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. A value of 0
   * therefore means "not one of this module's layouts" in the > 0 checks below.
   */
  private static final int LAYOUT_DOCVIEWTILESTUBITEM = 1;

  private static final int LAYOUT_DOCVIEWVERTICALCONTROLITEM = 2;

  private static final int LAYOUT_DOCVIEWVERTICALHEADERITEM = 3;

  private static final int LAYOUT_DOCVIEWVERTICALITEMFILESEARCHED = 4;

  private static final int LAYOUT_DOCVIEWVERTICALITEMFOLDERSEARCHED = 5;

  private static final int LAYOUT_DOCVIEWVERTICALSEPARATORITEM = 6;

  /**
   * Maps an R.layout resource id to one of the six local codes, and is sized for exactly the six
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.disk.R.layout.docview_tile_stub_item, LAYOUT_DOCVIEWTILESTUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.disk.R.layout.docview_vertical_control_item, LAYOUT_DOCVIEWVERTICALCONTROLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.disk.R.layout.docview_vertical_header_item, LAYOUT_DOCVIEWVERTICALHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.disk.R.layout.docview_vertical_item_file_searched, LAYOUT_DOCVIEWVERTICALITEMFILESEARCHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.disk.R.layout.docview_vertical_item_folder_searched, LAYOUT_DOCVIEWVERTICALITEMFOLDERSEARCHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.disk.R.layout.docview_vertical_separator_item, LAYOUT_DOCVIEWVERTICALSEPARATORITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 26 matches the 26 add calls below. The list starts with the data binding library's
    // base-adapters mapper, followed by the mappers of the other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.list.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.files_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp_extensions.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: an R.layout id from another module is absent here, so get returns 0, the switch is
    // skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A matching layout id alone does not pick the binding, because the tag must also match. A
      // view with no tag fails here with a RuntimeException before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DOCVIEWTILESTUBITEM: {
          // Only the exact tag for this layout is accepted. Any other tag, even another layout's
          // valid one, raises IllegalArgumentException with the received value in the message.
          if("layout/docview_tile_stub_item_0".equals(tag)) {
            return new DocviewTileStubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for docview_tile_stub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCVIEWVERTICALCONTROLITEM: {
          if("layout/docview_vertical_control_item_0".equals(tag)) {
            return new DocviewVerticalControlItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for docview_vertical_control_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCVIEWVERTICALHEADERITEM: {
          if("layout/docview_vertical_header_item_0".equals(tag)) {
            return new DocviewVerticalHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for docview_vertical_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCVIEWVERTICALITEMFILESEARCHED: {
          if("layout/docview_vertical_item_file_searched_0".equals(tag)) {
            return new DocviewVerticalItemFileSearchedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for docview_vertical_item_file_searched is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCVIEWVERTICALITEMFOLDERSEARCHED: {
          if("layout/docview_vertical_item_folder_searched_0".equals(tag)) {
            return new DocviewVerticalItemFolderSearchedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for docview_vertical_item_folder_searched is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCVIEWVERTICALSEPARATORITEM: {
          if("layout/docview_vertical_separator_item_0".equals(tag)) {
            return new DocviewVerticalSeparatorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for docview_vertical_separator_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown layout id, since every known local code either returns or throws
    // inside the switch.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the "no layout" value.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup runs from tag to resource id. For example,
    // "layout/docview_tile_stub_item_0" gives R.layout.docview_tile_stub_item.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An absent or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view carries a tag, then returns null,
    // since no case here builds a binding from several root views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids are local to this mapper: 5 gives "viewModel", while that name's id in BR, 289, is not a
    // key here and gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    /**
     * Holds seven names at local ids 0 to 6: _all first, then the rest in alphabetical order. It
     * is sized for those seven entries.
     */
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

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keyed by the same tag strings that getDataBinder compares against, and sized for the six
     * layouts. getLayoutId reads these keys while getDataBinder uses its own literals, so the two
     * must be kept in step.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/docview_tile_stub_item_0", ru.gardetra.sbis.disk.R.layout.docview_tile_stub_item);
      sKeys.put("layout/docview_vertical_control_item_0", ru.gardetra.sbis.disk.R.layout.docview_vertical_control_item);
      sKeys.put("layout/docview_vertical_header_item_0", ru.gardetra.sbis.disk.R.layout.docview_vertical_header_item);
      sKeys.put("layout/docview_vertical_item_file_searched_0", ru.gardetra.sbis.disk.R.layout.docview_vertical_item_file_searched);
      sKeys.put("layout/docview_vertical_item_folder_searched_0", ru.gardetra.sbis.disk.R.layout.docview_vertical_item_folder_searched);
      sKeys.put("layout/docview_vertical_separator_item_0", ru.gardetra.sbis.disk.R.layout.docview_vertical_separator_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
