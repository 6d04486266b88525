package app.ids;

public final class ResourceIds {
    public static final int firstId;
    public static final int secondId;
    public static final int thirdId;

    static {
        // Static-block assignment keeps these out of callers' compile-time constant inlining.
        firstId = 2131230946;
        secondId = 2131231243;
        thirdId = 2131231374;
    }
}
