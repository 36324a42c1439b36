/*
 * Maps this module's layout resources to the view-binding classes that belong to them, and
 * converts between binding-variable ids, tag strings and layout ids. A caller passes a layout id
 * and an inflated root view to getDataBinder, which turns the layout id into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string
 * that layout expects before constructing the matching binding. The two nested lookup classes hold
 * fixed tables built once in static initializers and are only read afterwards. collectDependencies
 * lists the mappers of the other modules whose layouts and variables this one relies on.
 */
package ru.gardetra.sbis.tasks.card;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.tasks.card.databinding.TasksCardExecutorsSelectionFragmentBindingImpl;
import ru.gardetra.sbis.tasks.card.databinding.TasksCardFragmentTermSelectionBindingImpl;
import ru.gardetra.sbis.tasks.card.databinding.TasksCardItemDescriptionAudioPlayerBindingImpl;
import ru.gardetra.sbis.tasks.card.databinding.TasksCardItemDescriptionBindingImpl;
import ru.gardetra.sbis.tasks.card.databinding.TasksCardItemDescriptionVideoPlayerBindingImpl;
import ru.gardetra.sbis.tasks.card.databinding.TasksCardItemDraftDescriptionAudioPlayerBindingImpl;
import ru.gardetra.sbis.tasks.card.databinding.TasksCardItemDraftDescriptionVideoPlayerBindingImpl;
import ru.gardetra.sbis.tasks.card.databinding.TasksCardItemDraftMainBindingImpl;
import ru.gardetra.sbis.tasks.card.databinding.TasksCardItemDraftTermBindingImpl;
import ru.gardetra.sbis.tasks.card.databinding.TasksCardItemMilestonesTermResponsibleBindingImpl;
import ru.gardetra.sbis.tasks.card.databinding.TasksCardItemSpecificInfoBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 11 and never use 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_TASKSCARDEXECUTORSSELECTIONFRAGMENT = 1;

  private static final int LAYOUT_TASKSCARDFRAGMENTTERMSELECTION = 2;

  private static final int LAYOUT_TASKSCARDITEMDESCRIPTION = 3;

  private static final int LAYOUT_TASKSCARDITEMDESCRIPTIONAUDIOPLAYER = 4;

  private static final int LAYOUT_TASKSCARDITEMDESCRIPTIONVIDEOPLAYER = 5;

  private static final int LAYOUT_TASKSCARDITEMDRAFTDESCRIPTIONAUDIOPLAYER = 6;

  private static final int LAYOUT_TASKSCARDITEMDRAFTDESCRIPTIONVIDEOPLAYER = 7;

  private static final int LAYOUT_TASKSCARDITEMDRAFTMAIN = 8;

  private static final int LAYOUT_TASKSCARDITEMDRAFTTERM = 9;

  private static final int LAYOUT_TASKSCARDITEMMILESTONESTERMRESPONSIBLE = 10;

  private static final int LAYOUT_TASKSCARDITEMSPECIFICINFO = 11;

  /**
   * Holds one entry per local constant, so the initial capacity of 11 matches the number of puts
   * in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each put links a resource id from R.layout to its local number, which is what the switch in
    // getDataBinder dispatches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_card_executors_selection_fragment, LAYOUT_TASKSCARDEXECUTORSSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_card_fragment_term_selection, LAYOUT_TASKSCARDFRAGMENTTERMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_card_item_description, LAYOUT_TASKSCARDITEMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_card_item_description_audio_player, LAYOUT_TASKSCARDITEMDESCRIPTIONAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_card_item_description_video_player, LAYOUT_TASKSCARDITEMDESCRIPTIONVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_card_item_draft_description_audio_player, LAYOUT_TASKSCARDITEMDRAFTDESCRIPTIONAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_card_item_draft_description_video_player, LAYOUT_TASKSCARDITEMDRAFTDESCRIPTIONVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_card_item_draft_main, LAYOUT_TASKSCARDITEMDRAFTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_card_item_draft_term, LAYOUT_TASKSCARDITEMDRAFTTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_card_item_milestones_term_responsible, LAYOUT_TASKSCARDITEMMILESTONESTERMRESPONSIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_card_item_specific_info, LAYOUT_TASKSCARDITEMSPECIFICINFO);
  }

  /**
   * Each call returns a new list of new mapper instances; nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 35 equals the number of add calls that follow, so the list is not resized
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(35);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_declarations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.audio_player_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.files_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.period_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.video_message_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.document.card.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.additional_fields.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.card.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.card.extension.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.priority.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.linked_docs.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.regulations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.passage.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.tasks.registry.subdocs.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding-variable id to its name through InnerBrLookup; an id outside 0 to 13 yields
   * null, since SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @SuppressWarnings("unchecked")
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout id that is not in the table this is 0, so the method skips straight to
    // returning null; for example, R.layout.tasks_card_item_draft_main gives 8.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a view without any tag fails here even if its layout
      // is known.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows one pattern: the tag must equal exactly "layout/<layout name>_0",
      // and only then is the binding built from bindingComponent and the view.
      switch(localizedLayoutId) {
        case  LAYOUT_TASKSCARDEXECUTORSSELECTIONFRAGMENT: {
          // Tracing local number 8: a tag of "layout/tasks_card_item_draft_main_0" builds
          // TasksCardItemDraftMainBindingImpl, while any other tag, such as one ending in "_1",
          // reaches the throw below.
          if ("layout/tasks_card_executors_selection_fragment_0".equals(tag)) {
            return new TasksCardExecutorsSelectionFragmentBindingImpl(bindingComponent, view);
          }
          // A known layout with the wrong tag raises IllegalArgumentException and never returns
          // null, so callers see a mismatch between tag and layout at once.
          throw new IllegalArgumentException("The tag for tasks_card_executors_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSCARDFRAGMENTTERMSELECTION: {
          if ("layout/tasks_card_fragment_term_selection_0".equals(tag)) {
            return new TasksCardFragmentTermSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_card_fragment_term_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSCARDITEMDESCRIPTION: {
          if ("layout/tasks_card_item_description_0".equals(tag)) {
            return new TasksCardItemDescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_card_item_description is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSCARDITEMDESCRIPTIONAUDIOPLAYER: {
          if ("layout/tasks_card_item_description_audio_player_0".equals(tag)) {
            return new TasksCardItemDescriptionAudioPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_card_item_description_audio_player is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSCARDITEMDESCRIPTIONVIDEOPLAYER: {
          if ("layout/tasks_card_item_description_video_player_0".equals(tag)) {
            return new TasksCardItemDescriptionVideoPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_card_item_description_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSCARDITEMDRAFTDESCRIPTIONAUDIOPLAYER: {
          if ("layout/tasks_card_item_draft_description_audio_player_0".equals(tag)) {
            return new TasksCardItemDraftDescriptionAudioPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_card_item_draft_description_audio_player is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSCARDITEMDRAFTDESCRIPTIONVIDEOPLAYER: {
          if ("layout/tasks_card_item_draft_description_video_player_0".equals(tag)) {
            return new TasksCardItemDraftDescriptionVideoPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_card_item_draft_description_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSCARDITEMDRAFTMAIN: {
          if ("layout/tasks_card_item_draft_main_0".equals(tag)) {
            return new TasksCardItemDraftMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_card_item_draft_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSCARDITEMDRAFTTERM: {
          if ("layout/tasks_card_item_draft_term_0".equals(tag)) {
            return new TasksCardItemDraftTermBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_card_item_draft_term is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSCARDITEMMILESTONESTERMRESPONSIBLE: {
          if ("layout/tasks_card_item_milestones_term_responsible_0".equals(tag)) {
            return new TasksCardItemMilestonesTermResponsibleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_card_item_milestones_term_responsible is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSCARDITEMSPECIFICINFO: {
          if ("layout/tasks_card_item_specific_info_0".equals(tag)) {
            return new TasksCardItemSpecificInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tasks_card_item_specific_info is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every case in the
    // switch either returns or throws.
    return null;
  }

  /**
   * Reverses the tag format used above, turning "layout/<name>_0" back into the R.layout id; the
   * two tables must list the same eleven layouts for the round trip to work.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag, or null, gives 0 rather than an exception, because HashMap.get returns null
    // and the value is then replaced.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a layout whose root is several views; an empty or null array gives null before any
   * lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so ids from other modules again fall through
    // to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only when the layout belongs to this module.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether or not the tag check ran, this overload ends here with null, as no branch above
    // builds a binding.
    return null;
  }

  /**
   * Keeps the variable-name table in its own nested class, so the table is filled only when
   * convertBrIdToString first touches it.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 14 matches the ids 0 to 13 put below, each mapped to exactly one name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is reserved for the name "_all"; the rest are in alphabetical order, which the ids
      // follow one by one.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickHandler");
      sKeys.put(2, "actionClickListener");
      sKeys.put(3, "changingAccessRightType");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "currentAccessRightType");
      sKeys.put(6, "description");
      sKeys.put(7, "signatureClickListener");
      sKeys.put(8, "stateProvider");
      sKeys.put(9, "thisAccessRightType");
      sKeys.put(10, "title");
      sKeys.put(11, "uploadActionClickHandler");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "viewParams");
    }

    /**
     * The private constructor stops instances from being made, since the class only carries its
     * static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Used only by getLayoutId; like InnerBrLookup, it is filled on first use through its static
   * initializer.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 11 equals the number of tags, one for each layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Every key here must equal the tag that getDataBinder compares against for the same layout;
      // changing a string in one place but not the other breaks that layout's lookup.
      sKeys.put("layout/tasks_card_executors_selection_fragment_0", R.layout.tasks_card_executors_selection_fragment);
      sKeys.put("layout/tasks_card_fragment_term_selection_0", R.layout.tasks_card_fragment_term_selection);
      sKeys.put("layout/tasks_card_item_description_0", R.layout.tasks_card_item_description);
      sKeys.put("layout/tasks_card_item_description_audio_player_0", R.layout.tasks_card_item_description_audio_player);
      sKeys.put("layout/tasks_card_item_description_video_player_0", R.layout.tasks_card_item_description_video_player);
      sKeys.put("layout/tasks_card_item_draft_description_audio_player_0", R.layout.tasks_card_item_draft_description_audio_player);
      sKeys.put("layout/tasks_card_item_draft_description_video_player_0", R.layout.tasks_card_item_draft_description_video_player);
      sKeys.put("layout/tasks_card_item_draft_main_0", R.layout.tasks_card_item_draft_main);
      sKeys.put("layout/tasks_card_item_draft_term_0", R.layout.tasks_card_item_draft_term);
      sKeys.put("layout/tasks_card_item_milestones_term_responsible_0", R.layout.tasks_card_item_milestones_term_responsible);
      sKeys.put("layout/tasks_card_item_specific_info_0", R.layout.tasks_card_item_specific_info);
    }

    /**
     * Private for the same reason as InnerBrLookup: the class only holds its static table.
     */
    private InnerLayoutIdLookup() {}
  }
}
