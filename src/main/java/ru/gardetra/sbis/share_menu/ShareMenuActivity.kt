/*
 * Receives send intents and builds share content from their file uris or text. After app
 * initialization it injects its dependencies and binds the view model. The view model's LiveData
 * events then drive the options panel, the login screen, toasts, sharing and closing the task.
 * Panel dismissal, option choice and new intents are all forwarded to the view model. Injection
 * has to finish before binding, because viewModel is lateinit and bindViewModel reads its events.
 */
package ru.gardetra.sbis.share_menu

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseActivity
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design_dialogs.fragment.BottomSelectionPane
import ru.gardetra.sbis.share_menu.di.ShareMenuActivityComponent
import ru.gardetra.sbis.share_menu.di.getShareMenuSingletonComponent
import ru.gardetra.sbis.share_menu.event.ShareEvent
import ru.gardetra.sbis.toolbox_decl.init.AppInitAware
import ru.gardetra.sbis.toolbox_decl.init.InitializationState
import ru.gardetra.sbis.toolbox_decl.share.ShareContent
import ru.gardetra.sbis.toolbox_decl.share.ShareTarget
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Активити для отображения и обработки списка действий, связанных с пришаренным контентом.
 */
class ShareMenuActivity :
    BaseActivity(),
    BottomSelectionPane.OptionClickListener,
    DialogInterface.OnDismissListener,
    SelfThemedActivity,
    AppInitAware {

    @Inject
    internal lateinit var loginInterface: LoginInterface

    @Inject
    internal lateinit var viewModel: ShareMenuVm

    private lateinit var component: ShareMenuActivityComponent

    /**
     * Builds the activity component from the parsed content and the shortcut id in the intent,
     * then fills the injected fields.
     */
    private fun inject(shareContent: ShareContent?) {
        component = getShareMenuSingletonComponent(this)
            .shareMenuActivityComponentBuilder
            .activity(this)
            .shareContent(shareContent)
            .shareTargetId(getShareTargetId())
            .build()
        component.inject(this)
    }

    override val themeRes: Int
        get() = ThemeContextBuilder(this, 0, R.style.ShareMenuActivityTheme)
            .buildThemeRes()

    override fun appInitializationSucceeded(savedInstanceSate: Bundle?) {
        val shareContent = getShareContent()
        inject(shareContent)
        // Must come after inject, since viewModel is only set there; the events are bound right
        // after.
        lifecycle.addObserver(viewModel)
        bindViewModel()
        viewModel.setOrientation(DeviceConfigurationUtils.isLandscape(this))

        // The task is closed only when there is neither send content nor a shortcut id extra. For
        // example, an ACTION_VIEW intent without that extra finishes at once.
        if (shareContent == null && !isDirectShare()) {
            finishAndRemoveTask()
        }
    }

    override fun appInitializationFail(state: InitializationState): Boolean = true

    private fun bindViewModel() {
        viewModel.run {
            observe(showLoginScreenEvent) {
                showLoginScreen()
            }

            observe(showBottomPaneEvent, this@ShareMenuActivity::showBottomPaneIfNeed)
            observe(shareEvent, this@ShareMenuActivity::share)
            observe(showErrorMessageEvent) { errorMessage -> showToast(errorMessage) }
            observe(finishTaskEvent) { finishAndRemoveTask() }
            observe(closeMenuEvent) {
                // Dismisses every DialogFragment currently attached to the activity's fragment
                // manager, including the share panel.
                supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
            }
            observe(noAvailableOptionsEvent) { onNoOptionsAvailable() }
        }
    }

    private fun onNoOptionsAvailable() {
        showToast(R.string.share_menu_no_available_options, Toast.LENGTH_SHORT)
        finish()
    }

    override fun onDismiss(dialogInterface: DialogInterface?) {
        viewModel.onBottomPaneDismissed()
    }

    /**
     * Returns content only for ACTION_SEND or ACTION_SEND_MULTIPLE. Files take priority and keep
     * any text alongside them; text alone gives Text; neither gives null.
     */
    private fun getShareContent(): ShareContent? {
        val intent = this.intent

        val activityIntent: Intent

        activityIntent = if (intent != null && isActionSend(intent)) {
            intent
        } else {
            return null
        }

        val filesFromIntent = activityIntent.getFilesFromIntent()
        return when {
            filesFromIntent != null -> ShareContent.Files(
                filesFromIntent,
                activityIntent.getTextFromIntent()
            )
            // The text is read again here instead of being reused, so the !! relies on the second
            // read matching the non-null check.
            activityIntent.getTextFromIntent() != null -> ShareContent.Text(
                activityIntent.getTextFromIntent()!!
            )
            else -> null
        }
    }

    private fun getShareTargetId(): String? = intent.getStringExtra(Intent.EXTRA_SHORTCUT_ID)

    /**
     * Checks only whether the key is present, so an extra whose value is null still counts as a
     * direct share.
     */
    private fun isDirectShare(): Boolean {
        val extras = intent.extras
        return extras != null && extras.containsKey(Intent.EXTRA_SHORTCUT_ID)
    }

    private fun isActionSend(intent: Intent): Boolean {
        return intent.action == Intent.ACTION_SEND ||
                intent.action == Intent.ACTION_SEND_MULTIPLE
    }

    private fun Intent.getFilesFromIntent(): List<String>? {
        val uriList = FileUriUtil.getUrisFromIntent(this).map(Uri::toString)
        // An empty uri list becomes null, so the caller's when falls through to the text branch.
        return if (!uriList.isEmpty()) uriList else null
    }

    /**
     * A non-empty EXTRA_TEXT wins; otherwise the first ClipData item's text is used. For example,
     * an empty EXTRA_TEXT with zero ClipData items returns the empty string, and an intent without
     * ClipData returns null.
     */
    private fun Intent.getTextFromIntent(): CharSequence? {
        val intentText = getStringExtra(Intent.EXTRA_TEXT)
        return when {
            !intentText.isNullOrEmpty() -> intentText
            // Пустой ClipData не заменяет исходный текст
            clipData?.itemCount == 0 -> intentText
            else -> clipData?.getItemAt(0)?.text
        }
    }

    private fun showToast(@StringRes message: Int, duration: Int = Toast.LENGTH_LONG) {
        Toast.makeText(this, message, duration).show()
    }

    private fun <T : Any> observe(data: LiveData<T>, onChanged: (T) -> Unit) {
        // Null values are dropped, so every handler receives only non-null payloads.
        data.observe(this, Observer { it?.let(onChanged) })
    }

    /**
     * Показывает список вариантов для шаринга файла.
     * @param list - Список данных, необходимых для заполнения списка
     */
    fun showBottomPaneIfNeed(list: List<Int>) {
        // Passing this activity as the dismiss listener routes the panel's closing to onDismiss
        // and then to the view model.
        MovablePanelFragmentFactory(this).show(1, list, supportFragmentManager)
    }

    /**
     * Запускает активити авторизации.
     */
    private fun showLoginScreen() {
        loginInterface.startLoginActivity(true)
    }

    /**
     * Обрабатывает выбор варианта для шаринга.
     * @param type  тип данных.
     * @param index индекс выбранного варианта
     * @param data  дополнительные данные.
     */
    override fun onOptionClick(type: Int, index: Int, data: Any?) {
        // The index is looked up in the view model's current availableOptions, so it has to match
        // the order of the list shown in the panel.
        viewModel.let {
            it.onBottomPaneItemSelected(it.availableOptions[index])
        }
    }

    private fun share(event: ShareEvent) {
        val target = event.target
        share(target, event.content) { isSucceeded ->
            viewModel.onShareCompleted(
                target,
                isSucceeded
            )
        }
    }

    @SuppressLint("CheckResult")
    private fun share(
        target: ShareTarget,
        content: ShareContent?,
        isSharedCallback: (Boolean) -> Unit
    ) {
        // The target receives the current intent, the content, the result callback and the view
        // model's onDisposableCreated.
        target.share(
            this,
            this.intent,
            content,
            isSharedCallback,
            viewModel::onDisposableCreated
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // A new intent can arrive before initialization has injected the view model. In that case
        // it is only stored with setIntent and is not forwarded.
        if (::viewModel.isInitialized) {
            viewModel.onShareContentChanged(getShareContent(), getShareTargetId())
        }
    }
}
