/*
 * Supplies the interactor and the presenter for the requirement action screen, both scoped to
 * RequirementActionScope so each component keeps one of each. The interactor is built from
 * context, native core and network utilities. The presenter combines that interactor with the
 * event dispatcher and the values bound through the component builder.
 */
package ru.gardetra.sbis.reporting.di.requirementaction;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.reporting.ReportingEventDispatcher;
import ru.gardetra.sbis.reporting.data.DatabaseDelegate;
import ru.gardetra.sbis.reporting.data.interactor.RequirementActionInteractor;
import ru.gardetra.sbis.reporting.data.interactor.RequirementActionInteractorImpl;
import ru.gardetra.sbis.reporting.ui.requirementaction.RequirementActionContract;
import ru.gardetra.sbis.reporting.ui.requirementaction.RequirementActionPresenterImpl;

/**
 * Класс, предоставляющий зависимости для создания компонентов Scope-а {@link RequirementActionScope}.
 */
@Module
public class RequirementActionModule {

    public static final String DOCUMENT_ID_KEY = "document_id";
    public static final String SEND_DOCUMENT_ID_KEY = "send_document_id";
    public static final String NOTIFICATION_UUID_KEY = "notification_uuid";

    @Provides
    @RequirementActionScope
    @NonNull
    public RequirementActionInteractor provideRequirementActionInteractor(@NonNull Context context,
                                                                          @NonNull DependencyProvider<DatabaseDelegate> nativeCore,
                                                                          @NonNull NetworkUtils networkUtils) {
        // A new implementation is created on every call here; single instancing comes from the
        // scope annotation, not from this method.
        return new RequirementActionInteractorImpl(context, nativeCore, networkUtils);
    }

    @Provides
    @RequirementActionScope
    @NonNull
    public RequirementActionContract.Presenter provideRequirementActionPresenter(@NonNull RequirementActionInteractor interactor,
                                                                                 @NonNull ReportingEventDispatcher reportingEventDispatcher,
                                                                                 @Named(NOTIFICATION_UUID_KEY) @Nullable NotificationUUID uuid,
                                                                                 @Named(DOCUMENT_ID_KEY) @NonNull String documentId,
                                                                                 @Named(SEND_DOCUMENT_ID_KEY) long subDocumentId) {
        // uuid may be null when the builder got no notification UUID, while documentId and
        // subDocumentId are always present because the builder checks them.
        return new RequirementActionPresenterImpl(interactor, reportingEventDispatcher, uuid, documentId, subDocumentId);
    }
}
