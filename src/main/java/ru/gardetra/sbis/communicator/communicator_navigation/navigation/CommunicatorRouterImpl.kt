package ru.gardetra.sbis.communicator.communicator_navigation.navigation

import android.app.Application
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorDialogInformationRouter
import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorThemesRouter
import ru.gardetra.sbis.communicator.communicator_navigation.CommunicatorNavigationFacade
import ru.gardetra.sbis.communicator.communicator_navigation.contract.CommunicatorNavigationFeature
import ru.gardetra.sbis.communicator.declaration.mail.MailCreationOpenParams
import ru.gardetra.sbis.communicator.declaration.mail.MailPerson
import ru.gardetra.sbis.communicator.declaration.mail.MailViewOpenParams
import ru.gardetra.sbis.link_opener.domain.utils.CurrentActivityTracker

/**
 * Роутер коммуникатора: открывает экраны из активности, которая сейчас на переднем плане.
 * Пока такой активности нет (или не подключена фича экрана), переход не выполняется.
 */
internal object CommunicatorRouterImpl :
    CommunicatorNavigationFeature,
    CommunicatorThemesRouter,
    CommunicatorDialogInformationRouter {

    private var activityTracker: CurrentActivityTracker? = null

    private val dependency get() = CommunicatorNavigationFacade.communicatorNavigationDependency

    override val communicatorThemesRouter: CommunicatorThemesRouter get() = this

    override val communicatorDialogInformationRouter: CommunicatorDialogInformationRouter get() = this

    /**
     * Начать отслеживать активность на переднем плане. Повторные вызовы ничего не делают.
     */
    fun init(application: Application) {
        if (activityTracker == null) activityTracker = CurrentActivityTracker(application)
    }

    override fun showProfile(profileId: UUID) {
        val activity = activityTracker?.activity ?: return
        activity.startActivity(dependency.createPersonCardIntent(activity, profileId))
    }

    override fun showProfileForeground(profileId: UUID) {
        val activity = activityTracker?.activity ?: return
        showOverlay(dependency.createPersonCardFragment(profileId))
            ?: activity.startActivity(dependency.createPersonCardIntent(activity, profileId))
    }

    override fun showEmail(openParams: MailViewOpenParams) {
        dependency.mailViewFragmentFactory?.let { showOverlay(it.createMailViewFragment(openParams)) }
    }

    override fun showEmailCreation(addressees: List<MailPerson>, folderUuid: UUID?) {
        showEmailCreation(
            MailCreationOpenParams(
                folderUuid = folderUuid,
                mode = MailCreationOpenParams.Mode.NEW,
                initialTo = addressees
            )
        )
    }

    override fun showEmailCreation(openParams: MailCreationOpenParams) {
        dependency.mailCreationProvider?.let { showOverlay(it.createMailCreationFragment(openParams)) }
    }

    /**
     * Показать [fragment] поверх содержимого активности на переднем плане.
     *
     * @return null, если активность не умеет показывать фрагменты поверх содержимого.
     */
    private fun showOverlay(fragment: Fragment): Unit? =
        (activityTracker?.activity as? OverlayFragmentHolder)?.setFragment(fragment, false)
}
