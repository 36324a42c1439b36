/*
 * Sends the chosen string back as a fragment result on the hosting activity's support fragment
 * manager, under the key given at construction.
 */
package ru.gardetra.sbis.business_card_company_chooser.presentation.router

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.business_card_company_chooser.contract.internal.BusinessCardCompanyChooserRouter
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Имплементация роутера выбора визитки
 */
internal class BusinessCardCompanyChooserRouterImpl(
    private val androidComponent: AndroidComponent,
    private val dataResultKey: String
) : FragmentRouter(), BusinessCardCompanyChooserRouter {

    /**
     * Resolved on each access, and null when there is no activity or it is not a FragmentActivity,
     * in which case nothing is sent.
     */
    private val supportFragmentManager: FragmentManager?
        get() = (androidComponent.activity as? FragmentActivity)?.supportFragmentManager


    /**
     * The key names both the request and the bundle entry, so a listener registered on
     * dataResultKey reads the value under that same key.
     */
    override fun setFragmentResult(result: String) {
        supportFragmentManager?.let {
            it.setFragmentResult(
                dataResultKey,
                bundleOf(dataResultKey to result)
            )
        }
    }
}
