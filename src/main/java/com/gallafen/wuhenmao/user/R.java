package com.gallafen.wuhenmao.user;

public final class R {
  private R() {}

  public static final class color {
    public static final int black=0x7f060022;
    public static final int purple_200=0x7f06030a;
    public static final int purple_500=0x7f06030b;
    public static final int purple_700=0x7f06030c;
    public static final int teal_200=0x7f06031a;
    public static final int teal_700=0x7f06031b;
    public static final int white=0x7f060321;

    private color() {}
  }

  public static final class string {
    public static final int app_name=0x7f110021;

    private string() {}
  }

  public static final class style {
    public static final int Theme_DianmaoCoudPhone=0x7f12022e;

    private style() {}
  }
}
