/*
 * Produces the per-month page of the payslip pager. Each create call builds a PayslipFragment for
 * one month, and every page shares the same person UUID, host store provider, result keys and
 * result factory held by this factory.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.month

import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_decl.features.payslip.PayslipSelectionResult
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.contract.MonthContentFragmentFactory
import ru.gardetra.sbis.motivation_screens.features.payslip.content.HostStoreProvider
import ru.gardetra.sbis.motivation_screens.features.payslip.content.PayslipFragment

/**
 * Parcelize generates the Parcelable code from the constructor, so every constructor value must
 * itself be parcelable for the factory to be saved and restored.
 */
@Parcelize
class PayslipContentFragmentFactory(
    private val personUUID: UUID,
    private val hostStoreProvider: HostStoreProvider,
    private val resultKeys: ResultKeys,
    private val resultFactory: PayslipSelectionResult.Factory,
) : MonthContentFragmentFactory, Parcelable {

    /**
     * Only the month varies between pages, the inner toolbar is always hidden, and open args are
     * left at their defaults.
     */
    override fun create(month: Date): Fragment =
        PayslipFragment.newInstance(
            personUUID = personUUID,
            payslipOfMonth = month,
            innerToolbarIsVisible = false,
            openArgs = FragmentOpenArgs(),
            hostStoreProvider = hostStoreProvider,
            resultKeys = resultKeys,
            resultFactory = resultFactory,
        )
}
