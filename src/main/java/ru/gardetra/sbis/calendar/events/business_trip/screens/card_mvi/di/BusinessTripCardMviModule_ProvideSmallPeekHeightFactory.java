/*
 * Supplies the small MovablePanelPeekHeight by calling
 * BusinessTripCardMviModule.provideSmallPeekHeight. That method takes no inputs, so the factory
 * holds only the module.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di.BusinessTripCardMviScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BusinessTripCardMviModule_ProvideSmallPeekHeightFactory implements Factory<MovablePanelPeekHeight> {
  private final BusinessTripCardMviModule module;

  public BusinessTripCardMviModule_ProvideSmallPeekHeightFactory(BusinessTripCardMviModule module) {
    this.module = module;
  }

  @Override
  public MovablePanelPeekHeight get() {
    return provideSmallPeekHeight(module);
  }

  public static BusinessTripCardMviModule_ProvideSmallPeekHeightFactory create(
      BusinessTripCardMviModule module) {
    return new BusinessTripCardMviModule_ProvideSmallPeekHeightFactory(module);
  }

  public static MovablePanelPeekHeight provideSmallPeekHeight(BusinessTripCardMviModule instance) {
    // Rejects a null height with NullPointerException. Each call re-runs the module method, since
    // the factory stores nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideSmallPeekHeight());
  }
}
