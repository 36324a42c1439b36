/*
 * Tracks whether the screen shows a stub, its data or a progress indicator, exposing each flag as
 * LiveData together with a factory that builds stub content from a Context. Each show method posts
 * all three flags so that, once delivered, just one is true; all start false. The stub factory is
 * changed through a configurator: set it, then apply to publish it.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.mvvm.utils.get
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ContentController

/**
 * Реализация [ContentController].
 */
@FragmentScope
class ContentControllerImpl @Inject constructor() : ContentController {

    private val _isStubViewVisible = MutableLiveData(false)
    override val isStubViewVisible: LiveData<Boolean> = _isStubViewVisible

    private val _isDataVisible = MutableLiveData(false)
    override val isDataVisible: LiveData<Boolean> = _isDataVisible

    private val _isProgressVisible = MutableLiveData(false)
    override val isProgressVisible: LiveData<Boolean> = _isProgressVisible

    /**
     * Starts with a non-null default factory so the stub has content before any configuration.
     */
    private val _stubContent =
        MutableLiveData<((context: Context) -> StubViewContent)?> { ResourceImageStubContent(0, "", "") }
    override val stubContent: LiveData<((context: Context) -> StubViewContent)?> = _stubContent

    /**
     * Returns a new configurator on each read, so set the factory and call applyContent on the
     * same instance or the set factory is never published.
     */
    val configurator: ContentController.Configurator
        get() = ContentControllerImpl.ConfiguratorImpl(this)

    override fun showData() {
        _isStubViewVisible.postValue(false)
        _isDataVisible.postValue(true)
        _isProgressVisible.postValue(false)
    }

    override fun showProgress() {
        _isStubViewVisible.postValue(false)
        _isDataVisible.postValue(false)
        _isProgressVisible.postValue(true)
    }

    override fun showStub() {
        _isStubViewVisible.postValue(true)
        _isDataVisible.postValue(false)
        _isProgressVisible.postValue(false)
    }

    class ConfiguratorImpl(private val component: ContentControllerImpl) : ContentController.Configurator {

        /**
         * Holds the pending factory; applyContent republishes the current one if none was set.
         */
        private var stubFactory: ((context: Context) -> StubViewContent)? = component.stubContent.get

        override fun applyContent() {
            component._stubContent.postValue(stubFactory)
        }

        override fun setStubContentFactory(stubFactory: (context: Context) -> StubViewContent) {
            this.stubFactory = stubFactory
        }
    }
}
