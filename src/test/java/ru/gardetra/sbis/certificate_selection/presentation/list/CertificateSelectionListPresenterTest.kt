/*
 * Checks that the certificate list presenter, given an empty `CertificatesByAvailability` and no
 * provider or list config, shows the empty-list stub once a view is attached. `RecordingView`
 * implements the view contract with no-op methods except `showStub`, which records every stub it
 * receives in order. The test attaches the view, compares the recorded stubs, and then destroys
 * the presenter.
 */
package ru.gardetra.sbis.certificate_selection.presentation.list

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Презентер списка сертификатов: переданный пустой список без поставщика показывается
 * заглушкой пустого списка после появления вью.
 */
@RunWith(RobolectricTestRunner::class)
class CertificateSelectionListPresenterTest {

    /** Вью, запоминающее показанные заглушки. */
    private class RecordingView : CertificateSelectionListContract.View {
        /**
         * Stubs are kept in call order, so the assertion also catches a stub shown more than once
         * or replaced by another.
         */
        val stubs = mutableListOf<StubViewContent>()

        override fun updateTitle(titleId: Int) = Unit
        override fun setToolbarIndication(indicatorType: ToolbarIndicatorType) = Unit
        override fun setRefreshIndication(isRefreshing: Boolean) = Unit
        override fun showList(data: ListData) = Unit
        /**
         * The only view method that records anything. All other calls are ignored by this test.
         */
        override fun showStub(data: StubViewContent) {
            stubs.add(data)
        }
        override fun hideStub() = Unit
        override fun hideList() = Unit
        override fun close() = Unit
        override fun showCertificateDetailsScreen(certificateId: Long, certificateName: String) = Unit
        override fun onCertificateSelected(certificate: Certificate) = Unit
    }

    @Test
    fun `пустой список без поставщика показывает заглушку пустого списка`() {
        // Empty certificates with no provider mean there is nothing to load, so the presenter can
        // only fall back to a stub.
        val presenter = CertificateSelectionListPresenter(
            resourceProvider = ResourceProvider(RuntimeEnvironment.getApplication()),
            certificates = CertificatesByAvailability(),
            certificatesProvider = null,
            certificatesListConfig = null
        )
        val view = RecordingView()

        // Attaching the view is what makes the presenter show the stub, since nothing was shown
        // before a view existed.
        presenter.attachView(view)

        // Exactly one stub, equal to the EMPTY case content.
        assertEquals(listOf(StubViewCase.EMPTY.content), view.stubs)
        // Destroys the presenter at the end of the test.
        presenter.onDestroy()
    }
}
