/*
 * Resolves this module's three data binding layouts to their generated binding classes, and lists
 * the mappers of the other modules this one depends on. A layout resource id is first turned into
 * a small local number through INTERNAL_LAYOUT_ID_LOOKUP. A number above 0 selects a switch case,
 * which checks the root view's tag and constructs the matching binding, while an unknown layout
 * gives null. getLayoutId goes the other way, from a tag string to a layout id, and
 * convertBrIdToString turns a local property number into its name. All lookup tables are static
 * and filled once when the class is initialised.
 */
package ru.gardetra.sbis.motivation_screens;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.motivation_screens.databinding.MotivationBadgeListViewBindingImpl;
import ru.gardetra.sbis.motivation_screens.databinding.MotivationBadgeViewBindingImpl;
import ru.gardetra.sbis.motivation_screens.databinding.MotivationKpiSchemeFilterSelectableListItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 23 equals the number of mappers added, and the returned list is built fresh on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.cadres_docs_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.period_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.master_detail.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.motivation_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads only this class's own three-entry table, numbered 0 to 2, not the ids in BR. Any other
   * number finds no entry, and SparseArray.get returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * SparseIntArray.get returns 0 for a key it does not hold, and the local numbers start at 1, so
   * the > 0 test is what tells a layout of this module from any other; any other layout returns
   * null. For a known layout, the view's tag must be the exact string written for it, such as
   * layout/motivation_badge_view_0. A null tag throws RuntimeException, and any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MOTIVATIONBADGELISTVIEW: {
          if("layout/motivation_badge_list_view_0".equals(tag)) {
            // The two badge layouts are built from an array of views, here holding just the one
            // view, while the list item below takes the view itself.
            return new MotivationBadgeListViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for motivation_badge_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONBADGEVIEW: {
          if("layout/motivation_badge_view_0".equals(tag)) {
            return new MotivationBadgeViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for motivation_badge_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONKPISCHEMEFILTERSELECTABLELISTITEM: {
          if("layout/motivation_kpi_scheme_filter_selectable_list_item_0".equals(tag)) {
            return new MotivationKpiSchemeFilterSelectableListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motivation_kpi_scheme_filter_selectable_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Maps a tag back to its layout resource id. It returns 0 both for a null tag and for a tag not
   * in the table, so 0 means no layout of this module.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * In the array form, null or empty input returns null before any lookup, and the tag is read
   * from the first view only. It has cases for the two badge layouts alone, so the filter list
   * item's layout reaches the end and returns null here, even though the single-view form builds
   * it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MOTIVATIONBADGELISTVIEW: {
          if("layout/motivation_badge_list_view_0".equals(tag)) {
            return new MotivationBadgeListViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for motivation_badge_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIVATIONBADGEVIEW: {
          if("layout/motivation_badge_view_0".equals(tag)) {
            return new MotivationBadgeViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for motivation_badge_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Local numbers start at 1 because 0 is what INTERNAL_LAYOUT_ID_LOOKUP returns for a missing
   * key.
   */
  private static final int LAYOUT_MOTIVATIONBADGELISTVIEW = 1;

  private static final int LAYOUT_MOTIVATIONBADGEVIEW = 2;

  private static final int LAYOUT_MOTIVATIONKPISCHEMEFILTERSELECTABLELISTITEM = 3;

  /**
   * Keys are R.layout ids and values are the local numbers above. The static block fills it, for
   * example mapping R.layout.motivation_badge_view to 2.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_badge_list_view, LAYOUT_MOTIVATIONBADGELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_badge_view, LAYOUT_MOTIVATIONBADGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motivation_kpi_scheme_filter_selectable_list_item, LAYOUT_MOTIVATIONKPISCHEMEFILTERSELECTABLELISTITEM);
  }

  /**
   * Index 0 holds _all, matching BR._all. Indexes 1 and 2 hold eventHandler and viewModel, which
   * carry different numbers in BR.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "eventHandler");
      sKeys.put(2, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Keys are the same tag strings the getDataBinder methods compare against, each paired with the
   * layout id that INTERNAL_LAYOUT_ID_LOOKUP accepts.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/motivation_badge_list_view_0", R.layout.motivation_badge_list_view);
      sKeys.put("layout/motivation_badge_view_0", R.layout.motivation_badge_view);
      sKeys.put("layout/motivation_kpi_scheme_filter_selectable_list_item_0", R.layout.motivation_kpi_scheme_filter_selectable_list_item);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
