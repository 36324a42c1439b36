/*
 * Resolves data binding objects for this module's two conversation settings layouts. A layout
 * resource id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the expected layout tag string before the matching binding
 * class is built. getLayoutId goes the other way, from tag string to resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding variable id into its name
 * through InnerBrLookup. collectDependencies builds new instances of other packages' mappers on
 * every call.
 */
package ru.gardetra.sbis.communicator.themes_registry;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.communicator.themes_registry.databinding.ThemesRegistryConversationSettingsChatTypeFragmentBindingImpl;
import ru.gardetra.sbis.communicator.themes_registry.databinding.ThemesRegistryConversationSettingsParticipantTypeFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids are kept above zero because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder uses that 0 to recognise layouts not handled here.
   */
  private static final int LAYOUT_THEMESREGISTRYCONVERSATIONSETTINGSCHATTYPEFRAGMENT = 4;

  private static final int LAYOUT_THEMESREGISTRYCONVERSATIONSETTINGSPARTICIPANTTYPEFRAGMENT = 5;

  /**
   * Maps R.layout ids to the local ids above. Its capacity of 2 matches the two entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    // These two R.layout keys must stay in step with the switch in getDataBinder and with
    // InnerLayoutIdLookup; a layout id missing here is treated as unknown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.themes_registry_conversation_settings_chat_type_fragment, LAYOUT_THEMESREGISTRYCONVERSATIONSETTINGSCHATTYPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.themes_registry_conversation_settings_participant_type_fragment, LAYOUT_THEMESREGISTRYCONVERSATIONSETTINGSPARTICIPANTTYPEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.themes_registry_conversation_settings_chat_type_fragment gives 4, while
    // any other layout id gives 0 and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must come with a tagged root view; an untagged view is an error rather than
      // a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_THEMESREGISTRYCONVERSATIONSETTINGSCHATTYPEFRAGMENT: {
          // The tag must equal this exact string, including the _0 suffix, which
          // InnerLayoutIdLookup also uses as its key. A tag from a different layout throws instead
          // of building the wrong binding.
          if ("layout/themes_registry_conversation_settings_chat_type_fragment_0".equals(tag)) {
            return new ThemesRegistryConversationSettingsChatTypeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for themes_registry_conversation_settings_chat_type_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMESREGISTRYCONVERSATIONSETTINGSPARTICIPANTTYPEFRAGMENT: {
          if ("layout/themes_registry_conversation_settings_participant_type_fragment_0".equals(tag)) {
            return new ThemesRegistryConversationSettingsParticipantTypeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for themes_registry_conversation_settings_participant_type_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the presence of the first view's tag is checked, and no binding is
    // built, so the method ends in null whenever it does not throw.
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
    // A null tag and an unknown tag both give 0. Example:
    // layout/themes_registry_conversation_settings_participant_type_fragment_0 gives
    // R.layout.themes_registry_conversation_settings_participant_type_fragment.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids outside 0 to 15; for instance 14 gives viewModel and 16
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 37 equals the number of mappers added below, so the list does not
    // grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(37);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.base.conversation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.base_folders.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.core.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.sbis_conversation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.checkbox.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.cloud_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.files_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.list_header.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.message_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.period_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.saby_image_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.notification_api.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.saby_image.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.sbis_switch.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of binding variables indexed by their numeric ids, where id 0 is the _all entry. The
   * capacity of 16 matches the sixteen keys 0 through 15.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickHandler");
      sKeys.put(2, "actionClickListener");
      sKeys.put(3, "changingAccessRightType");
      sKeys.put(4, "changingListener");
      sKeys.put(5, "clickHandler");
      sKeys.put(6, "currentAccessRightType");
      sKeys.put(7, "currentType");
      sKeys.put(8, "description");
      sKeys.put(9, "signatureClickListener");
      sKeys.put(10, "stateProvider");
      sKeys.put(11, "thisAccessRightType");
      sKeys.put(12, "title");
      sKeys.put(13, "uploadActionClickHandler");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "viewParams");
    }

    private InnerBrLookup() {}
  }

  /**
   * Reverse of the tag check in getDataBinder: each tag string maps to the R.layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP also holds as a key, and the capacity of 2 matches its two entries.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/themes_registry_conversation_settings_chat_type_fragment_0", R.layout.themes_registry_conversation_settings_chat_type_fragment);
      sKeys.put("layout/themes_registry_conversation_settings_participant_type_fragment_0", R.layout.themes_registry_conversation_settings_participant_type_fragment);
    }

    private InnerLayoutIdLookup() {}
  }
}
