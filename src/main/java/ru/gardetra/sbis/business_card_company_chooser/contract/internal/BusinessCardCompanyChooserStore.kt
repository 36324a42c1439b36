package ru.gardetra.sbis.business_card_company_chooser.contract.internal

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.business_card_company_chooser.store.BusinessCardCompanyChooserStoreFactory

/**
 * Store of company chooser screen.
 *
 */
internal interface BusinessCardCompanyChooserStore : Store<BusinessCardCompanyChooserStore.Intent, BusinessCardCompanyChooserStore.State, BusinessCardCompanyChooserStore.Label> {


    /** Actions that can be performed on state. */
    sealed interface Intent {
        /** Method to handle Intent. */
        fun handle(executor: BusinessCardCompanyChooserStoreFactory.ExecutorImpl)
    }

    /** Possible labels. */
    sealed interface Label {

        /** Method to handle Label. */
        fun handle(router: BusinessCardCompanyChooserRouter, action: () -> Unit)

        /** [Label] to send result that company chosen */
        data class SetFragmentResult(val result: String) : Label {
            // The caller's action runs before the router is given the result. Anything the action
            // does is finished before setFragmentResult fires. Swapping the two calls would change
            // that order.
            override fun handle(router: BusinessCardCompanyChooserRouter, action: () -> Unit) {
                action()
                router.setFragmentResult(result)
            }
        }
    }

    /** Possible screen states. */
    @Parcelize
    object State : Parcelable
}
