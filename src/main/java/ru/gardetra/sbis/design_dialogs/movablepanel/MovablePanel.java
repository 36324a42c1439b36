/*
 * A FrameLayout that slides a sheet in from its bottom edge, or from its top edge when
 * topDownDirection is set, and rests it at one of a list of peek heights. The constructor builds a
 * shadow view, a root container with background and grip, and an inner content container; after
 * that, addView sends every child into the content container. The shown amount lives in
 * visibleHeight, and applyPosition turns it into translationY of the root. setVisibleHeight clamps
 * it and emits slide events, while moveTo emits the resting height. A vertical drag moves the
 * panel between the smallest and largest peek heights unless content can scroll, and settle picks
 * the resting height on release. A height requested before the first layout is kept and applied in
 * onLayout.
 */
package ru.gardetra.sbis.design_dialogs.movablepanel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import kotlin.jvm.functions.Function0;
import ru.gardetra.sbis.design.design_dialogs.R;

/**
 * Всплывающая панель: содержимое выезжает снизу (или сверху при [MovablePanelInitParams.getTopDownDirection])
 * и останавливается на одной из заданных высот [MovablePanelPeekHeight]. Панель перетаскивается пальцем
 * между высотами, а также переводится на нужную высоту вызовом {@link #setPeekHeight}.
 *
 * Дочерние вью, добавленные в панель (в том числе из разметки), попадают в контейнер содержимого.
 */
public class MovablePanel extends FrameLayout {

    /**
     * Length in milliseconds of each animated move in moveTo.
     */
    private static final long ANIMATION_DURATION = 250L;
    /**
     * Shadow alpha when the panel shows its full available height; below that the alpha scales
     * linearly with visibleHeight.
     */
    private static final float SHADOW_MAX_ALPHA = 1f;

    /**
     * Emits the target each time the panel comes to rest: right away for a move without animation,
     * or when an animation ends without being cancelled. Subscribers that join later get no
     * earlier values.
     */
    private final PublishSubject<MovablePanelPeekHeight> panelStateSubject = PublishSubject.create();
    /**
     * Emits on every setVisibleHeight call, which includes each animation frame and each drag
     * step, not only final positions.
     */
    private final PublishSubject<Float> panelSlideSubject = PublishSubject.create();

    private final View shadowView;
    private final FrameLayout contentRootContainer;
    private final View gripView;
    private final FrameLayout contentContainer;
    /**
     * Set only as the constructor's last step; addView reads it to tell the panel's own parts from
     * children added later.
     */
    private final boolean initialized;

    /**
     * Never changed in place by this class: setPeekHeight and setPeekHeightList assign a new list,
     * so a list fetched earlier does not see later additions.
     */
    private List<MovablePanelPeekHeight> peekHeightList = Collections.emptyList();
    @Nullable
    private MovablePanelPeekHeight peekHeight;
    /**
     * Pixels of the panel shown past its edge; setVisibleHeight keeps it within 0 and
     * getPanelHeight().
     */
    private int visibleHeight = 0;
    /**
     * False until the first moveTo that runs with a non-zero view height; this lets only the first
     * appearance skip animation when ignoreOpenAnim is set.
     */
    private boolean opened = false;

    private boolean topDownDirection;
    private boolean shadowEnabled;
    private boolean behaviorLocked;
    private boolean ignoreLock;
    private boolean ignoreOpenAnim;
    private boolean allowCaptureViewWhenBehaviorLocked;
    /**
     * Gap kept between the fully opened panel and the opposite edge; it is subtracted from the
     * available height and applied as a root margin in onMeasure.
     */
    private int topOffset;
    /**
     * Space reserved on the grip side: the content container's margin, and part of the
     * fit-to-content height.
     */
    private int headerHeight;
    @NonNull
    private PanelWidth panelWidth = PanelWidth.MATCH_PARENT;

    @Nullable
    private Function0<? extends View> provideCurrentScrollView;
    @NonNull
    private MovablePanelFindScrollDirection findScrollDirection = MovablePanelFindScrollDirection.BOTTOM_UP;
    /**
     * With downY, the position of the last ACTION_DOWN in panel coordinates; findScrollView uses
     * both to find the touched view.
     */
    private float downX;
    @Nullable
    private OnClickListener onShadowClickListener;
    @Nullable
    private ValueAnimator animator;

    private final int touchSlop;
    private final int minFlingVelocity;
    @Nullable
    private VelocityTracker velocityTracker;
    private float downY;
    private float lastY;
    /**
     * True from the moment a move passes the touch slop until ACTION_UP or ACTION_CANCEL; while it
     * is set, onLayout does not reset visibleHeight.
     */
    private boolean dragging;

    public MovablePanel(@NonNull Context context) {
        this(context, (AttributeSet) null);
    }

    public MovablePanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.MovablePanelTheme);
    }

    public MovablePanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Layout inflation reaches this constructor with default init params, so only attributes
        // and the style can change the setup.
        this(context, attrs, defStyleAttr, new MovablePanelInitParams());
    }

    /** Панель, создаваемая из кода с параметрами [params]. */
    public MovablePanel(@NonNull Context context, @NonNull MovablePanelInitParams params) {
        // Panel built in code: the params give the starting values, but attributes that the style
        // defines still replace them.
        this(context, null, R.attr.MovablePanelTheme, params);
    }

    private MovablePanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                         @NonNull MovablePanelInitParams params) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        // The fling threshold is eight times the system minimum fling velocity, so only a clearly
        // fast swipe makes settle jump to the next height in the gesture's direction.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 8;

        int contentContainerId = params.getContentContainerId();
        Integer gripColor = params.getGripColor();
        boolean gripShadowVisible = params.getGripShadowVisible();
        boolean defaultHeaderPaddingEnabled = params.getDefaultHeaderPaddingEnabled();
        Drawable background = null;
        // Attribute values win over params. gripColor from params is replaced only when the
        // attribute is present, while topOffset and panelWidth come from attributes alone, with
        // their own defaults.
        TypedArray array = context.obtainStyledAttributes(
                attrs, R.styleable.MovablePanelStyle, defStyleAttr, R.style.MovablePanelDefaultTheme
        );
        try {
            contentContainerId = array.getResourceId(R.styleable.MovablePanelStyle_MovablePanel_contentContainerId, contentContainerId);
            topDownDirection = array.getBoolean(R.styleable.MovablePanelStyle_MovablePanel_topDownDirection, params.getTopDownDirection());
            if (array.hasValue(R.styleable.MovablePanelStyle_MovablePanel_gripColor)) {
                gripColor = array.getColor(R.styleable.MovablePanelStyle_MovablePanel_gripColor, 0);
            }
            gripShadowVisible = array.getBoolean(R.styleable.MovablePanelStyle_MovablePanel_gripShadowVisible, gripShadowVisible);
            defaultHeaderPaddingEnabled = array.getBoolean(
                    R.styleable.MovablePanelStyle_MovablePanel_defaultHeaderPaddingEnabled, defaultHeaderPaddingEnabled
            );
            shadowEnabled = array.getBoolean(R.styleable.MovablePanelStyle_MovablePanel_shadowBackgroundEnabled, params.getShadowEnabled());
            topOffset = array.getDimensionPixelSize(R.styleable.MovablePanelStyle_MovablePanel_topOffset, 0);
            panelWidth = MovablePanelKt.toPanelWidth(array.getInt(R.styleable.MovablePanelStyle_MovablePanel_panelWidth, 0));
            background = array.getDrawable(R.styleable.MovablePanelStyle_MovablePanel_background);
        } finally {
            // Recycled in finally, so the TypedArray is returned even when a read throws.
            array.recycle();
        }

        shadowView = new View(context);
        shadowView.setId(R.id.design_dialogs_movable_panel_shadow_id);
        shadowView.setBackgroundColor(ContextCompat.getColor(context, R.color.movable_panel_shadow_background));
        shadowView.setAlpha(0f);
        shadowView.setVisibility(shadowEnabled ? VISIBLE : GONE);
        // The listener receives the panel itself rather than the shadow view.
        shadowView.setOnClickListener(v -> {
            if (onShadowClickListener != null) onShadowClickListener.onClick(this);
        });
        // Added first, so it draws below the content root and, while visible and clickable, takes
        // touches that miss the panel.
        super.addView(shadowView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        contentRootContainer = new FrameLayout(context);
        contentRootContainer.setId(R.id.design_dialogs_movable_panel_content_root_container_id);
        contentRootContainer.setClickable(true);
        // The default background rounds only the corners that face into the screen.
        // GradientDrawable radii go in pairs for top-left, top-right, bottom-right and
        // bottom-left, so the top pair is rounded for a bottom panel and the bottom pair for a
        // top-down one.
        if (background == null) {
            GradientDrawable rounded = new GradientDrawable();
            float radius = MovablePanelKt.getDimenFrom(this, R.dimen.movable_panel_radius_14);
            rounded.setCornerRadii(topDownDirection
                    ? new float[]{0, 0, 0, 0, radius, radius, radius, radius}
                    : new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
            rounded.setColor(ContextCompat.getColor(context, R.color.movable_panel_background));
            background = rounded;
        }
        // The root is clickable, so touches on empty parts of the panel stop there instead of
        // reaching the shadow or the views beneath.
        contentRootContainer.setBackground(background);
        super.addView(contentRootContainer, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        headerHeight = defaultHeaderPaddingEnabled ? MovablePanelKt.getDimenFrom(this, R.dimen.movable_panel_default_header_height) : 0;

        contentContainer = new FrameLayout(context);
        contentContainer.setId(contentContainerId);
        LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The content is moved away from the grip side by headerHeight, so the grip sits in that
        // strip and does not cover content.
        if (topDownDirection) contentParams.bottomMargin = headerHeight;
        else contentParams.topMargin = headerHeight;
        contentRootContainer.addView(contentContainer, contentParams);

        gripView = new View(context);
        gripView.setId(R.id.design_dialogs_movable_panel_grip_id);
        GradientDrawable grip = new GradientDrawable();
        grip.setCornerRadius(MovablePanelKt.getDimenFrom(this, R.dimen.movable_panel_grip_radius));
        grip.setColor(gripColor != null ? gripColor : ContextCompat.getColor(context, R.color.movable_panel_grip_color));
        gripView.setBackground(grip);
        LayoutParams gripParams = new LayoutParams(
                MovablePanelKt.getDimenFrom(this, R.dimen.movable_panel_grip_width),
                MovablePanelKt.getDimenFrom(this, R.dimen.movable_panel_grip_height),
                (topDownDirection ? Gravity.BOTTOM : Gravity.TOP) | Gravity.CENTER_HORIZONTAL
        );
        int gripMargin = MovablePanelKt.getDimenFrom(this, R.dimen.movable_panel_layout_offset_8);
        if (topDownDirection) gripParams.bottomMargin = gripMargin;
        else gripParams.topMargin = gripMargin;
        // Grip elevation takes one of three constants: the same one for both directions when the
        // grip shadow is off, otherwise one per direction.
        gripView.setTranslationZ(!gripShadowVisible
                ? MovablePanelKt.GRIP_VIEW_WITHOUT_TRANSLATION_Z
                : topDownDirection ? MovablePanelKt.GRIP_VIEW_TOP_DOWN_TRANSLATION_Z : MovablePanelKt.GRIP_VIEW_TRANSLATION_Z);
        contentRootContainer.addView(gripView, gripParams);

        // From here on, addView redirects children; the shadow and root above were added through
        // super directly.
        initialized = true;
    }

    // region Содержимое

    /** Дочерние вью панели попадают в контейнер содержимого. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Children inflated from layout arrive after construction, so they land in the content
        // container. Every addView overload of ViewGroup reaches this method.
        if (initialized) {
            contentContainer.addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    /** Контейнер, в котором отображается содержимое панели. */
    @Nullable
    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    /** Корневой контейнер панели: фон, грип и контейнер содержимого. */
    @NonNull
    public ViewGroup getContentRootContainer() {
        return contentRootContainer;
    }

    /** Установить фон панели. */
    public void setMovablePanelDrawableBackground(@Nullable Drawable drawable) {
        contentRootContainer.setBackground(drawable);
    }

    /** Изменить цвет грипа. */
    public void updateGripViewColor(@ColorInt int color) {
        // If the background has been replaced by something other than a GradientDrawable, it falls
        // back to a plain colour background.
        Drawable background = gripView.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(color);
        } else {
            gripView.setBackgroundColor(color);
        }
    }

    /** Ширина панели: на весь экран или на его половину. */
    public void setPanelWidth(@NonNull PanelWidth panelWidth) {
        this.panelWidth = panelWidth;
        // Width and gravity of the root are applied only in onMeasure, so a new layout pass is
        // needed.
        requestLayout();
    }

    /** Отступ панели от верхнего края в развёрнутом состоянии. */
    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        requestLayout();
    }

    /** Поставщик текущей прокручиваемой вью содержимого: пока она может прокручиваться, панель не перетаскивается. */
    @Nullable
    public Function0<? extends View> getProvideCurrentScrollView() {
        return provideCurrentScrollView;
    }

    public void setProvideCurrentScrollView(@Nullable Function0<? extends View> provider) {
        provideCurrentScrollView = provider;
    }

    /** Способ поиска прокручиваемой вью, если её поставщик не задан. */
    @NonNull
    public MovablePanelFindScrollDirection getFindScrollDirection() {
        return findScrollDirection;
    }

    public void setFindScrollDirection(@NonNull MovablePanelFindScrollDirection direction) {
        findScrollDirection = direction;
    }

    // endregion

    // region Тень

    public boolean isShadowEnabled() {
        return shadowEnabled;
    }

    /** Включить затемнение под панелью: оно перехватывает нажатия вне панели. */
    public void setShadowEnabled(boolean enabled) {
        shadowEnabled = enabled;
        shadowView.setVisibility(enabled ? VISIBLE : GONE);
        // Turning the shadow on recomputes alpha from the current visibleHeight; turning it off
        // hides the view, and updateShadow returns early.
        updateShadow();
    }

    /** Обработчик нажатия на затемнение под панелью. */
    public void setOnShadowClickListener(@Nullable OnClickListener listener) {
        onShadowClickListener = listener;
    }

    // endregion

    // region Блокировка

    public boolean isBehaviorLocked() {
        return behaviorLocked;
    }

    /** Заблокировать перетаскивание панели пальцем. */
    public void setBehaviorLocked(boolean locked) {
        behaviorLocked = locked;
    }

    public boolean isIgnoreLock() {
        return ignoreLock;
    }

    /** Не блокировать перетаскивание, даже если блокировка установлена. */
    public void setIgnoreLock(boolean ignoreLock) {
        this.ignoreLock = ignoreLock;
    }

    public boolean isAllowCaptureViewWhenBehaviorLocked() {
        return allowCaptureViewWhenBehaviorLocked;
    }

    /** Пропускать касания к содержимому заблокированной панели, не перехватывая их. */
    public void setAllowCaptureViewWhenBehaviorLocked(boolean allow) {
        allowCaptureViewWhenBehaviorLocked = allow;
    }

    public boolean isIgnoreOpenAnim() {
        return ignoreOpenAnim;
    }

    /** Открывать панель без анимации. */
    public void setIgnoreOpenAnim(boolean ignoreOpenAnim) {
        this.ignoreOpenAnim = ignoreOpenAnim;
    }

    private boolean isDragLocked() {
        // Dragging is locked only when behaviorLocked is set and ignoreLock is not.
        return behaviorLocked && !ignoreLock;
    }

    // endregion

    // region Высоты

    /** Текущая высота панели. */
    @Nullable
    public MovablePanelPeekHeight getPeekHeight() {
        return peekHeight;
    }

    /** Перевести панель на высоту [peekHeight]. */
    public void setPeekHeight(@NonNull MovablePanelPeekHeight peekHeight) {
        // A height that is not in the list (compared with isEqual) is appended, so dragging and
        // settle can come back to it; an equal one is not added twice.
        if (!containsPeekHeight(peekHeight)) {
            List<MovablePanelPeekHeight> list = new ArrayList<>(peekHeightList);
            list.add(peekHeight);
            peekHeightList = list;
        }
        // Always asks for animation; moveTo decides whether it really animates.
        moveTo(peekHeight, true);
    }

    /** Перевести панель на высоту [peekHeight] из списка доступных. */
    public void setSelectedPeekHeight(@NonNull MovablePanelPeekHeight peekHeight) {
        setPeekHeight(peekHeight);
    }

    /** Задать доступные высоты панели [list] и перевести её на [selected]. */
    public void setPeekHeightList(@NonNull List<? extends MovablePanelPeekHeight> list, @NonNull MovablePanelPeekHeight selected) {
        // Copies the caller's list; selected is appended if none of the entries equals it.
        peekHeightList = new ArrayList<>(list);
        setPeekHeight(selected);
    }

    /** Доступные высоты панели. */
    @NonNull
    public List<MovablePanelPeekHeight> getPeekHeightList() {
        return peekHeightList;
    }

    /** События остановки панели на одной из высот. */
    @NonNull
    public Subject<MovablePanelPeekHeight> getPanelStateSubject() {
        return panelStateSubject;
    }

    /** События сдвига панели: доля видимой части от доступной высоты, от 0 до 1. */
    @NonNull
    public Subject<Float> getPanelSlideSubject() {
        return panelSlideSubject;
    }

    /** Координата верхнего края панели (нижнего, если панель выезжает сверху). */
    public int getPanelY() {
        // For example, with a view height of 1000 and visibleHeight 300, a bottom panel's top edge
        // is at 700 and a top-down panel's bottom edge is at 300.
        return topDownDirection ? visibleHeight : getHeight() - visibleHeight;
    }

    /** Высота, доступная панели. */
    public int getPanelHeight() {
        // For example, a height of 1000 and topOffset 100 give 900; it is never negative, even
        // while the view height is still 0.
        return Math.max(getHeight() - topOffset, 0);
    }

    /** Часть содержимого, скрытая за краем экрана: её закрывают отступом, чтобы конец списка был виден. */
    public int getContentPadding() {
        // For example, 900 available and 300 visible give a padding of 600.
        return Math.max(getPanelHeight() - visibleHeight, 0);
    }

    /** Видимая высота панели для [height] в px. */
    public int calculateHeight(@NonNull MovablePanelPeekHeight height) {
        // Absolute is taken as pixels, Dimen is resolved through resources, and Percent multiplies
        // the available height by its value. Any other kind means fit to content. The result is
        // clamped to 0..available: with 900 available, Percent 0.5 gives 450 and Absolute 1200
        // gives 900.
        int available = getPanelHeight();
        int result;
        if (height instanceof MovablePanelPeekHeight.Absolute) {
            result = ((MovablePanelPeekHeight.Absolute) height).getValue();
        } else if (height instanceof MovablePanelPeekHeight.Dimen) {
            result = getResources().getDimensionPixelSize(((MovablePanelPeekHeight.Dimen) height).getValue());
        } else if (height instanceof MovablePanelPeekHeight.Percent) {
            result = Math.round(available * ((MovablePanelPeekHeight.Percent) height).getValue());
        } else {
            result = getFitToContentHeight();
        }
        return Math.max(0, Math.min(result, available));
    }

    /** Доля видимой части панели для [height], от 0 до 1. */
    public float calculateSlideOffset(@NonNull MovablePanelPeekHeight height) {
        int available = getPanelHeight();
        // Gives 0 when nothing is available, instead of dividing by zero.
        return available == 0 ? 0f : (float) calculateHeight(height) / available;
    }

    /**
     * Tallest child that is not GONE, plus the header and the container's vertical padding:
     * children of 200 and 350, header 40 and paddings of 8 give 406. It reads measured heights, so
     * it only means something after a measure pass.
     */
    private int getFitToContentHeight() {
        int content = 0;
        for (int i = 0; i < contentContainer.getChildCount(); i++) {
            View child = contentContainer.getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            content = Math.max(content, child.getMeasuredHeight());
        }
        return headerHeight + content + contentContainer.getPaddingTop() + contentContainer.getPaddingBottom();
    }

    /**
     * Matches with isEqual rather than equals.
     */
    private boolean containsPeekHeight(@NonNull MovablePanelPeekHeight height) {
        for (MovablePanelPeekHeight item : peekHeightList) {
            if (MovablePanelPeekHeightKt.isEqual(item, height)) return true;
        }
        return false;
    }

    private void moveTo(@NonNull MovablePanelPeekHeight target, boolean animate) {
        peekHeight = target;
        // Before the first layout no height can be computed, so only the target is kept and
        // onLayout finishes the move.
        if (getHeight() == 0) {
            // Положение рассчитается после разметки.
            return;
        }
        int targetHeight = calculateHeight(target);
        cancelAnimation();
        // Animates only when asked, when the panel is already open or the opening animation is
        // allowed, and when the height really changes. The first move with ignoreOpenAnim, or a
        // move to the current height, jumps and emits its state at once.
        boolean withAnimation = animate && (opened || !ignoreOpenAnim) && targetHeight != visibleHeight;
        opened = true;
        if (!withAnimation) {
            setVisibleHeight(targetHeight);
            panelStateSubject.onNext(target);
            return;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(visibleHeight, targetHeight);
        valueAnimator.setDuration(ANIMATION_DURATION);
        // Each frame goes through setVisibleHeight, so clamping, shadow and slide events follow
        // the animation.
        valueAnimator.addUpdateListener(animation -> setVisibleHeight((Integer) animation.getAnimatedValue()));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            // cancel() calls onAnimationCancel before onAnimationEnd. This flag keeps an animation
            // that was cut short by a newer move or a drag from reporting a height it never
            // reached.
            private boolean canceled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The field may already hold a newer animator, because cancelAnimation clears it
                // before cancelling; this check leaves that newer one in place.
                if (animator == animation) animator = null;
                if (!canceled) panelStateSubject.onNext(target);
            }
        });
        animator = valueAnimator;
        valueAnimator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            ValueAnimator current = animator;
            // Cleared before cancel() so the end callback of the cancelled animation does not
            // treat it as current.
            animator = null;
            current.cancel();
        }
    }

    private void setVisibleHeight(int height) {
        // The single place that clamps the position: a drag asking for 1000 with 900 available
        // shows 900.
        visibleHeight = Math.max(0, Math.min(height, getPanelHeight()));
        applyPosition();
        updateShadow();
        int available = getPanelHeight();
        panelSlideSubject.onNext(available == 0 ? 0f : (float) visibleHeight / available);
    }

    private void applyPosition() {
        int rootHeight = contentRootContainer.getHeight();
        if (topDownDirection) {
            // The root fills the panel minus topOffset, so translation slides its hidden part past
            // the edge. With a root height of 900 and 300 visible, a bottom panel moves down 600
            // and a top-down panel moves up 600.
            contentRootContainer.setTranslationY(visibleHeight - rootHeight);
        } else {
            contentRootContainer.setTranslationY(rootHeight - visibleHeight);
        }
    }

    private void updateShadow() {
        if (!shadowEnabled) return;
        int available = getPanelHeight();
        // For example, 450 visible out of 900 gives an alpha of 0.5.
        shadowView.setAlpha(available == 0 ? 0f : SHADOW_MAX_ALPHA * visibleHeight / available);
    }

    // endregion

    // region Разметка

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LayoutParams params = (LayoutParams) contentRootContainer.getLayoutParams();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Half width is used only once the width is known: 1200 gives 600. START_HALF and END_HALF
        // pin the root to one side, and any other non-full value centres it.
        if (panelWidth != PanelWidth.MATCH_PARENT && width > 0) {
            params.width = width / 2;
            switch (panelWidth) {
                case START_HALF:
                    params.gravity = Gravity.START;
                    break;
                case END_HALF:
                    params.gravity = Gravity.END;
                    break;
                default:
                    params.gravity = Gravity.CENTER_HORIZONTAL;
            }
        } else {
            params.width = LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.NO_GRAVITY;
        }
        // topOffset becomes the root margin on the edge the panel opens towards, so the fully
        // opened panel stops that far short of it.
        if (topDownDirection) {
            params.topMargin = 0;
            params.bottomMargin = topOffset;
        } else {
            params.topMargin = topOffset;
            params.bottomMargin = 0;
        }
        // Margins and width are set before super.onMeasure, so they take effect in this pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A running animation owns the position. Otherwise the first layout after a request
        // performs the pending move, and later layouts snap to a recalculated height unless a drag
        // is in progress. In every remaining case only the translation is reapplied, since the
        // root's height may have changed.
        if (peekHeight != null && (animator == null || !animator.isRunning())) {
            int target = calculateHeight(peekHeight);
            if (!opened) {
                moveTo(peekHeight, true);
            } else if (target != visibleHeight && !dragging) {
                setVisibleHeight(target);
            } else {
                applyPosition();
            }
        } else {
            applyPosition();
        }
    }

    // endregion

    // region Касания

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false on ACTION_DOWN means no later event of this gesture reaches the panel,
        // so it goes to views beneath. With the shadow enabled, the shadow view takes such touches
        // instead.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && !shadowEnabled && !isInsidePanel(ev.getY())) {
            // Без затемнения касания вне панели достаются вью под ней.
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                lastY = downY;
                dragging = false;
                obtainVelocityTracker().clear();
                obtainVelocityTracker().addMovement(ev);
                // Down is never intercepted, so children still get taps; this only records the
                // start and resets the tracker.
                return false;
            case MotionEvent.ACTION_MOVE:
                // A drag may start only when the gesture began inside the visible part and
                // dragging is not locked.
                if (isDragLocked() || !isInsidePanel(downY)) return false;
                obtainVelocityTracker().addMovement(ev);
                float dy = ev.getY() - downY;
                // Intercepts once the vertical distance passes the slop and the content cannot
                // take the gesture. For example, with a slop of 16, a 20 px move toward the
                // content's end while a list can still scroll leaves the gesture with the list.
                if (Math.abs(dy) > touchSlop && !canContentScroll(dy)) {
                    dragging = true;
                    // lastY restarts here, so the first drag step in onTouchEvent counts from the
                    // interception point and the panel does not jump by the slop.
                    lastY = ev.getY();
                    cancelAnimation();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When locked, the default FrameLayout handling runs and no drag happens.
        if (isDragLocked()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The gesture is claimed only when it starts inside the visible part.
                return isInsidePanel(event.getY());
            case MotionEvent.ACTION_MOVE:
                obtainVelocityTracker().addMovement(event);
                if (!dragging) {
                    // Movement within the slop is consumed but does not move the panel.
                    if (Math.abs(event.getY() - downY) <= touchSlop) return true;
                    dragging = true;
                    cancelAnimation();
                }
                float delta = event.getY() - lastY;
                lastY = event.getY();
                // Converted so that positive means growing: for a bottom panel a finger moving up
                // 30 px (delta -30) adds 30.
                int change = Math.round(topDownDirection ? delta : -delta);
                // A drag stays between the smallest and largest peek height: with heights 200, 450
                // and 900 that is 200..900, and with an empty list 0..0.
                setVisibleHeight(Math.max(getMinPeekHeight(), Math.min(visibleHeight + change, getMaxPeekHeight())));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    VelocityTracker tracker = obtainVelocityTracker();
                    tracker.addMovement(event);
                    tracker.computeCurrentVelocity(1000);
                    // Velocity in px per second, with the sign flipped as in the drag, so a
                    // positive value means growing for both directions.
                    float velocity = topDownDirection ? tracker.getYVelocity() : -tracker.getYVelocity();
                    dragging = false;
                    settle(velocity);
                }
                // Recycled at the end of each gesture; obtainVelocityTracker makes a new one on
                // the next use.
                recycleVelocityTracker();
                return true;
            default:
                return true;
        }
    }

    /** Остановить панель на ближайшей высоте, а после быстрого жеста — на следующей в его направлении. */
    private void settle(float velocity) {
        // With heights 200, 450 and 900 and visibleHeight 500, a slow release picks 450 (distance
        // 50). A growing fling looks only at 900, and a shrinking fling picks 450 over 200. When
        // no height lies in the fling direction, each gets MAX_VALUE-1 and the first list entry
        // wins.
        MovablePanelPeekHeight target = null;
        int bestDistance = Integer.MAX_VALUE;
        for (MovablePanelPeekHeight item : peekHeightList) {
            int height = calculateHeight(item);
            int distance;
            if (velocity > minFlingVelocity) {
                distance = height >= visibleHeight ? height - visibleHeight : Integer.MAX_VALUE - 1;
            } else if (velocity < -minFlingVelocity) {
                distance = height <= visibleHeight ? visibleHeight - height : Integer.MAX_VALUE - 1;
            } else {
                distance = Math.abs(height - visibleHeight);
            }
            if (distance < bestDistance) {
                bestDistance = distance;
                target = item;
            }
        }
        // Null only when the list is empty; the panel then stays where it was released.
        if (target != null) moveTo(target, true);
    }

    private int getMinPeekHeight() {
        int min = Integer.MAX_VALUE;
        for (MovablePanelPeekHeight item : peekHeightList) min = Math.min(min, calculateHeight(item));
        // An empty list gives 0.
        return min == Integer.MAX_VALUE ? 0 : min;
    }

    private int getMaxPeekHeight() {
        int max = 0;
        for (MovablePanelPeekHeight item : peekHeightList) max = Math.max(max, calculateHeight(item));
        return max;
    }

    private boolean isInsidePanel(float y) {
        // Uses the same edge as getPanelY: a bottom panel's visible part is the strip at the
        // bottom of the view.
        return topDownDirection ? y <= visibleHeight : y >= getHeight() - visibleHeight;
    }

    /** Может ли прокручиваемая вью содержимого прокрутиться при жесте на [dy]. */
    private boolean canContentScroll(float dy) {
        // A set provider takes precedence over the search. A null from either means there is no
        // scroll view, so the panel may drag.
        View scrollView = provideCurrentScrollView != null ? provideCurrentScrollView.invoke() : findScrollView();
        if (scrollView == null) return false;
        boolean atMaximum = visibleHeight >= getMaxPeekHeight();
        // For a bottom panel this is a finger moving down (dy > 0), which shrinks the panel; the
        // content takes it while it can still scroll back toward its start.
        boolean towardsContentStart = topDownDirection ? dy < 0 : dy > 0;
        if (towardsContentStart) {
            // Тянем панель вниз: сначала прокручиваем содержимое к началу.
            return scrollView.canScrollVertically(-1);
        }
        // Тянем вверх: развёрнутая панель отдаёт жест содержимому.
        return atMaximum && scrollView.canScrollVertically(1);
    }

    @Nullable
    private View findScrollView() {
        // TOP_DOWN searches breadth-first and returns the shallowest shown descendant that can
        // scroll, in child order. Otherwise the search starts at the deepest view under the touch
        // point and walks up the parents to the content container.
        if (findScrollDirection == MovablePanelFindScrollDirection.TOP_DOWN) {
            List<View> queue = new ArrayList<>();
            queue.add(contentContainer);
            for (int i = 0; i < queue.size(); i++) {
                View view = queue.get(i);
                if (view != contentContainer && isScrollable(view)) return view;
                if (view instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) view;
                    for (int j = 0; j < group.getChildCount(); j++) queue.add(group.getChildAt(j));
                }
            }
            return null;
        }
        View touched = findTouchedView(contentContainer, downX, downY);
        while (touched != null && touched != contentContainer) {
            if (isScrollable(touched)) return touched;
            touched = touched.getParent() instanceof View ? (View) touched.getParent() : null;
        }
        return null;
    }

    private static boolean isScrollable(@NonNull View view) {
        // Scrollable means shown and, right now, able to scroll at least one way; a list too short
        // to scroll does not count.
        return view.isShown() && (view.canScrollVertically(1) || view.canScrollVertically(-1));
    }

    /** Самая глубокая видимая вью под точкой [x], [y] в координатах панели. */
    @Nullable
    private View findTouchedView(@NonNull View view, float x, float y) {
        int[] panelLocation = new int[2];
        int[] location = new int[2];
        // Screen positions of the panel and the view turn panel coordinates into the view's own
        // coordinates.
        getLocationOnScreen(panelLocation);
        view.getLocationOnScreen(location);
        float localX = x + panelLocation[0] - location[0];
        float localY = y + panelLocation[1] - location[1];
        if (localX < 0 || localY < 0 || localX > view.getWidth() || localY > view.getHeight() || !view.isShown()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are checked last to first, so the one drawn on top wins where they overlap.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = findTouchedView(group.getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        // The group itself is returned when none of its children contains the point.
        return view;
    }

    private VelocityTracker obtainVelocityTracker() {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        return velocityTracker;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a running animation and frees the tracker when the view leaves its window.
        cancelAnimation();
        recycleVelocityTracker();
        super.onDetachedFromWindow();
    }

    // endregion
}
