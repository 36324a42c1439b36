/*
 * Resolves this module's three data-binding layouts to their binding classes and supplies the name
 * tables that the binding runtime queries. A resource layout id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. The switch in getDataBinder picks the
 * binding class for that constant, and the root view's tag must equal the expected
 * "layout/<name>_0" string before the binding is built. getLayoutId maps that tag string back to
 * the resource id through InnerLayoutIdLookup, and convertBrIdToString maps variable ids through
 * InnerBrLookup.
 */
package ru.gardetra.sbis.meetings_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.meetings_common.databinding.MeetingsCommonCollagePersonsWithNamesViewBindingImpl;
import ru.gardetra.sbis.meetings_common.databinding.MeetingsCommonPersonBaseViewBindingImpl;
import ru.gardetra.sbis.meetings_common.databinding.MeetingsCommonPersonItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as a layout with no case here.
   */
  private static final int LAYOUT_MEETINGSCOMMONCOLLAGEPERSONSWITHNAMESVIEW = 1;

  private static final int LAYOUT_MEETINGSCOMMONPERSONBASEVIEW = 2;

  private static final int LAYOUT_MEETINGSCOMMONPERSONITEM = 3;

  /**
   * Filled once in the static block below with resource id to local id pairs, and sized for the
   * three layouts listed there.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.meetings_common.R.layout.meetings_common_collage_persons_with_names_view, LAYOUT_MEETINGSCOMMONCOLLAGEPERSONSWITHNAMESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.meetings_common.R.layout.meetings_common_person_base_view, LAYOUT_MEETINGSCOMMONPERSONBASEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_common_person_item, LAYOUT_MEETINGSCOMMONPERSONITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the number of mappers added below; the list is built anew on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.period_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get yields null for an id outside 0 to 3, so an unknown variable id maps to null
    // and does not throw.
    return InnerBrLookup.sKeys.get(localizedId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not in the table looks up as 0, skips every case and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag and a wrong tag fail differently: a null tag throws RuntimeException here,
        // and a mismatched string throws IllegalArgumentException in the matching case.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MEETINGSCOMMONCOLLAGEPERSONSWITHNAMESVIEW: {
          if ("layout/meetings_common_collage_persons_with_names_view_0".equals(tag)) {
            return new MeetingsCommonCollagePersonsWithNamesViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_common_collage_persons_with_names_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSCOMMONPERSONBASEVIEW: {
          if ("layout/meetings_common_person_base_view_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array; the View[] overload below builds the same class.
            return new MeetingsCommonPersonBaseViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for meetings_common_person_base_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSCOMMONPERSONITEM: {
          if ("layout/meetings_common_person_item_0".equals(tag)) {
            return new MeetingsCommonPersonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetings_common_person_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0; the ternary avoids unboxing a null Integer for a
    // tag with no entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is read below, so a null or empty array cannot be bound and yields
    // null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Of the three layouts, only the person base view accepts several root views; the collage
      // and person item layouts find no case here and fall through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_MEETINGSCOMMONPERSONBASEVIEW: {
          if ("layout/meetings_common_person_base_view_0".equals(tag)) {
            return new MeetingsCommonPersonBaseViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for meetings_common_person_base_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * The key is the variable id; ids 2 and 3 are separate entries for the capitalised and
     * lowercase spellings of the view model name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ActionsHandler");
      sKeys.put(2, "ViewModel");
      sKeys.put(3, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag check in getDataBinder: each key is the exact tag string that
     * getDataBinder demands for the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/meetings_common_collage_persons_with_names_view_0", ru.gardetra.sbis.meetings_common.R.layout.meetings_common_collage_persons_with_names_view);
      sKeys.put("layout/meetings_common_person_base_view_0", ru.gardetra.sbis.meetings_common.R.layout.meetings_common_person_base_view);
      sKeys.put("layout/meetings_common_person_item_0", R.layout.meetings_common_person_item);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
