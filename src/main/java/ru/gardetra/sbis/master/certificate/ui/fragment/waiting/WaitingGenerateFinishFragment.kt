/*
 * Final waiting step of generation. It plugs FinishGeneratePresenterImpl into the shared waiting
 * screen, and when the presenter reports success it finishes the host activity.
 */
package ru.gardetra.sbis.master.certificate.ui.fragment.waiting

import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.master.certificate.contract.WaitingContact
import ru.gardetra.sbis.master.certificate.ui.presenter.FinishGeneratePresenterImpl

/** Экран ожидания подключения к СБИС для окончания генерации и установки. */
internal class WaitingGenerateFinishFragment : WaitingBaseFragment<WaitingContact.ViewFinishGenerate>(), WaitingContact.ViewFinishGenerate {

    override fun getPresenterView(): WaitingContact.ViewFinishGenerate = this
    override fun createPresenter(): WaitingContact.Presenter<WaitingContact.ViewFinishGenerate> = FinishGeneratePresenterImpl()

    override fun success() {
        log("Вызов success: activity=${activity}")
        // The safe call does nothing when the fragment is already detached and activity is null.
        activity?.finish()
    }
}
