/*
 * Hosts the news card screen. Once app initialization succeeds, it reads the launch intent extras
 * and puts a NewsCardHostFragment into the content container, or finishes if the extras are
 * absent. A RestoreManager is given the container id in the constructor and has setFactory called
 * before super.onCreate. The callback returned for the not-yet-initialized state subscribes that
 * manager. Back presses go to the host fragment first, and opening and closing use custom
 * transitions.
 */
package ru.gardetra.sbis.news;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.app_init.RestoreManager;
import ru.gardetra.sbis.base_components.AdjustResizeActivity;
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress;
import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.news.ui.newscard.host.NewsCardHostFragment;
import ru.gardetra.sbis.toolbox_decl.init.AppInitAware;
import ru.gardetra.sbis.toolbox_decl.init.InitializationState;

/**
 * Активити из модуля новостей.
 */
public class NewsActivity extends AdjustResizeActivity implements AppInitAware {

    /**
     * Ключ для передачи модели настройки отображения в интенте на запуск активити
     */
    public static final String TRANSFER_MODEL_EXTRA = "NewsActivity.TRANSFER_MODEL_EXTRA";

    /**
     * Менеджер восстановления состояния
     */
    @NonNull
    private final RestoreManager restoreManager = new RestoreManager();

    public NewsActivity() {
        // Runs at construction, which comes before onCreate, so the manager already has the
        // container id when setFactory is called.
        restoreManager.init(this, getContentViewId());
    }

    @Override
    public int getContentViewId() {
        return R.id.news_content_container;
    }

    @Override
    public boolean swipeBackEnabled() {
        return true;
    }

    @Override
    public void appInitializationSucceeded(@Nullable Bundle savedInstanceState) {
        Intent startIntent = getIntent();
        Bundle extras = startIntent.getExtras();
        // Missing extras are reported through CommonUtils, and the activity closes without adding
        // any fragment.
        if (extras == null) {
            CommonUtils.handleException(new IllegalArgumentException("Extras for " + NewsActivity.class.getSimpleName() +
                    " not specified."));
            finish();
            return;
        }

        // On recreation the fragment manager brings back the existing fragment, so adding one only
        // when there is no saved state avoids a second host fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(getContentViewId(),
                    NewsCardHostFragment.newInstance(extras),
                    NewsCardHostFragment.class.getCanonicalName())
                    .commit();
        }
    }

    @Override
    public boolean appInitializationFail(@NonNull InitializationState initState) {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Placed after super.finish so these animations replace the default closing transition.
        overridePendingTransition(ru.gardetra.sbis.design.R.anim.nothing, ru.gardetra.sbis.design.R.anim.right_out);
    }

    @Override
    public @Nullable
    Function0<Unit> getAppNotInitializedYet() {
        // The lambda is only returned here; subscribing happens when the caller invokes it.
        return () -> {
            restoreManager.subscribe();
            return Unit.INSTANCE;
        };
    }

    @Override
    public void onBackPressed() {
        Fragment hostFragment = getSupportFragmentManager().findFragmentByTag(NewsCardHostFragment.class.getCanonicalName());
        // Default back handling runs when no fragment has this tag or when a FragmentBackPress
        // host returns false.
        if (hostFragment == null || hostFragment instanceof FragmentBackPress && !((FragmentBackPress) hostFragment).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate, which is where the activity restores its saved state.
        restoreManager.setFactory();
        super.onCreate(savedInstanceState);
        overridePendingTransition(ru.gardetra.sbis.design.R.anim.right_in, ru.gardetra.sbis.design.R.anim.left_out);
        setContentView(R.layout.news_activity_news_card);
    }
}
