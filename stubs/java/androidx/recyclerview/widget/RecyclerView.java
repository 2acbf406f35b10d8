// Stand-in for androidx's RecyclerView, only as far as the app names it: the adapter type.
package androidx.recyclerview.widget;

public class RecyclerView {
    /** The base of the list stand-in's adapters. */
    public abstract static class Adapter {
    }
}
