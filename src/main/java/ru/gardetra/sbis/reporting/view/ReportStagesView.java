/*
 * Shows report stages as stacked child rows and reuses the rows that already exist. setStages
 * fills row i from stage i, inflates a row only when none exists at that index, and then drops
 * extra rows from the end. A null or empty list clears every row.
 */
package ru.gardetra.sbis.reporting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.List;

import ru.gardetra.sbis.reporting.R;
import ru.gardetra.sbis.reporting.data.viewmodel.ReportStageVM;

/**
 * Контейнер для показа этапов исполнения отчёта.
 */
public class ReportStagesView extends LinearLayout {

    public ReportStagesView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Заполнить вью.
     */
    private void fill(@Nullable View stageView, @Nullable ReportStageVM reportStageVM) {
        // If either the row or the stage is null, the row is left unchanged instead of failing.
        if (stageView != null && reportStageVM != null) {
            TextView caption = stageView.findViewById(R.id.stage_caption);
            TextView date = stageView.findViewById(R.id.stage_date);
            caption.setText(reportStageVM.getCaption());
            date.setText(reportStageVM.getDateString());
            date.setTextColor(ContextCompat.getColor(getContext(), reportStageVM.getDateColor()));
        }
    }

    /**
     * Получить вью.
     */
    private View getView(int i) {
        if (i < 0) {
            return null;
        }
        View result = getChildAt(i);
        // Rows are filled in index order, so a missing child can only sit at index
        // getChildCount(). addViewInLayout skips the layout request, and setStages makes one
        // request at the end.
        if (result == null) {
            View newView = LayoutInflater.from(getContext()).inflate(R.layout.stage_layout, null);
            addViewInLayout(newView, i, generateDefaultLayoutParams());
            result = newView;
        }
        return result;
    }

    /**
     * Установить этапы.
     */
    public void setStages(@Nullable List<ReportStageVM> stateVMs) {
        if (stateVMs != null && stateVMs.size() > 0) {
            for (int i = 0; i < stateVMs.size(); i++) {
                fill(getView(i), stateVMs.get(i));
            }
            // Removes rows from the last index down. With 5 rows and 3 stages, it removes index 4
            // and then index 3, so the indexes still to visit stay valid.
            for (int i = getChildCount() - 1; i >= stateVMs.size(); i--) {
                removeViewAt(i);
            }
        } else {
            removeAllViewsInLayout();
        }
        requestLayout();
    }

}
