/*
 * Turns a layout resource id and the tag on an inflated root view into the generated binding for
 * one of four settings-screen layouts. getDataBinder first maps the resource id to a local code
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then accepts the view only if the view's tag names that
 * same layout with a _0 suffix. getLayoutId does the reverse lookup, from tag to resource id,
 * through InnerLayoutIdLookup, so both tables must list the same four layouts. collectDependencies
 * returns the mappers of nine other modules.
 */
package ru.gardetra.sbis.settings_screen_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenButtonBindingImpl;
import ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenCompoundButtonBindingImpl;
import ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenHeaderBindingImpl;
import ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenSwitcherBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must stay
   * free to mean that a layout is not one of these four.
   */
  private static final int LAYOUT_SETTINGSSCREENBUTTON = 1;

  private static final int LAYOUT_SETTINGSSCREENCOMPOUNDBUTTON = 2;

  private static final int LAYOUT_SETTINGSSCREENHEADER = 3;

  private static final int LAYOUT_SETTINGSSCREENSWITCHER = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.settings_screen_common.R.layout.settings_screen_button, LAYOUT_SETTINGSSCREENBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.settings_screen_common.R.layout.settings_screen_compound_button, LAYOUT_SETTINGSSCREENCOMPOUNDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.settings_screen_common.R.layout.settings_screen_header, LAYOUT_SETTINGSSCREENHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.settings_screen_common.R.layout.settings_screen_switcher, LAYOUT_SETTINGSSCREENSWITCHER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent, gets 0, skips the block and reaches the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose view has no tag is rejected with an exception instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SETTINGSSCREENBUTTON: {
          // equals is called on the literal, so a tag of any other value or type fails the match
          // and reaches the IllegalArgumentException, whose message shows the received tag.
          if ("layout/settings_screen_button_0".equals(tag)) {
            return new SettingsScreenButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_screen_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSSCREENCOMPOUNDBUTTON: {
          if ("layout/settings_screen_compound_button_0".equals(tag)) {
            return new SettingsScreenCompoundButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_screen_compound_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSSCREENHEADER: {
          if ("layout/settings_screen_header_0".equals(tag)) {
            return new SettingsScreenHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_screen_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSSCREENSWITCHER: {
          if ("layout/settings_screen_switcher_0".equals(tag)) {
            return new SettingsScreenSwitcherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_screen_switcher is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a known layout, only the first view's tag is checked. No binding is built from a view
    // array here, so every path of this overload ends in null or the missing-tag exception.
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
    // Tags take the form layout/<name>_0. For example, layout/settings_screen_header_0 gives
    // R.layout.settings_screen_header, while a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an absent key, so any id other than 0 or 1 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.sbis_switch.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds only two names, keyed 0 and 1, filled once when the class loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() { }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the same four layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of by
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/settings_screen_button_0", ru.gardetra.sbis.settings_screen_common.R.layout.settings_screen_button);
      sKeys.put("layout/settings_screen_compound_button_0", ru.gardetra.sbis.settings_screen_common.R.layout.settings_screen_compound_button);
      sKeys.put("layout/settings_screen_header_0", ru.gardetra.sbis.settings_screen_common.R.layout.settings_screen_header);
      sKeys.put("layout/settings_screen_switcher_0", ru.gardetra.sbis.settings_screen_common.R.layout.settings_screen_switcher);
    }

    private InnerLayoutIdLookup() { }
  }
}
