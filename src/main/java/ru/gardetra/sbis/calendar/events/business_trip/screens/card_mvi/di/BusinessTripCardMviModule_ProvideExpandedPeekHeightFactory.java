/*
 * Supplies the expanded MovablePanelPeekHeight from
 * BusinessTripCardMviModule.provideExpandedPeekHeight, which needs no inputs. The
 * javax.inject.Named qualifier metadata shows that this value is bound under a name, which keeps
 * it apart from the other MovablePanelPeekHeight injected into BusinessTripCardFragmentMvi. A null
 * from the module makes checkNotNullFromProvides throw.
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
public final class BusinessTripCardMviModule_ProvideExpandedPeekHeightFactory implements Factory<MovablePanelPeekHeight> {
  private final BusinessTripCardMviModule module;

  public BusinessTripCardMviModule_ProvideExpandedPeekHeightFactory(
      BusinessTripCardMviModule module) {
    this.module = module;
  }

  @Override
  public MovablePanelPeekHeight get() {
    return provideExpandedPeekHeight(module);
  }

  public static BusinessTripCardMviModule_ProvideExpandedPeekHeightFactory create(
      BusinessTripCardMviModule module) {
    return new BusinessTripCardMviModule_ProvideExpandedPeekHeightFactory(module);
  }

  /**
   * This static helper applies the same not-null check and can be used without a factory instance.
   */
  public static MovablePanelPeekHeight provideExpandedPeekHeight(BusinessTripCardMviModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExpandedPeekHeight());
  }
}
