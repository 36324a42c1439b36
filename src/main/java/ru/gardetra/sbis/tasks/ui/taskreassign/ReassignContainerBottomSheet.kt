/*
 * Bottom-sheet container that lazily supplies a host component from a view model and forwards
 * keyboard measurement callbacks to the first child fragment that implements the listener. It also
 * remembers whether content was shown, so the content can be shown again when the view state is
 * validated. showContent sets the flag, onViewCreated clears it, and validateViewState reads it.
 */
package ru.gardetra.sbis.tasks.ui.taskreassign

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.task_common.di.HostComponent
import ru.gardetra.sbis.task_common.di.HostComponentHolder
import ru.gardetra.sbis.tasks.R
import ru.gardetra.sbis.tasks.ui.InternalHostComponentVM

/**@SelfDocumented
 * Контейнер-шторка для экрана переадресации, передающий события клавиатуры вложенному фрагменту
 */
class ReassignContainerBottomSheet : ContainerBottomSheet(), HostComponentHolder, AdjustResizeHelper.KeyboardEventListener {
    /**
     * Created on the first getComponent call and cleared in onDestroy; ViewModelProviders returns
     * the same instance for this owner, so repeated calls reuse one component.
     */
    private var hostComponentVm: InternalHostComponentVM? = null
    private var needToShowData = false

    /* Keyboard event listener stuff */

    private val keyboardEventListener get() =
        childFragmentManager.fragments.firstNotNullOfOrNull { it as? AdjustResizeHelper.KeyboardEventListener }

    override fun getComponent(context: Context): HostComponent {
        if (hostComponentVm == null) {
            hostComponentVm = ViewModelProviders.of(this, InternalHostComponentVM.ProviderFactory())
                .get(InternalHostComponentVM::class.java)
        }
        // Throws NullPointerException if the view model holds no hostComponent.
        return hostComponentVm!!.hostComponent!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TasksReassignContainerBottomSheetTheme)
    }

    override fun onDestroy() {
        hostComponentVm = null
        super.onDestroy()
    }

    /*--------------------------------------------------------------------------------------------------------------------------
        Keyboard event listener
    --------------------------------------------------------------------------------------------------------------------------*/

    override fun onKeyboardCloseMeasure(height: Int) = keyboardEventListener?.onKeyboardCloseMeasure(height)?: false

    /**
     * Both keyboard callbacks return false when no child fragment implements the listener, so the
     * event is reported as not handled.
     */
    override fun onKeyboardOpenMeasure(height: Int) = keyboardEventListener?.onKeyboardOpenMeasure(height)?: false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        needToShowData = false
        // A click on the root view closes the container only when cancel-on-touch-outside is
        // enabled.
        if (isCancelOnTouchOutside) {
            view.setOnClickListener { closeContainer() }
        }
    }

    fun setNestedScrollingView(view: View) {
        view.isNestedScrollingEnabled = true
        // mBehavior comes from the parent class; registering the view lets the sheet's drag
        // coordinate with that view's nested scrolling.
        mBehavior.setNestedScrollingChild(view)
    }

    override fun showContent() {
        super.showContent()
        needToShowData = true
    }

    override fun validateViewState(savedInstanceState: Bundle?) {
        // True only if showContent ran after the latest onViewCreated; in that case the content is
        // shown again instead of using the parent's default restoration.
        if (needToShowData) {
            showContent(true)
        } else {
            super.validateViewState(savedInstanceState)
        }
    }
}
