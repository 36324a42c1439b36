/*
 * Assembles a ScheduleVacationTimelineStoreFactory by calling its constructor with five
 * dependencies: the MVIKotlin StoreFactory, the doc timeline component, the attachments holder,
 * the timeline params and the recipient selection result manager. get() resolves each provider in
 * that order on every call and builds a new instance, holding no state beyond the providers. The
 * DocTimelineComponent and ScheduleVacationAttachmentsHolder it takes are the types built by
 * ScheduleVacationTimelineModule_ProvideDocTimelineComponentFactory and
 * ScheduleVacationAttachmentsHolder_Factory, while which providers are actually plugged in is
 * decided by whoever calls create().
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineParams;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleVacationTimelineStoreFactory_Factory implements Factory<ScheduleVacationTimelineStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DocTimelineComponent> timelineComponentProvider;

  private final Provider<ScheduleVacationAttachmentsHolder> attachmentsHolderProvider;

  private final Provider<ScheduleVacationTimelineParams> paramsProvider;

  private final Provider<RecipientSelectionResultManager> recipientSelectionResultManagerProvider;

  /**
   * Stores providers only; none is resolved until get(), so the order in which these bindings are
   * set up does not matter here.
   */
  public ScheduleVacationTimelineStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DocTimelineComponent> timelineComponentProvider,
      Provider<ScheduleVacationAttachmentsHolder> attachmentsHolderProvider,
      Provider<ScheduleVacationTimelineParams> paramsProvider,
      Provider<RecipientSelectionResultManager> recipientSelectionResultManagerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.timelineComponentProvider = timelineComponentProvider;
    this.attachmentsHolderProvider = attachmentsHolderProvider;
    this.paramsProvider = paramsProvider;
    this.recipientSelectionResultManagerProvider = recipientSelectionResultManagerProvider;
  }

  @Override
  public ScheduleVacationTimelineStoreFactory get() {
    // Provider calls run left to right: store factory, timeline component, attachments holder,
    // params, recipient manager; a provider that throws stops the later ones from being called.
    return newInstance(storeFactoryProvider.get(), timelineComponentProvider.get(), attachmentsHolderProvider.get(), paramsProvider.get(), recipientSelectionResultManagerProvider.get());
  }

  public static ScheduleVacationTimelineStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<DocTimelineComponent> timelineComponentProvider,
      Provider<ScheduleVacationAttachmentsHolder> attachmentsHolderProvider,
      Provider<ScheduleVacationTimelineParams> paramsProvider,
      Provider<RecipientSelectionResultManager> recipientSelectionResultManagerProvider) {
    return new ScheduleVacationTimelineStoreFactory_Factory(storeFactoryProvider, timelineComponentProvider, attachmentsHolderProvider, paramsProvider, recipientSelectionResultManagerProvider);
  }

  public static ScheduleVacationTimelineStoreFactory newInstance(StoreFactory storeFactory,
      DocTimelineComponent timelineComponent, ScheduleVacationAttachmentsHolder attachmentsHolder,
      ScheduleVacationTimelineParams params,
      RecipientSelectionResultManager recipientSelectionResultManager) {
    // Direct constructor call, so unlike the module-based factories there is no null check; all
    // five arguments are passed through unchanged in the constructor's parameter order.
    return new ScheduleVacationTimelineStoreFactory(storeFactory, timelineComponent, attachmentsHolder, params, recipientSelectionResultManager);
  }
}
