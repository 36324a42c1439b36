package ru.gardetra.sbis.calendar.schedule;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int bottomScrollMargin = 0x7f04032a;

    public static final int cellFillHeight = 0x7f04039a;

    public static final int cellHeight = 0x7f04039b;

    public static final int cellMargin = 0x7f04039c;

    public static final int cellWidth = 0x7f04039d;

    public static final int columnsCount = 0x7f04040d;

    public static final int expandedEmployeeWidth = 0x7f04052a;

    public static final int greedBackground = 0x7f0405c0;

    public static final int greedLineColor = 0x7f0405c1;

    public static final int greedLineStrokeWidth = 0x7f0405c2;

    public static final int greedPositionMode = 0x7f0405c3;

    public static final int pinnedLineColor = 0x7f04097f;

    public static final int pinnedLinesCount = 0x7f040980;

    public static final int rowsHeaderWidth = 0x7f040a18;

    public static final int topHeaderHeight = 0x7f040bae;

    public static final int topHeight = 0x7f040baf;

    public static final int topSubheaderHeight = 0x7f040bb0;

    private attr() {
    }
  }

  public static final class id {
    public static final int calendar_schedule_view_text = 0x7f0a04cb;

    public static final int month = 0x7f0a0db8;

    public static final int oneyear = 0x7f0a10ff;

    public static final int year = 0x7f0a165a;

    private id() {
    }
  }

  public static final class layout {
    public static final int calendar_schedule_view_date_view = 0x7f0d017b;

    private layout() {
    }
  }

  public static final class styleable {
    public static final int FreePositionGreedView_bottomScrollMargin = 0;

    public static final int FreePositionGreedView_cellFillHeight = 1;

    public static final int FreePositionGreedView_cellHeight = 2;

    public static final int FreePositionGreedView_cellMargin = 3;

    public static final int FreePositionGreedView_cellWidth = 4;

    public static final int FreePositionGreedView_columnsCount = 5;

    public static final int FreePositionGreedView_expandedEmployeeWidth = 6;

    public static final int FreePositionGreedView_greedBackground = 7;

    public static final int FreePositionGreedView_greedLineColor = 8;

    public static final int FreePositionGreedView_greedLineStrokeWidth = 9;

    public static final int FreePositionGreedView_greedPositionMode = 10;

    public static final int FreePositionGreedView_pinnedLineColor = 11;

    public static final int FreePositionGreedView_pinnedLinesCount = 12;

    public static final int FreePositionGreedView_rowsHeaderWidth = 13;

    public static final int FreePositionGreedView_topHeaderHeight = 14;

    public static final int FreePositionGreedView_topSubheaderHeight = 15;

    public static final int[] FreePositionGreedView = {
      0x7f04032a, 0x7f04039a, 0x7f04039b, 0x7f04039c, 0x7f04039d, 0x7f04040d, 0x7f04052a, 0x7f0405c0, 0x7f0405c1, 0x7f0405c2, 0x7f0405c3, 0x7f04097f, 0x7f040980, 0x7f040a18, 0x7f040bae, 0x7f040bb0
    };

    public static final int ScheduleView_bottomScrollMargin = 0;

    public static final int ScheduleView_cellFillHeight = 1;

    public static final int ScheduleView_cellHeight = 2;

    public static final int ScheduleView_cellMargin = 3;

    public static final int ScheduleView_cellWidth = 4;

    public static final int ScheduleView_columnsCount = 5;

    public static final int ScheduleView_expandedEmployeeWidth = 6;

    public static final int ScheduleView_greedBackground = 7;

    public static final int ScheduleView_greedLineColor = 8;

    public static final int ScheduleView_greedLineStrokeWidth = 9;

    public static final int ScheduleView_greedPositionMode = 10;

    public static final int ScheduleView_pinnedLineColor = 11;

    public static final int ScheduleView_pinnedLinesCount = 12;

    public static final int ScheduleView_rowsHeaderWidth = 13;

    public static final int ScheduleView_topHeaderHeight = 14;

    public static final int ScheduleView_topHeight = 15;

    public static final int ScheduleView_topSubheaderHeight = 16;

    public static final int[] ScheduleView = {
      0x7f04032a, 0x7f04039a, 0x7f04039b, 0x7f04039c, 0x7f04039d, 0x7f04040d, 0x7f04052a, 0x7f0405c0, 0x7f0405c1, 0x7f0405c2, 0x7f0405c3, 0x7f04097f, 0x7f040980, 0x7f040a18, 0x7f040bae, 0x7f040baf, 0x7f040bb0
    };

    private styleable() {
    }
  }
}
