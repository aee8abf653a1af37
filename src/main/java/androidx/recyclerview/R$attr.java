/*
 * Holds one resource id for RecyclerView's default style attribute.
 */
package androidx.recyclerview;

public final class R$attr {
    public static final int recyclerViewStyle = 2130903629;
}
