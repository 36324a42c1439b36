/*
 * Declares the Dagger component for the requirement action activity. It is scoped with
 * RequirementActionScope, takes its shared services from ReportingSingletonComponent, and gets the
 * document ids and notification UUID bound directly through its Builder.
 */
package ru.gardetra.sbis.reporting.di.requirementaction;

import static ru.gardetra.sbis.reporting.di.requirementaction.RequirementActionModule.DOCUMENT_ID_KEY;
import static ru.gardetra.sbis.reporting.di.requirementaction.RequirementActionModule.NOTIFICATION_UUID_KEY;
import static ru.gardetra.sbis.reporting.di.requirementaction.RequirementActionModule.SEND_DOCUMENT_ID_KEY;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Named;

import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.reporting.di.ReportingSingletonComponent;
import ru.gardetra.sbis.reporting.ui.requirementaction.RequirementActionActivity;
import ru.gardetra.sbis.reporting.ui.requirementaction.RequirementActionContract;

/**
 * Компонент DI, предоставляющий зависимости для {@link RequirementActionActivity}.
 */
@RequirementActionScope
@Component(modules = {RequirementActionModule.class}, dependencies = {ReportingSingletonComponent.class})
public interface RequirementActionComponent {

    /**
     * Метод получения контекста.
     *
     * @return Контекст.
     */
    @NonNull
    Context getContext();

    // Returns the presenter scoped to this component, so repeated calls give the same instance.
    @NonNull
    RequirementActionContract.Presenter getRequirementActionPresenter();

    void inject(RequirementActionActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Required; build() fails if it is not supplied.
         */
        Builder reportingSingletonComponent(@NonNull ReportingSingletonComponent reportingSingletonComponent);

        RequirementActionComponent build();

        @BindsInstance
        Builder documentId(@Named(DOCUMENT_ID_KEY) @NonNull String documentId);

        @BindsInstance
        Builder subDocumentId(@Named(SEND_DOCUMENT_ID_KEY) long subDocumentId);

        /**
         * Optional and nullable; leaving it out binds null.
         */
        @BindsInstance
        Builder notificationUuid(@Named(NOTIFICATION_UUID_KEY) @Nullable NotificationUUID uuid);

    }
}
