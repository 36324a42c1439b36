/*
 * Builds the quality assessment presenter from an optional assessment string and a required
 * MeetingSingletonComponent. The Builder stores both values, and build() pairs them with a new
 * WebinarQualityAssessmentModule. EventQualityAssessmentComponentImpl's initialize() turns the
 * string into a constant Provider and passes it to the module's presenter factory. It then wraps
 * that factory in DoubleCheck, so each component yields one presenter, created on the first
 * getPresenter() call.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.WebinarQualityAssessmentContract;
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWebinarQualityAssessmentComponent {
  private DaggerWebinarQualityAssessmentComponent() {
  }

  public static WebinarQualityAssessmentComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements WebinarQualityAssessmentComponent.Builder {
    private String currentQualityAssessment;

    private MeetingSingletonComponent meetingSingletonComponent;

    private Builder() {
    }

    @Override
    public Builder currentQualityAssessment(String currentQualityAssessment) {
      // Unlike meetingSingletonComponent, this value is not null-checked: passing null, or never
      // calling this method, leaves null, and that null reaches the module as the selected quality
      // name.
      this.currentQualityAssessment = currentQualityAssessment;
      return this;
    }

    @Override
    public Builder meetingSingletonComponent(MeetingSingletonComponent meetingSingletonComponent) {
      this.meetingSingletonComponent = Preconditions.checkNotNull(meetingSingletonComponent);
      return this;
    }

    @Override
    public WebinarQualityAssessmentComponent build() {
      // Throws IllegalStateException if meetingSingletonComponent(...) was never called.
      Preconditions.checkBuilderRequirement(meetingSingletonComponent, MeetingSingletonComponent.class);
      // The caller has no way to supply a module: each build() creates a new
      // WebinarQualityAssessmentModule.
      return new WebinarQualityAssessmentComponentImpl(new WebinarQualityAssessmentModule(), meetingSingletonComponent, currentQualityAssessment);
    }
  }

  public static final class WebinarQualityAssessmentComponentImpl implements WebinarQualityAssessmentComponent {
    private final WebinarQualityAssessmentComponentImpl webinarQualityAssessmentComponentImpl = this;

    private Provider<String> currentQualityAssessmentProvider;

    private Provider<WebinarQualityAssessmentContract.Presenter> providePresenterProvider;

    private WebinarQualityAssessmentComponentImpl(WebinarQualityAssessmentModule webinarQualityAssessmentModuleParam,
        MeetingSingletonComponent meetingSingletonComponentParam,
        String currentQualityAssessmentParam) {
      initialize(webinarQualityAssessmentModuleParam, meetingSingletonComponentParam, currentQualityAssessmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final WebinarQualityAssessmentModule webinarQualityAssessmentModuleParam,
        final MeetingSingletonComponent meetingSingletonComponentParam,
        final String currentQualityAssessmentParam) {
      // createNullable accepts a null string; the provider returns the same captured value on
      // every get().
      this.currentQualityAssessmentProvider = InstanceFactory.createNullable(currentQualityAssessmentParam);
      // Order matters: the string provider must exist before it is passed here. Because of
      // DoubleCheck, the string is read once, when the first getPresenter() call builds the
      // presenter.
      this.providePresenterProvider = DoubleCheck.provider(WebinarQualityAssessmentModule_ProvidePresenterFactory.create(webinarQualityAssessmentModuleParam, currentQualityAssessmentProvider));
    }

    @Override
    public WebinarQualityAssessmentContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }
  }
}
