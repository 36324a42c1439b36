/*
 * Turns layout resource ids into binding objects for this module's nine notification-settings
 * layouts. It also turns view tags back into layout ids and variable ids into names. getDataBinder
 * first maps an R.layout id to a local code from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the view's tag is exactly the string expected for that layout before building the
 * matching *BindingImpl. getLayoutId works the other way, from a tag string to the R.layout id,
 * through InnerLayoutIdLookup. collectDependencies returns the mappers of the other modules whose
 * bindings are used alongside these. All lookup tables are filled in static initialisers when each
 * class loads, so no call order is needed.
 */
package ru.gardetra.sbis.notification_settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsFragmentBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsFragmentChannelHostBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsFragmentMainBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsItemNotifyIntervalBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsItemSimpleToggleBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsItemWithNestedBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsNotifyIntervalContentBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsNotifyIntervalSelectorBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsTimeSelectionContentLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means "not one of this module's layouts".
   */
  private static final int LAYOUT_NOTIFICATIONSETTINGSFRAGMENT = 1;

  private static final int LAYOUT_NOTIFICATIONSETTINGSFRAGMENTCHANNELHOST = 2;

  private static final int LAYOUT_NOTIFICATIONSETTINGSFRAGMENTMAIN = 3;

  private static final int LAYOUT_NOTIFICATIONSETTINGSITEMNOTIFYINTERVAL = 4;

  private static final int LAYOUT_NOTIFICATIONSETTINGSITEMSIMPLETOGGLE = 5;

  private static final int LAYOUT_NOTIFICATIONSETTINGSITEMWITHNESTED = 6;

  private static final int LAYOUT_NOTIFICATIONSETTINGSNOTIFYINTERVALCONTENT = 7;

  private static final int LAYOUT_NOTIFICATIONSETTINGSNOTIFYINTERVALSELECTOR = 8;

  private static final int LAYOUT_NOTIFICATIONSETTINGSTIMESELECTIONCONTENTLAYOUT = 9;

  /**
   * Maps R.layout ids to the local codes above. The capacity of 9 matches the nine put calls
   * below, one for each layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_fragment, LAYOUT_NOTIFICATIONSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_fragment_channel_host, LAYOUT_NOTIFICATIONSETTINGSFRAGMENTCHANNELHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_fragment_main, LAYOUT_NOTIFICATIONSETTINGSFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_item_notify_interval, LAYOUT_NOTIFICATIONSETTINGSITEMNOTIFYINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_item_simple_toggle, LAYOUT_NOTIFICATIONSETTINGSITEMSIMPLETOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_item_with_nested, LAYOUT_NOTIFICATIONSETTINGSITEMWITHNESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_notify_interval_content, LAYOUT_NOTIFICATIONSETTINGSNOTIFYINTERVALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_notify_interval_selector, LAYOUT_NOTIFICATIONSETTINGSNOTIFYINTERVALSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_time_selection_content_layout, LAYOUT_NOTIFICATIONSETTINGSTIMESELECTIONCONTENTLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 22 is exactly the number of mappers added below. A new list is built and
    // returned on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.checkbox.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.sbis_switch.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.settings_screen_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only keys 0 to 6 of InnerBrLookup
    // give a name.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An R.layout id that this module does not own gives 0, skips the whole block and reaches the
    // final return null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout that is known, an untagged view is an error, not a miss. A missing tag
      // throws, while a foreign layout id quietly returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NOTIFICATIONSETTINGSFRAGMENT: {
          // Only the "_0" form of the tag is accepted, so each layout has exactly one valid tag.
          // For example, notification_settings_fragment needs the tag
          // "layout/notification_settings_fragment_0". Any other tag, even one naming a different
          // layout of this module, throws IllegalArgumentException and includes the received tag
          // in the message.
          if ("layout/notification_settings_fragment_0".equals(tag)) {
            return new NotificationSettingsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSFRAGMENTCHANNELHOST: {
          if ("layout/notification_settings_fragment_channel_host_0".equals(tag)) {
            return new NotificationSettingsFragmentChannelHostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_fragment_channel_host is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSFRAGMENTMAIN: {
          if ("layout/notification_settings_fragment_main_0".equals(tag)) {
            return new NotificationSettingsFragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSITEMNOTIFYINTERVAL: {
          if ("layout/notification_settings_item_notify_interval_0".equals(tag)) {
            return new NotificationSettingsItemNotifyIntervalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_notify_interval is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSITEMSIMPLETOGGLE: {
          if ("layout/notification_settings_item_simple_toggle_0".equals(tag)) {
            return new NotificationSettingsItemSimpleToggleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_simple_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSITEMWITHNESTED: {
          if ("layout/notification_settings_item_with_nested_0".equals(tag)) {
            return new NotificationSettingsItemWithNestedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_with_nested is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSNOTIFYINTERVALCONTENT: {
          if ("layout/notification_settings_notify_interval_content_0".equals(tag)) {
            return new NotificationSettingsNotifyIntervalContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_notify_interval_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSNOTIFYINTERVALSELECTOR: {
          if ("layout/notification_settings_notify_interval_selector_0".equals(tag)) {
            return new NotificationSettingsNotifyIntervalSelectorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_notify_interval_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSTIMESELECTIONCONTENTLAYOUT: {
          if ("layout/notification_settings_time_selection_content_layout_0".equals(tag)) {
            return new NotificationSettingsTimeSelectionContentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_time_selection_content_layout is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id did not map to a local code.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, so callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer from HashMap.get is unboxed only after the null check. Without that check, an
    // unknown tag would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read. This avoids an index or null
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, the only effect is the tag check on the first view. No binding is
      // built, so this overload returns null unless it throws for a missing tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps local variable ids 0 to 6 to their names, for use by convertBrIdToString. The capacity of
   * 7 matches its seven entries.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ItemClickHandler");
      sKeys.put(2, "NotificationSettingsSimpleToggleVM");
      sKeys.put(3, "NotificationSettingsTimeIntervalVM");
      sKeys.put(4, "NotificationSettingsWithNestedVM");
      sKeys.put(5, "ToggleHandler");
      sKeys.put(6, "viewModel");
    }

    /**
     * The private constructor allows no instances. The class exists only for its static sKeys
     * table.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps each tag string to its R.layout id, the reverse of the tag checks in getDataBinder. It
     * covers the same nine layouts as INTERNAL_LAYOUT_ID_LOOKUP, so an id from getLayoutId can be
     * passed straight to getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/notification_settings_fragment_0", R.layout.notification_settings_fragment);
      sKeys.put("layout/notification_settings_fragment_channel_host_0", R.layout.notification_settings_fragment_channel_host);
      sKeys.put("layout/notification_settings_fragment_main_0", R.layout.notification_settings_fragment_main);
      sKeys.put("layout/notification_settings_item_notify_interval_0", R.layout.notification_settings_item_notify_interval);
      sKeys.put("layout/notification_settings_item_simple_toggle_0", R.layout.notification_settings_item_simple_toggle);
      sKeys.put("layout/notification_settings_item_with_nested_0", R.layout.notification_settings_item_with_nested);
      sKeys.put("layout/notification_settings_notify_interval_content_0", R.layout.notification_settings_notify_interval_content);
      sKeys.put("layout/notification_settings_notify_interval_selector_0", R.layout.notification_settings_notify_interval_selector);
      sKeys.put("layout/notification_settings_time_selection_content_layout_0", R.layout.notification_settings_time_selection_content_layout);
    }

    /**
     * The private constructor blocks instances. Only the static table is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
