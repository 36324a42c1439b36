package ru.gardetra.sbis.design.inline_spoiler;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int inline_spoiler_max_bitmap_size=2131167321;
    public static int inline_spoiler_min_bitmap_size=2131167322;
    public static int inline_spoiler_particle_density_base=2131167323;
    public static int inline_spoiler_particle_stroke_large=2131167324;
    public static int inline_spoiler_particle_stroke_small=2131167325;
    public static int inline_spoiler_particle_vertical_padding=2131167326;
    public static int inline_spoiler_tile_padding_right=2131167327;
    public static int inline_spoiler_tile_padding_top_bottom=2131167328;
    private dimen() {
    }
  }
}
