/*
 * Binds the single-account screen to an action listener: on construction it wires the create, use
 * and optional back buttons to the listener and fills the title, description and button captions
 * from string resources. It keeps no state of its own after the init block, and each click handler
 * just forwards to the matching listener method, ignoring the clicked view.
 */
package ru.gardetra.sbis.login.common_screens.single_account

import android.view.View

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.common_screens.R

class SingleAccountWidget(
    screen: SingleAccountScreen,
    interactor: SingleAccountActionListener
) {

    init {
        screen.apply {
            createButton.setOnClickListener { handleCreateClick(interactor, it) }
            useButton.setOnClickListener { handleUseClick(interactor, it) }
            // The back button is nullable, so when the screen has none no back handler is set and
            // onClickBackButton is never triggered.
            backButton?.setOnClickListener { handleBackClick(interactor, it) }
        }
        // Only the title goes through PlatformSbisString.SubstitutableRes; the description and
        // button captions take plain resource ids.
        screen.titleTextView.setText(PlatformSbisString.SubstitutableRes(R.string.auth_common_screens_single_account_title))
        screen.descTextView.setText(R.string.auth_common_screens_single_account_desc)
        screen.createButton.setTitleRes(R.string.auth_common_screens_single_account_new_account)
        screen.useButton.setTitleRes(R.string.auth_common_screens_single_account_use)
    }

    private fun handleUseClick(interactor: SingleAccountActionListener, view: View) {
        interactor.onClickUseButton()
    }

    private fun handleCreateClick(interactor: SingleAccountActionListener, view: View) {
        interactor.onClickCreateButton()
    }

    private fun handleBackClick(interactor: SingleAccountActionListener, view: View) {
        interactor.onClickBackButton()
    }

    interface SingleAccountActionListener {
        fun onClickUseButton()
        fun onClickCreateButton()
        /**
         * Has an empty default body, so listeners that never show a back button need not override
         * it.
         */
        fun onClickBackButton() {}
    }
}
