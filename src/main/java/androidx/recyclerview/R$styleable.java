/*
 * Lists the attribute ids a RecyclerView attribute set is read with, plus one int constant per
 * attribute giving its position in that array, so lookups use a name rather than a raw offset.
 */
package androidx.recyclerview;

public final class R$styleable {
    /**
     * Each index constant below points into this array by position, so RecyclerView_spanCount = 10
     * selects the eleventh entry; reordering entries without updating the constants would read the
     * wrong attribute.
     */
    public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130903340, 2130903341, 2130903342, 2130903343, 2130903344, 2130903438, 2130903634, 2130903669, 2130903675};
    public static final int RecyclerView_android_clipToPadding = 1;
    public static final int RecyclerView_android_descendantFocusability = 2;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 3;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static final int RecyclerView_layoutManager = 8;
    public static final int RecyclerView_reverseLayout = 9;
    public static final int RecyclerView_spanCount = 10;
    public static final int RecyclerView_stackFromEnd = 11;
}
