/*
 * Keeps the visibility flags and button models for a message panel, an operation button and a
 * phase button as LiveData for the screen to observe, and changes them with postValue so any
 * thread can call in. Click actions and a view-mode provider reach the controller only through a
 * Configurator, which copies them in when applied. The view mode decides whether the panel and the
 * operation button may be shown. Button models change only through transform functions applied to
 * a kept latest copy.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.mvvm.utils.get
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.MessagePanelAndOperationButtonsController
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewMode

/**
 * The click lambdas read messageClick and phaseClick when clicked, not when built, so callbacks
 * applied later by a Configurator still take effect.
 */
@FragmentScope
class MessagePanelAndOperationButtonsControllerImpl @Inject constructor() :
    MessagePanelAndOperationButtonsController {

    private val _isMessagePanelVisible = MutableLiveData(false)
    override val isMessagePanelVisible: LiveData<Boolean> = _isMessagePanelVisible

    private val _isOperationButtonVisible = MutableLiveData(false)
    override val isOperationButtonVisible: LiveData<Boolean> = _isOperationButtonVisible

    private val _messageButtonModel = MutableLiveData(
        SbisButtonModel(
            icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_menuMessages, SbisButtonIconSize.X7L),
            onClick = {
                _isOperationButtonVisible.postValue(false)
                _isMessagePanelVisible.postValue(true)
                messageClick?.invoke()
            }
        )
    )
    override val messageButtonModel: LiveData<SbisButtonModel> = _messageButtonModel

    private val _isPhaseButtonVisible = MutableLiveData(false)
    override val isPhaseButtonVisible: LiveData<Boolean> = _isPhaseButtonVisible

    private val _phaseButtonModel = MutableLiveData(
        SbisButtonModel(onClick = { phaseClick?.invoke() })
    )
    override val phaseButtonModel: LiveData<SbisButtonModel> = _phaseButtonModel

    override fun changeMessagePanelVisibility(isVisible: Boolean) {
        // CREATE, UPDATE and PARTIAL_UPDATE force the panel hidden whatever isVisible is; VIEW, or
        // no provider, passes isVisible through; any other mode leaves the value as it was. For
        // example, with a provider returning UPDATE, a call with true posts false.
        when (viewMode?.invoke()) {
            ViewMode.CREATE, ViewMode.UPDATE, ViewMode.PARTIAL_UPDATE -> _isMessagePanelVisible.postValue(false)
            ViewMode.VIEW, null -> _isMessagePanelVisible.postValue(isVisible)
            else -> Unit
        }
    }

    override fun changeOperationButtonVisibility(isVisible: Boolean) {
        when (viewMode?.invoke()) {
            ViewMode.CREATE, ViewMode.UPDATE, ViewMode.PARTIAL_UPDATE -> _isOperationButtonVisible.postValue(false)
            ViewMode.VIEW, null -> _isOperationButtonVisible.postValue(isVisible)
            else -> Unit
        }
    }

    /**
     * Unlike the other two, this flag is not gated by the view mode.
     */
    override fun changePhaseButtonVisibility(isVisible: Boolean) {
        _isPhaseButtonVisible.postValue(isVisible)
    }

    /**
     * These are null until a Configurator is applied: a null provider is handled like VIEW, and
     * null clicks do nothing.
     */
    private var viewMode: (() -> ViewMode)? = null
    private var messageClick: (() -> Unit)? = null
    private var phaseClick: (() -> Unit)? = null

    /**
     * Each call returns a fresh configurator seeded with the callbacks applied now, so setting
     * only one of them keeps the others.
     */
    fun getConfigurator(): MessagePanelAndOperationButtonsController.Configurator {
        return ConfiguratorImpl(this)
    }

    /**
     * These must follow the LiveData fields, because property initializers run in declaration
     * order. Transforms use these copies because postValue delivers later, so the LiveData value
     * can still hold the previous model.
     */
    private var latestMessageButtonModel: SbisButtonModel = messageButtonModel.get
    private var latestPhaseButtonModel: SbisButtonModel = phaseButtonModel.get

    /**
     * The lock makes each read, transform and write one step, so concurrent updates build on each
     * other instead of one being lost.
     */
    override fun updateMessageButton(transform: SbisButtonModel.() -> SbisButtonModel) = synchronized(this) {
        latestMessageButtonModel = latestMessageButtonModel.transform()
        _messageButtonModel.postValue(latestMessageButtonModel)
    }

    override fun updatePhaseButton(transform: SbisButtonModel.() -> SbisButtonModel) = synchronized(this) {
        latestPhaseButtonModel = latestPhaseButtonModel.transform()
        _phaseButtonModel.postValue(latestPhaseButtonModel)
    }

    class ConfiguratorImpl(
        private val component: MessagePanelAndOperationButtonsControllerImpl
    ) : MessagePanelAndOperationButtonsController.Configurator {

        private var viewMode: (() -> ViewMode)? = component.viewMode
        private var messageClick: (() -> Unit)? = component.messageClick
        private var phaseClick: (() -> Unit)? = component.phaseClick

        override fun setViewModeProvider(viewMode: (() -> ViewMode)?) {
            this.viewMode = viewMode
        }

        override fun setMessageClickAction(messageClick: (() -> Unit)?) {
            this.messageClick = messageClick
        }

        override fun setPhaseClickAction(phaseClick: (() -> Unit)?) {
            this.phaseClick = phaseClick
        }

        /**
         * All three are copied, including any left untouched or set to null.
         */
        override fun applyMessagePanelAndOperationButtons() {
            component.viewMode = viewMode
            component.messageClick = messageClick
            component.phaseClick = phaseClick
        }
    }
}
