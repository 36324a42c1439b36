package ru.gardetra.sbis.certificate_selection.presentation.list

import androidx.annotation.StringRes

import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * MVP contract of the certificate list screen. The presenter receives toolbar, back and refresh
 * events; the view shows or hides the list and the stub, updates the title and indicators, opens
 * certificate details, reports the chosen certificate and closes the screen.
 */
interface CertificateSelectionListContract {

    /**
     * Презентер списка сертификатов.
     */
    interface Presenter : BasePresenter<CertificateSelectionListContract.View> {

        /**
         * Вызывается при нажатии на индикатор тулбара.
         */
        fun onIndicatorClicked(indicatorType: ToolbarIndicatorType)

        /**
         * Вызывается при нажатии на кнопку назад.
         */
        fun onBackClicked()

        /**
         * Вызывается при свайпе списка сертификатов.
         */
        fun onRefreshSwipe()
    }

    /**
     * Отображение списка сертификатов.
     */
    interface View {

        /**
         * Установить заголовок.
         */
        fun updateTitle(@StringRes titleId: Int)

        /**
         * Установить текущий индикатор в тулбаре.
         */
        fun setToolbarIndication(indicatorType: ToolbarIndicatorType)

        /**
         * Установить индикацию свайпа списка.
         */
        fun setRefreshIndication(isRefreshing: Boolean)

        /**
         * Отображает список сертификатов.
         */
        fun showList(data: ListData)

        /**
         * Отображает заглушку.
         */
        fun showStub(data: StubViewContent)

        /**
         * Скрывает заглушку.
         */
        fun hideStub()

        /**
         * Скрывает список сертификатов.
         */
        fun hideList()

        /**
         * Закрывает экран.
         */
        fun close()

        /**
         * Отображает экран с информацией о сертификате.
         */
        fun showCertificateDetailsScreen(certificateId: Long, certificateName: String)

        /**
         * Вызывается при выборе сертификата.
         */
        fun onCertificateSelected(certificate: Certificate)
    }
}
