/*
 * Holds the click handlers and third-term display values that the layout binds to; each handler
 * only delegates to the router.
 */
package ru.gardetra.sbis.consent.consent

import android.view.View
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.login.common.utils.ConsentConfig

/**
 * View model для экрана "Согласие".
 */
class ConsentViewModel(private val router: ConsentRouter, config: ConsentConfig) : ViewModel() {

    /**
     * The toolbar action reports disagreement, the same as the disagree button.
     */
    val toolbarAction = { router.disagree() }
    val agreeClicked = { router.agree() }
    val disagreeClicked = { router.disagree() }
    val thirdTermText = config.thirdTermDataProvider?.thirdTermTitle.orEmpty()
    /**
     * A missing title becomes "" through orEmpty, and that or a whitespace-only title such as "  "
     * hides the third term.
     */
    val thirdTermVisibility = if (thirdTermText.isBlank()) View.GONE else View.VISIBLE

    val reglamentTermClicked = View.OnClickListener { router.openSbisReglamentPage() }
    val consentTermClicked = View.OnClickListener { router.openDataProcessingConsentPage() }
    val thirdTermClicked = View.OnClickListener { router.openThirdTermPage() }
}
