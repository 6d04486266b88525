package app.ui.ids;

public final class ResourceIdSet {
    public static final int firstDrawableId;
    public static final int secondDrawableId;
    public static final int thirdDrawableId;
    public static final int fourthDrawableId;

    static {
        // Blank finals set here are not inlined; callers read them at class load.
        firstDrawableId = 2131231198;
        secondDrawableId = 2131231199;
        thirdDrawableId = 2131231319;
        fourthDrawableId = 2131231320;
    }
}
