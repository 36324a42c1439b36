package ru.gardetra.sbis.base_components.fragment.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.base_components.BaseFragment;
import ru.gardetra.sbis.base_components.R;
import ru.gardetra.sbis.base_components.databinding.BaseComponentsSelectionWindowHeaderBinding;
import ru.gardetra.sbis.base_components.fragment.selection.shadow.SbisListViewVisibilityDispatcher;
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher;
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem;
import ru.gardetra.sbis.design.utils.extentions.TextViewExtKt;
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container;
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content;
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils;
import ru.gardetra.sbis.sabyfonts.SabyIcon;

/**
 * Содержимое окна выбора (шторки, панели): шапка с заголовком {@link #getHeaderViewModel()}, ручка закрытия,
 * кнопка "применить", строка поиска и содержимое, которое создаёт наследник в {@link #inflateContentView}.
 * Под шапкой показывается тень, пока содержимое {@link #getContentViewId()} прокручено от начала.
 */
public abstract class SelectionWindowContent extends BaseFragment implements Content {

    @NonNull
    private FilterWindowHeaderItem mHeaderViewModel = new FilterWindowHeaderItem();
    @Nullable
    private BaseComponentsSelectionWindowHeaderBinding mHeaderBinding;
    @Nullable
    private ShadowVisibilityDispatcher mShadowVisibilityDispatcher;

    /**
     * Создать содержимое окна в контейнере {@code container} (добавить в него).
     */
    public abstract void inflateContentView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container);

    /**
     * Идентификатор прокручиваемого представления содержимого, от прокрутки которого зависит тень под шапкой.
     */
    @IdRes
    public abstract int getContentViewId();

    /** Показывать ли шапку окна. */
    public boolean hasHeader() {
        return true;
    }

    /** Показывать ли разделитель под шапкой. */
    public boolean hasHeaderDivider() {
        return true;
    }

    /** Показывать ли ручку закрытия окна. */
    public boolean isCloseHoodVisible() {
        return true;
    }

    /** Показывать ли кнопку "применить". */
    public boolean isAcceptButtonVisible() {
        return false;
    }

    /** Передавать ли вложенную прокрутку содержимого контейнеру окна. */
    public boolean isNestedScrollForwardingEnabled() {
        return false;
    }

    /** Показывать ли разделитель под строкой поиска. */
    public boolean hasSearchViewDivider() {
        return true;
    }

    /**
     * Разметка строки поиска, 0 - без поиска.
     */
    @LayoutRes
    public int getSearchViewLayoutRes() {
        return 0;
    }

    /**
     * Создана строка поиска {@code searchView} из {@link #getSearchViewLayoutRes()}.
     */
    public void onSearchViewInflated(@NonNull View searchView) {
    }

    /**
     * Следит за прокруткой содержимого для тени под шапкой, null - без тени.
     */
    @Nullable
    public ShadowVisibilityDispatcher getShadowVisibilityDispatcher() {
        return new SbisListViewVisibilityDispatcher();
    }

    /**
     * Создать шапку окна в контейнере {@code container}.
     */
    public void inflateHeaderView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        mHeaderBinding = BaseComponentsSelectionWindowHeaderBinding.inflate(inflater, container, true);
        mHeaderBinding.setViewModel(mHeaderViewModel);
    }

    /**
     * Модель шапки окна.
     */
    @NonNull
    public FilterWindowHeaderItem getHeaderViewModel() {
        return mHeaderViewModel;
    }

    /**
     * Показать в шапке модель {@code headerViewModel}.
     */
    public void setHeaderViewModel(@NonNull FilterWindowHeaderItem headerViewModel) {
        mHeaderViewModel = headerViewModel;
        if (mHeaderBinding != null) {
            mHeaderBinding.setViewModel(headerViewModel);
        }
    }

    /**
     * Заменить модель шапки результатом {@code update} от текущей модели.
     */
    public void updateHeaderViewModel(@NonNull Function1<FilterWindowHeaderItem, FilterWindowHeaderItem> update) {
        setHeaderViewModel(update.invoke(mHeaderViewModel));
    }

    /**
     * Нажата кнопка "применить": по умолчанию окно закрывается.
     */
    @CallSuper
    public void onApplyClick() {
        closeWindow();
    }

    /**
     * Нажата ручка закрытия окна.
     */
    public void onCloseClick() {
        closeWindow();
    }

    /**
     * Закрыть окно: закрывает контейнер, в котором показано содержимое.
     */
    public void closeWindow() {
        Container.Closeable container = ContentFragmentUtils.anyContainerAs(this, Container.Closeable.class);
        if (container != null) {
            container.closeContainer();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.base_components_fragment_selection_window, container, false);

        View hood = root.findViewById(R.id.base_components_hood_container);
        hood.setVisibility(isCloseHoodVisible() ? View.VISIBLE : View.GONE);
        hood.setOnClickListener(v -> onCloseClick());

        View header = root.findViewById(R.id.base_components_container_header_and_button_accept);
        header.setVisibility(hasHeader() ? View.VISIBLE : View.GONE);
        if (hasHeader()) {
            inflateHeaderView(inflater, root.findViewById(R.id.base_components_header_container));
        }
        View accept = root.findViewById(R.id.base_components_header_button_accept);
        accept.setVisibility(isAcceptButtonVisible() ? View.VISIBLE : View.GONE);
        TextViewExtKt.setSabyIcon(root.findViewById(R.id.base_components_header_button_accept), SabyIcon.Icon.check);
        accept.setOnClickListener(v -> onApplyClick());
        root.findViewById(R.id.base_components_header_divider)
                .setVisibility(hasHeader() && hasHeaderDivider() ? View.VISIBLE : View.GONE);

        int searchViewLayoutRes = getSearchViewLayoutRes();
        if (searchViewLayoutRes != 0) {
            ViewStub stub = root.findViewById(R.id.base_components_search_view_stub);
            stub.setLayoutResource(searchViewLayoutRes);
            View searchView = stub.inflate();
            root.findViewById(R.id.base_components_search_view_divider)
                    .setVisibility(hasSearchViewDivider() ? View.VISIBLE : View.GONE);
            onSearchViewInflated(searchView);
        }

        inflateContentView(inflater, root.findViewById(R.id.base_components_content_container));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View contentView = view.findViewById(getContentViewId());
        if (contentView == null) return;
        if (isNestedScrollForwardingEnabled()) {
            contentView.setNestedScrollingEnabled(true);
        }
        mShadowVisibilityDispatcher = getShadowVisibilityDispatcher();
        if (mShadowVisibilityDispatcher != null && hasHeader()) {
            mShadowVisibilityDispatcher.attach(contentView, view.findViewById(R.id.base_components_app_bar_shadow));
        }
    }

    @Override
    public void onDestroyView() {
        if (mShadowVisibilityDispatcher != null) {
            mShadowVisibilityDispatcher.detach();
            mShadowVisibilityDispatcher = null;
        }
        mHeaderBinding = null;
        super.onDestroyView();
    }
}
