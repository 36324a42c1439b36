/*
 * Binds a person collage line from a manager object. The list view is shown only when the manager
 * holds at least one entry. Otherwise the view is hidden and the manager is detached by passing
 * null, the same as an empty bind.
 */
package ru.gardetra.sbis.news.adapter.binding.motivation

import android.view.View
import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.binding.BaseViewBinding
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewUtil

/**
 * Объект привязки списка историй благодарностей.
 *
 * @see SocnetPersonCollageLineViewManager
 */
internal class MotivationPersonCollageViewBinding(rootView: View) : BaseViewBinding<SocnetPersonCollageLineViewManager>(rootView) {

    private val mPersonList: PersonCollageLineView = findView(R.id.news_person_list)

    override fun onBindEmpty() {
        mPersonList.visibility = View.GONE
        SocnetPersonCollageLineViewUtil.setPersonCollageManager(mPersonList, null)
    }

    override fun onBindData(model: SocnetPersonCollageLineViewManager) {
        // A manager whose list size is zero counts as no data, so a stale collage cannot stay on
        // screen.
        if (model.listSize == 0) {
            onBindEmpty()
            return
        }
        mPersonList.visibility = View.VISIBLE
        SocnetPersonCollageLineViewUtil.setPersonCollageManager(mPersonList, model)
    }
}
