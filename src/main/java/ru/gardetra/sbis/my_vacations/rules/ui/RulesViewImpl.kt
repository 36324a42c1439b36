/*
 * Renders the vacation-pay rules screen model either as a list of cards or as a stub placeholder,
 * and sends back-button taps as a GoBack event. render picks the branch: a non-null
 * stubViewContent always wins, and only otherwise are the rules mapped to list items. The two show
 * methods toggle the list and the stub in opposite directions, so after any render exactly one of
 * them is visible.
 */
package ru.gardetra.sbis.my_vacations.rules.ui

import android.view.View

import com.arkivanov.mvikotlin.core.view.BaseMviView

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.my_vacations.R
import ru.gardetra.sbis.my_vacations.rules.ui.view.RulesCardView
import ru.gardetra.sbis.my_vacations.rules.ui.view.RulesItem
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация вью для экрана "Правила получения отпускных".
 */
internal class RulesViewImpl(view: View) : BaseMviView<RulesView.Model, RulesView.Event>(), RulesView {

    /**
     * The non-null assertions make construction throw if the inflated layout lacks either id,
     * rather than failing later on first render.
     */
    private val list = view.findViewById<SbisList>(R.id.list)!!
    private val stubView = view.findViewById<StubView>(R.id.stub_view)!!

    init {
        view.findViewById<SbisTextView>(R.id.back_btn)!!.apply {
            setSabyIcon(SabyIcon.Icon.arrowBack)
            setOnClickListener(::onBackClicked)
        }
    }

    private fun onBackClicked(view: View) {
        dispatch(RulesView.Event.GoBack)
    }

    private fun showContent(rules: List<RulesCardView.Model>) {
        stubView.visibility = View.GONE
        list.visibility = View.VISIBLE

        // Each card model becomes one list item; an empty rules list still hides the stub and
        // shows an empty list.
        val sections = rules.map { RulesItem(it) }
        list.setListData(
            Plain(
                sections,
                options = Options(
                    hasTopMargin = false,
                    hasDividers = false,
                    isSticky = false,
                ),
            )
        )
        // Colour value 0 is fully transparent, so the list draws no background of its own behind
        // the cards.
        list.setBackgroundColor(0)
    }

    private fun showPlaceholder(content: StubViewContent) {
        list.visibility = View.GONE
        stubView.visibility = View.VISIBLE
        stubView.content = content
    }

    override fun render(model: RulesView.Model) {
        super.render(model)

        // showPlaceholder returns Unit, which is non-null, so the run branch executes only when
        // stubViewContent is null.
        model.stubViewContent?.let {
            showPlaceholder(it)
        } ?: run {
            showContent(model.rules)
        }
    }
}
