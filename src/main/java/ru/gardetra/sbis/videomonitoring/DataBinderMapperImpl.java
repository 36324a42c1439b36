/*
 * Maps three layouts of this package, vmp_dynamic_timeline, vmp_static_timeline and
 * vmp_time_picker_fragment, to their binding classes and back. getDataBinder first turns a layout
 * resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's
 * tag against the expected "layout/<name>_0" string before building the binding. getLayoutId goes
 * the other way, from tag to resource id, through InnerLayoutIdLookup. collectDependencies lists
 * sixteen other mappers, and convertBrIdToString answers from a two-entry table.
 */
package ru.gardetra.sbis.videomonitoring;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.videomonitoring.databinding.VmpDynamicTimelineBindingImpl;
import ru.gardetra.sbis.videomonitoring.databinding.VmpStaticTimelineBindingImpl;
import ru.gardetra.sbis.videomonitoring.databinding.VmpTimePickerFragmentBindingImpl;

/**
 * Holds no instance state; every lookup reads static tables that are filled once, when the class
 * and its nested classes load.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_VMPDYNAMICTIMELINE = 1;

  private static final int LAYOUT_VMPSTATICTIMELINE = 2;

  private static final int LAYOUT_VMPTIMEPICKERFRAGMENT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.videomonitoring.R.layout.vmp_dynamic_timeline, LAYOUT_VMPDYNAMICTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.videomonitoring.R.layout.vmp_static_timeline, LAYOUT_VMPSTATICTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.videomonitoring.R.layout.vmp_time_picker_fragment, LAYOUT_VMPTIMEPICKERFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layoutId that is not one of the three resources yields 0 here, and the method returns
    // null. R.layout.vmp_static_timeline, for example, yields 2 and selects the second case.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VMPDYNAMICTIMELINE: {
          // Only this exact tag string is accepted; a view with any other tag makes the method
          // throw instead of binding. These strings must match the keys in InnerLayoutIdLookup.
          if ("layout/vmp_dynamic_timeline_0".equals(tag)) {
            return new VmpDynamicTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vmp_dynamic_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_VMPSTATICTIMELINE: {
          if ("layout/vmp_static_timeline_0".equals(tag)) {
            return new VmpStaticTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vmp_static_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_VMPTIMEPICKERFRAGMENT: {
          if ("layout/vmp_time_picker_fragment_0".equals(tag)) {
            return new VmpTimePickerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vmp_time_picker_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag. No case builds a binding
    // from several views, so the method returns null whenever it does not throw.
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
    // A null tag and a tag absent from InnerLayoutIdLookup, such as
    // "layout/vmp_static_timeline_1", both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1, so callers receive null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call creates new instances of all sixteen mappers. The initial capacity of 16 matches
    // that count, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.event_bus.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mediaplayer.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.video_monitoring_common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // The keys here are the same tag strings getDataBinder compares against, so renaming one
      // requires changing both places.
      sKeys.put("layout/vmp_dynamic_timeline_0", ru.gardetra.sbis.videomonitoring.R.layout.vmp_dynamic_timeline);
      sKeys.put("layout/vmp_static_timeline_0", ru.gardetra.sbis.videomonitoring.R.layout.vmp_static_timeline);
      sKeys.put("layout/vmp_time_picker_fragment_0", ru.gardetra.sbis.videomonitoring.R.layout.vmp_time_picker_fragment);
    }

    private InnerLayoutIdLookup() {}
  }
}
