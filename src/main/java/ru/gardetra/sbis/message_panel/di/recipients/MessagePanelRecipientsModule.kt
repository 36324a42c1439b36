/*
 * Dagger module that supplies the message panel's recipient-selection pieces: a contact mapper
 * built from the application context, and an interactor built only when both the employee-profile
 * and recipients controller providers are injected. If either provider is missing, the interactor
 * binding is null, so anything that injects it must treat recipient selection as optional.
 */
package ru.gardetra.sbis.message_panel.di.recipients

import android.annotation.SuppressLint
import android.content.Context

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.RecipientsController
import ru.gardetra.sbis.message_panel.interactor.recipients.DefaultMessagePanelRecipientsInteractor
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import ru.gardetra.sbis.message_panel.model.mapper.ContactVMItemMapper
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

import timber.log.Timber

@Module
class MessagePanelRecipientsModule {

    @Provides
    fun provideContactVmMapper(appContext: Context) = ContactVMItemMapper(appContext)

    @Provides
    @SuppressLint("BinaryOperationInTimber")
    fun provideRecipientsInteractor(
        employeeProfiles: DependencyProvider<EmployeeProfileControllerWrapper>?,
        recipients: DependencyProvider<RecipientsController>?,
        employees: DependencyProvider<EmployeesControllerWrapper>?,
        mapper: ContactVMItemMapper
    ): MessagePanelRecipientsInteractor? =
        if (employeeProfiles == null || recipients == null) {
            // Both providers are logged through %s placeholders, which shows which one was absent.
            Timber.d(
                "Message panel initialised without recipient selection. " +
                        "EmployeeProfileControllerWrapper = %s, RecipientsController = %s",
                employeeProfiles,
                recipients
            )
            // Returning null turns recipient selection off instead of failing graph construction.
            null
        } else {
            // The employees provider is not null-checked and may reach the interactor as null.
            DefaultMessagePanelRecipientsInteractor(employeeProfiles, recipients, employees, mapper)
        }
}
