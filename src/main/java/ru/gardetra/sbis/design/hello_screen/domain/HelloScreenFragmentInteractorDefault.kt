/*
 * Turns the hello-screen repository's results into what the screen shows: a UI model with parsed
 * colors, the show time as a Duration, a widget source and the current employee's greeting data.
 * Every suspend call runs on ioDispatcher, and the profile flow is moved there with flowOn. A
 * failure in getData is logged and replaced by a fallback model rather than thrown.
 */
package ru.gardetra.sbis.design.hello_screen.domain

import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.dashboard_builder.DashboardBuilder
import ru.gardetra.sbis.dashboard_builder.config.DashboardConfiguration
import ru.gardetra.sbis.design.hello_screen.ui.model.HelloScreenUiData
import ru.gardetra.sbis.design.profile.hello.PersonHelloData
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.utils.ColorParser
import ru.gardetra.sbis.hello_screen.generated.HelloScreenData
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest
import ru.gardetra.sbis.widget_player.api.WidgetSource
import timber.log.Timber

internal class HelloScreenFragmentInteractorDefault @Inject constructor(
    private val helloScreenRepository: HelloScreenRepository,
    private val employeeProfileControllerWrapper: DependencyProvider<EmployeeProfileControllerWrapper>,
    private val dashboardConfiguration: DashboardConfiguration,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : HelloScreenFragmentInteractor {

    /**
     * Result.fold keeps the failure from reaching the caller: onFailure logs it through Timber and
     * returns buildErrorUiModel instead.
     */
    override suspend fun getData(): HelloScreenUiData = withContext(ioDispatcher) {
        helloScreenRepository.getData()
            .fold(
                onSuccess = { response ->
                    response.toUiModel()
                },
                onFailure = {
                    Timber.e(it)
                    buildErrorUiModel()
                }
            )
    }

    override suspend fun getShowDuration(): Duration =
        withContext(ioDispatcher) {
            // The repository value is read as milliseconds, so 3000 becomes a three-second
            // Duration.
            helloScreenRepository.showDuration().toDuration(DurationUnit.MILLISECONDS)
        }

    override suspend fun getWidgetSource(): WidgetSource =
        withContext(ioDispatcher) {
            // A null frame id yields WidgetSource.Body(null); otherwise the id goes into a FrameId
            // dashboard request and the builder's output is passed on as a stream.
            helloScreenRepository.frameId
                ?.let {
                    val widgetFlow = DashboardBuilder.build(
                        DashboardRequest.FrameId(it),
                        dashboardConfiguration
                    )
                    WidgetSource.BodyStream(stream = widgetFlow)
                } ?: WidgetSource.Body(null)
        }

    override suspend fun markScreenViewed() =
        withContext(ioDispatcher) {
            helloScreenRepository.screenViewed()
        }

    /**
     * The provider lookup and profile subscription run only when the flow is collected, not when
     * this function returns; flowOn runs that work and the mapping on ioDispatcher.
     */
    override suspend fun getCurrentPersonHelloData(): Flow<PersonHelloData> =
        flow {
            emitAll(
                employeeProfileControllerWrapper.get()
                    .currentEmployeeProfileFlow
                    .map { it.toPersonHelloData() }
            )
        }.flowOn(ioDispatcher)

    /**
     * Fallback for failed loads: blank quote and image, isDarkTheme false and both colors
     * unspecified.
     */
    private fun buildErrorUiModel() = HelloScreenUiData(
        quote = "",
        image = "",
        dominantColor = SbisColor.NotSpecified,
        isDarkTheme = false,
        complementaryColor = SbisColor.NotSpecified
    )

    private fun EmployeeProfile.toPersonHelloData(): PersonHelloData =
        PersonHelloData(
            firstName = person.name.firstName,
            lastName = person.name.lastName,
            photoUrl = photoUrl,
            uuid = uuid,
            initialsStubData = initialsStubData
        )

    /**
     * The color fields are parsed with a leading hash added, so they are expected without one; a
     * null parse result becomes SbisColor.NotSpecified instead of failing the whole model.
     */
    private fun HelloScreenData.toUiModel(): HelloScreenUiData =
        HelloScreenUiData(
            quote = quote,
            image = image,
            dominantColor = ColorParser.parse("#$dominantColor")
                ?.let { SbisColor.Int(colorInt = it) } ?: SbisColor.NotSpecified,
            isDarkTheme = isDarkTheme,
            complementaryColor = ColorParser.parse("#$complementaryColor")
                ?.let { SbisColor.Int(colorInt = it) } ?: SbisColor.NotSpecified
        )
}
