/*
 * First waiting step of generation. It pairs StartGeneratePresenterImpl with a view that exposes
 * the master's request UUID. On success it asks the master delegate to replace it with
 * WaitingGenerateFinishFragment, which chains the two steps.
 */
package ru.gardetra.sbis.master.certificate.ui.fragment.waiting

import java.util.UUID
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.master.certificate.contract.WaitingContact
import ru.gardetra.sbis.master.certificate.ui.ProvideMasterCertificateDelegate
import ru.gardetra.sbis.master.certificate.ui.presenter.StartGeneratePresenterImpl

/** Экран ожидания подключения к СБИС для генерации. */
internal class WaitingGenerateStartFragment : WaitingBaseFragment<WaitingContact.ViewWithUUID>(), WaitingContact.ViewWithUUID {

    override fun getPresenterView(): WaitingContact.ViewWithUUID = this
    override fun createPresenter(): WaitingContact.Presenter<WaitingContact.ViewWithUUID> = StartGeneratePresenterImpl()

    /**
     * The UUID is fetched from the host delegate on every call rather than stored here, and it may
     * be null.
     */
    override fun getRequestUUID(): UUID? =
            ProvideMasterCertificateDelegate.convert(this).getRequestUUID()

    override fun success() {
        log("Вызов success: activity=${activity}")
        // A factory lambda is passed, so the delegate decides when the next fragment instance is
        // created.
        ProvideMasterCertificateDelegate.convert(this).showFragment { WaitingGenerateFinishFragment() }
    }
}
