/*
 * Builds the tasks-creation component from values supplied by the caller: factory() returns a
 * Factory, whose create rejects any null argument and hands all eleven values to
 * TasksCreateComponentImpl. The implementation keeps each value in a final field and returns it
 * unchanged from the matching getter. The one exception is preferences, which it reads from the
 * shared singleton component on every call. Nothing is cached across calls, so each create call
 * yields a separate component holding only the references it was given.
 */
package ru.gardetra.sbis.tasks.create;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.clients_feature.di.ClientsFeature;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider;
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature;
import ru.gardetra.sbis.document.decl.repository.FacesRepository;
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository;

@DaggerGenerated
public final class DaggerTasksCreateComponent {
  /**
   * The private constructor keeps this holder from being instantiated, which leaves factory() as
   * the only entry point.
   */
  private DaggerTasksCreateComponent() {
  }

  /**
   * Returns a new Factory on each call; a Factory holds no state, so one instance can create any
   * number of components.
   */
  public static TasksCreateComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements TasksCreateComponent.Factory {
    private Factory() {
    }

    /**
     * Each of the eleven checks below throws NullPointerException before any component is built,
     * so a partly filled component is never returned; the checks run in parameter order, so the
     * first null argument decides which check fails.
     */
    @Override
    public TasksCreateComponent create(CommonSingletonComponent commonSingletonComponent,
        TasksCreateDependency tasksCreateDependency, TasksRepository tasksRepository,
        FacesRepository facesRepository, MilestonesRepository milestonesRepository,
        PassageDI passageDI, boolean isTablet, DatePickerFeature datePickerFeature,
        AddAttachmentsUseCase addAttachmentsUseCase, ClientsFeature clientsFeature,
        RecipientSelectionProvider recipientSelectionProvider) {
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(tasksCreateDependency);
      Preconditions.checkNotNull(tasksRepository);
      Preconditions.checkNotNull(facesRepository);
      Preconditions.checkNotNull(milestonesRepository);
      Preconditions.checkNotNull(passageDI);
      // isTablet is a primitive, so it is boxed to a Boolean for this check and can never be null;
      // the constructor below accepts the same boxed type.
      Preconditions.checkNotNull(isTablet);
      Preconditions.checkNotNull(datePickerFeature);
      Preconditions.checkNotNull(addAttachmentsUseCase);
      Preconditions.checkNotNull(clientsFeature);
      Preconditions.checkNotNull(recipientSelectionProvider);
      return new TasksCreateComponentImpl(commonSingletonComponent, tasksCreateDependency, tasksRepository, facesRepository, milestonesRepository, passageDI, isTablet, datePickerFeature, addAttachmentsUseCase, clientsFeature, recipientSelectionProvider);
    }
  }

  /**
   * Stores every dependency once at construction and creates nothing lazily; apart from
   * getPreferences, each getter returns the very reference that was passed to create.
   */
  public static final class TasksCreateComponentImpl implements TasksCreateComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final AddAttachmentsUseCase addAttachmentsUseCase;

    private final RecipientSelectionProvider recipientSelectionProvider;

    private final PassageDI passageDI;

    private final MilestonesRepository milestonesRepository;

    private final FacesRepository facesRepository;

    private final TasksRepository tasksRepository;

    private final TasksCreateDependency tasksCreateDependency;

    private final DatePickerFeature datePickerFeature;

    private final ClientsFeature clientsFeature;

    /**
     * Held as a Boolean because the constructor takes the boxed value; isTablet() unboxes it,
     * which works only because create always passes a value boxed from a primitive.
     */
    private final Boolean isTablet;

    private final TasksCreateComponentImpl tasksCreateComponentImpl = this;

    private TasksCreateComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        TasksCreateDependency tasksCreateDependencyParam, TasksRepository tasksRepositoryParam,
        FacesRepository facesRepositoryParam, MilestonesRepository milestonesRepositoryParam,
        PassageDI passageDIParam, Boolean isTabletParam,
        DatePickerFeature datePickerFeatureParam,
        AddAttachmentsUseCase addAttachmentsUseCaseParam, ClientsFeature clientsFeatureParam,
        RecipientSelectionProvider recipientSelectionProviderParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.addAttachmentsUseCase = addAttachmentsUseCaseParam;
      this.recipientSelectionProvider = recipientSelectionProviderParam;
      this.passageDI = passageDIParam;
      this.milestonesRepository = milestonesRepositoryParam;
      this.facesRepository = facesRepositoryParam;
      this.tasksRepository = tasksRepositoryParam;
      this.tasksCreateDependency = tasksCreateDependencyParam;
      this.datePickerFeature = datePickerFeatureParam;
      this.clientsFeature = clientsFeatureParam;
      this.isTablet = isTabletParam;
    }

    @Override
    public SharedPreferences getPreferences() {
      // Asks the shared component for preferences on every call rather than storing them, and
      // throws NullPointerException if that component returns null, so callers never receive null
      // from this getter.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getSharedPreferences());
    }

    @Override
    public AddAttachmentsUseCase getAddAttachmentsUseCase() {
      return addAttachmentsUseCase;
    }

    @Override
    public TasksCreateDependency getTasksCreateDependency() {
      return tasksCreateDependency;
    }

    @Override
    public MilestonesRepository getMilestonesRepository() {
      return milestonesRepository;
    }

    @Override
    public RecipientSelectionProvider getRecipientSelectionProvider() {
      return recipientSelectionProvider;
    }

    @Override
    public FacesRepository getFacesRepository() {
      return facesRepository;
    }

    @Override
    public PassageDI getPassageDI() {
      return passageDI;
    }

    @Override
    public TasksRepository getTasksRepository() {
      return tasksRepository;
    }

    @Override
    public DatePickerFeature getDatePickerFeature() {
      return datePickerFeature;
    }

    @Override
    public ClientsFeature getClientsFeature() {
      return clientsFeature;
    }

    @Override
    public boolean isTablet() {
      // Unboxes the stored Boolean, which cannot be null because create boxes a primitive.
      return isTablet;
    }
  }
}
