package androidx.databinding.library.baseAdapters;

/**
 * The binding variables' ids, the same in every module of the app (as the data-binding build
 * gives each library's BR the app's ids): the chat's layouts and code set them through this class.
 */
public class BR {
  public static final int _all = 0;

  public static final int avatarUrl = 1;

  public static final int btnBgType = 2;

  public static final int btnContent = 3;

  public static final int callback = 4;

  public static final int canClick = 5;

  public static final int defaultDrawableSrc = 6;

  public static final int defaultSmallDrawableSrc = 7;

  public static final int fullAvatar = 8;

  public static final int headPicUrl = 9;

  public static final int hideRight = 10;

  public static final int item = 11;

  public static final int land = 12;

  public static final int msg = 13;

  public static final int replyContent = 14;

  public static final int searchSizeKey = 15;

  public static final int searchTextColorKey = 16;

  public static final int searchTextHintColorKey = 17;

  public static final int selectedDrawableSrc = 18;

  public static final int selectedSmallDrawableSrc = 19;

  public static final int tipsContent = 20;

  public static final int title = 21;

  public static final int titleColorKey = 22;

  public static final int titleFontSizeKey = 23;

  public static final int titleTopMargin = 24;

  public static final int userId = 25;

  public static final int viewModel = 26;
}
