/*
 * Waiting step that ends installation into a container. It uses InstallInContainerPresenterImpl,
 * forwards the request UUID from the master delegate, and finishes the host activity once the
 * presenter reports success.
 */
package ru.gardetra.sbis.master.certificate.ui.fragment.waiting

import java.util.UUID
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.master.certificate.contract.WaitingContact
import ru.gardetra.sbis.master.certificate.ui.ProvideMasterCertificateDelegate
import ru.gardetra.sbis.master.certificate.ui.presenter.InstallInContainerPresenterImpl

/** Экран ожидания подключения к СБИС для окончания установки в контейнере. */
internal class WaitingInstallFinishFragment : WaitingBaseFragment<WaitingContact.ViewWithUUID>(), WaitingContact.ViewWithUUID {

    override fun getPresenterView(): WaitingContact.ViewWithUUID = this
    override fun createPresenter(): WaitingContact.Presenter<WaitingContact.ViewWithUUID> =
        InstallInContainerPresenterImpl()

    /**
     * The value is read from the host delegate on each call and is not cached, so it may be null.
     */
    override fun getRequestUUID(): UUID? =
            ProvideMasterCertificateDelegate.convert(this).getRequestUUID()

    override fun success() {
        log("Вызов success: activity=${activity}")
        // When the fragment is detached, activity is null and nothing is finished.
        activity?.finish()
    }
}
