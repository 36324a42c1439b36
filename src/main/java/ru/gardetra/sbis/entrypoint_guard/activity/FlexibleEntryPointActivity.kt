/*
 * Hosts an entry-point screen whose content is built late. onCreate runs the behaviours'
 * onPreCreate and onCreate hooks around the platform call, then hands control to EntryPointGuard's
 * activity assistant. The assistant calls onContentReady back with a parent frame, and only then
 * does the factory build the content and the behaviours get onReady. Key, touch, window and
 * permission callbacks pass through four proxy controllers, which other code reaches through the
 * find…Controller helpers. Context attachment, state saving, user interaction and leave hints go
 * to the assistant.
 */
package ru.gardetra.sbis.entrypoint_guard.activity

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.impl.KeyEventProxy
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.impl.MotionEventProxy
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.impl.PermissionEventProxy
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.impl.WindowEventProxy

/**
 * Активити точки входа, содержимое которой создаётся фабрикой [factory] только после инициализации
 * приложения. Поведение настраивается набором [ActivityBehaviour] вместо переопределения методов.
 *
 * @param A тип активити-наследника
 */
abstract class FlexibleEntryPointActivity<A : AppCompatActivity>(
    private val factory: ActivityContentFactory<A>,
    vararg behaviours: ActivityBehaviour<in A>
) : AppCompatActivity(), EntryPointGuard.EntryPoint {

    /**
     * The vararg is copied once into a list, so every hook runs over the behaviours in constructor
     * order.
     */
    private val behaviours: List<ActivityBehaviour<in A>> = behaviours.toList()

    /**
     * javaClass is the runtime subclass, so each entry point passes its own class name to the key
     * proxy.
     */
    internal val keyEventController = KeyEventProxy(javaClass.name)
    internal val motionEventController = MotionEventProxy()
    internal val windowEventController = WindowEventProxy()
    internal val permissionEventController = PermissionEventProxy()

    /** Размещено ли содержимое активити (приложение инициализировано, фабрика отработала). */
    private var isContentPlaced = false

    /**
     * The cast is unchecked and cannot verify A at runtime, so a mismatch with the real subclass
     * only shows up where the factory or a behaviour uses the activity as A.
     */
    @Suppress("UNCHECKED_CAST")
    private val self: A
        get() = this as A

    override fun attachBaseContext(newBase: Context?) {
        // super.attachBaseContext runs only inside the callback, with whatever context the
        // assistant passes to it.
        EntryPointGuard.activityAssistant.interceptAttachBaseContext(this, newBase) { super.attachBaseContext(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        behaviours.forEach { it.onPreCreate(self) }
        EntryPointGuard.activityAssistant.interceptPreCreate(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        behaviours.forEach { it.onCreate(self) }
        // If the assistant never invokes this callback, no content is created and isContentPlaced
        // stays false.
        EntryPointGuard.activityAssistant.interceptOnCreate(this, savedInstanceState) { activity, parent, state ->
            activity.onContentReady(parent, state)
        }
    }

    private fun onContentReady(parent: FrameLayout, savedInstanceState: Bundle?) {
        // Set before the factory runs; onSaveInstanceState reports this flag to the assistant.
        isContentPlaced = true
        factory.create(self, parent, savedInstanceState)
        behaviours.forEach { it.onReady(self, parent, savedInstanceState) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Called after super has filled outState, together with whether content was placed.
        EntryPointGuard.activityAssistant.interceptSaveInstanceState(outState, isContentPlaced)
    }

    override fun finish() {
        super.finish()
        // These hooks run after the finish request and fire only on calls to finish(), not when
        // the system destroys the activity in some other way.
        behaviours.forEach { it.onFinish(self) }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        EntryPointGuard.activityAssistant.notifyUserInteraction(this)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        EntryPointGuard.activityAssistant.notifyUserLeaveHint(this)
    }

    /**
     * Each key override hands the platform's handling to the proxy as a lambda, so the proxy
     * decides whether that handling runs and what is returned; dispatchTouchEvent does the same
     * with the touch proxy.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean =
        keyEventController.dispatchKeyEvent(event) { super.dispatchKeyEvent(event) }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean =
        keyEventController.onKeyDown(keyCode, event) { code, e -> super.onKeyDown(code, e) }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean =
        keyEventController.onKeyLongPress(keyCode, event) { code, e -> super.onKeyLongPress(code, e) }

    override fun onKeyMultiple(keyCode: Int, repeatCount: Int, event: KeyEvent?): Boolean =
        keyEventController.onKeyMultiple(keyCode, repeatCount, event) { code, count, e ->
            super.onKeyMultiple(code, count, e)
        }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean =
        keyEventController.onKeyUp(keyCode, event) { code, e -> super.onKeyUp(code, e) }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
        motionEventController.dispatchTouchEvent(ev) { super.dispatchTouchEvent(it) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        windowEventController.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        windowEventController.onDetachedFromWindow()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        windowEventController.onWindowFocusChanged(hasFocus)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionEventController.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
