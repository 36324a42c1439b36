/*
 * Declares the typed binding for the instruction_card_fragment layout. It has five non-null view
 * fields: a floating button panel, a fragment container, a phase-state button, a stub view and a
 * top navigation view, and the constructor fills each of them once. Every static inflate and bind
 * helper ends in ViewDataBinding.inflateInternal or bind with this layout's resource id. The
 * overloads without a component argument pass in DataBindingUtil's default component.
 */
package ru.gardetra.sbis.instruction_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.instruction_card.R;

public abstract class InstructionCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SbisFloatingButtonPanel instructionCardFloatingButtonGroup;

  @NonNull
  public final FragmentContainerView instructionCardFragmentContainer;

  @NonNull
  public final SbisButton instructionCardPhaseStateButton;

  @NonNull
  public final StubView instructionCardStubview;

  @NonNull
  public final SbisTopNavigationView instructionCardTopNavigationView;

  /**
   * Receives views already located in the inflated hierarchy and keeps them as final references.
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  public InstructionCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisFloatingButtonPanel instructionCardFloatingButtonGroup,
      FragmentContainerView instructionCardFragmentContainer, SbisButton instructionCardPhaseStateButton,
      StubView instructionCardStubview, SbisTopNavigationView instructionCardTopNavigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instructionCardFloatingButtonGroup = instructionCardFloatingButtonGroup;
    this.instructionCardFragmentContainer = instructionCardFragmentContainer;
    this.instructionCardPhaseStateButton = instructionCardPhaseStateButton;
    this.instructionCardStubview = instructionCardStubview;
    this.instructionCardTopNavigationView = instructionCardTopNavigationView;
  }

  @NonNull
  public static InstructionCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so a component registered
    // through DataBindingUtil applies without the caller passing it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstructionCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstructionCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. root supplies layout params and is only
    // attached to when attachToRoot is true.
    return ViewDataBinding.<InstructionCardFragmentBinding>inflateInternal(inflater, R.layout.instruction_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InstructionCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<InstructionCardFragmentBinding>inflateInternal(inflater, R.layout.instruction_card_fragment, null, false, component);
  }

  public static InstructionCardFragmentBinding bind(@NonNull View view) {
    // Uses the default component in the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstructionCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of instruction_card_fragment.
    return (InstructionCardFragmentBinding)bind(component, view, R.layout.instruction_card_fragment);
  }
}
