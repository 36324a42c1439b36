/*
 * Resolves layout resource ids and view tags to binding objects for this module's 27 videocall
 * layouts, and maps binding variable ids to names. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local constant. A switch on that constant then checks the
 * root view's tag and constructs the binding class registered for that exact tag. getLayoutId goes
 * the other way, from a tag string to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a variable id into its name through InnerBrLookup. collectDependencies
 * hands back mappers for 20 other packages, so lookups this mapper does not own can be handled by
 * them.
 */
package ru.gardetra.sbis.videocall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.videocall.databinding.VideocallBackToCallViewBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallFragmentBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallFulscreenVideoViewBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallHoldTileViewBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallInfoAboutCallViewBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallLandscapeCounterViewBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallMenuAssistantItemBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallMenuAssistentViewBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallMenuAssistentViewBindingSw600dpImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallMenuViewBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallMenuRoundOptionViewBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallMenuOptionWithLeftIconViewBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallMethodSelectionContentBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallMethodSelectionSheetOptionItemBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallParallelCallFragmentBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallPipCollageViewBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallSceneMemberViewBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallSceneOnHoldViewBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallSipDialFragmentBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallSupplementMemberViewBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallV2FulscreenVideoViewBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallV2HoldTileViewBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallV2InfoAboutCallViewBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallV2LandscapeCounterViewBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallV2PipCollageViewBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallV2SceneMemberViewBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallV2SceneOnHoldViewBindingImpl;
import ru.gardetra.sbis.videocall.databinding.VideocallV2SupplementMemberViewBindingImpl;

/**
 * Both getDataBinder overloads return null for a layout id this class does not own, so a caller
 * can try other mappers. They throw only when the layout is one of these 27 but the tag is missing
 * or does not match. The class keeps no instance fields: every table is static and filled once in
 * a static initializer, so calls share no per-object state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local switch keys run from 1 to 27 with no gaps. They must stay above zero because 0 is what
   * INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown layout, and getDataBinder reads 0 as "not
   * this module's layout".
   */
  private static final int LAYOUT_VIDEOCALLBACKTOCALLVIEW = 1;

  private static final int LAYOUT_VIDEOCALLFRAGMENT = 2;

  private static final int LAYOUT_VIDEOCALLFULSCREENVIDEOVIEW = 3;

  private static final int LAYOUT_VIDEOCALLHOLDTILEVIEW = 4;

  private static final int LAYOUT_VIDEOCALLINFOABOUTCALLVIEW = 5;

  private static final int LAYOUT_VIDEOCALLLANDSCAPECOUNTERVIEW = 6;

  private static final int LAYOUT_VIDEOCALLMENUASSISTANTITEM = 7;

  private static final int LAYOUT_VIDEOCALLMENUASSISTENTVIEW = 8;

  private static final int LAYOUT_VIDEOCALLMETHODSELECTIONCONTENT = 9;

  private static final int LAYOUT_VIDEOCALLMETHODSELECTIONSHEETOPTIONITEM = 10;

  private static final int LAYOUT_VIDEOCALLPARALLELCALLFRAGMENT = 11;

  private static final int LAYOUT_VIDEOCALLPIPCOLLAGEVIEW = 12;

  private static final int LAYOUT_VIDEOCALLSCENEMEMBERVIEW = 13;

  private static final int LAYOUT_VIDEOCALLSCENEONHOLDVIEW = 14;

  private static final int LAYOUT_VIDEOCALLSIPDIALFRAGMENT = 15;

  private static final int LAYOUT_VIDEOCALLSUPPLEMENTMEMBERVIEW = 16;

  /**
   * Constants 17 to 24 cover the v2 layouts. Their values are only switch labels and do not have
   * to follow the order of the table entries in the static block.
   */
  private static final int LAYOUT_VIDEOCALLV2FULSCREENVIDEOVIEW = 17;

  private static final int LAYOUT_VIDEOCALLV2HOLDTILEVIEW = 18;

  private static final int LAYOUT_VIDEOCALLV2INFOABOUTCALLVIEW = 19;

  private static final int LAYOUT_VIDEOCALLV2LANDSCAPECOUNTERVIEW = 20;

  private static final int LAYOUT_VIDEOCALLV2PIPCOLLAGEVIEW = 21;

  private static final int LAYOUT_VIDEOCALLV2SCENEMEMBERVIEW = 22;

  private static final int LAYOUT_VIDEOCALLV2SCENEONHOLDVIEW = 23;

  private static final int LAYOUT_VIDEOCALLV2SUPPLEMENTMEMBERVIEW = 24;

  /**
   * The three menu layouts hold the last values, 25 to 27, even though the static block adds them
   * in alphabetical position. A new layout needs an unused value, which is 28 here, plus a table
   * entry and a case in each switch that should accept it.
   */
  private static final int LAYOUT_VIDEOCALLMENUOPTIONWITHLEFTICONVIEW = 25;

  private static final int LAYOUT_VIDEOCALLMENUROUNDOPTIONVIEW = 26;

  private static final int LAYOUT_VIDEOCALLMENUVIEW = 27;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. SparseIntArray.get
   * yields 0 for a missing key, which is how layouts from other modules are recognised as foreign.
   * The initial capacity of 27 matches the 27 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each layout is registered exactly once by resource id. Tag variants do not get separate rows
    // here; the tag check in getDataBinder tells them apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_back_to_call_view, LAYOUT_VIDEOCALLBACKTOCALLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_fragment, LAYOUT_VIDEOCALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_fulscreen_video_view, LAYOUT_VIDEOCALLFULSCREENVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_hold_tile_view, LAYOUT_VIDEOCALLHOLDTILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_info_about_call_view, LAYOUT_VIDEOCALLINFOABOUTCALLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_landscape_counter_view, LAYOUT_VIDEOCALLLANDSCAPECOUNTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_menu_assistant_item, LAYOUT_VIDEOCALLMENUASSISTANTITEM);
    // videocall_menu_assistent_view has two tag variants but one resource id, so this single entry
    // serves both. The tag test in the switch then chooses between the two binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_menu_assistent_view, LAYOUT_VIDEOCALLMENUASSISTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_menu_option_with_left_icon_view, LAYOUT_VIDEOCALLMENUOPTIONWITHLEFTICONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_menu_round_option_view, LAYOUT_VIDEOCALLMENUROUNDOPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_menu_view, LAYOUT_VIDEOCALLMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_method_selection_content, LAYOUT_VIDEOCALLMETHODSELECTIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_method_selection_sheet_option_item, LAYOUT_VIDEOCALLMETHODSELECTIONSHEETOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_parallel_call_fragment, LAYOUT_VIDEOCALLPARALLELCALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_pip_collage_view, LAYOUT_VIDEOCALLPIPCOLLAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_scene_member_view, LAYOUT_VIDEOCALLSCENEMEMBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_scene_on_hold_view, LAYOUT_VIDEOCALLSCENEONHOLDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_sip_dial_fragment, LAYOUT_VIDEOCALLSIPDIALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_supplement_member_view, LAYOUT_VIDEOCALLSUPPLEMENTMEMBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_v2_fulscreen_video_view, LAYOUT_VIDEOCALLV2FULSCREENVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_v2_hold_tile_view, LAYOUT_VIDEOCALLV2HOLDTILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_v2_info_about_call_view, LAYOUT_VIDEOCALLV2INFOABOUTCALLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_v2_landscape_counter_view, LAYOUT_VIDEOCALLV2LANDSCAPECOUNTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_v2_pip_collage_view, LAYOUT_VIDEOCALLV2PIPCOLLAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_v2_scene_member_view, LAYOUT_VIDEOCALLV2SCENEMEMBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_v2_scene_on_hold_view, LAYOUT_VIDEOCALLV2SCENEONHOLDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_v2_supplement_member_view, LAYOUT_VIDEOCALLV2SUPPLEMENTMEMBERVIEW);
  }

  /**
   * Builds a fresh list on every call, holding one new mapper object per dependency: 20 in all,
   * which matches the initial capacity. Nothing is cached, so each call allocates 20 new mappers.
   * The returned list is an ordinary mutable ArrayList.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    // The first entry is the data binding library's base adapters mapper. The remaining 19 come
    // from other packages of this application.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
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
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    // virtual_background sits under this module's own package yet has its own mapper, so it is
    // listed like any other dependency rather than handled by this class.
    result.add(new ru.gardetra.sbis.videocall.virtual_background.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup. SparseArray.get gives null for any id outside 0 to 7, so an
   * unknown id yields null instead of an exception. For example, 5 gives "actionClick" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpBrId = InnerBrLookup.sKeys.get(localId);
    return tmpBrId;
  }

  /**
   * Resolves a binding for a single root view. layoutId is translated to a local constant; if that
   * is 0, null comes back without the tag being read. Otherwise the view's tag must be non-null
   * and equal the exact tag string for that layout, or an exception is thrown. Example:
   * R.layout.videocall_fragment maps to 2, and a view tagged "layout/videocall_fragment_0" yields
   * a VideocallFragmentBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id that was never put into the table comes back as 0 here, and that skips the whole
    // block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null-tag check runs only after the layout is known to be local. A foreign layout whose
      // view has no tag therefore still gets null, not this RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has a case for every value from 1 to 27, and each case either returns or
      // throws. Execution therefore never falls through to another case, and never reaches the
      // final return from inside this block.
      switch(localizedLayoutId) {
        case  LAYOUT_VIDEOCALLBACKTOCALLVIEW: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match. It then reaches the IllegalArgumentException below instead of causing a
          // ClassCastException.
          if ("layout/videocall_back_to_call_view_0".equals(tag)) {
            return new VideocallBackToCallViewBindingImpl(bindingComponent, view);
          }
          // The message names the expected layout and echoes the received tag. That shows when a
          // view from one layout was passed with another layout's id.
          throw new IllegalArgumentException("The tag for videocall_back_to_call_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLFRAGMENT: {
          if ("layout/videocall_fragment_0".equals(tag)) {
            return new VideocallFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for videocall_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLFULSCREENVIDEOVIEW: {
          if ("layout/videocall_fulscreen_video_view_0".equals(tag)) {
            // This binding class is constructed from a View array, so the lone view is wrapped in
            // a one-element array. The same wrapping happens for the other seven layouts that also
            // appear in the View[] overload.
            return new VideocallFulscreenVideoViewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for videocall_fulscreen_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLHOLDTILEVIEW: {
          if ("layout/videocall_hold_tile_view_0".equals(tag)) {
            return new VideocallHoldTileViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for videocall_hold_tile_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLINFOABOUTCALLVIEW: {
          if ("layout/videocall_info_about_call_view_0".equals(tag)) {
            return new VideocallInfoAboutCallViewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for videocall_info_about_call_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLLANDSCAPECOUNTERVIEW: {
          if ("layout/videocall_landscape_counter_view_0".equals(tag)) {
            return new VideocallLandscapeCounterViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for videocall_landscape_counter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLMENUASSISTANTITEM: {
          if ("layout/videocall_menu_assistant_item_0".equals(tag)) {
            return new VideocallMenuAssistantItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for videocall_menu_assistant_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLMENUASSISTENTVIEW: {
          // This layout has two tag variants. The plain "layout/" tag gives
          // VideocallMenuAssistentViewBindingImpl and the "layout-sw600dp/" tag gives the separate
          // Sw600dp class; only a tag that matches neither falls through to the throw.
          if ("layout/videocall_menu_assistent_view_0".equals(tag)) {
            return new VideocallMenuAssistentViewBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp/videocall_menu_assistent_view_0".equals(tag)) {
            return new VideocallMenuAssistentViewBindingSw600dpImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for videocall_menu_assistent_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLMENUOPTIONWITHLEFTICONVIEW: {
          if ("layout/videocall_menu_option_with_left_icon_view_0".equals(tag)) {
            return new VideocallMenuOptionWithLeftIconViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for videocall_menu_option_with_left_icon_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLMENUROUNDOPTIONVIEW: {
          if ("layout/videocall_menu_round_option_view_0".equals(tag)) {
            return new VideocallMenuRoundOptionViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for videocall_menu_round_option_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLMENUVIEW: {
          if ("layout/videocall_menu_view_0".equals(tag)) {
            return new VideocallMenuViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for videocall_menu_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLMETHODSELECTIONCONTENT: {
          if ("layout/videocall_method_selection_content_0".equals(tag)) {
            return new VideocallMethodSelectionContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for videocall_method_selection_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLMETHODSELECTIONSHEETOPTIONITEM: {
          if ("layout/videocall_method_selection_sheet_option_item_0".equals(tag)) {
            return new VideocallMethodSelectionSheetOptionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for videocall_method_selection_sheet_option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLPARALLELCALLFRAGMENT: {
          if ("layout/videocall_parallel_call_fragment_0".equals(tag)) {
            return new VideocallParallelCallFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for videocall_parallel_call_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLPIPCOLLAGEVIEW: {
          if ("layout/videocall_pip_collage_view_0".equals(tag)) {
            return new VideocallPipCollageViewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for videocall_pip_collage_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLSCENEMEMBERVIEW: {
          if ("layout/videocall_scene_member_view_0".equals(tag)) {
            return new VideocallSceneMemberViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for videocall_scene_member_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLSCENEONHOLDVIEW: {
          if ("layout/videocall_scene_on_hold_view_0".equals(tag)) {
            return new VideocallSceneOnHoldViewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for videocall_scene_on_hold_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLSIPDIALFRAGMENT: {
          if ("layout/videocall_sip_dial_fragment_0".equals(tag)) {
            return new VideocallSipDialFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for videocall_sip_dial_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLSUPPLEMENTMEMBERVIEW: {
          if ("layout/videocall_supplement_member_view_0".equals(tag)) {
            return new VideocallSupplementMemberViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for videocall_supplement_member_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLV2FULSCREENVIDEOVIEW: {
          if ("layout/videocall_v2_fulscreen_video_view_0".equals(tag)) {
            return new VideocallV2FulscreenVideoViewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for videocall_v2_fulscreen_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLV2HOLDTILEVIEW: {
          if ("layout/videocall_v2_hold_tile_view_0".equals(tag)) {
            return new VideocallV2HoldTileViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for videocall_v2_hold_tile_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLV2INFOABOUTCALLVIEW: {
          if ("layout/videocall_v2_info_about_call_view_0".equals(tag)) {
            return new VideocallV2InfoAboutCallViewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for videocall_v2_info_about_call_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLV2LANDSCAPECOUNTERVIEW: {
          if ("layout/videocall_v2_landscape_counter_view_0".equals(tag)) {
            return new VideocallV2LandscapeCounterViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for videocall_v2_landscape_counter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLV2PIPCOLLAGEVIEW: {
          if ("layout/videocall_v2_pip_collage_view_0".equals(tag)) {
            return new VideocallV2PipCollageViewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for videocall_v2_pip_collage_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLV2SCENEMEMBERVIEW: {
          if ("layout/videocall_v2_scene_member_view_0".equals(tag)) {
            return new VideocallV2SceneMemberViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for videocall_v2_scene_member_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLV2SCENEONHOLDVIEW: {
          if ("layout/videocall_v2_scene_on_hold_view_0".equals(tag)) {
            return new VideocallV2SceneOnHoldViewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for videocall_v2_scene_on_hold_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLV2SUPPLEMENTMEMBERVIEW: {
          if ("layout/videocall_v2_supplement_member_view_0".equals(tag)) {
            return new VideocallV2SupplementMemberViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for videocall_v2_supplement_member_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, that is, for layout ids absent from
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: returns the R.layout id stored for an exact tag
   * string. A null or unrecognised tag gives 0. Both "layout/videocall_menu_assistent_view_0" and
   * "layout-sw600dp/videocall_menu_assistent_view_0" return the same id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0, the same value an unknown tag produces, so callers need to test only
    // for 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map value is a boxed Integer. Testing it against null before unboxing keeps an unknown
    // tag from raising a NullPointerException and turns it into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding for a layout given as several root views. Only views[0] supplies the tag,
   * and the whole array goes to the binding constructor. There are cases for just 8 of the 27
   * local layouts, the same 8 that the single-view overload wraps in an array. Any other local
   * layout drops out of the switch and gets null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the layout table is read, which keeps views[0]
    // below within range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views in the array are not checked
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Unlike the single-view switch, this one does not cover every local id. For example,
      // R.layout.videocall_fragment maps to 2, which has no case here, so the call ends at the
      // final return null even when the tag is valid.
      switch(localizedLayoutId) {
        case  LAYOUT_VIDEOCALLFULSCREENVIDEOVIEW: {
          if ("layout/videocall_fulscreen_video_view_0".equals(tag)) {
            return new VideocallFulscreenVideoViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for videocall_fulscreen_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLINFOABOUTCALLVIEW: {
          if ("layout/videocall_info_about_call_view_0".equals(tag)) {
            return new VideocallInfoAboutCallViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for videocall_info_about_call_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLPIPCOLLAGEVIEW: {
          if ("layout/videocall_pip_collage_view_0".equals(tag)) {
            return new VideocallPipCollageViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for videocall_pip_collage_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLSCENEONHOLDVIEW: {
          if ("layout/videocall_scene_on_hold_view_0".equals(tag)) {
            return new VideocallSceneOnHoldViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for videocall_scene_on_hold_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLV2FULSCREENVIDEOVIEW: {
          if ("layout/videocall_v2_fulscreen_video_view_0".equals(tag)) {
            return new VideocallV2FulscreenVideoViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for videocall_v2_fulscreen_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLV2INFOABOUTCALLVIEW: {
          if ("layout/videocall_v2_info_about_call_view_0".equals(tag)) {
            return new VideocallV2InfoAboutCallViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for videocall_v2_info_about_call_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLV2PIPCOLLAGEVIEW: {
          if ("layout/videocall_v2_pip_collage_view_0".equals(tag)) {
            return new VideocallV2PipCollageViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for videocall_v2_pip_collage_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLV2SCENEONHOLDVIEW: {
          if ("layout/videocall_v2_scene_on_hold_view_0".equals(tag)) {
            return new VideocallV2SceneOnHoldViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for videocall_v2_scene_on_hold_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached both for foreign layouts and for local layouts that have no View[] case above, so
    // null here does not mean the layout is unknown.
    return null;
  }

  /**
   * Table from binding variable ids to their names, read by convertBrIdToString. Every id from 0
   * to 7 is present. "ViewModel" (4) and "viewModel" (7) differ only in case and are separate ids,
   * so a binding expression using one is not matched by the other.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 8 matches the 8 entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(1, "IsSeparatorVisible");
      sKeys.put(2, "ItemIcon");
      sKeys.put(3, "ItemText");
      sKeys.put(4, "ViewModel");
      // Id 0 is put out of alphabetical order. SparseArray keeps its keys sorted itself, so
      // insertion order does not affect lookups.
      sKeys.put(0, "_all");
      sKeys.put(5, "actionClick");
      sKeys.put(6, "style");
      sKeys.put(7, "viewModel");
    }

    /**
     * The private constructor leaves the class as a holder for its static table; it cannot be
     * instantiated from outside.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps view tags back to layout resource ids. It holds 28 entries for 27 layouts because
   * videocall_menu_assistent_view has both a "layout/" and a "layout-sw600dp/" tag, and both
   * resolve to the same R.layout id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 28 covers the 28 puts below. Keys are exact tag strings, so a tag
     * with any other folder, spelling or suffix is not found and getLayoutId reports 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      sKeys.put("layout/videocall_back_to_call_view_0", ru.gardetra.sbis.videocall.R.layout.videocall_back_to_call_view);
      sKeys.put("layout/videocall_fragment_0", ru.gardetra.sbis.videocall.R.layout.videocall_fragment);
      sKeys.put("layout/videocall_fulscreen_video_view_0", ru.gardetra.sbis.videocall.R.layout.videocall_fulscreen_video_view);
      sKeys.put("layout/videocall_hold_tile_view_0", ru.gardetra.sbis.videocall.R.layout.videocall_hold_tile_view);
      sKeys.put("layout/videocall_info_about_call_view_0", ru.gardetra.sbis.videocall.R.layout.videocall_info_about_call_view);
      sKeys.put("layout/videocall_landscape_counter_view_0", ru.gardetra.sbis.videocall.R.layout.videocall_landscape_counter_view);
      sKeys.put("layout/videocall_menu_assistant_item_0", ru.gardetra.sbis.videocall.R.layout.videocall_menu_assistant_item);
      sKeys.put("layout/videocall_menu_assistent_view_0", ru.gardetra.sbis.videocall.R.layout.videocall_menu_assistent_view);
      // Second tag for the same layout. getDataBinder tells the two tags apart, while this table
      // collapses them into one resource id.
      sKeys.put("layout-sw600dp/videocall_menu_assistent_view_0", ru.gardetra.sbis.videocall.R.layout.videocall_menu_assistent_view);
      sKeys.put("layout/videocall_menu_option_with_left_icon_view_0", ru.gardetra.sbis.videocall.R.layout.videocall_menu_option_with_left_icon_view);
      sKeys.put("layout/videocall_menu_round_option_view_0", ru.gardetra.sbis.videocall.R.layout.videocall_menu_round_option_view);
      sKeys.put("layout/videocall_menu_view_0", ru.gardetra.sbis.videocall.R.layout.videocall_menu_view);
      sKeys.put("layout/videocall_method_selection_content_0", ru.gardetra.sbis.videocall.R.layout.videocall_method_selection_content);
      sKeys.put("layout/videocall_method_selection_sheet_option_item_0", ru.gardetra.sbis.videocall.R.layout.videocall_method_selection_sheet_option_item);
      sKeys.put("layout/videocall_parallel_call_fragment_0", ru.gardetra.sbis.videocall.R.layout.videocall_parallel_call_fragment);
      sKeys.put("layout/videocall_pip_collage_view_0", ru.gardetra.sbis.videocall.R.layout.videocall_pip_collage_view);
      sKeys.put("layout/videocall_scene_member_view_0", ru.gardetra.sbis.videocall.R.layout.videocall_scene_member_view);
      sKeys.put("layout/videocall_scene_on_hold_view_0", ru.gardetra.sbis.videocall.R.layout.videocall_scene_on_hold_view);
      sKeys.put("layout/videocall_sip_dial_fragment_0", ru.gardetra.sbis.videocall.R.layout.videocall_sip_dial_fragment);
      sKeys.put("layout/videocall_supplement_member_view_0", ru.gardetra.sbis.videocall.R.layout.videocall_supplement_member_view);
      sKeys.put("layout/videocall_v2_fulscreen_video_view_0", ru.gardetra.sbis.videocall.R.layout.videocall_v2_fulscreen_video_view);
      sKeys.put("layout/videocall_v2_hold_tile_view_0", ru.gardetra.sbis.videocall.R.layout.videocall_v2_hold_tile_view);
      sKeys.put("layout/videocall_v2_info_about_call_view_0", ru.gardetra.sbis.videocall.R.layout.videocall_v2_info_about_call_view);
      sKeys.put("layout/videocall_v2_landscape_counter_view_0", ru.gardetra.sbis.videocall.R.layout.videocall_v2_landscape_counter_view);
      sKeys.put("layout/videocall_v2_pip_collage_view_0", ru.gardetra.sbis.videocall.R.layout.videocall_v2_pip_collage_view);
      sKeys.put("layout/videocall_v2_scene_member_view_0", ru.gardetra.sbis.videocall.R.layout.videocall_v2_scene_member_view);
      sKeys.put("layout/videocall_v2_scene_on_hold_view_0", ru.gardetra.sbis.videocall.R.layout.videocall_v2_scene_on_hold_view);
      sKeys.put("layout/videocall_v2_supplement_member_view_0", ru.gardetra.sbis.videocall.R.layout.videocall_v2_supplement_member_view);
    }

    /**
     * The private constructor leaves this holder class usable only through its static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
