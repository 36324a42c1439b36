package ru.gardetra.sbis.tasks.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikepenz.iconics.view.IconicsImageView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.design.R;
import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView;
import ru.gardetra.sbis.design.profile_decl.person.PersonData;
import ru.gardetra.sbis.design.utils.iconics.IconicUtils;
import ru.gardetra.sbis.design.view_ext.swipereveallayout.updated.UpdatedSwipeRevealLayout;
import ru.gardetra.sbis.task_common.data.Face;
import ru.gardetra.sbis.task_common.utils.PersonViewDataUtilsKt;
import ru.gardetra.sbis.task_common.utils.UrlHelper;
import ru.gardetra.sbis.tasks.view.MessagePanelView;

/**
 * Утилиты биндинга
 *
 */
@SuppressWarnings({"unused", "CodeBlock2Expr"})
@Deprecated
public class BindingUtils {

    /**
     * Определится с привязкой к параметру &lt;View.OnClickListener&gt; для кнопки прикрепления файлов.
     *
     * @param view     редактор сообщения.
     * @param clickAction блок кода, который будет выполнен при нажатии на кнопку прикрепления фалов.
     */
    @BindingAdapter("attachButtonControlOnClickListener")
    public static void onAttachButtonClick(@NonNull MessagePanelView view,
                                           @NonNull Function0<Unit> clickAction) {
        // The clicked view is ignored; each click only runs clickAction.
        View.OnClickListener clickListener = v -> clickAction.invoke();
        view.setAttachButtonControlOnClickListener(clickListener);
    }

    /**
     * Определится с привязкой к параметру &lt;View.OnClickListener&gt; для кнопки отправки сообщения.
     *
     * @param view редактор сообщения.
     * @param clickAction блок кода, который будет выполнен при нажатии на кнопку отправки сообщения.
     */
    @BindingAdapter("sendControlClickListener")
    public static void onSendControlClickListener(@NonNull MessagePanelView view,
                                                  @NonNull Function0<Unit> clickAction) {
        // The clicked view is ignored; each click only runs clickAction with no arguments.
        view.setSendControlClickListener(view1 -> clickAction.invoke());
    }

    /**
     * Определится с привязкой к обработчику событий изменения текста.
     *
     * @param view редактор сообщения.
     * @param action блок кода, который будет выполнен при изменении текста.
     */
    @BindingAdapter("textChangedListener")
    public static void onTextChangedListener(@NonNull MessagePanelView view,
                                             @NonNull Function1<String, Unit> action) {
        // Every call of this adapter passes a new watcher to the panel, wrapping the action it was
        // bound with.
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Only the final text is reported, once per edit, after the change is applied. The
            // other two callbacks do nothing.
            @Override
            public void afterTextChanged(Editable s) {
                // The action gets an immutable String snapshot, so later edits to the Editable do
                // not change what it received.
                action.invoke(s.toString());
            }
        });
    }

    /**
     * Изменение видимости кнопки прикрепления.
     *
     * @param view      редактор сообщения.
     * @param isVisible признак видимости кнопки.
     */
    @BindingAdapter("attachButtonVisibility")
    public static void setAttachButtonVisibility(@NonNull MessagePanelView view,
                                                 boolean isVisible) {
        view.setAttachButtonVisibility(isVisible);
    }

    /**
     * Изменение видимости FloatingActionButton.
     *
     * @param view      фаб.
     * @param isVisible признак видимости.
     */
    @BindingAdapter("fabVisibility")
    public static void setFabVisibility(@NonNull FloatingActionButton view,
                                        boolean isVisible) {
        // show()/hide() are used instead of setVisibility, so the button animates in and out.
        if (isVisible) {
            view.show();
        } else {
            view.hide();
        }
    }

    /** Определить идентификатор фото для PersonView */
    @BindingAdapter("photoId")
    public static void setFaceId(@NonNull PersonView view, @Nullable String photoId) {
        // A null or empty id gives a null URL, so no photo is requested for a blank id. The photo
        // size is the dimension resource converted to whole pixels.
        String photoUrl = (photoId == null || photoId.isEmpty())
                ? null
                : UrlHelper.getPhotoUrlById(
                        photoId,
                        view.getResources().getDimensionPixelSize(R.dimen.design_selected_panel_item_person_image_size));
        // Only the photo URL is filled. The other two PersonData fields are always null.
        view.setData(new PersonData(null, photoUrl, null));
    }

    /**
     * Определить шрифт.
     *
     * @param view       редактор сообщения.
     * @param fontFamily ресурс на файл с шрифтом.
     */
    @BindingAdapter("fontFamily")
    public static void setFontFamily(@NonNull TextView view, @FontRes int fontFamily) {
        // The id must refer to a font resource. An id that cannot be loaded as a font fails inside
        // ResourcesCompat.getFont.
        view.setTypeface(ResourcesCompat.getFont(view.getContext(), fontFamily));
    }

    /**
     * Определить максимальную ширину.
     *
     * @param view  редактор сообщения.
     * @param value ширина в пикселях.
     */
    @BindingAdapter("maxWidth")
    public static void setIconColor(@NonNull TextView view, @Px int value) {
        // The value is already in pixels and is passed through without dp conversion.
        view.setMaxWidth(value);
    }

    /**
     * Установить фотографии исполнителей в элемент с вложенностью для прохождения
     * @param collageView Элемент с вложенностью
     * @param executors Список Исполнителей
     * @param imageSize Размер изображения
     */
    @BindingAdapter(value = {"passageExecutors", "executorPhotoSizeResId"})
    public static void setPassageExecutorPhotos(
            @NonNull PersonCollageView collageView,
            @NonNull List<Face> executors,
            @DimenRes int imageSize) {
        // The dimension resource is converted to whole pixels once and used for every executor
        // photo.
        int paddedSize = collageView.getContext().getResources().getDimensionPixelSize(imageSize);
        // One photo entry per executor, in the same order as the list. An empty list clears the
        // collage.
        List personDataList = new ArrayList<>(executors.size());
        for (Face executor : executors) {
            personDataList.add(PersonViewDataUtilsKt.toPhotoData(executor, paddedSize));
        }
        collageView.setDataList(personDataList);
    }

    /**
     * Определить иконку состояния.
     *
     * @param iconView    виджет иконки.
     * @param stateIcon   состояние этапа.
     */
    @BindingAdapter("stateIcon")
    public static void setStateIcon(@NonNull IconicsImageView iconView,
                                    int stateIcon) {
        iconView.getContext().getResources();

        // Only the values 0, 1 and 2 change the view. Any other value leaves the previous icon and
        // color in place, which matters when views are reused.
        switch (stateIcon) {
            case 0:
                IconicUtils.setIcon(iconView, SbisMobileIcon.Icon.smi_axe);
                IconicUtils.setColorRes(iconView, R.color.milestone_state_icon_blue);
                break;
            case 1:
                IconicUtils.setIcon(iconView, SbisMobileIcon.Icon.smi_sandclock);
                IconicUtils.setColorRes(iconView, R.color.milestone_state_icon_blue);
                break;
            case 2:
                IconicUtils.setIcon(iconView, SbisMobileIcon.Icon.smi_lock);
                IconicUtils.setColorRes(iconView, R.color.milestone_state_icon_red);
                break;
        }
    }

    @BindingAdapter(value = {"onSwipe"})
    public static void setSwipeListener(
            @NonNull UpdatedSwipeRevealLayout layout,
            @NonNull UpdatedSwipeRevealLayout.UpdatedSwipeListener listener) {
        // The listener is handed straight to the layout.
        layout.setSwipeListener(listener);
    }

    /**
     * Установить текст поля сообщения.
     *
     * @param view редактор сообщения.
     * @param text текст.
     */
    @BindingAdapter("text")
    public static void setText(@NonNull MessagePanelView view,
                               @NonNull String text) {
        // The text is passed as is. A null value breaks the @NonNull contract.
        view.setText(text);
    }
}
