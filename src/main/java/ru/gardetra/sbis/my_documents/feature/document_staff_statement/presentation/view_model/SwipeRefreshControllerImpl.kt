/*
 * Exposes whether pull-to-refresh is enabled and whether its indicator shows, as LiveData that
 * starts enabled and hidden, and holds the refresh action to run. The action changes only through
 * a Configurator, which starts from the current action and writes its choice back on
 * applySwipeRefresh.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.SwipeRefreshController

/**
 * @see SwipeRefreshController
 */
@FragmentScope
class SwipeRefreshControllerImpl @Inject constructor() : SwipeRefreshController {
    private val _isSwipeRefreshEnabled = MutableLiveData(true)
    override val isSwipeRefreshEnabled: LiveData<Boolean> = _isSwipeRefreshEnabled

    private val _isSwipeRefreshVisible = MutableLiveData(false)
    override val isSwipeRefreshVisible: LiveData<Boolean> = _isSwipeRefreshVisible

    private var refresh: () -> Unit = { }

    /**
     * Each read builds a new configurator, so changes not yet applied in one are lost if another
     * is taken.
     */
    val configurator: SwipeRefreshController.Configurator
        get() = ConfiguratorImpl(this)

    override fun changeSwipeRefreshEnable(enable: Boolean) {
        _isSwipeRefreshEnabled.postValue(enable)
    }

    override fun hideSwipeRefresh() {
        _isSwipeRefreshVisible.postValue(false)
    }

    /**
     * Returns the action applied at call time; a caller keeping it will not see later applies.
     */
    override fun getRefresh(): () -> Unit = refresh

    class ConfiguratorImpl(private val component: SwipeRefreshControllerImpl) :
            SwipeRefreshController.Configurator {
        private var refresh : () -> Unit = component.getRefresh()

        override fun setRefreshAction(refresh: () -> Unit) {
            this.refresh = refresh
        }

        override fun applySwipeRefresh() {
            component.refresh = refresh
        }
    }
}
