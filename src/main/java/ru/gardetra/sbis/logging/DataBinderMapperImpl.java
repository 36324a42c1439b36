/*
 * Maps the logging module's layout resource ids and root view tags to their data binding classes.
 * getDataBinder turns a resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag against the expected "layout/<name>_0" string, and builds the
 * matching binding. InnerLayoutIdLookup runs the other way, from tag to resource id, for
 * getLayoutId, and InnerBrLookup turns binding variable ids into names. collectDependencies hands
 * the data binding library the mappers of other modules, which it can consult for layouts this
 * class answers with null. Every table is static and filled once in a static initializer, so all
 * instances share them.
 */
package ru.gardetra.sbis.logging;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.logging.databinding.LoggingHostFragmentBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingItemSliderBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingLogPackageItemBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingLogPackageProgressBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingMainFragmentBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingPackagesFragmentBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSendLogDialogBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSettingHeaderBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSettingsFragmentBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSettingsItemCategoryBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSettingsItemLogQueryPlanBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSettingsItemValueBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSettingsItemWifiSliderBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {


  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 equals the number of mappers added below; adding another only makes the
    // list grow past it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.app_file_browser.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }
  /**
   * The local constants run from 1 to 13 with no gaps and never use 0. SparseIntArray.get returns
   * 0 for an absent key, so getDataBinder reads any positive result as a layout of this module.
   */
  private static final int LAYOUT_LOGGINGHOSTFRAGMENT = 1;

  private static final int LAYOUT_LOGGINGITEMSLIDER = 2;

  private static final int LAYOUT_LOGGINGLOGPACKAGEITEM = 3;

  private static final int LAYOUT_LOGGINGLOGPACKAGEPROGRESS = 4;

  private static final int LAYOUT_LOGGINGMAINFRAGMENT = 5;

  private static final int LAYOUT_LOGGINGPACKAGESFRAGMENT = 6;

  private static final int LAYOUT_LOGGINGSENDLOGDIALOG = 7;

  private static final int LAYOUT_LOGGINGSETTINGHEADER = 8;

  private static final int LAYOUT_LOGGINGSETTINGSFRAGMENT = 9;

  private static final int LAYOUT_LOGGINGSETTINGSITEMCATEGORY = 10;

  private static final int LAYOUT_LOGGINGSETTINGSITEMLOGQUERYPLAN = 11;

  private static final int LAYOUT_LOGGINGSETTINGSITEMVALUE = 12;

  private static final int LAYOUT_LOGGINGSETTINGSITEMWIFISLIDER = 13;

  /**
   * Keys are R.layout resource ids and values are the local constants above, one entry for each of
   * the 13 layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Only layouts listed here get a binding. For example,
    // R.layout.logging_force_log_delivery_activity has no entry, so getDataBinder returns null for
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_host_fragment, LAYOUT_LOGGINGHOSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_item_slider, LAYOUT_LOGGINGITEMSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_log_package_item, LAYOUT_LOGGINGLOGPACKAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_log_package_progress, LAYOUT_LOGGINGLOGPACKAGEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_main_fragment, LAYOUT_LOGGINGMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_packages_fragment, LAYOUT_LOGGINGPACKAGESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_send_log_dialog, LAYOUT_LOGGINGSENDLOGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_setting_header, LAYOUT_LOGGINGSETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_settings_fragment, LAYOUT_LOGGINGSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_settings_item_category, LAYOUT_LOGGINGSETTINGSITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_settings_item_log_query_plan, LAYOUT_LOGGINGSETTINGSITEMLOGQUERYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_settings_item_value, LAYOUT_LOGGINGSETTINGSITEMVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_settings_item_wifi_slider, LAYOUT_LOGGINGSETTINGSITEMWIFISLIDER);
  }

  /**
   * Trace for R.layout.logging_item_slider: the lookup yields 2, so the tag must equal
   * "layout/logging_item_slider_0" and a LoggingItemSliderBindingImpl is returned. Any other tag
   * throws IllegalArgumentException with the received tag in its message. A resource id absent
   * from the table yields 0 and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A view with no tag fails
      // with RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. The lookup holds only the values 1 to 13, and each has a case
      // that either returns or throws, so a positive value never falls through to the final
      // return.
      switch(localizedLayoutId) {
        case  LAYOUT_LOGGINGHOSTFRAGMENT: {
          if ("layout/logging_host_fragment_0".equals(tag)) {
            return new LoggingHostFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_host_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGITEMSLIDER: {
          if ("layout/logging_item_slider_0".equals(tag)) {
            return new LoggingItemSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_item_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGLOGPACKAGEITEM: {
          if ("layout/logging_log_package_item_0".equals(tag)) {
            return new LoggingLogPackageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_log_package_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGLOGPACKAGEPROGRESS: {
          if ("layout/logging_log_package_progress_0".equals(tag)) {
            return new LoggingLogPackageProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_log_package_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGMAINFRAGMENT: {
          if ("layout/logging_main_fragment_0".equals(tag)) {
            return new LoggingMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGPACKAGESFRAGMENT: {
          if ("layout/logging_packages_fragment_0".equals(tag)) {
            return new LoggingPackagesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_packages_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSENDLOGDIALOG: {
          if ("layout/logging_send_log_dialog_0".equals(tag)) {
            return new LoggingSendLogDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_send_log_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSETTINGHEADER: {
          if ("layout/logging_setting_header_0".equals(tag)) {
            return new LoggingSettingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_setting_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSETTINGSFRAGMENT: {
          if ("layout/logging_settings_fragment_0".equals(tag)) {
            return new LoggingSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSETTINGSITEMCATEGORY: {
          if ("layout/logging_settings_item_category_0".equals(tag)) {
            return new LoggingSettingsItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_settings_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSETTINGSITEMLOGQUERYPLAN: {
          if ("layout/logging_settings_item_log_query_plan_0".equals(tag)) {
            return new LoggingSettingsItemLogQueryPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_settings_item_log_query_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSETTINGSITEMVALUE: {
          if ("layout/logging_settings_item_value_0".equals(tag)) {
            return new LoggingSettingsItemValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_settings_item_value is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSETTINGSITEMWIFISLIDER: {
          if ("layout/logging_settings_item_wifi_slider_0".equals(tag)) {
            return new LoggingSettingsItemWifiSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_settings_item_wifi_slider is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Every path through the multi-view variant ends in null. A null or empty array returns null at
   * once. For a known layout, the only other outcome is a RuntimeException when the first view has
   * no tag.
   */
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

  /**
   * Reverse of the tag check in getDataBinder: "layout/logging_main_fragment_0" gives
   * R.layout.logging_main_fragment. A null or unknown tag gives 0, the same not-found value the
   * SparseIntArray lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, so the check comes before unboxing to avoid a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0, 1 and 2 give the names stored in InnerBrLookup. Any other id gives null, because
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A static table from binding variable id to variable name. The private constructor keeps it
   * from being instantiated, so it is used only through sKeys.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(1, "CheckableOption");
      sKeys.put(0, "_all");
      sKeys.put(2, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Its keys must match the tag strings compared in getDataBinder character for character, and its
   * values must match the keys of INTERNAL_LAYOUT_ID_LOOKUP. When a layout is added or renamed,
   * all three places must change together or the lookups disagree.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/logging_host_fragment_0", R.layout.logging_host_fragment);
      sKeys.put("layout/logging_item_slider_0", R.layout.logging_item_slider);
      sKeys.put("layout/logging_log_package_item_0", R.layout.logging_log_package_item);
      sKeys.put("layout/logging_log_package_progress_0", R.layout.logging_log_package_progress);
      sKeys.put("layout/logging_main_fragment_0", R.layout.logging_main_fragment);
      sKeys.put("layout/logging_packages_fragment_0", R.layout.logging_packages_fragment);
      sKeys.put("layout/logging_send_log_dialog_0", R.layout.logging_send_log_dialog);
      sKeys.put("layout/logging_setting_header_0", R.layout.logging_setting_header);
      sKeys.put("layout/logging_settings_fragment_0", R.layout.logging_settings_fragment);
      sKeys.put("layout/logging_settings_item_category_0", R.layout.logging_settings_item_category);
      sKeys.put("layout/logging_settings_item_log_query_plan_0", R.layout.logging_settings_item_log_query_plan);
      sKeys.put("layout/logging_settings_item_value_0", R.layout.logging_settings_item_value);
      sKeys.put("layout/logging_settings_item_wifi_slider_0", R.layout.logging_settings_item_wifi_slider);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
