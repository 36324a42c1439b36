/*
 * Builds the dependencies of the business trip card scope, mostly from the launch argument Bundle
 * and the Fragment bound in the component factory. Each provider carries BusinessTripCardMviScope,
 * so a component instance builds each object once and reuses it. Both view models are fetched
 * through ViewModelProvider keyed on the host activity, not the fragment, so every fragment in
 * that activity gets the same instances and their state outlives the fragment. Argument readers
 * fall back to defaults or null when a key is missing. The employee use cases and the recipient
 * manager wrap objects taken from CalendarEventCardsDependency.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import java.util.Date
import java.util.UUID
import javax.inject.Named
import javax.inject.Provider
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsDependency
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModelFactory
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardMviRouter
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardMviRouterImpl
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.profiles.SyncAndGetEmployeeByFaceIdUseCase
import ru.gardetra.sbis.calendar.usecase.profiles.SyncAndGetEmployeeByFaceIdUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.profiles.SyncAndGetEmployeeByProfileUuidUseCase
import ru.gardetra.sbis.calendar.usecase.profiles.SyncAndGetEmployeeByProfileUuidUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.profiles.SyncAndGetEmployeeProfileByUuidUseCase
import ru.gardetra.sbis.calendar.usecase.profiles.SyncAndGetEmployeeProfileByUuidUseCaseImpl
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.calendar_decl.calendar.events.DocumentLoadData
import ru.gardetra.sbis.calendar_decl.calendar.events.OpenTypeBusinessTrip
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.wtm_doc.generated.BtCorrectionParam

/**
 * Модуль MVI Карточки командировки.
 */
@Module
internal class BusinessTripCardMviModule {

    /**
     * Предоставление вью модели карточки событий.
     */
    @BusinessTripCardMviScope
    @Provides
    fun provideCardsModel(
        fragment: Fragment,
        arguments: Bundle
    ): EventCardModel = ViewModelProvider(
        fragment.requireActivity(),
        EventCardModelFactory(arguments)
    )[EventCardModel::class.java]

    /**
     * Предоставление вью модели совместного использования между экранами
     */
    @BusinessTripCardMviScope
    @Provides
    fun provideSharedViewModel(
        fragment: Fragment
    ): BusinessTripSharedViewModel = ViewModelProvider(
        fragment.requireActivity(),
        ViewModelProvider.NewInstanceFactory()
    )[BusinessTripSharedViewModel::class.java]

    /**
     * Предоставление фабрики сторов
     */
    @BusinessTripCardMviScope
    @Provides
    fun provideStoreFactory( ): StoreFactory = DefaultStoreFactory()

    /**
     * Предоставление роутера карточки
     */
    @BusinessTripCardMviScope
    @Provides
    fun provideRouter(
        docOpener: DocOpener,
        listViewAttacher: AttachmentCardListViewer,
        passageComponent: Provider<PassageComponent>,
        @Named("expanded_peek_height_key") expandedPeekHeight: MovablePanelPeekHeight,
        @Named("small_peek_height_key") smallPeekHeight: MovablePanelPeekHeight,
        openLinkController: OpenLinkController
    ): BusinessTripCardMviRouter = BusinessTripCardMviRouterImpl(
        listViewAttacher,
        expandedPeekHeight,
        smallPeekHeight,
        docOpener,
        passageComponent.get(),
        openLinkController
    )

    /**
     * Предоставление источника списка дней(нерабочие, рабочие)
     */
    @BusinessTripCardMviScope
    @Provides
    fun provideDaysOffUseCase(
    ): DaysOffUseCase = DaysOffUseCaseImpl()

    /**
     * Предоставить высоту раскрытой панели
     */
    @BusinessTripCardMviScope
    @Provides
    @Named("expanded_peek_height_key")
    fun provideExpandedPeekHeight(): MovablePanelPeekHeight = MovablePanelPeekHeight.Percent(1f)

    /**
     * Предоставить высоту свёрнутой панели
     */
    @BusinessTripCardMviScope
    @Provides
    @Named("small_peek_height_key")
    fun provideSmallPeekHeight(): MovablePanelPeekHeight = MovablePanelPeekHeight.Percent(0.33f)

    /**
     * Предоставление параметров открытия карточки.
     */
    @BusinessTripCardMviScope
    @Provides
    fun provideOpenParams(
        arguments: Bundle
    ): CalendarOpenEventParams =
        arguments.getParcelableUniversally(
            "calendar_business_trip_correction_open_params",
            CalendarOpenEventParams::class.java
        ) ?: CalendarOpenEventParams.BusinessTripOpenType(OpenTypeBusinessTrip.DEFAULT)

    /**
     * Предоставление признака открытия в режиме редактирования.
     */
    @BusinessTripCardMviScope
    @Provides
    fun provideOpenInEditMode(
        arguments: Bundle
    ): Boolean = arguments.getBoolean("open_in_edit_mode", false)

    /**
     * Предоставление типа события.
     */
    @BusinessTripCardMviScope
    @Provides
    fun provideEventType(
        arguments: Bundle
    ): EventType? = arguments.getString("EVENT_TYPE")?.let { EventType.valueOf(it) }

    /**
     * [SyncAndGetEmployeeByProfileUuidUseCase]
     */
    @BusinessTripCardMviScope
    @Provides
    fun provideSyncAndGetEmployeeByProfileUuidUseCase(
    ): SyncAndGetEmployeeByProfileUuidUseCase = SyncAndGetEmployeeByProfileUuidUseCaseImpl()

    /**
     * [SyncAndGetEmployeeProfileByUuidUseCase]
     */
    @BusinessTripCardMviScope
    @Provides
    fun provideSyncAndGetEmployeeProfileByUuidUseCase(
        calendarEventCardsDependency: CalendarEventCardsDependency
    ): SyncAndGetEmployeeProfileByUuidUseCase = SyncAndGetEmployeeProfileByUuidUseCaseImpl(
        calendarEventCardsDependency.employeeProfileControllerWrapper.employeeProfileControllerWrapper
    )

    /**
     * [SyncAndGetEmployeeByFaceIdUseCase]
     */
    @BusinessTripCardMviScope
    @Provides
    fun provideSyncAndGetEmployeeByFaceIdUseCase(
        calendarEventCardsDependency: CalendarEventCardsDependency
    ): SyncAndGetEmployeeByFaceIdUseCase = SyncAndGetEmployeeByFaceIdUseCaseImpl(
        calendarEventCardsDependency.getEmployeesControllerWrapper()
    )

    /**
     * Внедрение [RecipientSelectionResultManager] зависимости
     */
    @Provides
    @BusinessTripCardMviScope
    fun provideRecipientSelectionManager(
        calendarEventCardsDependency: CalendarEventCardsDependency
    ): RecipientSelectionResultManager =
        calendarEventCardsDependency.recipientSelectionResultManager

    /**
     * Параметры корректировки командировки; null, если нет идентификатора или регламента корректировки.
     */
    @BusinessTripCardMviScope
    @Provides
    fun provideCorrectionParam(
        arguments: Bundle
    ): BtCorrectionParam? {
        // The typed getSerializable overload exists only from API 33 (TIRAMISU), so older devices
        // use the untyped call. There, the safe cast turns a value of another type into null
        // instead of throwing ClassCastException.
        val correctionUuid = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The class argument asks the Bundle to return the value only as a UUID; a missing key
            // gives null, which later drops the whole correction.
            arguments.getSerializable("CALENDAR_BUSINESS_TRIP_CORRECTION_UUID", UUID::class.java)
        } else {
            // The untyped read returns Serializable?, so without the as? cast the value could not
            // be passed as docUuid.
            arguments.getSerializable("CALENDAR_BUSINESS_TRIP_CORRECTION_UUID") as? UUID
        }
        // A missing flag counts as not cancelled, so a Bundle carrying only the UUID and
        // regulation still yields a correction with canceled = false.
        val cancelled =
            arguments.getBoolean("CALENDAR_BUSINESS_TRIP_CORRECTION_CANCELLED", false)
        // Left nullable here; the constructor call below replaces null with an empty string,
        // because the reason is passed as non-null.
        val reason = arguments.getString("CALENDAR_BUSINESS_TRIP_CORRECTION_REASON")
        // The start and end dates use the same API 33 split as the UUID. Neither date is required:
        // a missing or mistyped date stays null and is passed on as is.
        val dateStart = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Typed read of the correction start date; null when the key is absent.
            arguments.getSerializable("CALENDAR_BUSINESS_TRIP_CORRECTION_START", Date::class.java)
        } else {
            // Pre-33 path: the safe cast keeps a non-Date value from crashing the provider.
            arguments.getSerializable("CALENDAR_BUSINESS_TRIP_CORRECTION_START") as? Date
        }
        // End date follows the same rules as the start date; nothing here checks that it falls
        // after the start.
        val dateEnd = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Typed read of the correction end date; null when the key is absent.
            arguments.getSerializable("CALENDAR_BUSINESS_TRIP_CORRECTION_END", Date::class.java)
        } else {
            // Pre-33 path for the end date, cast the same way as the start date.
            arguments.getSerializable("CALENDAR_BUSINESS_TRIP_CORRECTION_END") as? Date
        }
        // The regulation is a Parcelable, so it goes through the getParcelableUniversally helper
        // rather than getSerializable. The result is compared with null below.
        val regulation =
            arguments.getParcelableUniversally(
                "CALENDAR_BUSINESS_TRIP_CORRECTION_REGULATION",
                Regulation::class.java
            )

        // Only the UUID and the regulation are required. Example: a Bundle with a UUID and a
        // regulation but no reason or dates gives a param with reason "", null dates and canceled
        // = false. A Bundle with dates and a reason but no UUID gives null.
        return if (correctionUuid != null && regulation != null) {
            // Both smart-cast values are non-null here. The optional fields get their defaults: an
            // empty reason, and dates that may be null.
            BtCorrectionParam(
                docUuid = correctionUuid,
                canceled = cancelled,
                reason = reason ?: "",
                dateStart = dateStart,
                dateEnd = dateEnd,
                regulation = regulation
            )
        } else {
            // A null result means the card was not opened for a correction; every other correction
            // key is ignored in that case.
            null
        }
    }

    /**
     * Provides the event's own regulation, read from "calendar_event_regulation". This is a
     * separate key from the correction regulation above, so the two may differ or be absent on
     * their own. Returns null when the key is missing.
     */
    @BusinessTripCardMviScope
    @Provides
    fun provideBusinessTripRegulation(
        arguments: Bundle
    ): Regulation? = arguments.getParcelableUniversally(
        "calendar_event_regulation",
        Regulation::class.java
    )

    /**
     * The document UUID is read from the DocumentLoadData parcel stored under
     * "calendar_document_load_data". The safe call gives null when that parcel is absent, instead
     * of throwing.
     */
    @BusinessTripCardMviScope
    @Provides
    fun provideDocUuid(
        arguments: Bundle
    ): UUID? = arguments.getParcelableUniversally(
        "calendar_document_load_data",
        DocumentLoadData::class.java
    )?.uuid

}
