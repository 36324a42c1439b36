/*
 * Builds a header-container view tree and gives direct access to its parts. inflate creates the
 * tree from the layout resource and passes the root to bind. bind finds the header frame, its
 * divider, the card and the content frame by ID, and stores them in final fields next to the root.
 * If any of the four views is not found, bind throws, so a binding never holds a null view.
 */
package ru.gardetra.sbis.design.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.container.R;

/**
 * Сгенерированный класс, представляющий собой разметку `sbis_header_container.xml` в виде байнд-слоя.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class SbisHeaderContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /** Контейнер для хедера. */
    @NonNull
    public final FrameLayout headerView;

    /** Разделитель хедера. */
    @NonNull
    public final View headerViewDivider;

    /** Карточка контейнера. */
    @NonNull
    public final CardView sbisContainer;

    /** Контейнер для контента. */
    @NonNull
    public final FrameLayout sbisContainerContent;

    private SbisHeaderContainerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout headerView, @NonNull View headerViewDivider,
            @NonNull CardView sbisContainer, @NonNull FrameLayout sbisContainerContent) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.headerViewDivider = headerViewDivider;
        this.sbisContainer = sbisContainer;
        this.sbisContainerContent = sbisContainerContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Возвращает новый экземпляр SbisHeaderContainerBinding для данных представлений.
     */
    @NonNull
    public static SbisHeaderContainerBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break, it still holds the ID of the view
        // that was not found. Lookups run in the order header, divider, card, content, and the
        // first miss skips the rest.
        int id;
        missingId: {
            id = R.id.header_view;
            FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.header_view_divider;
            View headerViewDivider = ViewBindings.findChildViewById(rootView, id);
            if (headerViewDivider == null) {
                break missingId;
            }

            id = R.id.sbis_container;
            CardView sbisContainer = ViewBindings.findChildViewById(rootView, id);
            if (sbisContainer == null) {
                break missingId;
            }

            id = R.id.sbis_container_content;
            FrameLayout sbisContainerContent = ViewBindings.findChildViewById(rootView, id);
            if (sbisContainerContent == null) {
                break missingId;
            }

            // The root itself is cast to FrameLayout, so a root of any other type fails here with
            // ClassCastException even when all four children are found.
            return new SbisHeaderContainerBinding((FrameLayout) rootView, headerView, headerViewDivider,
                    sbisContainer, sbisContainerContent);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Возвращает новый экземпляр SbisHeaderContainerBinding, заполненный из переданного
     * LayoutInflater.
     */
    @NonNull
    public static SbisHeaderContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is detached.
        return SbisHeaderContainerBinding.inflate(inflater, null, false);
    }

    /**
     * Возвращает новый экземпляр SbisHeaderContainerBinding, заполненный из переданного
     * LayoutInflater. Параметр attachToParent управляет тем, следует ли присоединить
     * новое представление к родителю или нет.
     */
    @NonNull
    public static SbisHeaderContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; addView below does that. So when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.sbis_header_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
