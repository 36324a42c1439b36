/*
 * Wraps the view tree of one inflated layout and hands out its named children as typed, final
 * fields. The inflate overloads build the tree from the layout resource and pass it to bind. bind
 * looks up every required child by id, stops at the first one that is absent, and otherwise feeds
 * all of them to the private constructor. Because bind is the only caller of that constructor, a
 * returned instance never holds a null field. Its getRoot and mapPanelRoot return the same
 * RelativeLayout.
 */
package ru.gardetra.sbis.map_panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel;
import ru.gardetra.sbis.map_panel.R;

/**
 * @noinspection all
 */
public final class MapPanelWithMapFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and exposed through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Group mapPanelContentGroup;

  @NonNull
  public final SbisFloatingButtonPanel mapPanelFloatPanel;

  @NonNull
  public final CoordinatorLayout mapPanelFloatPanelContainer;

  @NonNull
  public final FrameLayout mapPanelMap;

  @NonNull
  public final View mapPanelMapCover;

  @NonNull
  public final MovablePanel mapPanelMovablePanel;

  @NonNull
  public final FrameLayout mapPanelProgressContainer;

  @NonNull
  public final Group mapPanelProgressGroup;

  @NonNull
  public final SbisLoadingIndicator mapPanelProgressIndicator;

  /**
   * This field is not looked up by id: bind casts the root view itself into it, so it is the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout mapPanelRoot;

  @NonNull
  public final StubView mapPanelStub;

  @NonNull
  public final SbisTopNavigationView mapPanelToolbar;

  /**
   * Stores the views exactly as bind resolved them; every argument has already been null-checked
   * there, and that check is what backs the NonNull marks on the fields.
   */
  private MapPanelWithMapFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Group mapPanelContentGroup, @NonNull SbisFloatingButtonPanel mapPanelFloatPanel,
      @NonNull CoordinatorLayout mapPanelFloatPanelContainer, @NonNull FrameLayout mapPanelMap,
      @NonNull View mapPanelMapCover, @NonNull MovablePanel mapPanelMovablePanel,
      @NonNull FrameLayout mapPanelProgressContainer, @NonNull Group mapPanelProgressGroup,
      @NonNull SbisLoadingIndicator mapPanelProgressIndicator, @NonNull RelativeLayout mapPanelRoot,
      @NonNull StubView mapPanelStub, @NonNull SbisTopNavigationView mapPanelToolbar) {
    this.rootView = rootView;
    this.mapPanelContentGroup = mapPanelContentGroup;
    this.mapPanelFloatPanel = mapPanelFloatPanel;
    this.mapPanelFloatPanelContainer = mapPanelFloatPanelContainer;
    this.mapPanelMap = mapPanelMap;
    this.mapPanelMapCover = mapPanelMapCover;
    this.mapPanelMovablePanel = mapPanelMovablePanel;
    this.mapPanelProgressContainer = mapPanelProgressContainer;
    this.mapPanelProgressGroup = mapPanelProgressGroup;
    this.mapPanelProgressIndicator = mapPanelProgressIndicator;
    this.mapPanelRoot = mapPanelRoot;
    this.mapPanelStub = mapPanelStub;
    this.mapPanelToolbar = mapPanelToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPanelWithMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form, with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPanelWithMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so a given parent only supplies layout params, and attaches by
    // hand below; with attachToParent true the parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.map_panel_with_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPanelWithMapFragmentBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // set to the first view that was not found, and later views are never searched. Example: if
    // map_panel_map is absent, the first three lookups succeed, id is set to map_panel_map, and
    // the break skips the remaining lookups and the constructor call.
    missingId: {
      id = R.id.map_panel_content_group;
      Group mapPanelContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (mapPanelContentGroup == null) {
        break missingId;
      }

      id = R.id.map_panel_float_panel;
      SbisFloatingButtonPanel mapPanelFloatPanel = ViewBindings.findChildViewById(rootView, id);
      if (mapPanelFloatPanel == null) {
        break missingId;
      }

      id = R.id.map_panel_float_panel_container;
      CoordinatorLayout mapPanelFloatPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapPanelFloatPanelContainer == null) {
        break missingId;
      }

      id = R.id.map_panel_map;
      FrameLayout mapPanelMap = ViewBindings.findChildViewById(rootView, id);
      if (mapPanelMap == null) {
        break missingId;
      }

      id = R.id.map_panel_map_cover;
      View mapPanelMapCover = ViewBindings.findChildViewById(rootView, id);
      if (mapPanelMapCover == null) {
        break missingId;
      }

      id = R.id.map_panel_movable_panel;
      MovablePanel mapPanelMovablePanel = ViewBindings.findChildViewById(rootView, id);
      if (mapPanelMovablePanel == null) {
        break missingId;
      }

      id = R.id.map_panel_progress_container;
      FrameLayout mapPanelProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapPanelProgressContainer == null) {
        break missingId;
      }

      id = R.id.map_panel_progress_group;
      Group mapPanelProgressGroup = ViewBindings.findChildViewById(rootView, id);
      if (mapPanelProgressGroup == null) {
        break missingId;
      }

      id = R.id.map_panel_progress_indicator;
      SbisLoadingIndicator mapPanelProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mapPanelProgressIndicator == null) {
        break missingId;
      }

      // The root is taken as it is rather than searched for, and the cast throws
      // ClassCastException if the layout root is not a RelativeLayout; the same cast repeats in
      // the constructor call.
      RelativeLayout mapPanelRoot = (RelativeLayout) rootView;

      id = R.id.map_panel_stub;
      StubView mapPanelStub = ViewBindings.findChildViewById(rootView, id);
      if (mapPanelStub == null) {
        break missingId;
      }

      id = R.id.map_panel_toolbar;
      SbisTopNavigationView mapPanelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapPanelToolbar == null) {
        break missingId;
      }

      return new MapPanelWithMapFragmentBinding((RelativeLayout) rootView, mapPanelContentGroup,
          mapPanelFloatPanel, mapPanelFloatPanelContainer, mapPanelMap, mapPanelMapCover,
          mapPanelMovablePanel, mapPanelProgressContainer, mapPanelProgressGroup,
          mapPanelProgressIndicator, mapPanelRoot, mapPanelStub, mapPanelToolbar);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the message;
    // reaching this point always ends in a NullPointerException, never in a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
