/*
 * Builds the dependency graph for the meeting options bottom sheet. A caller gets the builder,
 * must supply the option data, and calls build, which creates a fresh module and the component.
 * initialize then chains providers so the option data feeds the interactor and the interactor
 * feeds the presenter. Both are wrapped so each is created lazily once per component, and
 * getPresenter returns that same presenter on every call.
 */
package ru.gardetra.sbis.meetings_common.bottomsheet.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.meetings_common.bottomsheet.interactor.MeetingOptionsSheetInteractor;
import ru.gardetra.sbis.meetings_common.bottomsheet.model.MeetingOptionData;
import ru.gardetra.sbis.meetings_common.bottomsheet.ui.MeetingOptionsSheetContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerMeetingOptionsSheetComponent {
  private DaggerMeetingOptionsSheetComponent() {
  }

  public static MeetingOptionsSheetComponent.Builder builder() {
    return new Builder();
  }

  public static final class MeetingOptionsSheetComponentImpl implements MeetingOptionsSheetComponent {
    private final MeetingOptionsSheetComponentImpl meetingOptionsSheetComponentImpl = this;

    private Provider<MeetingOptionData> optionDataProvider;

    private Provider<MeetingOptionsSheetInteractor> provideInteractorProvider;

    private Provider<MeetingOptionsSheetContract.Presenter> providePresenterProvider;

    private MeetingOptionsSheetComponentImpl(MeetingOptionsSheetModule meetingOptionsSheetModuleParam,
        MeetingOptionData optionDataParam) {
      initialize(meetingOptionsSheetModuleParam, optionDataParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MeetingOptionsSheetModule meetingOptionsSheetModuleParam,
        final MeetingOptionData optionDataParam) {
      // Wraps the given instance as a provider that always returns it.
      this.optionDataProvider = InstanceFactory.create(optionDataParam);
      // Must come after optionDataProvider is set, since the factory captures that provider.
      // DoubleCheck creates the interactor on the first get and reuses it afterwards.
      this.provideInteractorProvider = DoubleCheck.provider(MeetingOptionsSheetModule_ProvideInteractorFactory.create(meetingOptionsSheetModuleParam, optionDataProvider));
      this.providePresenterProvider = DoubleCheck.provider(MeetingOptionsSheetModule_ProvidePresenterFactory.create(meetingOptionsSheetModuleParam, provideInteractorProvider));
    }

    @Override
    public MeetingOptionsSheetContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }
  }

  private static final class Builder implements MeetingOptionsSheetComponent.Builder {
    private MeetingOptionData optionData;

    @Override
    public Builder optionData(MeetingOptionData data) {
      // A null argument throws NullPointerException here rather than later in build.
      this.optionData = Preconditions.checkNotNull(data);
      return this;
    }

    @Override
    public MeetingOptionsSheetComponent build() {
      // Throws IllegalStateException if optionData was never set.
      Preconditions.checkBuilderRequirement(optionData, MeetingOptionData.class);
      // Each build gets a new module and therefore its own single interactor and presenter.
      return new MeetingOptionsSheetComponentImpl(new MeetingOptionsSheetModule(), optionData);
    }
  }
}
