package ixvitra.ladies.gallery;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
