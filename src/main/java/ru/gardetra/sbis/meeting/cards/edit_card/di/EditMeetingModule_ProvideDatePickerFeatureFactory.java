/*
 * Supplies the period picker feature for the edit meeting screen from a MeetingDependency through
 * EditMeetingModule. Unlike the neighbouring factories, it does not check the module's result, so
 * null is a permitted value and passes straight through to callers of datePickerFeature.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature;
import ru.gardetra.sbis.meeting.contract.MeetingDependency;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
@ScopeMetadata("ru.gardetra.sbis.meeting.cards.edit_card.di.EditMeetingScope")
@QualifierMetadata
public final class EditMeetingModule_ProvideDatePickerFeatureFactory implements Factory<SbisPeriodPickerFeature> {
    private final EditMeetingModule module;

    private final Provider<MeetingDependency> meetingDependencyProvider;

    public EditMeetingModule_ProvideDatePickerFeatureFactory(EditMeetingModule module,
                                                             Provider<MeetingDependency> meetingDependencyProvider) {
        this.module = module;
        this.meetingDependencyProvider = meetingDependencyProvider;
    }

    // Each call re-reads the dependency provider and calls the module again; caching is left to
    // the component.
    @Override
    @Nullable
    public SbisPeriodPickerFeature get() {
        return provideDatePickerFeature(module, meetingDependencyProvider.get());
    }

    public static EditMeetingModule_ProvideDatePickerFeatureFactory create(EditMeetingModule module,
                                                                          Provider<MeetingDependency> meetingDependencyProvider) {
        return new EditMeetingModule_ProvideDatePickerFeatureFactory(module, meetingDependencyProvider);
    }

    // Returns whatever the module returns, including null.
    @Nullable
    public static SbisPeriodPickerFeature provideDatePickerFeature(EditMeetingModule instance,
                                                                   MeetingDependency dependency) {
        return instance.provideDatePickerFeature(dependency);
    }
}
